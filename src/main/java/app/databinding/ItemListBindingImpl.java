/*
 * Builds the FragmentHome2Binding for a LinearLayout root that includes a header layout and a
 * guide layout and holds a RecyclerView with id h2_list. The two included bindings are attached as
 * children, so invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass
 * through to them after handling this binding's own flag or owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ItemListBindingImpl extends FragmentHome2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    static {
        // The 4 matches the slot count given to mapBindings; setIncludes says that the layouts
        // included under slot 0 become bindings at slots 1 and 2, with home_header first.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"home_header", "home_guide"}, new int[] {1, 2},
                new int[] {R.layout.home_header, R.layout.home_guide});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.h2_list, 3);
    }

    public ItemListBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 4, sIncludes, viewIdToIndex));
    }

    private ItemListBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view, (RecyclerView) bindings[3],
              (HomeHeaderBinding) bindings[1],
              (HomeGuideBinding) bindings[2]);
        // Making this binding the parent of each included binding lets the children's rebind
        // requests go through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.guide);

        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Each child's pending bindings run after this binding's own flag has been cleared.
        executeBindingsOn(header);
        executeBindingsOn(guide);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flag is clear.
        return header.hasPendingBindings() || guide.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        header.invalidateAll();
        guide.invalidateAll();
        // The children are marked dirty before the rebind is requested, so the scheduled pass
        // finds them pending too.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        guide.setLifecycleOwner(lifecycleOwner);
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
