package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class AbstractMainContentBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedIconBinding contentInclude;

    @NonNull
    public final CardScreenBinding includeLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ScanStatusView customView;

    public AbstractMainContentBinding(Object _bindingComponent, View _root,
           ConstraintLayout rootLayout, AnimatedIconBinding contentInclude,
           FrameLayout frameContainer, ScanStatusView customView, CardScreenBinding includeLayout,
           View dividerView) {
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.contentInclude = contentInclude;
        this.frameContainer = frameContainer;
        this.customView = customView;
        this.includeLayout = includeLayout;
        this.dividerView = dividerView;
    }
}
