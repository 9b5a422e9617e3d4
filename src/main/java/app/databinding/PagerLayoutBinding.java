/*
 * Base binding for a paged screen that keeps a ViewPager2, an overlay view and two nested bindings
 * for included layouts. The base class is told of two observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludedHeaderBinding buttonBar;

  @NonNull
  public final LottieBinding tabBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The included bindings come first in the constructor, and PagerLayoutBindingImpl passes its
   * slots in this order.
   */
  public PagerLayoutBinding(Object _bindingComponent, View _root,
      IncludedHeaderBinding buttonBar, LottieBinding tabBar, View overlay, ViewPager2 pager) {
    super(_bindingComponent, _root, 2);
    this.buttonBar = buttonBar;
    this.tabBar = tabBar;
    this.overlay = overlay;
    this.pager = pager;
  }
}
