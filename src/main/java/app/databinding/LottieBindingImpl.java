/*
 * Maps a LinearLayout root and five views found by id into a six-slot array, then passes slots 1
 * to 5 in order to LottieBinding: a FrameLayout container, a LottieAnimationView, a LinearLayout
 * row and two TextViews. No variables are bound, so binding work is only the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class LottieBindingImpl extends LottieBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot is its position in the superclass constructor call; for example, lb_primary
    // goes to slot 4 and is passed as the first TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lb_container, 1);
    sViewsWithIds.put(R.id.lb_animation, 2);
    sViewsWithIds.put(R.id.lb_row, 3);
    sViewsWithIds.put(R.id.lb_primary, 4);
    sViewsWithIds.put(R.id.lb_secondary, 5);
  }

  public long mDirtyFlags = -1L;

  public LottieBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots cover the root plus the five ids; an id absent from the layout leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
