/*
 * Abstract binding for a detail screen. It combines a header with title, subtitle, thumbnail and
 * animation, a list backed by progress and empty frames, and a footer with an action row and
 * caption. The constructor stores each widget once. Subclasses implement setHandler to attach a
 * FileCleanActivity as the layout's handler variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity;

public abstract class DetailBinding extends ViewDataBinding
{
  @NonNull
  public final LottieAnimationView animation;
  @NonNull
  public final LinearLayout actionsContainer;
  @NonNull
  public final TextView caption;
  @NonNull
  public final FrameLayout emptyFrame;
  @NonNull
  public final LinearLayout footer;
  @NonNull
  public final View divider;
  @NonNull
  public final FrameLayout progressFrame;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView title;
  @Bindable
  protected FileCleanActivity mHandler;
  
  public DetailBinding(Object component, View root, TextView title, LinearLayout actionsContainer, FrameLayout progressFrame, FrameLayout emptyFrame, ImageView thumbnail, LottieAnimationView animation, LinearLayout footer, RecyclerView recycler, View divider, TextView caption, TextView subtitle)
  {
    // Zero local fields: this binding observes no observable fields of its own.
    super(component, root, 0);
    this.title = title;
    this.actionsContainer = actionsContainer;
    this.progressFrame = progressFrame;
    this.emptyFrame = emptyFrame;
    this.thumbnail = thumbnail;
    this.animation = animation;
    this.footer = footer;
    this.recycler = recycler;
    this.divider = divider;
    this.caption = caption;
    this.subtitle = subtitle;
  }

  /**
   * Takes a nullable handler, so implementations must accept null.
   */
  public abstract void setHandler(@Nullable FileCleanActivity handler);
}
