/*
 * Holds a card row's container, icon, title and subtitle so callers can set them directly. A
 * subclass passes the four views in, and no observable field is watched (0).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public CardItemBinding(Object bindingComponent, View view, ConstraintLayout container, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
