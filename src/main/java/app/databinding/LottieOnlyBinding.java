/*
 * Abstract binding with no view fields. Its constructor takes the root first and then the
 * component, the reverse of the superclass order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Layout for lottie-only pages
 */
public abstract class LottieOnlyBinding extends ViewDataBinding {
   public LottieOnlyBinding(View _root, Object _bindingComponent) {
      super(_bindingComponent, _root, 0);
   }
}
