/*
 * Concrete binding for a LinearLayout root that holds one RecyclerView. The id table puts the
 * RecyclerView in slot 1, and mapBindings fills a two-slot array with the root in slot 0. The
 * private constructor casts slot 1 into the recyclerView field. There are no variables, so the
 * only binding state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * A layout with a single RecyclerView
 */
public class RecyclerListBindingImpl extends RecyclerListBinding {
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
      sViewsWithIds.put(R.id.sg, 1);
   }

   public RecyclerListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Two slots are used: 0 for the root and 1 for the RecyclerView id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root in slot 0 is cast to LinearLayout just after this call, so a different root type
      // throws ClassCastException.
      super(bindingComponent, root, (RecyclerView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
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
