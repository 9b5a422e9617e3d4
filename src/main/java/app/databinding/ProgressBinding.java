/*
 * Abstract binding with no views or fields beyond the root, and zero observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public ProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
