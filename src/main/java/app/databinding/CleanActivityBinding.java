package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The thumbnail clean screen (layout am): its scan animation, the junk list with its total and clean button, the
 * cleaning overlay with its animation, the ad slot, the overlay and the popup panel.
 */
public abstract class CleanActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View scanningView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final CleanResultBinding resultLayout;
    @NonNull
    public final CleanLoadingBinding loadingLayout;
    @NonNull
    public final RepeatFileAnimationBinding animationLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final Popup popup;

    public CleanActivityBinding(Object bindingComponent, View root, FrameLayout adContainer, View scanningView,
            LottieAnimationView animationView, CleanResultBinding resultLayout, CleanLoadingBinding loadingLayout,
            RepeatFileAnimationBinding animationLayout, View overlay, View panel) {
        super(bindingComponent, root, 1);
        this.adContainer = adContainer;
        this.scanningView = scanningView;
        this.animationView = animationView;
        this.resultLayout = resultLayout;
        this.loadingLayout = loadingLayout;
        this.animationLayout = animationLayout;
        setContainedBinding(this.animationLayout);
        this.overlay = overlay;
        this.popup = new Popup(panel);
    }

    /** The junk list part, under the name the screen gives it. */
    public CleanResultBinding getContent() {
        return resultLayout;
    }

    /** The popup over the screen; while its panel shows, the screen counts as busy. */
    public static final class Popup {
        public final View panel;

        Popup(View panel) {
            this.panel = panel;
        }
    }
}
