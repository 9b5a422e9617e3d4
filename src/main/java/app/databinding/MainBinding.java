/*
 * Abstract holder for a screen with three included bindings, an expandable list, a bottom bar, a
 * toolbar view, and select and cancel buttons. The concrete subclass fills every field once
 * through the constructor. The getters return the same included bindings under other names, so
 * either access path reaches one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedIconBinding toolbarInclude;

    @NonNull
    public final LottieBinding loadingInclude;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearBaseBinding linearBaseInclude;

    public MainBinding(Object bindingComponent, View root, AnimatedIconBinding toolbarInclude, LottieBinding loadingInclude, LinearLayout bottomBar, ExpandableListView listView, View toolbar, TextView selectButton, TextView cancelButton, LinearBaseBinding linearBaseInclude) {
        // No local observable fields are reserved.
        super(bindingComponent, root, 0);
        this.toolbarInclude = toolbarInclude;
        this.loadingInclude = loadingInclude;
        this.bottomBar = bottomBar;
        this.listView = listView;
        this.toolbar = toolbar;
        this.selectButton = selectButton;
        this.cancelButton = cancelButton;
        this.linearBaseInclude = linearBaseInclude;
    }

    // The screen reads the included bindings as topLayout, bottomLayout and extraLayout.
    public AnimatedIconBinding getTopLayout() {
        // Returns the field itself, not a copy, so changes made through either name act on one
        // binding.
        return toolbarInclude;
    }

    public LottieBinding getBottomLayout() {
        // This is the same object as loadingInclude.
        return loadingInclude;
    }

    public LinearBaseBinding getExtraLayout() {
        return linearBaseInclude;
    }
}
