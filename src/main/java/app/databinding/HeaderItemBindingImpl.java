/*
 * Concrete binding for HeaderItemBinding. mapBindings fills four slots and creates the included
 * ListPageBinding in slot 2, which the constructor links to this parent. Invalidation, pending
 * checks and rebind passes are then forwarded to that child. The binding's own dirty mask has no
 * variables behind it, so a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class HeaderItemBindingImpl extends HeaderItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the toolbar-id view at 1, the included layout hg at 2, and the
    // R.id.ss view at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[1];
    layoutNames[0] = "hg";
    sIncludes.setIncludes(0, layoutNames, new int[] {2}, new int[] {R.layout.hg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ss, 3);
  }

  public long mDirtyFlags = -1L;

  public HeaderItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By position, slot 2 becomes headerBar, slot 3 progressView and slot 1 content, following
    // HeaderItemBinding's constructor order rather than slot order.
    super(bindingComponent, root, (ListPageBinding) bindings[2], (ScanStatusView) bindings[3], (View) bindings[1]);
    // The child is linked before invalidateAll, so the child's first rebind request already goes
    // through this parent.
    setContainedBinding(this.headerBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is one bit above the single local field given to the base constructor.
        mDirtyFlags = 0x2L;
    }
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included layout makes this binding report pending too.
    if (headerBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass, after this binding's own mask is
    // cleared.
    executeBindingsOn(headerBar);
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
