/*
 * Concrete binding for a layout that is inflated as several top-level roots rather than one root.
 * mapRootBindings gathers the tagged views of all roots into a four-slot array. The private
 * constructor casts that array into the base fields and clears the views' tags. It then tags each
 * root with this binding instead of setting a single root tag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * Row with title label and progress bar
 */
public class ProgressItemBindingImpl extends ProgressItemBinding {
   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   public ProgressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // mapRootBindings runs before roots[0] is read. With an empty roots array it returns four
      // nulls, and the constructor then throws ArrayIndexOutOfBoundsException.
      this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
   }

   private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // Slot 0 is rightIcon, 1 progressBar, 2 labelView and 3 leftIcon. All four must be found,
      // because setTag is called on each of them next.
      super(bindingComponent, roots[0], (ProgressBar) bindings[1], (ImageView) bindings[3],
         (ImageView) bindings[0], (TextView) bindings[2]);
      this.progressBar.setTag(null);
      this.leftIcon.setTag(null);
      this.rightIcon.setTag(null);
      this.labelView.setTag(null);
      // Every root gets the data-binding tag, not just the first, so the binding can be recovered
      // from any of them.
      for (Object view : roots) {
         ((View) view).setTag(androidx.databinding.library.R.id.dataBinding, this);
      }
      invalidateAll();
   }

   // Collects the bound views of all root views into one array.
   private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
      Object[] bindings = new Object[4];
      for (int i = 0; i < roots.length; i++) {
         // mapBindings takes the whole roots array, so only the first pass does any work. With
         // three roots it is called once, at i equal to 0.
         if (i == 0) bindings = ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null);
      }
      return bindings;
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
