/*
 * Abstract holder for a row with ten views: three buttons and a divider, a title and a message,
 * and positive and negative layouts and texts. The concrete subclass passes each view to the
 * constructor, which stores it in a final field. No observable fields are tracked, and no inflate
 * factory is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
  @NonNull
  public final View firstButtonDivider;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final ImageView thirdButton;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView positiveView;

  @NonNull
  public final TextView negativeView;

  public ListRowBinding(Object _bindingComponent, View _root, View firstButtonDivider,
      TextView firstButton, TextView secondButton, ImageView thirdButton,
      LinearLayout positiveLayout, LinearLayout negativeLayout, TextView titleView,
      TextView messageView, TextView positiveView, TextView negativeView) {
    // Zero local observable fields are reserved, so no observable can be registered for this row.
    super(_bindingComponent, _root, 0);
    this.firstButtonDivider = firstButtonDivider;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.positiveLayout = positiveLayout;
    this.negativeLayout = negativeLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.positiveView = positiveView;
    this.negativeView = negativeView;
  }
}
