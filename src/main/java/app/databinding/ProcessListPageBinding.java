/*
 * Abstract binding for the process list page. It holds an empty-or-retry view, a ConstraintLayout
 * Group, the RecyclerView, a scan status card, a divider and a count label as final fields. The
 * Group lets callers show or hide all the views it references in one call. The subclass supplies
 * every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;

/**
 * Widgets for process list page
 */
public abstract class ProcessListPageBinding extends ViewDataBinding {
   @NonNull
   public final EmptyAndRetryView emptyRetryView;

   @NonNull
   public final Group group;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final ScanStatusView customCardView;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView countText;

   public ProcessListPageBinding(Object _bindingComponent, View _root,
      EmptyAndRetryView emptyRetryView, Group group, RecyclerView recyclerView,
      ScanStatusView customCardView, View divider, TextView countText) {
      super(_bindingComponent, _root, 0);
      this.emptyRetryView = emptyRetryView;
      this.group = group;
      this.recyclerView = recyclerView;
      this.customCardView = customCardView;
      this.divider = divider;
      this.countText = countText;
   }
}
