/*
 * Holds a cleaner row's ContextLayout, its container frame and its title for the code that fills
 * them. A subclass passes the three views in, and no observable field is watched (0).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sysaza.cleaner.app.cusview.ContextLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CleanerItemBinding extends ViewDataBinding {
    @NonNull
    public final ContextLayout contextLayout;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final TextView titleText;

    public CleanerItemBinding(Object bindingComponent, View root, ContextLayout contextLayout, FrameLayout containerFrame, TextView titleText) {
        super(bindingComponent, root, 0);
        this.contextLayout = contextLayout;
        this.containerFrame = containerFrame;
        this.titleText = titleText;
    }
}
