/*
 * Binds a layout made of eight views located by id and three copies of one included layout, the
 * latter wrapped as IconTextBinding children. mapBindings fills a twelve-slot array: slot 0 holds
 * the root, slots 1 to 3 the included bindings from includes, and slots 4 to 11 the views from
 * viewIndexMap. The constructor hands these to ListPageBinding, adopts the three children and
 * starts invalidated. After that, each lifecycle call updates this binding's dirtyFlags and then
 * fans out to thirdItem, secondItem and firstItem in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ListPageBindingImpl extends ListPageBinding {
  public static final @Nullable ViewDataBinding.IncludedLayouts includes;

  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    // Twelve must equal the array size passed to mapBindings. Slots 1 to 3 are claimed here and 4
    // to 11 by viewIndexMap, so the two tables never share a slot.
    includes = new ViewDataBinding.IncludedLayouts(12);
    String[] layouts = {"hh", "hh", "hh"};
    // All three includes use the same layout, and each array lists them in slot order 1, 2, 3.
    includes.setIncludes(0, layouts, new int[]{1, 2, 3}, new int[]{R.layout.hh, R.layout.hh, R.layout.hh});
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.up, 4);
    viewIndexMap.put(R.id.ur, 5);
    viewIndexMap.put(R.id.uq, 6);
    viewIndexMap.put(R.id.fy, 7);
    viewIndexMap.put(R.id.tmp_bg_bottom, 8);
    viewIndexMap.put(R.id.list_view, 9);
    viewIndexMap.put(R.id.delete_btn, 10);
    viewIndexMap.put(R.id.hz, 11);
  }

  public long dirtyFlags = -1;

  public ListPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIndexMap));
  }

  private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rows are assigned in reverse: slot 3 becomes firstItem, slot 2 secondItem and slot 1
    // thirdItem, so the first include in the table is the one called thirdItem.
    super(bindingComponent, root, (Group) bindings[7], (Button) bindings[10], (EmptyAndRetryView) bindings[11], (RecyclerView) bindings[9], (IconTextBinding) bindings[3], (IconTextBinding) bindings[2], (IconTextBinding) bindings[1], (ProgressBar) bindings[6], (TextView) bindings[5], (View) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Each child routes its rebind requests through this binding; a null child, from an include
    // that produced no binding, is skipped.
    if (this.firstItem != null) {
        setContainedBinding(this.firstItem);
    }
    if (this.secondItem != null) {
        setContainedBinding(this.secondItem);
    }
    if (this.thirdItem != null) {
        setContainedBinding(this.thirdItem);
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x8, which hasPendingBindings treats like any other nonzero value. It then invalidates
   * the three children before scheduling one rebind for the whole tree.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    thirdItem.invalidateAll();
    secondItem.invalidateAll();
    firstItem.invalidateAll();
    requestRebind();
  }

  /**
   * Returns at the first pending source: its own flags, then thirdItem, secondItem and firstItem.
   * A clean parent with only firstItem dirty checks all three children before returning true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Runs the children in the same third, second, first order used by invalidateAll, after clearing
   * this binding's own flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
      executeBindingsOn(thirdItem);
      executeBindingsOn(secondItem);
      executeBindingsOn(firstItem);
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
