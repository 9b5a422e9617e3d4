package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row that keeps an ImageView icon and a TextView title, with no observable
 * local fields registered.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public TitleItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }
}
