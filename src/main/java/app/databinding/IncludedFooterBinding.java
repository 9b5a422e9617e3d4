package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type FrameCustomBinding gives its included footer row (layout dk). */
public abstract class IncludedFooterBinding extends ViewDataBinding {
  public IncludedFooterBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
