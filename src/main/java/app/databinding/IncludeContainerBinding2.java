/*
 * Concrete binding for a screen that nests an included layout bound as a ButtonListBinding.
 * mapBindings fills a four-slot array: slot 2 through the include rule, slots 1 and 3 by id from
 * viewIdMap, and slot 0 the root. The child is linked as a contained binding, and invalidateAll,
 * executeBindings and hasPendingBindings each pass through to it, so parent and child refresh
 * together. resultInclude is built separately from a view looked up by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class IncludeContainerBinding2 extends AbstractIncludeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        String[] layouts = {"h9"};
        // Inside the root at index 0, the include tagged with the named layout is bound into slot
        // 2 using that layout's id.
        includes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.h9});
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ss, 3);
    }


    public long pendingFlags = -1L;


    public IncludeContainerBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private IncludeContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ButtonListBinding) bindings[2],
                (ScanStatusView) bindings[3], (View) bindings[1]);
        // link the included binding back to this one
        ViewDataBinding included = this.contentInclude;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // findViewById returns null when no view under root has that id, and that null is passed
        // on.
        resultInclude = new ResultIncludeBinding(root.findViewById(R.id.result_layout));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2; hasPendingBindings only tests for nonzero, so any set bit marks
            // work pending.
            pendingFlags = 2L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Runs the child's pending bindings in this same pass.
        executeBindingsOn(contentInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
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
