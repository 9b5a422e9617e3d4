/*
 * Holds a frame, a Lottie animation view, a row and two text views as final fields, assigned once
 * by a subclass constructor. MainBindingImpl and PagerBinding use this type for an included
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public LottieBinding(Object bindingComponent, View view, FrameLayout container, LottieAnimationView animationView,
                         LinearLayout rowLayout, TextView primaryText, TextView secondaryText) {
        // No observable fields are tracked, hence 0.
        super(bindingComponent, view, 0);
        this.container = container;
        this.animationView = animationView;
        this.rowLayout = rowLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
