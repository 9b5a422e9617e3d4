/*
 * Builds ScreenBinding from a ConstraintLayout root with eleven id'd views and no includes.
 * mapBindings fills twelve slots, and the constructor casts slots 1 to 11 in table order to the
 * types ScreenBinding takes, from a Button to a PermissionButtonView and a RecyclerView, then
 * clears the root's tag. The only binding work is a dirty flag that is raised and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.cleaner.app.cusview.PermissionButtonView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ScreenBindingImpl extends ScreenBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow insertion here, 1 to 11, and must stay in the order of the super call's
    // parameters, since each cast reads a fixed index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dm, 1);
    sViewsWithIds.put(R.id.j2, 2);
    sViewsWithIds.put(R.id.ys, 3);
    sViewsWithIds.put(R.id.mf, 4);
    sViewsWithIds.put(R.id.n7, 5);
    sViewsWithIds.put(R.id.n8, 6);
    sViewsWithIds.put(R.id.n9, 7);
    sViewsWithIds.put(R.id.qx, 8);
    sViewsWithIds.put(R.id.sk, 9);
    sViewsWithIds.put(R.id.o, 10);
    sViewsWithIds.put(R.id.ji, 11);
  }

  public long mDirtyFlags = -1L;

  public ScreenBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Twelve slots: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A wrong-typed slot from a changed layout throws ClassCastException here.
    super(bindingComponent, root, (Button) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3],
        (LottieAnimationView) bindings[4], (LinearLayout) bindings[5], (ConstraintLayout) bindings[6],
        (FrameLayout) bindings[7], (PermissionButtonView) bindings[8], (RecyclerView) bindings[9],
        (View) bindings[10], (TextView) bindings[11]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Only the own flag counts; there are no included bindings.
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
