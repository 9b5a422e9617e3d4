/*
 * Base binding with no view fields and no observable fields. It takes the view before the
 * component, the reverse of the order ViewDataBinding expects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
