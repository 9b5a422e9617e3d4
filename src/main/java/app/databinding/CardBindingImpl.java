/*
 * Gives typed access to the views of a seventeen-slot layout through CardBinding fields, holding
 * no data variables and observing no fields. mapBindings fills slot 0 with the root
 * ConstraintLayout and slots 1 to 16 from viewIndexMap, and the private constructor casts ten of
 * those slots into the superclass in its parameter order. Construction ends with invalidateAll, so
 * a new instance reports pending bindings until executeBindings runs and zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ironsource.sdk.mediation.R;

public class CardBindingImpl extends CardBinding {
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qa, 2);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qb, 3);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qc, 4);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qd, 5);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ec, 6);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.lo, 7);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y_, 8);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qt, 9);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.z1, 10);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.eb, 11);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ll, 12);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qs, 13);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ya, 14);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y5, 15);
    viewIndexMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y6, 16);
  }

  /**
   * Starts as -1, all bits set, but Java runs this initializer after the superclass constructor
   * and before the rest of the constructor body, whose invalidateAll replaces it with 0x1 before
   * any caller sees it.
   */
  public long dirtyFlags = -1;

  public CardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The count 17 has to cover slot 0 for the root plus the highest slot in viewIndexMap, which
    // is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
  }

  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 12 (R.id.ll) becomes the first ImageView and slot 7 (R.id.lo) the second,
    // while slot 1, the toolbar id, is passed as a plain View.
    super(bindingComponent, root, (ImageView) bindings[12], (ImageView) bindings[7], (ProgressBar) bindings[13], (ProgressBar) bindings[9], (View) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the whole binding stale and asks ViewDataBinding to schedule executeBindings; the write
   * is locked so it cannot interleave with the clear in executeBindings.
   */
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

  /**
   * Nothing is bound from data, so running the bindings only zeroes dirtyFlags; hasPendingBindings
   * then returns false until the next invalidateAll.
   */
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
