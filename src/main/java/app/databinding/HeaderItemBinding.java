/*
 * Base binding that keeps a content view, a ScanStatusView and a ListPageBinding for an included
 * layout. The base class is told of one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

/**
 * The included layout's binding goes first in the constructor, ahead of the two views.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final View content;

  @NonNull
  public final ListPageBinding headerBar;

  @NonNull
  public final ScanStatusView progressView;

  public HeaderItemBinding(Object _bindingComponent, View _root,
      ListPageBinding headerBar, ScanStatusView progressView, View content) {
    super(_bindingComponent, _root, 1);
    this.headerBar = headerBar;
    this.progressView = progressView;
    this.content = content;
  }
}
