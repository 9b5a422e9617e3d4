/*
 * Builds the process binding from a ConstraintLayout root with two id'd text views; there are no
 * includes, so mapBindings gets null for them. Its only state is the dirty flag, raised by
 * invalidateAll and cleared by executeBindings, with no expressions to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ProcessBindingImpl extends ProcessBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.process_stop_title, 1);
    sViewsWithIds.put(R.id.process_stop_subtitle, 2);
  }

  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ProcessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, then the title and subtitle ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that only clears the flag, since nothing is bound.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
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
