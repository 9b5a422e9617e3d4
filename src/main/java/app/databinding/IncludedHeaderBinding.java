package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** The binding type the screens give their included header (layout h6, LottieItemBinding). */
public abstract class IncludedHeaderBinding extends AnimatedIconBinding {
    public IncludedHeaderBinding(Object bindingComponent, View view, LinearLayout container, ImageView iconView, LottieAnimationView animationView, TextView messageText) {
        super(bindingComponent, view, container, iconView, animationView, messageText);
    }
}
