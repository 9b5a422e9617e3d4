/*
 * Binds a list screen layout to ListScreenBinding2. Four ids fill slots 1 to 4 of a five-slot
 * array. The first id comes from a library's R class, and its view lands in slot 1 and is handed
 * over as the divider View. The dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public class ListScreenBindingImpl extends ListScreenBinding2 {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.rz, 2);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.s0, 3);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.io, 4);
    }

    public ListScreenBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 5, null, viewIdToIndex));
    }

    private ListScreenBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        // Slot 4 becomes frameContainer, slot 2 itemList, slot 3 titleText and slot 1 dividerView.
        // The argument order follows the parent's parameters, not the slots.
        super(rootBindables, view,
            (FrameLayout) bindings[4],
            (RecyclerView) bindings[2],
            (TextView) bindings[3],
            (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last so that all fields and the root tag exist before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no values are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that the setters use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and 1 is used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts and drops any variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the answer is always false.
    return false;
  }
}
