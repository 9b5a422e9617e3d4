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
 * The photo scan screen: a list of found photo groups, with a header and a panel inflated on demand
 */
public abstract class ActivityPhotoScanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ViewStubProxy headerStub;

    @NonNull
    public final ViewStubProxy linearStub;

    /** The scanning animation over the list. */
    @NonNull
    public final LottieBinding scanningLayout;

    @NonNull
    public final TextView selectLabel;

    @NonNull
    public final CheckBox selectAllCheck;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView actionButton;

    /** The banner ad's frame. */
    @NonNull
    public final FrameLayout t;

    public ActivityPhotoScanBinding(Object bindingComponent, View root, RecyclerView recycler,
            ViewStubProxy headerStub, ViewStubProxy linearStub, LottieBinding scanningLayout, TextView selectLabel,
            CheckBox selectAllCheck, View emptyView, TextView countText, TextView actionButton, FrameLayout t) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
        this.headerStub = headerStub;
        this.linearStub = linearStub;
        this.scanningLayout = scanningLayout;
        this.selectLabel = selectLabel;
        this.selectAllCheck = selectAllCheck;
        this.emptyView = emptyView;
        this.countText = countText;
        this.actionButton = actionButton;
        this.t = t;
    }
}
