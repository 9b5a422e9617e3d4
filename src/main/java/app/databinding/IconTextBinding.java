/*
 * Abstract binding for a row with one icon and one text label, each exposed as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding
{
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView label;
  
  public IconTextBinding(Object component, View root, ImageView icon, TextView label)
  {
    super(component, root, 0);
    this.icon = icon;
    this.label = label;
  }
}
