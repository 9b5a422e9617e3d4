/*
 * Builds the photo list binding from an inflated layout whose root is a LinearLayout: three
 * includes and six id'd views are collected by mapBindings into ten slots and handed, cast, to
 * PhotoListBinding. No variables exist, so the binding work is only keeping its dirty flag and the
 * three included bindings in step: invalidate all, report any pending, then execute each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class PhotoListBindingImpl extends PhotoListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; its includes "h6", "lottie_bar" and "linear_base" take 1, 2 and 3, and
    // the id table fills 4 to 9, so 1 + 3 + 6 = 10 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"h6", "lottie_bar", "linear_base"}, new int[] {1, 2, 3}, new int[] {R.layout.h6, R.layout.lottie_bar, R.layout.linear_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pl_list, 4);
    sViewsWithIds.put(R.id.pl_ad, 5);
    sViewsWithIds.put(R.id.pl_button, 6);
    sViewsWithIds.put(R.id.pl_more_bar, 7);
    sViewsWithIds.put(R.id.pl_select_all, 8);
    sViewsWithIds.put(R.id.pl_selected_info, 9);
  }

  public long mDirtyFlags = -1L;

  public PhotoListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot table: 1 to 3 are the included bindings, 4 to 9 the plain views in
    // id-table order.
    super(bindingComponent, root, (AnimatedIconBinding) bindings[1], (LottieBinding) bindings[2], (LinearBaseBinding) bindings[3], (android.widget.ExpandableListView) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[6], (android.view.View) bindings[7], (android.widget.CheckBox) bindings[8], (android.view.View) bindings[9]);
    // Ties each include to this binding so its rebinds run through this one's executeBindings.
    setContainedBinding(this.topView);
    setContainedBinding(this.bottomView);
    setContainedBinding(this.extraView);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    topView.invalidateAll();
    bottomView.invalidateAll();
    extraView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, not a particular bit, counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topView.hasPendingBindings()) {
        return true;
    }
    if (bottomView.hasPendingBindings()) {
        return true;
    }
    if (extraView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Children run in declaration order after the own flag is cleared.
    executeBindingsOn(topView);
    executeBindingsOn(bottomView);
    executeBindingsOn(extraView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
