/*
 * Base binding for a statistics card: an indicator view, title, subtitle and value texts, an icon,
 * and a footer frame with a footer text. A subclass maps these seven views and passes them in the
 * constructor's order, which is not the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatsBinding  extends ViewDataBinding {
    @NonNull
    public final FrameLayout footerFrame;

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

    @NonNull
    public final ImageView iconImage;

    public AbstractStatsBinding(final Object _bindingComponent, View _root,
@NonNull final View indicatorView,
@NonNull final TextView titleText,
@NonNull final TextView subtitleText,
@NonNull final ImageView iconImage,
@NonNull final TextView valueText,
@NonNull final FrameLayout footerFrame,
@NonNull final TextView footerText) {
        // Zero observable fields, so nothing is observed and no listeners are created.
        super(_bindingComponent, _root, 0);
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.footerFrame = footerFrame;
        this.footerText = footerText;
    }
}
