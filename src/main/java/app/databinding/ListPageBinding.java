/*
 * Abstract base exposing a list, an empty-and-retry view, a delete button, a progress bar, a hint,
 * a background, a constraint Group and three included rows bound as IconTextBinding. Its
 * constructor stores the ten references in final fields for subclasses and callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.lib.widget.EmptyAndRetryView;

public abstract class ListPageBinding extends ViewDataBinding {
  public ListPageBinding(Object _bindingComponent, View _root,
      Group group, Button deleteButton, EmptyAndRetryView emptyView, RecyclerView listView,
      IconTextBinding firstItem, IconTextBinding secondItem, IconTextBinding thirdItem,
      ProgressBar progress, TextView hint, View background) {
    // Three local observer slots matches the three nested IconTextBinding fields.
    super(_bindingComponent, _root, 3);
    this.group = group;
    this.deleteButton = deleteButton;
    this.emptyView = emptyView;
    this.listView = listView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.progress = progress;
    this.hint = hint;
    this.background = background;
  }

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final IconTextBinding secondItem;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all of its referenced
   * views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final IconTextBinding firstItem;

  @NonNull
  public final IconTextBinding thirdItem;

  @NonNull
  public final View background;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final EmptyAndRetryView emptyView;

  @NonNull
  public final TextView hint;
}
