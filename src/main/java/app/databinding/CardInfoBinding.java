/*
 * Base binding that keeps seven views of a card layout as public final fields, one of them a
 * CleanerStatusView, so callers reach them without looking views up. A concrete subclass finds the
 * views and passes them to the constructor, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.CleanerStatusView;

public abstract class CardInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final CleanerStatusView statusView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView footerText;

  public CardInfoBinding(Object _bindingComponent, View _root,
      View divider, TextView title, CleanerStatusView statusView, ConstraintLayout container,
      TextView primaryText, TextView secondaryText, TextView footerText) {
    // The base class is given zero observable local fields, so no data object is watched for
    // changes on this layout.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.title = title;
    this.statusView = statusView;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
  }
}
