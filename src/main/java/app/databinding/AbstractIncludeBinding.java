/*
 * Base binding for a screen that nests an included ButtonListBinding next to a ScanStatusView and
 * a divider view. Those are fixed at construction, while resultInclude is a plain mutable field
 * that stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class AbstractIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ButtonListBinding contentInclude;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ScanStatusView customView;

    /** The result part of the screen; the Impl sets it. */
    public ResultIncludeBinding resultInclude;

    public AbstractIncludeBinding(final Object _bindingComponent, View _root,
                                     final ButtonListBinding contentInclude, final ScanStatusView customView,
                                     final View dividerView) {
        // One observable field slot is reserved here, where the plain bases pass 0.
        super(_bindingComponent, _root, 1);
        this.contentInclude = contentInclude;
        this.customView = customView;
        this.dividerView = dividerView;
    }
}
