package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

// ScanEntryActivity (R.layout.b2) reads none of the views, so no fields are kept.
public abstract class ToolbarBinding extends ViewDataBinding {
  public ToolbarBinding(Object _bindingComponent, View _root, View toolbar, Button secondButton,
      Button firstButton) {
    super(_bindingComponent, _root, 0);
  }
}
