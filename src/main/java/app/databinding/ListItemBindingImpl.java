/*
 * Concrete binding for the list item row. Five ids place the row's widgets in array slots 1 to 5,
 * and the constructor passes them to the base in its own parameter order. A dirty flag, guarded by
 * this object's lock, signals pending work. No variables are bound, so a rebind only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.vungle.ads.R;

public class ListItemBindingImpl
  extends ListItemBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.tf, 2);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ts, 3);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.bx, 4);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zx, 5);
  }
  
  public ListItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Six slots: the root plus the five ids in the table.
    this(root, component, mapBindings(component, root, 6, null, sViewsWithIds));
  }
  
  private ListItemBindingImpl(View root, DataBindingComponent component, Object[] views)
  {
    // The slots follow the id table: 4 is title, 1 is icon, 2 is the check box, 3 is subtitle and
    // 5 is value.
    super(component, root, (TextView)views[4], (ImageView)views[1], (CheckBox)views[2], (TextView)views[3], (TextView)views[5]);
    // Starts fully dirty until invalidateAll sets it to 1L.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    // Queues the initial rebind once the fields are set.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions to evaluate, so only the flag is reset.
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
        // The flag is nonzero from invalidateAll until executeBindings runs.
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
    // Called after the lock is released, once the flag is already set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
