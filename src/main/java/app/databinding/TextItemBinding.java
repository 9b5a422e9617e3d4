/*
 * Abstract binding that exposes one TextView from its layout as textView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding
{
  @NonNull
  public final TextView textView;
  
  public TextItemBinding(Object component, View root, TextView textView)
  {
    super(component, root, 0);
    this.textView = textView;
  }
}
