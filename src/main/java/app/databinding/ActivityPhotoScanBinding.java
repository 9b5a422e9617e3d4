package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo scan screen: a list of found photo groups
 */
public abstract class ActivityPhotoScanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    public ActivityPhotoScanBinding(Object bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }
}
