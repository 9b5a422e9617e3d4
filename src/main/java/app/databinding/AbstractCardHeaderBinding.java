/*
 * Base binding for a header card made of an indicator view, an icon, and title, subtitle, value
 * and footer texts; a subclass maps the six views from the inflated layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Views arrive in a different order than the fields are declared, so callers must follow this
     * parameter order, not the field list.
     */
    public AbstractCardHeaderBinding(Object _bindingComponent, View _root, View indicatorView,
           TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText,
           TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
