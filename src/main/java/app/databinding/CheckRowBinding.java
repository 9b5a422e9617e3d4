package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckRowBinding extends ViewDataBinding {

    public final static int viewTypeId = 0;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    public CheckRowBinding(Object bindingComponent, View view, CheckBox checkBox, ConstraintLayout rootLayout, ImageView imageView, View overlay) {
            super(bindingComponent, view, viewTypeId);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.overlay = overlay;
    }

}
