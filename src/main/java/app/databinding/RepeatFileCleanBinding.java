/*
 * Abstract holder for the duplicate-files screen: two plain views and three included bindings, all
 * final. The constructor itself registers each included binding as contained, right after
 * assigning it, so the includes are tied to this binding before the implementation's constructor
 * body runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The duplicate files screen (layout al): its file tree, scan animation, ad slot, select-all bar and clean animation. */
public abstract class RepeatFileCleanBinding extends ViewDataBinding {
    @NonNull
    public final RepeatFileStatusBinding statusLayout;
    @NonNull
    public final LottieAnimationView progressView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RepeatFileSelectBarBinding selectBar;
    @NonNull
    public final RepeatFileAnimationBinding animationLayout;

    public RepeatFileCleanBinding(Object bindingComponent, View root, RepeatFileStatusBinding statusLayout,
            LottieAnimationView progressView, FrameLayout adContainer, RepeatFileSelectBarBinding selectBar,
            RepeatFileAnimationBinding animationLayout) {
        // Reserves three observable-field slots for this binding.
        super(bindingComponent, root, 3);
        this.statusLayout = statusLayout;
        // Registration follows assignment because it reads the field just set.
        setContainedBinding(this.statusLayout);
        this.progressView = progressView;
        this.adContainer = adContainer;
        this.selectBar = selectBar;
        setContainedBinding(this.selectBar);
        this.animationLayout = animationLayout;
        setContainedBinding(this.animationLayout);
    }
}
