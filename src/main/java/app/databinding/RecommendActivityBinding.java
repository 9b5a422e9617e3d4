/*
 * Abstract holder for the recommendation screen's views: a title, description, icon, action button
 * and close image, each final and set once by the constructor the implementation calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView closeView;

    public RecommendActivityBinding(Object bindingComponent, View view, TextView title, TextView description, ImageView icon, TextView actionButton, ImageView closeView) {
        // Zero observable-field slots, so nothing here watches data.
        super(bindingComponent, view, 0);
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.actionButton = actionButton;
        this.closeView = closeView;
    }

}
