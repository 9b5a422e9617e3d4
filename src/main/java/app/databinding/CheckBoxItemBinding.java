/*
 * Abstract binding that holds the check box and divider of a row layout, so callers reach both
 * widgets through fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding
{
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final View divider;
  
  public CheckBoxItemBinding(Object component, View root, AppCompatCheckBox checkBox, View divider)
  {
    super(component, root, 0);
    this.checkBox = checkBox;
    this.divider = divider;
  }
}
