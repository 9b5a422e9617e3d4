/*
 * Holds the photo scan screen's views for the screen code. A subclass passes them to the
 * constructor. Two of the fields are ViewStubProxy wrappers for parts that exist only once
 * inflated, and scanningLayout is the binding of an included layout rather than one view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo scan screen: the scanning animation, then the photos found with their count, a select-all
 * bar and the action button; a header and a panel inflated on demand
 */
public abstract class ActivityPhotoScanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * A ViewStubProxy wraps a ViewStub, so the header's views exist only after the stub is
     * inflated; code that reaches into them must inflate it first or check that it has been.
     */
    @NonNull
    public final ViewStubProxy headerStub;

    @NonNull
    public final ViewStubProxy linearStub;

    @NonNull
    public final AnimatedIconBinding scanningLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView selectLabel;

    @NonNull
    public final CheckBox selectAllCheck;

    @NonNull
    public final TextView actionButton;

    /** The banner ad's frame. */
    @NonNull
    public final FrameLayout t;

    public ActivityPhotoScanBinding(Object bindingComponent, View root, RecyclerView recycler,
            ViewStubProxy headerStub, ViewStubProxy linearStub, AnimatedIconBinding scanningLayout,
            View emptyView, TextView countText, TextView selectLabel, CheckBox selectAllCheck,
            TextView actionButton, FrameLayout t) {
        // No observable fields are watched (0), so the views change only when the screen code sets
        // them.
        super(bindingComponent, root, 0);
        this.recycler = recycler;
        this.headerStub = headerStub;
        this.linearStub = linearStub;
        this.scanningLayout = scanningLayout;
        this.emptyView = emptyView;
        this.countText = countText;
        this.selectLabel = selectLabel;
        this.selectAllCheck = selectAllCheck;
        this.actionButton = actionButton;
        this.t = t;
    }
}
