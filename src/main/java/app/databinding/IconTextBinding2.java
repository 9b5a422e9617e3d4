/*
 * Binds a layout with a ConstraintLayout root, one image and two texts, and passes them to a
 * superclass that takes the root view first and the binding component last. The constructor tags
 * the root and requests a first pass. There are no variables, so each pass only clears the dirty
 * flag.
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

import com.sysaza.phone.manager.robo.ai.fa.R;

public class IconTextBinding2 extends AbstractImageTwoTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kw, 1);
        sViewsWithIds.put(R.id.l4, 2);
        sViewsWithIds.put(R.id.ld, 3);
    }

    public long mDirtyFlags = -1L;

    public IconTextBinding2(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root in slot 0, then the image and the two texts in slots 1 to 3.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private IconTextBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The component goes last in this superclass call, after the three views.
        super(view
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , bindingComponent);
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
            if (mDirtyFlags != 0) {
                // The flag is read under the lock that invalidateAll also takes when it sets the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 1 marks the binding pending, and requestRebind schedules the pass that
                // clears it.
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
