/*
 * Concrete binding for the checkbox row. mapBindings fills a five-slot array from the inflated row
 * using the id table, and the private constructor casts the slots into the base fields. A dirty
 * flag is the only binding state, since the row has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * Checkbox item row
 */
public class CheckItemBindingImpl extends CheckItemBinding {
   /**
    * The ids take slots 1 to 4, and slot 0 is the root ConstraintLayout.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   static {
      sViewsWithIds.put(R.id.lg, 1);
      sViewsWithIds.put(R.id.a0_, 2);
      sViewsWithIds.put(R.id.e_, 3);
      sViewsWithIds.put(R.id.xr, 4);
   }

   public CheckItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is the checkbox, 1 the icon, 4 the label and 2 the divider. A layout change that
      // gives a slot a different view type fails here with ClassCastException.
      super(bindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[1],
         (TextView) bindings[4], (View) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Marks the new binding dirty, so its first rebind is scheduled.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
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
