/*
 * Binds the scrolling content layout by id into eleven slots and passes every slot from 1 to 10 to
 * ScrollContentBinding. It holds no data, so its only state is a dirty flag guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ScrollContentBindingImpl extends ScrollContentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10; the numbers here, not the layout order, decide which slot
        // each view fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nf, 1);
        sViewsWithIds.put(R.id.lj, 2);
        sViewsWithIds.put(R.id.x4, 3);
        sViewsWithIds.put(R.id.ne, 4);
        sViewsWithIds.put(R.id.gg, 5);
        sViewsWithIds.put(R.id.r0, 6);
        sViewsWithIds.put(R.id.kj, 7);
        sViewsWithIds.put(R.id.xz, 8);
        sViewsWithIds.put(R.id.xq, 9);
        sViewsWithIds.put(R.id.dh, 10);
    }
    public long mDirtyFlags = -1L;

    public ScrollContentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: the root at 0 plus indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was registered at: dh is at 10, so bindings[10]
        // becomes headerText, and nf at 1 becomes rootConstraintLayout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Called last so the rebind request comes only after all fields are set.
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
            // Stays true until executeBindings zeroes the flag.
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
