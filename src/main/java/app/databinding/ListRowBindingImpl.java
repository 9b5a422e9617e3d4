/*
 * Concrete binding for a list row whose root is a FrameLayout. Twelve ids place the row's widgets
 * in slots 1 to 12. The constructor hands ten of them to the base class and keeps the root in a
 * field of its own. Like the other simple bindings, a dirty flag under the object's lock is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ListRowBindingImpl
  extends ListRowBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final FrameLayout mboundView0;
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.h2, 1);
    sViewsWithIds.put(R.id.gx, 2);
    sViewsWithIds.put(R.id.gu, 3);
    sViewsWithIds.put(R.id.h1, 4);
    sViewsWithIds.put(R.id.h0, 5);
    sViewsWithIds.put(R.id.gt, 6);
    sViewsWithIds.put(R.id.gz, 7);
    sViewsWithIds.put(R.id.gy, 8);
    sViewsWithIds.put(R.id.gn, 9);
    sViewsWithIds.put(R.id.dj, 10);
    sViewsWithIds.put(R.id.go, 11);
    sViewsWithIds.put(R.id.gq, 12);
  }
  
  public ListRowBindingImpl(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // Thirteen slots: the root at 0 plus the twelve ids.
    this(root, component, mapBindings(component, root, 13, null, sViewsWithIds));
  }
  
  private ListRowBindingImpl(View root, DataBindingComponent component, Object[] views)
  {
    // The views go to the base in its parameter order, not slot order: slot 10 first, then 9, 11,
    // 12, 6, 3, 2, 8, 5 and 1.
    super(component, root, (View)views[10], (TextView)views[9], (TextView)views[11], (ImageView)views[12], (LinearLayout)views[6], (LinearLayout)views[3], (TextView)views[2], (TextView)views[8], (TextView)views[5], (TextView)views[1]);
    this.mDirtyFlags = -1L;
    // Slot 0 is always the root view that mapBindings started from.
    this.mboundView0 = ((FrameLayout)views[0]);
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No bound values, so the rebind only clears the flag.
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
      // One dirty bit is enough because nothing else is tracked.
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
