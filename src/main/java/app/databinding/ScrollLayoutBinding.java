/*
 * Holds final references to fifteen views of one layout, among them image views, linear panels, a
 * RecyclerView and text views, so code can reach each view directly instead of looking it up by
 * id. A generated subclass maps the inflated views and hands them to the constructor, which stores
 * each one in the field of the same name; nothing else writes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView statusBackground;

  @NonNull
  public final ImageView headerButton;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final LinearLayout idleView;

  @NonNull
  public final ImageView busyIndicator;

  @NonNull
  public final LinearLayout busyOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView memoryPercentText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView totalStorageText;

  @NonNull
  public final TextView usedStorageText;

  /**
   * Parameters line up one-to-one with the fields; the caller's casts only check each view's type,
   * so two same-typed views passed in swapped positions would compile and be stored in each
   * other's fields.
   */
  public ScrollLayoutBinding(Object _bindingComponent, View _root, ImageView actionIcon,
      ImageView statusBackground, ImageView headerButton, LinearLayout statusPanel,
      LinearLayout idleView, ImageView busyIndicator, LinearLayout busyOverlay,
      RecyclerView recyclerView, TextView actionButton, TextView actionLabel,
      TextView memoryPercentText, TextView primaryText, TextView secondaryText,
      TextView totalStorageText, TextView usedStorageText) {
    // The 0 is the local field count: this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.actionIcon = actionIcon;
    this.statusBackground = statusBackground;
    this.headerButton = headerButton;
    this.statusPanel = statusPanel;
    this.idleView = idleView;
    this.busyIndicator = busyIndicator;
    this.busyOverlay = busyOverlay;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.actionLabel = actionLabel;
    this.memoryPercentText = memoryPercentText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.totalStorageText = totalStorageText;
    this.usedStorageText = usedStorageText;
  }
}
