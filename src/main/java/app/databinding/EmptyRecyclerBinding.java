/*
 * Concrete binding for a list screen with an empty-and-retry view. mapBindings fills a five-slot
 * array: four views by id through viewIdMap and the root ConstraintLayout in slot 0, which also
 * serves as the base's contentLayout. With no variables, its rebind cycle only moves pendingFlags
 * between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;

public class EmptyRecyclerBinding  extends AbstractEmptyRecyclerBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sj, 2);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.hz, 3);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sz, 4);
    }


    public long pendingFlags = -1L;


    public EmptyRecyclerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes emptyView, slot 0 contentLayout, slot 2 recyclerView, slot 4 customView
        // and slot 1 divider.
        super(bindingComponent, root, (EmptyAndRetryView) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (ScanStatusView) bindings[4],
                (View) bindings[1]);

        // contentLayout is the root slot, so this clears the root's tag before setRootTag stores
        // the binding there.
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock makes this read see the value last written by invalidateAll or executeBindings
        // on another thread.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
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
