/*
 * Concrete binding for the tool page layout, whose root is a LinearLayout. Six ids take slots 1 to
 * 6, and mapBindings fills a seven-slot array with the root in slot 0. The private constructor
 * casts the slots into the base fields, and the root becomes contentLayout. No variables are
 * bound, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

/**
 * Top widgets and list for tool pages
 */
public class ToolbarListPageBindingImpl extends ToolbarListPageBinding {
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
      // The toolbar id comes from the imported R class, and the other five come from the app's
      // fully qualified R class.
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ir, 2);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.s5, 3);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ry, 4);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.rx, 5);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.s6, 6);
   }

   public ToolbarListPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private ToolbarListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is contentLayout, 1 divider, 2 headerFrame, 3 recyclerView, 4 rootLayout and 6
      // titleView.
      super(bindingComponent, root, (FrameLayout) bindings[2], (LinearLayout) bindings[0],
         (ConstraintLayout) bindings[4], (RecyclerView) bindings[3],
         (TextView) bindings[6], (View) bindings[1]);
      // contentLayout is the root, so this clears the root's layout tag before setRootTag tags the
      // root with the binding.
      this.contentLayout.setTag(null);
      setRootTag(root);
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
