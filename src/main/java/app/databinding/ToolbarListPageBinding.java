/*
 * Abstract binding for tool pages that holds a header FrameLayout, an outer LinearLayout, a
 * ConstraintLayout, a RecyclerView, a title TextView and a divider view. The subclass locates them
 * in the inflated tree, and the constructor stores each in a final field. The zero passed up means
 * no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Top widgets and list for tool pages
 */
public abstract class ToolbarListPageBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout headerFrame;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final View divider;

   public ToolbarListPageBinding(Object _bindingComponent, View _root, FrameLayout headerFrame,
      LinearLayout contentLayout, ConstraintLayout rootLayout, RecyclerView recyclerView,
      TextView titleView, View divider) {
      super(_bindingComponent, _root, 0);
      this.headerFrame = headerFrame;
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.divider = divider;
   }
}
