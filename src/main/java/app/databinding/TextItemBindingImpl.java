package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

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
  
  public TextItemBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 5, null, sViewsWithIds));
  }
  
  private TextItemBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (TextView)views[1]);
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
