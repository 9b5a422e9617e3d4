/*
 * Abstract holder for two text views, a title and a subtitle, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ProcessBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView) {
    // Zero observable-field slots: nothing here watches data.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
