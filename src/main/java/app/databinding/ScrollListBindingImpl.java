/*
 * Binds an eleven-slot layout whose root is a LinearLayout: mapBindings fills an array by slot
 * from the id table and the include table, and the private constructor casts each slot into the
 * parent's constructor. The layout has no variables, so binding work is a dirty flag plus passing
 * invalidation, pending checks and execution on to the included binding in slot 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ScrollListBindingImpl extends ActivityPhotoScanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 for the root, 4 for the include, the others for the id-mapped views;
        // this must match the 11 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the root (slot 0), the include tagged h6 goes to slot 4 and is bound as layout
        // h6.
        sIncludes.setIncludes(0, new String[] {"h6"}, new int[] {4}, new int[] {R.layout.h6});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sg, 1);
        sViewsWithIds.put(R.id.ps_header_stub, 2);
        sViewsWithIds.put(R.id.ps_linear_stub, 3);
        sViewsWithIds.put(R.id.ps_empty, 5);
        sViewsWithIds.put(R.id.ps_count, 6);
        sViewsWithIds.put(R.id.ps_select_label, 7);
        sViewsWithIds.put(R.id.ps_select_all, 8);
        sViewsWithIds.put(R.id.ps_action, 9);
        sViewsWithIds.put(R.id.ps_ad, 10);
    }

    public long mDirtyFlags = -1L;

    public ScrollListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1],
            new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]),
            (AnimatedIconBinding) bindings[4], (View) bindings[5], (TextView) bindings[6],
            (TextView) bindings[7], (CheckBox) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10]);
        // Both stub proxies need this binding as their owner so a layout later inflated from a
        // stub can be bound through it.
        headerStub.setContainingBinding(this);
        linearStub.setContainingBinding(this);
        // Makes the include send its rebind requests to this binding.
        setContainedBinding(this.scanningLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is only executed through executeBindingsOn here, so it must be invalidated
        // together with its parent.
        scanningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so the answer rests on the include.
        return scanningLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(scanningLayout);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the variable and returns true whatever the id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
