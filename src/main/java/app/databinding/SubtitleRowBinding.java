/*
 * Holds a row's image, title text, subtitle text and divider view as final fields. The constructor
 * takes the root view first, then the divider, with the binding component last, and passes zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    public SubtitleRowBinding(View view, View divider, ImageView imageView, TextView titleText, TextView subtitleText, Object bindingComponent) {
            super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
