/*
 * Abstract holder for a row's views: a ConstraintLayout background, an icon, title, count and
 * action texts, a divider and a top view. inflate creates the binding from layout cy through data
 * binding with the default component, and the concrete subclass fills each final field once.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.sysaza.phone.manager.robo.ai.fa.R;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View divider;

    @NonNull
    public final View topView;

    public MenuBaseBinding(Object bindingComponent, View root, ConstraintLayout background, ImageView icon, TextView titleText, TextView countText, TextView actionText, View divider, View topView) {
        // No local observable fields are reserved, so this row watches no observables.
        super(bindingComponent, root, 0);
        this.background = background;
        this.icon = icon;
        this.titleText = titleText;
        this.countText = countText;
        this.actionText = actionText;
        this.divider = divider;
        this.topView = topView;
    }

    @NonNull
    public static MenuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the binding class generated for layout cy, typed as MenuBaseBinding
        // through the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
