/*
 * Abstract base for a layout whose views are an InterceptTouchLayout, a RecyclerView and two
 * TextViews. It stores them in final fields and passes zero local observer slots to
 * ViewDataBinding, as it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.InterceptTouchLayout;

public abstract class RecyclerBinding extends ViewDataBinding {
  public RecyclerBinding(Object _bindingComponent, View _root,
      InterceptTouchLayout toolbar, RecyclerView list, TextView summary, TextView footer) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.list = list;
    this.summary = summary;
    this.footer = footer;
  }

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView footer;

  @NonNull
  public final InterceptTouchLayout toolbar;
}
