/*
 * Base binding for a row with a left icon, a text and a right icon. No observable local fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The constructor takes rightIcon before text, unlike the field order, and IconItemBindingImpl
   * matches this order.
   */
  public IconItemBinding(View _root, ImageView leftIcon, ImageView rightIcon, TextView text,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.text = text;
    this.rightIcon = rightIcon;
  }
}
