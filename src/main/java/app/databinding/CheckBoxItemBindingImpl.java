package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.ironsource.sdk.mediation.R;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.s7, 2);
    sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ea, 3);
  }
  
  public CheckBoxItemBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 4, null, sViewsWithIds));
  }
  
  private CheckBoxItemBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (AppCompatCheckBox)views[3], (View)views[1]);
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
