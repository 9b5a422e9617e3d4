/*
 * Concrete binding for the text item layout. Four ids are mapped into slots 1 to 4, but only slot
 * 1 reaches the base class, as textView. A synchronized dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class TextItemBindingImpl extends TextItemBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.yr, 1);
    sViewsWithIds.put(R.id.lu, 2);
    sViewsWithIds.put(R.id.yq, 3);
    sViewsWithIds.put(R.id.uy, 4);
  }
  
  public TextItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Five slots: the root at 0 and the four ids from the table at 1 to 4.
    this(root, component, mapBindings(component, root, 5, null, sViewsWithIds));
  }
  
  private TextItemBindingImpl(View root, DataBindingComponent component, Object[] views)
  {
    // Only slot 1 is handed to the base, as textView.
    super(component, root, (TextView)views[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No bindings to run, so only the flag is reset.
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
      // Narrows the flag to one bit under the lock before calling requestRebind outside it.
      this.mDirtyFlags = 1L;
    }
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
