/*
 * Abstract base holding one nested LottieOnlyBinding for an included layout, with one local
 * observer slot reserved for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding {
  public IncludeBinding(Object _bindingComponent, View _root, LottieOnlyBinding header) {
    super(_bindingComponent, _root, 1);
    this.header = header;
  }

  @NonNull
  public final LottieOnlyBinding header;
}
