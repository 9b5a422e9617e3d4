/*
 * Holds four typed view references for a list screen: a container frame, a RecyclerView, a title
 * and a divider. A subclass constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    public ListScreenBinding2(Object bindingComponent, View view, FrameLayout frameContainer,
                              RecyclerView itemList, TextView titleText, View dividerView) {
        // Passing 0 registers no observable fields for this layout.
        super(bindingComponent, view, 0);
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
