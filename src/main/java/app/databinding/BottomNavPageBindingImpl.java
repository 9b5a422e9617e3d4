/*
 * Concrete binding for the bottom navigation layout. The static table maps child view ids to
 * slots, and ViewDataBinding.mapBindings fills a six-slot array from the inflated tree. The
 * private constructor then casts those slots into the base fields. The layout binds no variables,
 * so invalidateAll and executeBindings only raise and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysaza.cleaner.app.cusview.PermissionButtonView;
import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * Bottom navigation and custom bar surface
 */
public class BottomNavPageBindingImpl extends BottomNavPageBinding {
   /**
    * Keys are view ids and values are slot indexes. Slot 0 is left for the root, so the ids take
    * slots 1 to 5.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
    * starting value with 1.
    */
   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   static {
      sViewsWithIds.put(R.id.d4, 1);
      sViewsWithIds.put(R.id.wj, 2);
      sViewsWithIds.put(R.id.wk, 3);
      sViewsWithIds.put(R.id.a10, 4);
      sViewsWithIds.put(R.id.qx, 5);
   }

   public BottomNavPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // The count 6 must be one more than the largest slot in sViewsWithIds, or mapBindings would
      // index past the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private BottomNavPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from field order: slot 1 is bottomNavigation, 5 customBottomBar, 2
      // topDivider, 3 bottomDivider and 4 pager.
      super(bindingComponent, root, (BottomNavigationView) bindings[1],
         (PermissionButtonView) bindings[5], (View) bindings[2], (View) bindings[3],
         (ViewPager2) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding in the root's data-binding tag, so the binding can be recovered from
      // the root view.
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so a rebind only clears the flag, and
         // hasPendingBindings then returns false.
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
