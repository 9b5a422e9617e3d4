/*
 * Looks up the views of one inflated layout once and exposes them through ButtonListBinding
 * fields, with no data variables or observed fields behind them. The public constructor lets
 * mapBindings walk the view tree into an eight-slot array: slot 0 holds the root and slots 1 to 7
 * hold the views whose ids viewIndexMap lists. The private constructor then casts those slots into
 * the superclass. dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ironsource.sdk.mediation.R;

public class AppInfoBindingImpl extends ButtonListBinding {
  /**
   * Id-to-slot table read by mapBindings; an id that no view in the tree carries leaves its slot
   * null.
   */
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zy, 2);
    viewIndexMap.put(R.id.iv_app_icon, 3);
    viewIndexMap.put(R.id.tv_app_name, 4);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zc, 5);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.se, 6);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dt, 7);
  }

  public long dirtyFlags = -1;

  public AppInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private AppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order, so slot 7 goes first as a
    // Button; a view of another type in a slot throws ClassCastException here.
    super(bindingComponent, root, (Button) bindings[7], (ShapeableImageView) bindings[3], (RecyclerView) bindings[6], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Starting invalidated makes hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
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
