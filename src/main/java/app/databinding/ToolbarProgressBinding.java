package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ToolbarProgressBinding extends DetailPageBinding
{
  @Nullable
  public static final ViewDataBinding.h_2 sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  
  static
  {
    sIncludes = new ViewDataBinding.h_2(13);
    // layouts included into the view at index 1, bound at indexes 3 to 7
    sIncludes.a(1, new int[] { 3, 4, 5, 6, 7 }, new int[] { R.layout.h4, R.layout.h5, R.layout.h5, R.layout.h5, R.layout.h5 }, new String[] { StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.r6, 8);
    sViewsWithIds.put(R.id.r7, 9);
    sViewsWithIds.put(R.id.r5, 10);
    sViewsWithIds.put(R.id.rb, 11);
    sViewsWithIds.put(R.id.rc, 12);
  }
  
  public ToolbarProgressBinding(@NonNull View root, @Nullable l_2 component)
  {
    this(root, component, ViewDataBinding.m(component, root, 13, sIncludes, sViewsWithIds));
  }
  
  private ToolbarProgressBinding(View root, l_2 component, Object[] views)
  {
    super(component, root, (AbstractImageTwoTextBinding)views[4], (AbstractImageLabelBinding)views[3], (TextView)views[10], (ProgressBar)views[8], (TextView)views[9], (TextView)views[12], (AbstractImageTwoTextBinding)views[5], (View)views[2], (AbstractImageTwoTextBinding)views[6], (AbstractImageTwoTextBinding)views[7]);
    this.mDirtyFlags = -1L;
    if (this.content != null) {
      this.content.j = this;
    }
    if (this.headerBar != null) {
      this.headerBar.j = this;
    }
    ((ConstraintLayout)views[0]).setTag(null);
    ((ConstraintLayout)views[1]).setTag(null);
    if (this.leftButton != null) {
      this.leftButton.j = this;
    }
    if (this.rightButton != null) {
      this.rightButton.j = this;
    }
    if (this.closeButton != null) {
      this.closeButton.j = this;
    }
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
    this.headerBar.c();
    this.content.c();
    this.leftButton.c();
    this.rightButton.c();
    this.closeButton.c();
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
    if (this.headerBar.g()) {
      return true;
    }
    if (this.content.g()) {
      return true;
    }
    if (this.leftButton.g()) {
      return true;
    }
    if (this.rightButton.g()) {
      return true;
    }
    if (this.closeButton.g()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void k()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 32L;
    }
    this.headerBar.k();
    this.content.k();
    this.leftButton.k();
    this.rightButton.k();
    this.closeButton.k();
    o();
  }
}
