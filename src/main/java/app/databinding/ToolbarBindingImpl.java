/*
 * Binds a toolbar layout to ToolbarBinding. Five ids map to slots 1 to 5 of a six-slot array, and
 * the first id comes from a library's R class. The constructor passes slot 1 as a View and slots 4
 * and 3 as the two Buttons. The dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.a0r, 2);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.a0s, 3);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.a0q, 4);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.uw, 5);
    }

    public ToolbarBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // 6 covers the root plus the five mapped slots.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 6, null, viewIdToIndex));
    }

    private ToolbarBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        // Slot 4 goes before slot 3, so the parent's first Button is the view whose id maps to 4.
        super(rootBindables, view,
              (View) bindings[1],
              (Button) bindings[4],
              (Button) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(view);

        // Queues the first pass, which then clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing is bound.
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
            dirtyFlags = 1;
        }
        // Schedules the rebind after the flag is set.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable and ignores it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed.
    return false;
  }
}
