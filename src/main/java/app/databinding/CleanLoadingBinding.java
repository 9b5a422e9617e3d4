package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Cleaning overlay of the junk clean screen: the overlay and its spinning icon. */
public abstract class CleanLoadingBinding extends ViewDataBinding {
    public View loadingView;
    public ImageView loadingIcon;

    public CleanLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
