/*
 * Base binding with no view fields beyond the root, tracking no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {
    public AbstractPlainBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
