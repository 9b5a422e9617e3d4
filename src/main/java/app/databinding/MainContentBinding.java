/*
 * Holds the main content views as final fields set once by a subclass constructor: a text, a
 * LinearLayout, a RecyclerView, a divider view and a nested AnimatedIconBinding for an included
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final AnimatedIconBinding includedLayout;

    public MainContentBinding(Object bindingComponent, View view, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, View divider, AnimatedIconBinding includedLayout) {
            // The 1 is the local field count given to ViewDataBinding; the other abstract bindings
            // here all pass 0.
            super(bindingComponent, view, 1);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.includedLayout = includedLayout;
    }

}
