/*
 * Holds two included child bindings, a shadow view and a ViewPager2 as final fields, set once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final AnimatedIconBinding toolbarInclude;
    @NonNull
    public final LottieBinding loadingInclude;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(Object bindingComponent, View view, AnimatedIconBinding toolbarInclude,
                        LottieBinding loadingInclude, View shadowView, ViewPager2 pager) {
        // Reserves 2 observable-field slots, where most of the other bases in this package reserve
        // 0.
        super(bindingComponent, view, 2);
        this.toolbarInclude = toolbarInclude;
        this.loadingInclude = loadingInclude;
        this.shadowView = shadowView;
        this.pager = pager;
    }
}
