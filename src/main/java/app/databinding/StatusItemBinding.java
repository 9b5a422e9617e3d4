/*
 * Abstract base holding an icon and three TextViews. Its constructor takes the root first and the
 * binding component last, unlike the other bases here, so subclasses must pass arguments in that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
  public StatusItemBinding(View _root, ImageView icon, TextView title, TextView summary,
      TextView size, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.icon = icon;
    this.summary = summary;
    this.size = size;
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView size;
}
