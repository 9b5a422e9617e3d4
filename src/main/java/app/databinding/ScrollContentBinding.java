/*
 * Holds the views of a scrolling content layout, including a Lottie animation view and a panel
 * with a mask and shadow view, as final fields filled once by a subclass constructor.
 */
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

  /**
   * A second ConstraintLayout, separate from contentLayout; the subclass fills it from its own
   * slot.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View policyMask;

  @NonNull
  public final ConstraintLayout policyPanel;

  @NonNull
  public final View policyShadow;

  public ScrollContentBinding(Object _bindingComponent, View _root,
      TextView headerText, ScrollView scrollView, View divider, LottieAnimationView animationView,
      ConstraintLayout contentLayout, TextView footerText, ConstraintLayout rootConstraintLayout,
      View policyMask, ConstraintLayout policyPanel, View policyShadow) {
    // Passes 0 local fields, so no observable values are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.divider = divider;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.rootConstraintLayout = rootConstraintLayout;
    this.policyMask = policyMask;
    this.policyPanel = policyPanel;
    this.policyShadow = policyShadow;
  }
}
