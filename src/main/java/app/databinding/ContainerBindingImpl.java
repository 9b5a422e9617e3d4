package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ContainerBindingImpl extends IncludeContainerBinding
{
  @Nullable
  public static final ViewDataBinding.h_2 sIncludes;
  public long mDirtyFlags;
  
  static
  {
    sIncludes = new ViewDataBinding.h_2(2);
    // layout included into the root view, bound at index 1
    sIncludes.a(0, new int[] { 1 }, new int[] { R.layout.ca }, new String[] { StringDecryptor.xorDecode("", "") });
  }
  
  public ContainerBindingImpl(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 2, sIncludes, null));
  }
  
  private ContainerBindingImpl(View root, l_2 component, Object[] views)
  {
    super(component, root, (AbstractPlainBinding)views[1]);
    this.mDirtyFlags = -1L;
    if (this.header != null) {
      this.header.j = this;
    }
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
    }
    this.header.c();
  }
  
  @Override
  public final boolean g()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.header.g()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void k()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    this.header.k();
    o();
  }
}
