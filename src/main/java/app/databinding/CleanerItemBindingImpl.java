/*
 * Binds a layout rooted in a LinearLayout to three views held by ProgressFrameBinding: a
 * ContextLayout, a FrameLayout and a TextView. It binds no data, so its only state is the dirty
 * flag that tells the framework a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CleanerItemBindingImpl extends ProgressFrameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 3 map the three child ids; the root keeps index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zi, 1);
        sViewsWithIds.put(R.id.cp, 2);
        sViewsWithIds.put(R.id.ip, 3);
    }
    public long mDirtyFlags = -1L;

    public CleanerItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CleanerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is ContextLayout, FrameLayout, TextView, which pulls slots 2, 3 and 1 in that
        // sequence.
        super(bindingComponent, root
            , (com.sysaza.cleaner.app.cusview.ContextLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind once the fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
