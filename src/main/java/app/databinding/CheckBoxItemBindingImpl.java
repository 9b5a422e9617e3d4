/*
 * Concrete binding for the check box row. A static id table tells the library's view walk which
 * array slot each identified view lands in. The constructor then picks the check box and the
 * divider out of that array. A single dirty flag tracks whether a rebind is pending. No variables
 * or observable fields are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ironsource.sdk.mediation.R;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.s7, 2);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ea, 3);
  }
  
  public CheckBoxItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Walks the layout into a four-slot array: the root at 0 plus the three ids from the table.
    this(root, component, mapBindings(component, root, 4, null, sViewsWithIds));
  }
  
  private CheckBoxItemBindingImpl(View root, DataBindingComponent component, Object[] views)
  {
    // Slot 3 becomes the check box and slot 1 the divider, following the id table.
    super(component, root, (AppCompatCheckBox)views[3], (View)views[1]);
    // -1L sets every bit dirty until invalidateAll below replaces it with 1L.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings reports true until that rebind runs.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so a rebind only zeroes the flag, which makes hasPendingBindings return
      // false.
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
