package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView frameLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ActionBarBinding(Object bindingComponent, View root, View divider, TextView frameLayout, ImageView iconView, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
