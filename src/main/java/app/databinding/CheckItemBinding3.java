package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding3 extends ViewDataBinding
{
  @NonNull
  public final View background;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final AppCompatCheckBox menuCheckBox;
  @NonNull
  public final TextView title;
  
  public CheckItemBinding3(Object component, View root, View background, ImageView icon, AppCompatCheckBox menuCheckBox, TextView title)
  {
    super(component, root, 0);
    this.background = background;
    this.icon = icon;
    this.menuCheckBox = menuCheckBox;
    this.title = title;
  }

  // The app list adapter reads the row's check box as checkBox.
  public AppCompatCheckBox getCheckBox() {
    return menuCheckBox;
  }
}
