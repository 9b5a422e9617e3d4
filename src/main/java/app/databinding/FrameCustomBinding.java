/*
 * Holds a frame layout, a ScanStatusView, a spacer view and two included child bindings for a
 * header and footer as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ScanStatusView;

public abstract class FrameCustomBinding extends ViewDataBinding {
  @NonNull
  public final IncludedHeaderBinding header;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ScanStatusView statusView;

  @NonNull
  public final IncludedFooterBinding footer;

  @NonNull
  public final View spacer;

  public FrameCustomBinding(Object _bindingComponent, View _root,
      IncludedHeaderBinding header, FrameLayout frameLayout, ScanStatusView statusView,
      IncludedFooterBinding footer, View spacer) {
    // Passes 2 as the local field count, reserving two observed-value slots in the base binding.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.frameLayout = frameLayout;
    this.statusView = statusView;
    this.footer = footer;
    this.spacer = spacer;
  }
}
