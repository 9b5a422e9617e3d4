/*
 * Abstract holder for a screen with a RecyclerView and two included bindings, header and guide,
 * which a concrete subclass maps from the inflated views and passes in.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHome2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HomeHeaderBinding header;
    @NonNull
    public final HomeGuideBinding guide;

    public FragmentHome2Binding(Object bindingComponent, View view, RecyclerView recyclerView, HomeHeaderBinding header, HomeGuideBinding guide) {
        // Two local observable-field slots are reserved.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.header = header;
        this.guide = guide;
    }

}
