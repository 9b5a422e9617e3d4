/*
 * Holds a progress overlay's views as final fields set once by a subclass constructor: a
 * FrameLayout container, a ScanStatusView, a ProgressBar, an overlay view and a message text. The
 * zero passed to ViewDataBinding means this layout observes no fields, so nothing here triggers a
 * rebind by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class ProgressOverlayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ScanStatusView progressView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView messageText;

    public ProgressOverlayBinding(Object bindingComponent, View view, FrameLayout container, ScanStatusView progressView, ProgressBar progressBar, View overlay, TextView messageText) {
            super(bindingComponent, view, 0);
        this.container = container;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.overlay = overlay;
        this.messageText = messageText;
    }

}
