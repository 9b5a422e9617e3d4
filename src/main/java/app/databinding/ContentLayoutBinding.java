/*
 * Base binding for a screen layout. It keeps a ConstraintLayout, a FrameLayout, a ScanStatusView
 * and a divider as view fields, and two nested bindings for included layouts. The base class is
 * told of two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScanStatusView progressView;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludedHeaderBinding buttonBar;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * The parameter order differs from the field order: the included bindings follow the views and
   * the binding component comes last, and ContentLayoutBindingImpl passes its arguments in exactly
   * this order.
   */
  public ContentLayoutBinding(View _root, View divider, FrameLayout frameLayout,
      ConstraintLayout rootLayout, ScanStatusView progressView, ActionBarBinding actionBar,
      IncludedHeaderBinding buttonBar, Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.progressView = progressView;
    this.divider = divider;
    this.buttonBar = buttonBar;
    this.actionBar = actionBar;
  }
}
