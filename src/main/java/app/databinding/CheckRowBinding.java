/*
 * Holds a row layout's checkbox, ConstraintLayout, image and overlay view. A static inflate builds
 * the binding from the layout resource through the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckRowBinding extends ViewDataBinding {

    /**
     * Used as the local field count given to ViewDataBinding, so zero means the row observes no
     * fields.
     */
    public final static int viewTypeId = 0;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    public CheckRowBinding(Object bindingComponent, View view, CheckBox checkBox, ConstraintLayout rootLayout, ImageView imageView, View overlay) {
            super(bindingComponent, view, viewTypeId);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.overlay = overlay;
    }

    @NonNull
    public static CheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.cf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
