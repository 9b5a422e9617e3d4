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
import androidx.databinding.l_2;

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
  
  public ListItemBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 6, null, sViewsWithIds));
  }
  
  private ListItemBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (TextView)views[4], (ImageView)views[1], (CheckBox)views[2], (TextView)views[3], (TextView)views[5]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    root.setTag(com.sysaza.phone.manager.robo.ai.fa.R.id.g9, this);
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
