/*
 * Binds the view_pager layout: mapBindings places the FrameLayout root in slot 0 and the pager,
 * found by id, in slot 1, and the constructor passes the pager up and keeps the root. With no
 * variables, the binding state is a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ViewPagerBindingImpl extends ViewPagerBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.pager, 1);
    }

    public ViewPagerBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // Two slots: the root and the pager.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 2, null, viewIdToIndex));
    }

    private ViewPagerBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (ViewPager2) bindings[1]);

        rootView = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding there.
        rootView.setTag(null);
        setRootTag(view);

        // Sets the flag and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial -1 and the 1 that invalidateAll sets.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the variable and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
