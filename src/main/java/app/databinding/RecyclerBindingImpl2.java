/*
 * Concrete binding for the recycler screen. Two ids map the divider and the RecyclerView into
 * slots, and the root ConstraintLayout comes from slot 0. The constructor wires these into the
 * base fields, then marks the binding dirty so a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public class RecyclerBindingImpl2
  extends RecyclerBinding2
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sf, 2);
  }
  
  public RecyclerBindingImpl2(@NonNull View rootView, @Nullable DataBindingComponent component)
  {
    // Three slots: the root plus the two ids.
    this(rootView, component, mapBindings(component, rootView, 3, null, sViewsWithIds));
  }
  
  private RecyclerBindingImpl2(View rootView, DataBindingComponent component, Object[] views)
  {
    // Slot 0, the layout root itself, becomes root; slot 2 becomes the RecyclerView and slot 1 the
    // divider.
    super(component, rootView, (ConstraintLayout)views[0], (RecyclerView)views[2], (View)views[1]);
    this.mDirtyFlags = -1L;
    // root is the same view as rootView, so its tag is cleared before setRootTag stores this
    // binding there.
    this.root.setTag(null);
    setRootTag(rootView);
    // Schedules the first rebind once construction is done.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // With nothing bound, resetting the flag completes the rebind.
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
      // Sets the dirty bit under the lock, then requests the rebind outside it.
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
