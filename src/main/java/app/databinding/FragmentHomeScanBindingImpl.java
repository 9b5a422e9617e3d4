/*
 * Maps the scanning screen's ten views by id into an eleven-slot array, with the root
 * NestedScrollView at slot 0, and hands them to FragmentHomeScanBinding. It binds no variables, so
 * invalidateAll only marks it dirty and schedules a rebind, and executeBindings only clears that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class FragmentHomeScanBindingImpl extends FragmentHomeScanBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot map read by mapBindings; slots start at 1 because slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k6, 1);
    sViewsWithIds.put(R.id.k7, 2);
    sViewsWithIds.put(R.id.n6, 3);
    sViewsWithIds.put(R.id.z2, 4);
    sViewsWithIds.put(R.id.sb, 5);
    sViewsWithIds.put(R.id.x8, 6);
    sViewsWithIds.put(R.id.xe, 7);
    sViewsWithIds.put(R.id.za, 8);
    sViewsWithIds.put(R.id.zb, 9);
    sViewsWithIds.put(R.id.y0, 10);
  }

  public long mDirtyFlags = -1L;

  public FragmentHomeScanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The count 11 is the root plus the ten ids above; an id missing from the layout leaves its
    // slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentHomeScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the superclass constructor: for example, id sb maps to slot 5 and
    // becomes recyclerView, and id y0 maps to slot 10 and becomes scanButton.
    super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[10], (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[3], (TextView) bindings[4]);
    ((NestedScrollView) bindings[0]).setTag(null);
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
        return mDirtyFlags != 0;
    }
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
