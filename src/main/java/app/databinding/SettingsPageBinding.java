/*
 * Abstract binding for a page with fourteen view fields. They are an outer LinearLayout, a title
 * and three other texts, two dividers, two ConstraintLayouts, two FrameLayouts, a loading
 * LottieAnimationView, a scan status card and an ExpandableListView. The subclass locates each
 * view, and the constructor stores them in final fields so pages reach them without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class SettingsPageBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final FrameLayout headerContainer;

   @NonNull
   public final LottieAnimationView loadingAnimation;

   @NonNull
   public final FrameLayout adContainer;

   @NonNull
   public final ScanStatusView customCardView;

   @NonNull
   public final ExpandableListView listView;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final View footerDivider;

   @NonNull
   public final TextView summaryText;

   @NonNull
   public final TextView actionText;

   @NonNull
   public final TextView hintText;

   /**
    * Many parameters share a type: four TextViews, two Views, two ConstraintLayouts and two
    * FrameLayouts. Swapped arguments therefore still compile, so the argument order must match the
    * intended field.
    */
   public SettingsPageBinding(Object _bindingComponent, View _root, LinearLayout container,
      View divider, TextView titleView, ConstraintLayout contentLayout,
      FrameLayout headerContainer, LottieAnimationView loadingAnimation, FrameLayout adContainer,
      ScanStatusView customCardView, ExpandableListView listView, ConstraintLayout footerLayout,
      View footerDivider, TextView summaryText, TextView actionText, TextView hintText) {
      // The zero means no observable fields are watched, which matches a subclass that binds no
      // variables.
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.divider = divider;
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.headerContainer = headerContainer;
      this.loadingAnimation = loadingAnimation;
      this.adContainer = adContainer;
      this.customCardView = customCardView;
      this.listView = listView;
      this.footerLayout = footerLayout;
      this.footerDivider = footerDivider;
      this.summaryText = summaryText;
      this.actionText = actionText;
      this.hintText = hintText;
   }
}
