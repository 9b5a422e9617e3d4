/*
 * Binds a list screen to ActionBarBinding. Eight view ids map to slots 1 to 8 of a nine-slot
 * array, and the constructor passes seven slots to the parent in the parent's own order, the root
 * among them. No data is bound, and the dirty flag records only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ListBindingImpl extends ActionBarBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.d0, 1);
        viewIdToIndex.put(R.id.sw, 2);
        viewIdToIndex.put(R.id.yv, 3);
        viewIdToIndex.put(R.id.yw, 4);
        viewIdToIndex.put(R.id.zj, 5);
        viewIdToIndex.put(R.id.k2, 6);
        viewIdToIndex.put(R.id.sx, 7);
        viewIdToIndex.put(R.id.dk, 8);
    }

    public ListBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // 9 must be greater than the highest slot in the map, which is 8.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 9, null, viewIdToIndex));
    }

    private ListBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is handed to the parent as a field as well as serving
        // as the root. Slot 7 becomes the RecyclerView, and slots 3 and 4 become the last two
        // TextViews.
        super(rootBindables, view, (View) bindings[1],
              (TextView) bindings[8],
              (ImageView) bindings[6],
              (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[7],
              (TextView) bindings[3],
              (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag because no binding expressions exist to run.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the flag before the rebind request, so a check made in between reports pending
            // work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are watched.
    return false;
  }
}
