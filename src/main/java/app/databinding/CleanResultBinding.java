package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Result part of the junk clean screen: the list, the total size and the clean button. */
public abstract class CleanResultBinding extends ViewDataBinding {
    public RecyclerView listView;
    public TextView totalSizeView;
    public TextView totalSizeUnit;
    public TextView recycleButton;

    public CleanResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
