/*
 * Holds the seven views of a result-list layout for the screen that drives it. A subclass passes
 * the views to the constructor, and the fields then stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A result list under a size header: the header bar, its icon and total, the list and the clean button (frameLayout). */
public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final View actionBar;
    @NonNull
    public final TextView frameLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView sizeText;

    /**
     * The 0 passed up is the count of observable fields the binding watches; with none, no data
     * change triggers a rebind on its own.
     */
    public ActionBarBinding(Object bindingComponent, View root, View actionBar, TextView frameLayout, ImageView icon,
            ConstraintLayout rootLayout, RecyclerView recycler, TextView totalText, TextView sizeText) {
        super(bindingComponent, root, 0);
        this.actionBar = actionBar;
        this.frameLayout = frameLayout;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.recycler = recycler;
        this.totalText = totalText;
        this.sizeText = sizeText;
    }
}
