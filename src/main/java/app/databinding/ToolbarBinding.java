/*
 * Holds the layout's two buttons for a generated subclass to fill in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// ScanEntryActivity (R.layout.b2) sets the click listeners of its two buttons.
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final Button cancelButton;

  /**
   * The third argument becomes actionButton and the second becomes cancelButton, so callers must
   * pass them in that order.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, View toolbar, Button secondButton,
      Button firstButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = firstButton;
    this.cancelButton = secondButton;
  }
}
