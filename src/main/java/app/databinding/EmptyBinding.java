/*
 * Abstract binding with no view fields. It only hands the component and root to ViewDataBinding
 * and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder for an empty layout
 */
public abstract class EmptyBinding extends ViewDataBinding {
   public EmptyBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
