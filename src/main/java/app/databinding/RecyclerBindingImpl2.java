package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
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
  
  public RecyclerBindingImpl2(@NonNull View rootView, @Nullable l_2 component)
  {
    this(rootView, component, ViewDataBinding.m(component, rootView, 3, null, sViewsWithIds));
  }
  
  private RecyclerBindingImpl2(View rootView, l_2 component, Object[] views)
  {
    super(component, rootView, (ConstraintLayout)views[0], (RecyclerView)views[2], (View)views[1]);
    this.mDirtyFlags = -1L;
    this.root.setTag(null);
    rootView.setTag(com.sysaza.phone.manager.robo.ai.fa.R.id.g9, this);
    k();
  }
  
  @Override
  public final void a()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean g()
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
  public final void k()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    o();
  }
}
