/*
 * Concrete binding for a layout whose root is a LottieAnimationView and that has no other bound
 * views. mapBindings is asked for one slot and no id table, so slot 0 holds the root. There are no
 * variables, so the binding tracks only a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * Layout for lottie-only pages
 */
public class LottieOnlyBindingImpl extends LottieOnlyBinding {
   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   public LottieOnlyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // With a null id table only tagged views are mapped, which here is just the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private LottieOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes the root before the component, so the arguments are in that
      // order here.
      super(root, bindingComponent);
      ((LottieAnimationView) bindings[0]).setTag(null);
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
