/*
 * Builds the duplicate-files binding from a LinearLayout root that holds a FrameLayout; includes
 * sit under both, so mapBindings gets two include lists and two id'd views and fills seven slots.
 * The constructor casts them into RepeatFileCleanBinding, whose constructor already registers the
 * three includes, then clears both layouts' tags. The dirty flag and the three include bindings
 * move together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class RepeatFileCleanBindingImpl extends RepeatFileCleanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The first argument of setIncludes is the parent's slot: the select bar sits under the root
    // at 0 and takes 2, while status and animation sit under the FrameLayout at 1 and take 3 and
    // 4; the ids fill 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"repeat_file_select_bar"}, new int[] {2}, new int[] {R.layout.repeat_file_select_bar});
    sIncludes.setIncludes(1, new String[] {"repeat_file_status", "repeat_file_animation"}, new int[] {3, 4},
        new int[] {R.layout.repeat_file_status, R.layout.repeat_file_animation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rfc_progress, 5);
    sViewsWithIds.put(R.id.io, 6);
  }

  public long mDirtyFlags = -1L;

  public RepeatFileCleanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RepeatFileCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call's parameter order differs from slot order: status at 3 comes first, and the
    // select bar at 2 is fourth.
    super(bindingComponent, root, (RepeatFileStatusBinding) bindings[3], (LottieAnimationView) bindings[5],
        (FrameLayout) bindings[6], (RepeatFileSelectBarBinding) bindings[2], (RepeatFileAnimationBinding) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Both container layouts carried binding tags, so each is cleared before the root tag is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    statusLayout.invalidateAll();
    selectBar.invalidateAll();
    animationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusLayout.hasPendingBindings()) {
        return true;
    }
    if (selectBar.hasPendingBindings()) {
        return true;
    }
    if (animationLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Includes run in the order status, select bar, animation after the flag clears.
    executeBindingsOn(statusLayout);
    executeBindingsOn(selectBar);
    executeBindingsOn(animationLayout);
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
