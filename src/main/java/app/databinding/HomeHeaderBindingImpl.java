/*
 * Maps a FrameLayout root and the hh_button view into a two-slot array, exposes the button through
 * HomeHeaderBinding and keeps the root in rootView. Nothing is bound, so the dirty flag only
 * records whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.hh_button, 1);
    }

    public HomeHeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // Count 2 covers the root at slot 0 and hh_button at slot 1; no included layouts are
        // passed.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 2, null, viewIdToIndex));
    }

    private HomeHeaderBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (TextView) bindings[1]);

        rootView = (FrameLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag before requestRebind means hasPendingBindings already reports true
            // while the rebind is queued.
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as accepted; nothing is stored, since executeBindings reads no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
