/*
 * Base binding exposing one content view; its constructor takes the root first and the binding
 * component last, so arguments must be passed in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;

    public AbstractContentBinding(View _root, View contentView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }
}
