/*
 * Base binding pairing an icon image with a label text, taking the root first and the binding
 * component as the last constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public AbstractImageLabelBinding(View _root, ImageView iconImage,
           TextView labelText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
