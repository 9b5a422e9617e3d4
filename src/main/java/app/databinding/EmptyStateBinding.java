/*
 * Binding for a layout that keeps only its root view and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public EmptyStateBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
