/*
 * Base binding for a list row with an icon and three TextViews: title, subtitle and time. No
 * observable local fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  /**
   * The text views are passed in title, subtitle, time order, which InfoItemBindingImpl follows.
   */
  public InfoItemBinding(View _root, ImageView icon, TextView title, TextView subtitle,
      TextView time, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.time = time;
  }
}
