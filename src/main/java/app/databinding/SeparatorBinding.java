/*
 * Holds one separator view as a final field; the constructor takes the root view first and the
 * binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {

    @NonNull
    public final View separator;

    public SeparatorBinding(View view, View separator, Object bindingComponent) {
            super(bindingComponent, view, 0);
        this.separator = separator;
    }

}
