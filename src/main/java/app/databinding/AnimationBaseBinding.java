/*
 * Holds direct references to an avatar image, a Lottie animation view and an overlay view from one
 * inflated layout, so subclasses and callers can reach them without searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final LottieAnimationView animationView;

	@NonNull
	public final View overlayView;

	public AnimationBaseBinding(Object bindingComponent, View view, ImageView avatarImage, LottieAnimationView animationView, View overlayView) {
		super(bindingComponent, view, 0);
		this.avatarImage = avatarImage;
		this.animationView = animationView;
		this.overlayView = overlayView;
	}
}
