/*
 * Builds the similar-photos binding from an inflated layout with a ConstraintLayout root: one
 * include and eight id'd views fill ten slots through mapBindings, and the casts hand them to
 * PhotoSimilarBinding. With no variables, its own work is a dirty flag kept together with the
 * included empty-state binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class PhotoSimilarBindingImpl extends PhotoSimilarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight id'd views take slots 1 to 8, so the single include "h6" under the root is placed
    // last, at 9; 1 + 8 + 1 = 10 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"h6"}, new int[] {9}, new int[] {R.layout.h6});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.psim_loading, 1);
    sViewsWithIds.put(R.id.psim_animation, 2);
    sViewsWithIds.put(R.id.psim_progress, 3);
    sViewsWithIds.put(R.id.psim_app_info, 4);
    sViewsWithIds.put(R.id.psim_content, 5);
    sViewsWithIds.put(R.id.psim_total, 6);
    sViewsWithIds.put(R.id.psim_list, 7);
    sViewsWithIds.put(R.id.psim_frame, 8);
  }

  public long mDirtyFlags = -1L;

  public PhotoSimilarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PhotoSimilarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 must be the include's binding; the other eight must match the view types listed.
    super(bindingComponent, root, (View) bindings[1], (LottieAnimationView) bindings[2], (View) bindings[3],
        (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7],
        (FrameLayout) bindings[8], (AnimatedIconBinding) bindings[9]);
    setContainedBinding(this.emptyState);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is 0x2 here, but these methods only read zero versus nonzero.
        mDirtyFlags = 0x2L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is checked first under the lock; otherwise the answer is the include's.
    return emptyState.hasPendingBindings();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The include is the only thing left to bind.
    executeBindingsOn(emptyState);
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
