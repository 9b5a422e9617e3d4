/*
 * Abstract binding for a layout whose content is an included child layout, exposing that child's
 * binding as header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeContainerBinding extends ViewDataBinding
{
  @NonNull
  public final AbstractPlainBinding header;
  
  public IncludeContainerBinding(Object component, View root, AbstractPlainBinding header)
  {
    super(component, root, 1);
    this.header = header;
  }
}
