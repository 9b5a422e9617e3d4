/*
 * Abstract holder for a CleanerStatusView and a TextView, both final and set once by the
 * constructor the implementation calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.CleanerStatusView;

/** The duplicate files list and its clean button. */
public abstract class RepeatFileStatusBinding extends ViewDataBinding {
    @NonNull
    public final CleanerStatusView statusView;
    @NonNull
    public final TextView sizeText;

    public RepeatFileStatusBinding(Object bindingComponent, View root, CleanerStatusView statusView, TextView sizeText) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.sizeText = sizeText;
    }
}
