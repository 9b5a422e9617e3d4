/*
 * Concrete binding for IconItemBinding. It maps three view ids to slots, passes the views to the
 * base constructor by position, and keeps a one-flag dirty mask. No variables are bound, so a
 * rebind pass only clears that mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class IconItemBindingImpl extends IconItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // R.id.a0t, a0u and a0v fill slots 1 to 3, and the root takes slot 0, giving the four slots
    // requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a0t, 1);
    sViewsWithIds.put(R.id.a0u, 2);
    sViewsWithIds.put(R.id.a0v, 3);
  }

  public long mDirtyFlags = -1L;

  public IconItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (a0t) is leftIcon, slot 3 (a0v) is rightIcon and slot 2 (a0u) is text; slots 3 and 2
    // come in that order because the base constructor takes rightIcon before text.
    super(root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view; the line before clears the tag that mapBindings used
    // to find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, set here and cleared only by executeBindings.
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
