/*
 * Binds a layout whose only view is its FrameLayout root. mapBindings fills one slot, and the
 * constructor clears the root's tag and tags the root with this binding. The dirty flag only
 * records whether a full rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EmptyBinding2Impl extends EmptyBinding2 {
  public long mDirtyFlags = -1L;

  public EmptyBinding2Impl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is passed before the component here, the reverse of the order this constructor
    // received them in.
    super(root, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Clearing the flags to 0 is the whole rebind, since no view is set. hasPendingBindings stays
   * false until invalidateAll sets 0x1 again.
   */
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
