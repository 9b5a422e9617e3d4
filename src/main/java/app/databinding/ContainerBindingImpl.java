/*
 * Binding for a container layout whose only bound content is an included child layout. The child
 * binding is created during view mapping and linked to this binding as its container. Every
 * invalidate, rebind and pending check of the container is then passed on to that child. The
 * container's own flag is read and written under its lock, while the calls into the child happen
 * after the lock is released.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ContainerBindingImpl extends IncludeContainerBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public long mDirtyFlags;
  
  static
  {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // layout included into the root view, bound at index 1
    sIncludes.setIncludes(0, new String[] {"ca"}, new int[] { 1 }, new int[] { R.layout.ca });
  }
  
  public ContainerBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Two slots: the root at 0 and the included layout's binding at 1; no id table is needed.
    this(root, component, mapBindings(component, root, 2, sIncludes, null));
  }
  
  private ContainerBindingImpl(View root, DataBindingComponent component, Object[] views)
  {
    // For an included layout, mapBindings stores the child's binding in slot 1, not a view, and
    // that binding becomes header.
    super(component, root, (AbstractPlainBinding)views[1]);
    this.mDirtyFlags = -1L;
    if (this.header != null) {
      // Links header to this binding as its container.
      setContainedBinding(this.header);
    }
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    // Also invalidates header, so the first rebind covers both layouts.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    // Runs the child's pending bindings after the container's own flag has been cleared.
    executeBindingsOn(this.header);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The container counts as pending while either its own flag or the header's bindings are
    // outstanding.
    if (this.header.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    // Invalidating the child as well lets one requestRebind refresh both layouts.
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
