/*
 * Base binding for three image views but only two text views; a subclass passes the three images
 * before the two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdImage;

    public AbstractThreeImageBinding(Object _bindingComponent, View _root,
           ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
           TextView secondText) {
        // No observable fields are tracked, so the base allocates no listeners.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
