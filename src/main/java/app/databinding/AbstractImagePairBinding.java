/*
 * Base binding for two image-and-label pairs; a subclass passes both images and then both labels,
 * so the first label is the third view argument and swapping them would cross the pairs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImagePairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondLabel;

    public AbstractImagePairBinding(final Object  _bindingComponent, View _root,
@NonNull final ImageView firstImage,
@NonNull final ImageView secondImage,
@NonNull final TextView firstLabel,
@NonNull final TextView secondLabel) {
        // Zero observable fields, so no change listeners are created.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
