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
import androidx.databinding.l_2;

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
  
  public ListRowBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 13, null, sViewsWithIds));
  }
  
  private ListRowBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (View)views[10], (TextView)views[9], (TextView)views[11], (ImageView)views[12], (LinearLayout)views[6], (LinearLayout)views[3], (TextView)views[2], (TextView)views[8], (TextView)views[5], (TextView)views[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((FrameLayout)views[0]);
    this.mboundView0.setTag(null);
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
