/*
 * Binds a layout with a ConstraintLayout root and three tagged texts and passes them to the
 * superclass. The constructor tags the root and marks the binding dirty. There are no variables,
 * so each binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class TitleTextBinding extends AbstractThreeTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z7, 1);
        sViewsWithIds.put(R.id.z4, 2);
        sViewsWithIds.put(R.id.z5, 3);
    }

    public long mDirtyFlags = -1L;

    public TitleTextBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids, with no includes.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private TitleTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets slots 2, 3 and 1 in that order, so the text in slot 1 becomes its
        // last argument.
        super(bindingComponent, view
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
                );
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
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A non-zero value marks pending, and requestRebind schedules the pass that sets
                // it back to zero.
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
