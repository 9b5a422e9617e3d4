package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class FrameBindingImpl
  extends FrameBinding
{
  public long mDirtyFlags;
  
  public FrameBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    super(component, root, (FrameLayout)ViewDataBinding.m(component, root, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    this.frame.setTag(null);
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
