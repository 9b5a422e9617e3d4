package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the common dialog layout (R.layout.bw); its views in the order
 * ListRowBindingImpl hands them over.
 */
public abstract class ListRowBinding extends ViewDataBinding {
    @NonNull
    public final View firstButtonDivider;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView secondButton;

    @NonNull
    public final ImageView thirdButton;

    @NonNull
    public final LinearLayout negativeLayout;

    @NonNull
    public final LinearLayout positiveLayout;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView negativeView;

    @NonNull
    public final TextView positiveView;

    @NonNull
    public final TextView titleView;

    public ListRowBinding(Object _bindingComponent, View _root, View firstButtonDivider,
            TextView firstButton, TextView secondButton, ImageView thirdButton,
            LinearLayout negativeLayout, LinearLayout positiveLayout, TextView messageView,
            TextView negativeView, TextView positiveView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.firstButtonDivider = firstButtonDivider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.negativeLayout = negativeLayout;
        this.positiveLayout = positiveLayout;
        this.messageView = messageView;
        this.negativeView = negativeView;
        this.positiveView = positiveView;
        this.titleView = titleView;
    }
}
