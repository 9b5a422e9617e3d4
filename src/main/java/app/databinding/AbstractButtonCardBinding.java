/*
 * Base binding for a card with an action button, a shaped avatar image and a title text; a
 * subclass supplies the three views, and the final fields keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractButtonCardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView titleText;

    public AbstractButtonCardBinding(final Object _bindingComponent, View _root,
@NonNull final Button actionButton,
@NonNull final ShapeableImageView avatarImage,
@NonNull final TextView titleText) {
        // No observable fields are tracked, so the base keeps an empty listener array.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}
