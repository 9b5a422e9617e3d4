/*
 * Holds six views of the photo compress preview layout for the screen that fills them. A subclass
 * passes twelve values to the constructor. Of these, secondProgress, toolbar, secondSize and
 * secondTitle are taken but stored nowhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// Only the views PhotoCompressPreviewActivity (R.layout.af) reads are kept as fields.
public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView placeholderView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView sizeView;

  /**
   * The arguments must come in exactly this order. The two ImageViews, the two ProgressBars and
   * the five TextViews each share a type, so a swap would still compile but would bind the wrong
   * view.
   */
  public CardBinding(Object _bindingComponent, View _root, ImageView imageView,
      ImageView placeholderView, ProgressBar loadingView, ProgressBar secondProgress, View toolbar,
      TextView titleView, TextView subtitleView, TextView sizeView, TextView secondSize,
      TextView secondTitle) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.placeholderView = placeholderView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.sizeView = sizeView;
  }
}
