/*
 * Concrete binding for the check-item row. The id table assigns each row widget a slot in the
 * array built by mapBindings, and the constructor hands those slots to the base fields. A dirty
 * flag, guarded by this object's lock, is set by invalidateAll and cleared by executeBindings. No
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckItemBindingImpl3
  extends CheckItemBinding3
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.l0, 1);
    sViewsWithIds.put(R.id.l_, 2);
    sViewsWithIds.put(R.id.l3, 3);
    sViewsWithIds.put(R.id.ha, 4);
  }
  
  public CheckItemBindingImpl3(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Five slots: the root at 0 and the four ids from the table at 1 to 4.
    this(root, component, mapBindings(component, root, 5, null, sViewsWithIds));
  }
  
  private CheckItemBindingImpl3(View root, DataBindingComponent component, Object[] views)
  {
    // Slot 4 goes to background, 1 to icon, 3 to the check box and 2 to title, following the id
    // table above.
    super(component, root, (View)views[4], (ImageView)views[1], (AppCompatCheckBox)views[3], (TextView)views[2]);
    // All bits are marked dirty until invalidateAll narrows the flag to 1L.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    // Requests the initial rebind once every field is in place.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // With no bound expressions, clearing the flag is the whole rebind.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero flag means a rebind was requested but has not yet run.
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
    // requestRebind is called outside the lock, after the flag is already set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as handled without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
