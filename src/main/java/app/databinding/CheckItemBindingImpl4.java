/*
 * Concrete binding for the CheckItemBinding5 row. It maps four view ids to slots of the array that
 * mapBindings fills, passes those views to the base constructor by position, and keeps a one-flag
 * dirty mask. No variables are bound, so a rebind pass only clears that mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckItemBindingImpl4 extends CheckItemBinding5 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a layout view id to its slot in the bindings array; slot 0 is kept for the
    // root, which is why mapBindings is asked for 5 slots for four ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lg, 1);
    sViewsWithIds.put(R.id.a0_, 2);
    sViewsWithIds.put(R.id.e_, 3);
    sViewsWithIds.put(R.id.xg, 4);
  }

  public long mDirtyFlags = -1L;

  public CheckItemBindingImpl4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CheckItemBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots match parameters by position: R.id.e_ fills slot 3 and becomes checkBox, and R.id.lg
    // fills slot 1 and becomes icon, so a change to the id map needs matching changes to these
    // casts.
    super(bindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil can later return it for
    // that view; the line before clears the tag that mapBindings used to locate the root.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind as the last step of construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and hasPendingBindings reports true while it is
        // set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
