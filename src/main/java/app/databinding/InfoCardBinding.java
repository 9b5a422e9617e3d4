/*
 * Holds an icon image and three text views of a card as final fields. The constructor takes the
 * root view first and the binding component last, so callers must pass arguments in that order; it
 * passes zero observed fields up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView captionText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView badgeText;

	public InfoCardBinding(View view, ImageView iconImage, TextView subtitleText, TextView captionText, TextView badgeText, Object bindingComponent) {
		super(bindingComponent, view, 0);
		this.subtitleText = subtitleText;
		this.captionText = captionText;
		this.iconImage = iconImage;
		this.badgeText = badgeText;
	}
}
