/*
 * Abstract binding whose layout is a single FrameLayout, exposed as frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding
{
  @NonNull
  public final FrameLayout frame;
  
  public FrameBinding(Object component, View root, FrameLayout frame)
  {
    super(component, root, 0);
    this.frame = frame;
  }
}
