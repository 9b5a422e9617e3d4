/*
 * Abstract holder for a video row's seven views, stored once in final fields by the concrete
 * subclass in the order its constructor lists them, thumbnail first and check mark last. It tracks
 * no observable fields and declares no inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** A video row of the video list (layout dd): thumbnail, title, size, duration, date and its check mark. */
public abstract class ItemChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final View thumbOverlay;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView checkImage;

    public ItemChildBinding(Object bindingComponent, View root, ImageView thumbImage, View thumbOverlay,
            TextView titleText, TextView sizeText, TextView durationText, TextView dateText, ImageView checkImage) {
        // Zero local observable fields are reserved, so this binding registers no observables to
        // watch for changes.
        super(bindingComponent, root, 0);
        this.thumbImage = thumbImage;
        this.thumbOverlay = thumbOverlay;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.checkImage = checkImage;
    }
}
