/*
 * Builds the video row binding from an eight-slot array, with the root LinearLayout at slot 0 and
 * the seven row views in slots 1 to 7, then clears their tags. With no variables, executeBindings
 * only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemChildBindingImpl extends ItemChildBinding {
  public long mDirtyFlags = -1L;

  public ItemChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // No id map is passed, so each of slots 1 to 7 is filled only from a view that the layout tags
    // for that slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Each row view carried a binding tag used for mapping; the tag is cleared once the view is
    // held in a field.
    thumbImage.setTag(null);
    thumbOverlay.setTag(null);
    titleText.setTag(null);
    sizeText.setTag(null);
    durationText.setTag(null);
    dateText.setTag(null);
    checkImage.setTag(null);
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
