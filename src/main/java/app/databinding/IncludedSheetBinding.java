/*
 * Base for a binding that holds only its root view and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedSheetBinding extends ViewDataBinding {
    public IncludedSheetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
