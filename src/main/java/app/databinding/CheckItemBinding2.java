/*
 * Abstract holder for five views of one layout (a check box, an icon, a progress bar and two text
 * views) that a subclass finds in the inflated tree and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding2 extends ViewDataBinding {
  public CheckItemBinding2(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView icon, ProgressBar progress, TextView title, TextView subtitle) {
    // Zero here tells ViewDataBinding to reserve no local observer slots, since nothing is
    // observed.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;
}
