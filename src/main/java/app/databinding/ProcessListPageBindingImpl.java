/*
 * Concrete binding for the process list page. Its static table maps six ids to slots 1 to 6, and
 * mapBindings fills a seven-slot array from the inflated tree with the root ConstraintLayout in
 * slot 0. The private constructor casts the slots into the base fields. No variables are bound, so
 * rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;

/**
 * Widgets for process list page
 */
public class ProcessListPageBindingImpl extends ProcessListPageBinding {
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
      // The toolbar id is read from the R class imported at the top, while the other ids use the
      // app's fully qualified R class. Both must resolve to ids present in the inflated layout.
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.tv_app_running_count, 2);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.rv_app_running_process, 3);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.j_, 4);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.hz, 5);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ux, 6);
   }

   public ProcessListPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private ProcessListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1, the view with the toolbar id, becomes divider. The rest are slot 2 countText, 3
      // recyclerView, 4 group, 5 emptyRetryView and 6 customCardView.
      super(bindingComponent, root, (EmptyAndRetryView) bindings[5], (Group) bindings[4],
         (RecyclerView) bindings[3], (ScanStatusView) bindings[6], (View) bindings[1],
         (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
      // executeBindings runs.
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
