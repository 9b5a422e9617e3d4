/*
 * Finds a check box, an icon, a progress bar and two text views in a six-slot layout and hands
 * them to CheckItemBinding2. The only bookkeeping is dirtyFlags, which the constructor sets
 * through invalidateAll and executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckItemBindingImpl2 extends CheckItemBinding2 {
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    // Slots 1 to 5 are assigned in the order the ids are put here, which is not the order the
    // superclass takes them.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.kp, 1);
    viewIndexMap.put(R.id.ks, 2);
    viewIndexMap.put(R.id.kq, 3);
    viewIndexMap.put(R.id.e_, 4);
    viewIndexMap.put(R.id.kr, 5);
  }

  public long dirtyFlags = -1;

  public CheckItemBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private CheckItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 4 (R.id.e_) becomes checkBox, slot 5 (R.id.kr) becomes title and slot 2
    // (R.id.ks) becomes subtitle.
    super(bindingComponent, root, (CheckBox) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  /**
   * Reports every variable as accepted without storing it, since the class holds no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
