/*
 * Holds direct references to a layout's LinearLayout container, icon image, Lottie animation view
 * and message text, so callers reach them without view lookups; a subclass maps these views from
 * the inflated layout and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedIconBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;
    /** The whole loading block: shown while the screen is still loading. */
    @NonNull
    public final View loadingView;

    public AnimatedIconBinding(Object bindingComponent, View view, LinearLayout container, ImageView iconView, LottieAnimationView animationView, TextView messageText) {
            // The zero tells ViewDataBinding that this layout observes no fields.
            super(bindingComponent, view, 0);
        this.container = container;
        this.iconView = iconView;
        this.animationView = animationView;
        this.messageText = messageText;
        // loadingView and container are the same LinearLayout, so showing or hiding either one
        // acts on the same view.
        this.loadingView = container;
    }

}
