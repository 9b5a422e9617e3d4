/*
 * Keeps the ConstraintLayout container, icon image and label text of a row layout as final fields.
 * A subclass constructor fills them once after mapping the views from the inflated view, and the
 * zero passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;

    public CardRowBinding(Object bindingComponent, View view, ConstraintLayout container, ImageView iconView, TextView labelText) {
            super(bindingComponent, view, 0);
        this.container = container;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
