/*
 * Abstract holder for ten views of a scanning screen: a RecyclerView, an icon with its background
 * view, several text labels and buttons, and an idle view with its hint. The concrete subclass
 * finds each view in the inflated tree and passes them to the constructor in this order. The
 * fields are final, so they are fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeScanBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView scanButton;
    @NonNull
    public final View iconBackground;
    @NonNull
    public final ImageView iconButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View idleView;
    @NonNull
    public final TextView idleHint;

    public FragmentHomeScanBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView scanButton, View iconBackground, ImageView iconButton, TextView primaryText, TextView secondaryText, TextView actionButton, TextView labelText, View idleView, TextView idleHint) {
        // No observable fields are tracked, so the subclass's onFieldChange never has a field to
        // react to.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.scanButton = scanButton;
        this.iconBackground = iconBackground;
        this.iconButton = iconButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.idleView = idleView;
        this.idleHint = idleHint;
    }

}
