/*
 * Abstract holder for the similar-photos screen: final fields set once by the constructor, filled
 * by the implementation from its mapped slot array. Eight are plain views, among them a
 * LottieAnimationView and a RecyclerView, and one is the included binding for the empty state,
 * which the implementation ties to its own rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The similar photos screen: the scan animation and progress, then the kinds found with their total
 */
public abstract class PhotoSimilarBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final View scanProgress;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout similarPhotoFrame;

  /**
   * The only member that is a binding; the implementation forwards its pending state.
   */
  @NonNull
  public final AnimatedIconBinding emptyState;

  public PhotoSimilarBinding(Object _bindingComponent, View _root, View loadingView,
      LottieAnimationView scanAnimation, View scanProgress, TextView appInfoText,
      View contentContainer, TextView totalCountText, RecyclerView recyclerView,
      FrameLayout similarPhotoFrame, AnimatedIconBinding emptyState) {
    // The 0 reserves no observable-field slots, so no data object is watched.
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.scanAnimation = scanAnimation;
    this.scanProgress = scanProgress;
    this.appInfoText = appInfoText;
    this.contentContainer = contentContainer;
    this.totalCountText = totalCountText;
    this.recyclerView = recyclerView;
    this.similarPhotoFrame = similarPhotoFrame;
    this.emptyState = emptyState;
  }
}
