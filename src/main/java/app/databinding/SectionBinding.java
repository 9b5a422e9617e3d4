/*
 * Holds the two views of a section layout, a SectionContentView and a plain View, for a subclass
 * to fill; both are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.SectionContentView;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final SectionContentView recyclerView;

  @NonNull
  public final View statusBarView;

  public SectionBinding(Object _bindingComponent, View _root, SectionContentView recyclerView,
      View statusBarView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }
}
