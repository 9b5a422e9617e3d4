/*
 * Binds a row with a ConstraintLayout root and four tagged views, passing the view in slot 1 to
 * SeparatorBinding as its separator. Construction maps the views, tags the root and requests a
 * first pass. There are no variables, so that pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ToggleItemBinding extends SeparatorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from two resource classes and take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zg, 2);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.mc, 3);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.go, 4);
    }

    public long mDirtyFlags = -1L;

    public ToggleItemBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids above.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private ToggleItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // SeparatorBinding takes the root first and the component last, so this call's argument
        // order differs from most super calls here.
        super(view, (View) bindings[1], bindingComponent);
        // Each cast throws ClassCastException if the layout's view in that slot has another type.
        TextView textView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that invalidateAll and executeBindings also hold
            // when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
