package app.databinding;

import android.view.View;
import android.widget.ImageView;

/** Cleaning overlay of the thumbnail clean screen: the overlay and its spinning icon. */
public class CleanLoadingBinding {
    public final View loadingView;
    public final ImageView loadingIcon;

    public CleanLoadingBinding(View loadingView, ImageView loadingIcon) {
        this.loadingView = loadingView;
        this.loadingIcon = loadingIcon;
    }
}
