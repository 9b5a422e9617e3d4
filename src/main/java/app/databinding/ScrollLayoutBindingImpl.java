/*
 * Concrete binding for ScrollLayoutBinding that fills nineteen slots, the root NestedScrollView at
 * slot 0 and eighteen id-mapped views after it. The constructor passes fifteen of those views to
 * the base constructor by position. It keeps a one-flag dirty mask, and because no variables are
 * bound, a rebind pass only clears that mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ScrollLayoutBindingImpl extends ScrollLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot from 1 to 18; the root takes slot 0, which gives the 19 slots
    // requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.n7, 1);
    sViewsWithIds.put(R.id.f0, 2);
    sViewsWithIds.put(R.id.y0, 3);
    sViewsWithIds.put(R.id.k7, 4);
    sViewsWithIds.put(R.id.n6, 5);
    sViewsWithIds.put(R.id.za, 6);
    sViewsWithIds.put(R.id.z2, 7);
    sViewsWithIds.put(R.id.zb, 8);
    sViewsWithIds.put(R.id.zd, 9);
    sViewsWithIds.put(R.id.k5, 10);
    sViewsWithIds.put(R.id.n1, 11);
    sViewsWithIds.put(R.id.xe, 12);
    sViewsWithIds.put(R.id.xv, 13);
    sViewsWithIds.put(R.id.n5, 14);
    sViewsWithIds.put(R.id.x8, 15);
    sViewsWithIds.put(R.id.k6, 16);
    sViewsWithIds.put(R.id.xf, 17);
    sViewsWithIds.put(R.id.sb, 18);
  }

  public long mDirtyFlags = -1L;

  public ScrollLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // R.id.sb fills slot 18, which is passed as the RecyclerView argument, and R.id.n7 fills slot
    // 1, which is passed as the sixth view argument, an ImageView. Every cast must match the view
    // type in the layout.
    super(bindingComponent, root, (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[11], (RecyclerView) bindings[18], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root after the NestedScrollView's mapping tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Single flag that hasPendingBindings checks and executeBindings clears.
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
