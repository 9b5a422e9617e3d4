/*
 * Abstract base holding ten references: four nested AbstractImageTwoTextBinding instances, one
 * AbstractImageLabelBinding, three TextViews, a ProgressBar and a divider View. A subclass locates
 * these in the inflated layout and hands them to the constructor, which stores each one in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding extends ViewDataBinding {
  public DetailPageBinding(Object _bindingComponent, View _root,
      AbstractImageTwoTextBinding headerBar, AbstractImageLabelBinding content, TextView title,
      ProgressBar progress, TextView subtitle, TextView footer,
      AbstractImageTwoTextBinding leftButton, View divider,
      AbstractImageTwoTextBinding rightButton, AbstractImageTwoTextBinding closeButton) {
    // Five local observer slots matches the five nested bindings held here, as IncludeBinding's 1
    // and ListPageBinding's 3 match theirs.
    super(_bindingComponent, _root, 5);
    this.headerBar = headerBar;
    this.content = content;
    this.title = title;
    this.progress = progress;
    this.subtitle = subtitle;
    this.footer = footer;
    this.leftButton = leftButton;
    this.divider = divider;
    this.rightButton = rightButton;
    this.closeButton = closeButton;
  }

  /**
   * Fields are declared in a different order from the constructor parameters, and each parameter
   * is stored in the field of the same name. Reordering fields is harmless, but reordering
   * parameters changes what every subclass call passes.
   */
  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView title;

  @NonNull
  public final AbstractImageTwoTextBinding rightButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AbstractImageTwoTextBinding leftButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AbstractImageTwoTextBinding headerBar;

  @NonNull
  public final AbstractImageLabelBinding content;

  @NonNull
  public final View divider;

  @NonNull
  public final AbstractImageTwoTextBinding closeButton;
}
