/*
 * Concrete binding for ImageRowBinding. It maps two view ids to slots, takes the root itself as
 * container, and keeps a one-flag dirty mask. No variables are bound, so a rebind pass only clears
 * the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ImageRowBindingImpl extends ImageRowBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // R.id.y0 fills slot 1 and R.id.k7 fills slot 2; with the root at slot 0, mapBindings is asked
    // for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.y0, 1);
    sViewsWithIds.put(R.id.k7, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageRowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container is slot 0, the root view, and image is slot 2, the R.id.k7 view.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
    // The root's mapping tag is cleared through the container field because both refer to the same
    // view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single flag that hasPendingBindings checks.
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
