/*
 * Base binding holding three text views in final fields, taken in the order first, second, third
 * after the component and root; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public AbstractThreeTextBinding(final Object _bindingComponent, View _root,
@NonNull final TextView firstText, @NonNull final TextView secondText,
@NonNull final TextView thirdText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
