/*
 * Binds an app-info layout with a ConstraintLayout root. The constructor maps the root and three
 * tagged views into one array, hands the image, text and button to the superclass, and marks the
 * binding dirty so a first pass runs. There are no variables, so each pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ironsource.sdk.mediation.R;

public class AppInfoBinding extends AbstractButtonCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the mapped array; slot 0 is left for the root,
        // so these ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.di, 3);
    }

    public long mDirtyFlags = -1L;

    public AppInfoBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots hold the root and the three ids above; there are no included layouts, hence
        // the null.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private AppInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (Button) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value counts as pending; requestRebind schedules executeBindings,
                // which sets it back to zero.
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
