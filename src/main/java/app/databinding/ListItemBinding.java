/*
 * Abstract binding for a list item row that exposes title, icon, check box, subtitle and value
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding
{
  public static final int sDefault = 0;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView value;
  
  public ListItemBinding(Object component, View root, TextView title, ImageView icon, CheckBox checkBox, TextView subtitle, TextView value)
  {
    // Zero local fields: nothing in this row is observed for changes.
    super(component, root, 0);
    this.title = title;
    this.icon = icon;
    this.checkBox = checkBox;
    this.subtitle = subtitle;
    this.value = value;
  }
}
