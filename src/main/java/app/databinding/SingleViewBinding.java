/*
 * Base binding that keeps one ScanStatusView as a public final field. The base class watches no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class SingleViewBinding extends ViewDataBinding {
  @NonNull
  public final ScanStatusView progressView;

  public SingleViewBinding(Object _bindingComponent, View _root,
      ScanStatusView progressView) {
    super(_bindingComponent, _root, 0);
    this.progressView = progressView;
  }
}
