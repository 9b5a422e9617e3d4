/*
 * Declares the eleven typed view references of one screen and assigns each once from the subclass
 * constructor. They cover an action button, header and footer layouts, a list, an animation and an
 * empty-text view. AppBarScreenBindingImpl supplies them from its bindings array. No observable
 * fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.cleaner.app.cusview.PermissionButtonView;

public abstract class ScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final PermissionButtonView ratingView;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameters arrive in the same order as the fields. The subclass must cast each array slot to
     * the matching type, or construction fails with a ClassCastException.
     */
    public ScreenBinding(Object bindingComponent, View root, Button actionButton, ConstraintLayout contentLayout,
                         TextView titleText, LottieAnimationView loadingAnimation, LinearLayout footerLayout,
                         ConstraintLayout headerLayout, FrameLayout adContainer, PermissionButtonView ratingView,
                         RecyclerView recyclerList, View dividerView, TextView emptyText) {
        // 0 means this layout registers no observers.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.adContainer = adContainer;
        this.ratingView = ratingView;
        this.recyclerList = recyclerList;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
    }
}
