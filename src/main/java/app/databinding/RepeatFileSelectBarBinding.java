/*
 * Abstract holder for one view, set once by the constructor the implementation calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The select-all bar of the duplicate files list. */
public abstract class RepeatFileSelectBarBinding extends ViewDataBinding {
    @NonNull
    public final View selectAllView;

    public RepeatFileSelectBarBinding(Object bindingComponent, View root, View selectAllView) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.selectAllView = selectAllView;
    }
}
