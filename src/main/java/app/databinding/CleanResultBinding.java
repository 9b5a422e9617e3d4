package app.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Result part of the thumbnail clean screen: the list, the total size and the clean button. */
public class CleanResultBinding {
    public final RecyclerView listView;
    public final TextView totalSizeView;
    public final TextView totalSizeUnit;
    public final TextView recycleButton;

    public CleanResultBinding(RecyclerView listView, TextView totalSizeView, TextView totalSizeUnit,
            TextView recycleButton) {
        this.listView = listView;
        this.totalSizeView = totalSizeView;
        this.totalSizeUnit = totalSizeUnit;
        this.recycleButton = recycleButton;
    }

    /** The list, under the name the screen gives it. */
    public RecyclerView getRecyclerView() {
        return listView;
    }

    /** The clean button, under the name the screen gives it. */
    public TextView getActionButton() {
        return recycleButton;
    }
}
