/*
 * Base binding for a main screen that nests two included bindings, an AnimatedIconBinding and a
 * CardScreenBinding, inside a root ConstraintLayout with a frame container, a ScanStatusView and a
 * divider. CleaningPanel is a plain holder of three views outside data binding; the screen keeps
 * one in a mutable field that this constructor does not set, so it is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
    /** The panel shown while the selected files are cleaned. */
    public CleaningPanel cleaningPanel;

    /**
     * Holds a panel root with its icon and info text; the fields are final, so pointing at other
     * views means building a new holder.
     */
    public static class CleaningPanel {
        public final View panelRoot;
        public final ImageView panelIcon;
        public final TextView panelInfo;

        public CleaningPanel(View panelRoot, ImageView panelIcon, TextView panelInfo) {
            this.panelRoot = panelRoot;
            this.panelIcon = panelIcon;
            this.panelInfo = panelInfo;
        }
    }

    public AbstractMainContentBinding(Object _bindingComponent, View _root,
           ConstraintLayout rootLayout, AnimatedIconBinding contentInclude,
           FrameLayout frameContainer, ScanStatusView customView, CardScreenBinding includeLayout,
           View dividerView) {
        // Two observable field slots are reserved, so the base allocates two listener entries.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.contentInclude = contentInclude;
        this.frameContainer = frameContainer;
        this.customView = customView;
        this.includeLayout = includeLayout;
        this.dividerView = dividerView;
    }
}
