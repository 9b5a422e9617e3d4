/*
 * Base binding pairing a WebView with an overlay view, both fixed at construction, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final View overlayView;

    public AbstractWebBinding(Object _bindingComponent, View _root, WebView webView,
           View overlayView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.overlayView = overlayView;
    }
}
