package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public CardItemBinding(Object bindingComponent, View root, ConstraintLayout cardLayout, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.cardLayout = cardLayout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
