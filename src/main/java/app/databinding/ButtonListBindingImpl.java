/*
 * Binds a layout's views by id and pushes a list of path strings into the recycler view's adapter.
 * The constructor maps the view tree into a slot array, hands the typed views to the base class,
 * tags the root and marks everything dirty. setPaths stores the list and raises a dirty bit, and
 * requestRebind later leads to executeBindings. That pass clears the flags and, when the adapter
 * is a BaseListAdapter, replaces its items and refreshes it. mDirtyFlags is the shared state,
 * guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.cleaner.app.fc.folder.FileCleaningResultView;
import com.sysaza.cleaner.app.tool.BaseListAdapter;
import com.sysaza.phone.manager.robo.ai.fa.R;

import java.util.List;

public class ButtonListBindingImpl extends ButtonListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // use 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kb, 1);
        sViewsWithIds.put(R.id.j0, 2);
        sViewsWithIds.put(R.id.j1, 3);
        sViewsWithIds.put(R.id.mw, 4);
        sViewsWithIds.put(R.id.delete_btn, 5);
    }
    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ButtonListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover the root at index 0 plus the five indexes registered in sViewsWithIds;
        // the highest is 5, so the array needs length 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ButtonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, not the parameter order: delete_btn sits at 5, so
        // bindings[5] becomes deleteButton, and j0 at 2 becomes firstText.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = root.findViewById(R.id.loading_layout);
        resultView = (FileCleaningResultView) root.findViewById(R.id.result_view);
        // tag the root view with this binding
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is set.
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
    public void setPaths(List<String> paths) {
        this.mPaths = paths;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x1 from invalidateAll, so the next
            // pass still sees it.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are touched, so a setPaths call arriving during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0x0L;
        }
        // hand the paths to the list's adapter
        if (mPaths != null && recyclerView.getAdapter() instanceof BaseListAdapter) {
            // The adapter's items become this same list object and notifyDataSetChanged redraws
            // every row; a null list, or an adapter of another type, leaves the adapter untouched.
            BaseListAdapter<String, ?> adapter = (BaseListAdapter<String, ?>) recyclerView.getAdapter();
            adapter.items = mPaths;
            adapter.notifyDataSetChanged();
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
