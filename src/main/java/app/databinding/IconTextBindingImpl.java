package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class IconTextBindingImpl
  extends IconTextBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.sort_name, 1);
    sViewsWithIds.put(R.id.u2, 2);
  }
  
  public IconTextBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 3, null, sViewsWithIds));
  }
  
  private IconTextBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (ImageView)views[2], (TextView)views[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    root.setTag(R.id.g9, this);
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
