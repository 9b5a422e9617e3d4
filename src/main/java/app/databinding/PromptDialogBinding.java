/*
 * Holds a dialog layout's title TextView and RatingBar as final fields, filled once by a subclass
 * constructor that maps them from the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.dialog.RatingBar;

public abstract class PromptDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar dialogView;

    public PromptDialogBinding(Object bindingComponent, View view, TextView titleText, RatingBar dialogView) {
            super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.dialogView = dialogView;
    }

}
