/*
 * Base binding holding a row's shaped avatar image and two text views, which a subclass looks up
 * and hands to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractAppItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView nameText;

    public AbstractAppItemBinding(Object _bindingComponent, View _root,
           ShapeableImageView avatarImage, TextView nameText, TextView detailText) {
        // The third argument, 0, is the number of observable fields, so the base class allocates
        // no change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
