/*
 * Binds the thumbnail clean screen. mapBindings fills 13 slots from the id map and one included
 * layout. The constructor groups those slots into the list part, the cleaning overlay part, the
 * included animation binding and single views. The rebind methods cover this binding and the
 * included one together, so pending work in either counts here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class CleanActivityBindingImpl extends CleanActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 13 slots are: 0 for the root, 1 for the frame that hosts the include, 2 for the included
    // binding, and 3 to 12 for the ids mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Inside the view at slot 1, the include of repeat_file_animation fills slot 2 with that
    // layout's own binding. That is why slot 2 is cast to RepeatFileAnimationBinding.
    sIncludes.setIncludes(1, new String[] {"repeat_file_animation"}, new int[] {2},
        new int[] {R.layout.repeat_file_animation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.io, 3);
    sViewsWithIds.put(R.id.tc_scanning, 4);
    sViewsWithIds.put(R.id.tc_animation, 5);
    sViewsWithIds.put(R.id.tc_list, 6);
    sViewsWithIds.put(R.id.tc_total, 7);
    sViewsWithIds.put(R.id.tc_unit, 8);
    sViewsWithIds.put(R.id.tc_clean, 9);
    sViewsWithIds.put(R.id.tc_loading_icon, 10);
    sViewsWithIds.put(R.id.tc_overlay, 11);
    sViewsWithIds.put(R.id.tc_panel, 12);
  }

  public long mDirtyFlags = -1L;

  public CleanActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CleanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 serves twice: it is the include's host frame and also the overlay view of
    // CleanLoadingBinding. Slots 6 to 9 become the list, total, unit and clean button of
    // CleanResultBinding.
    super(bindingComponent, root, (FrameLayout) bindings[3], (View) bindings[4], (LottieAnimationView) bindings[5],
        new CleanResultBinding((RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
            (TextView) bindings[9]),
        new CleanLoadingBinding((View) bindings[1], (ImageView) bindings[10]),
        (RepeatFileAnimationBinding) bindings[2], (View) bindings[11], (View) bindings[12]);
    ((FrameLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks a full rebind here. The included binding keeps its own flags, so it is
        // invalidated too and both rebind.
        mDirtyFlags = 0x2L;
    }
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
    // Pending if this binding's flags are set, or if the included animation binding still has
    // pending work.
    return animationLayout.hasPendingBindings();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // After this binding's flags are cleared, executeBindingsOn runs the included binding's
    // pending work, so a rebind here also reaches the included layout.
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
