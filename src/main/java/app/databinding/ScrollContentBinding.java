package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  public ScrollContentBinding(Object _bindingComponent, View _root,
      TextView headerText, ScrollView scrollView, View divider, LottieAnimationView animationView,
      ConstraintLayout contentLayout, TextView footerText) {
    super(_root, 0, _bindingComponent);
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.divider = divider;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
