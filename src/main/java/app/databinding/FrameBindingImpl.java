/*
 * Concrete binding for the single-frame layout. Mapping yields only the root, which the base
 * stores as frame. A dirty flag records whether a rebind is pending, and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class FrameBindingImpl
  extends FrameBinding
{
  public long mDirtyFlags;
  
  public FrameBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // The layout maps to one slot holding the root FrameLayout, so no id table is needed and the
    // root doubles as frame.
    super(component, root, (FrameLayout)mapBindings(component, root, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    // frame is the root view itself, so its tag is cleared before setRootTag stores this binding
    // there.
    this.frame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Marks the binding dirty; requestRebind runs after the lock is released.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled without keeping it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
