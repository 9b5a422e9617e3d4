/*
 * Binds a checkable row: a check box, icon, label and divider inside a LinearLayout root. Each
 * view id is mapped to a slot, and the slots are handed to CheckableItemBinding2. No variables are
 * bound, so the dirty flag only marks a pending full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckableItemBinding2Impl extends CheckableItemBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The id map puts ci_check in slot 1 through ci_divider in slot 4. Slot 0 stays the root, so
    // mapBindings needs 5 slots, and the casts in the constructor rely on these numbers matching.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ci_check, 1);
    sViewsWithIds.put(R.id.ci_icon, 2);
    sViewsWithIds.put(R.id.ci_label, 3);
    sViewsWithIds.put(R.id.ci_divider, 4);
  }

  public long mDirtyFlags = -1L;

  public CheckableItemBinding2Impl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CheckableItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.CheckBox) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Answers true from construction, because the flags start at -1 and invalidateAll then
        // sets 1. It stays true until executeBindings resets the flags to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
