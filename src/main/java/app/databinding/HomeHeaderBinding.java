/*
 * Abstract holder for a single TextView button, set once by the concrete subclass; no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;

    public HomeHeaderBinding(Object bindingComponent, View view, TextView button) {
        super(bindingComponent, view, 0);
        this.button = button;
    }

}
