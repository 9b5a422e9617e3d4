/*
 * Base binding for a screen whose content layout holds a RecyclerView, an empty-and-retry view, a
 * ScanStatusView and a divider. A subclass maps these five views from the inflated layout and
 * passes them in, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;

public abstract class AbstractEmptyRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EmptyAndRetryView emptyView;

    @NonNull
    public final ScanStatusView customView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The order is empty view, content layout, list, status view, divider, which differs from the
     * field order, so callers must follow it.
     */
    public AbstractEmptyRecyclerBinding(Object _bindingComponent, View _root,
           EmptyAndRetryView emptyView, ConstraintLayout contentLayout, RecyclerView recyclerView,
           ScanStatusView customView, View divider) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.customView = customView;
        this.divider = divider;
    }
}
