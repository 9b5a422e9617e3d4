/*
 * Binds a layout with a RelativeLayout root, a WebView and one other tagged view, and passes both
 * to the superclass. The constructor tags the root and requests a first pass. There are no
 * variables, so every pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class WebViewLayoutBinding extends AbstractWebBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from two resource classes and take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qz, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewLayoutBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids, with no includes.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private WebViewLayoutBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The WebView from slot 2 comes before the view in slot 1, matching the superclass order.
        super(bindingComponent, view, (WebView) bindings[2], (View) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 1 marks the binding pending until the scheduled pass resets it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
