package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The scan home page: a status card over the tool grid
 */
public abstract class FragmentHomeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final LinearLayout idleView;

  @NonNull
  public final TextView idleHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View scanButton;

  public FragmentHomeScanBinding(Object _bindingComponent, View _root, ImageView iconBackground,
      ImageView iconButton, LinearLayout idleView, TextView idleHint, RecyclerView recyclerView,
      TextView actionButton, TextView labelText, TextView primaryText, TextView secondaryText,
      View scanButton) {
    super(_bindingComponent, _root, 0);
    this.iconBackground = iconBackground;
    this.iconButton = iconButton;
    this.idleView = idleView;
    this.idleHint = idleHint;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.scanButton = scanButton;
  }
}
