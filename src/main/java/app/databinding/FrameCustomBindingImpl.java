/*
 * Binds a layout that includes two child layouts and keeps their bindings in step with its own.
 * The constructor maps the root, the included layouts and the id-tagged views into six slots,
 * links each child binding to this parent, tags the root and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags first and then forward
 * to the footer and header bindings, so the whole tree refreshes together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class FrameCustomBindingImpl extends FrameCustomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the length passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = {"dk", "h6"};
        // Includes under the root (index 0) go to slots 2 and 3, pairing layout "dk" with slot 2
        // and "h6" with slot 3; the name, index and layout arrays must keep the same order and
        // length.
        sIncludes.setIncludes(0, layoutNames, new int[]{2, 3}, new int[]{R.layout.dk, R.layout.h6});
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from another package's R class and lands at slot 1, which becomes
        // the spacer view.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ss, 4);
        sViewsWithIds.put(R.id.io, 5);
    }
    public long mDirtyFlags = -1L;

    public FrameCustomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrameCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludedHeaderBinding) bindings[3]
            , (FrameLayout) bindings[5]
            , (ScanStatusView) bindings[4]
            , (IncludedFooterBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        // link the included bindings to this parent binding
        ViewDataBinding headerBinding = this.header;
        // setContainedBinding registers the child as contained by this binding; the null check
        // skips the link when a child is absent.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Children run after this binding's flags are cleared, footer first and then header, so
        // both are current when this pass returns.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4 rather than 0x1; any nonzero value marks this binding pending.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full refresh reaches the included layouts.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has work; the check returns at the first true.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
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
