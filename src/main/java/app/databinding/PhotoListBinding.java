/*
 * Abstract holder for the photo list views: every field is final and set once by the constructor,
 * which the implementation calls with views and included bindings taken from its mapped array.
 * Three fields are nested bindings of included layouts rather than views, and the implementation
 * drives their rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The photos of one similar kind: grouped list, select-all bar, selection info and the clean button,
 * with the screen's top, extra and bottom parts included
 */
public abstract class PhotoListBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedIconBinding topView;

  @NonNull
  public final LottieBinding bottomView;

  @NonNull
  public final LinearBaseBinding extraView;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final View moreShootingBar;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final View selectedInfoView;

  public PhotoListBinding(Object _bindingComponent, View _root, AnimatedIconBinding topView,
      LottieBinding bottomView, LinearBaseBinding extraView, ExpandableListView list,
      FrameLayout adContainer, TextView bottomButton, View moreShootingBar, CheckBox selectAllCheck,
      View selectedInfoView) {
    // The 0 reserves no observable-field slots, so nothing here is bound from data.
    super(_bindingComponent, _root, 0);
    this.topView = topView;
    this.bottomView = bottomView;
    this.extraView = extraView;
    this.list = list;
    this.adContainer = adContainer;
    this.bottomButton = bottomButton;
    this.moreShootingBar = moreShootingBar;
    this.selectAllCheck = selectAllCheck;
    this.selectedInfoView = selectedInfoView;
  }
}
