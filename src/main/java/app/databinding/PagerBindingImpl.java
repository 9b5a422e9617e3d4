/*
 * Turns an inflated pager layout into its binding: the static tables place two included layouts
 * and two id'd views, mapBindings fills a five-slot array from them, and the private constructor
 * passes the typed slots to PagerBinding. No variables are bound; the dirty flag and the two
 * included bindings are invalidated, checked and executed together, own flag first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class PagerBindingImpl extends PagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the includes under slot 0 go to 2 and 3 in the order listed, and the id
    // table fills 1 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] layoutNames = new String[2];
    layoutNames[0] = "h6";
    layoutNames[1] = "he";
    sIncludes.setIncludes(0, layoutNames, new int[] {2, 3}, new int[] {R.layout.h6, R.layout.he});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.a0z, 4);
  }

  /**
   * All bits set at first; the constructor's closing invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public PagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type mapBindings put at that slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, (AnimatedIconBinding) bindings[2], (LottieBinding) bindings[3], (View) bindings[1], (ViewPager2) bindings[4]);
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.loadingInclude);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    loadingInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is read under the lock and the children without it; any one pending part is
    // enough for true.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (loadingInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(loadingInclude);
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
