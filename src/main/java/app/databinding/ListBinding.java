/*
 * Base binding for a list screen that keeps a RecyclerView, an empty-state TextView and a loading
 * view. The base class is told of no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View loading;

  /**
   * The RecyclerView comes first, then the empty text, then the loading view.
   */
  public ListBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView emptyText, View loading) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.emptyText = emptyText;
    this.loading = loading;
  }
}
