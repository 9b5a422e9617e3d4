package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the junk clean screen: the clean animation include. */
public abstract class CleanActivityBinding extends ViewDataBinding {
    public RepeatFileAnimationBinding animationLayout;

    public CleanActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
