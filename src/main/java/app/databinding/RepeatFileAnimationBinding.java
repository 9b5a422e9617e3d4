/*
 * Abstract holder for a single LottieAnimationView, set once by the constructor the implementation
 * calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The cleaning animation shown over the duplicate files list. */
public abstract class RepeatFileAnimationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    public RepeatFileAnimationBinding(Object bindingComponent, View root, LottieAnimationView lottieView) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
    }
}
