/*
 * Binds a screen in which a container view includes five child layouts next to a toolbar, a
 * progress bar and several text views. The static tables tell the library's view walk which slots
 * hold plain views and which hold child bindings. The constructor passes both kinds to the base
 * class, links each child binding to this one and schedules a first rebind. After that,
 * invalidating, rebinding and pending checks fan out to every child in a fixed order: headerBar,
 * content, leftButton, rightButton, closeButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ToolbarProgressBinding extends DetailPageBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  
  static
  {
    // Thirteen slots, matching the count given to mapBindings: root at 0, the including view at 1,
    // the toolbar id at 2, the children at 3 to 7 and the other ids at 8 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // layouts included into the view at index 1, bound at indexes 3 to 7
    sIncludes.setIncludes(1, new String[] {"h4", "h5", "h5", "h5", "h5"}, new int[] { 3, 4, 5, 6, 7 }, new int[] { R.layout.h4, R.layout.h5, R.layout.h5, R.layout.h5, R.layout.h5 });
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 2 and 8 to 12, leaving 3 to 7 free for the included layouts.
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.r6, 8);
    sViewsWithIds.put(R.id.r7, 9);
    sViewsWithIds.put(R.id.r5, 10);
    sViewsWithIds.put(R.id.rb, 11);
    sViewsWithIds.put(R.id.rc, 12);
  }
  
  public ToolbarProgressBinding(@NonNull View root, @Nullable DataBindingComponent component)
  {
    // One walk fills the array with plain views and with child bindings, guided by both tables.
    this(root, component, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
  }
  
  private ToolbarProgressBinding(View root, DataBindingComponent component, Object[] views)
  {
    // Slot 3, from layout h4, arrives as the image-and-label binding, and slots 4 to 7, from
    // layout h5, as image-and-two-text bindings; the remaining arguments are plain views from
    // slots 2, 8, 9, 10 and 12.
    super(component, root, (AbstractImageTwoTextBinding)views[4], (AbstractImageLabelBinding)views[3], (TextView)views[10], (ProgressBar)views[8], (TextView)views[9], (TextView)views[12], (AbstractImageTwoTextBinding)views[5], (View)views[2], (AbstractImageTwoTextBinding)views[6], (AbstractImageTwoTextBinding)views[7]);
    this.mDirtyFlags = -1L;
    // Each non-null child binding is linked to this binding as its container.
    if (this.content != null) {
      setContainedBinding(this.content);
    }
    if (this.headerBar != null) {
      setContainedBinding(this.headerBar);
    }
    ((ConstraintLayout)views[0]).setTag(null);
    ((ConstraintLayout)views[1]).setTag(null);
    if (this.leftButton != null) {
      setContainedBinding(this.leftButton);
    }
    if (this.rightButton != null) {
      setContainedBinding(this.rightButton);
    }
    if (this.closeButton != null) {
      setContainedBinding(this.closeButton);
    }
    setRootTag(root);
    // invalidateAll also invalidates every child, so the first rebind covers the whole tree.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // The own flag is cleared under the lock; the children then run their pending bindings
      // outside it.
      this.mDirtyFlags = 0L;
    }
    // Order: headerBar, content, leftButton, rightButton, closeButton, the same order used by
    // hasPendingBindings and invalidateAll.
    executeBindingsOn(this.headerBar);
    executeBindingsOn(this.content);
    executeBindingsOn(this.leftButton);
    executeBindingsOn(this.rightButton);
    executeBindingsOn(this.closeButton);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Returns true as soon as one child reports pending work, so the later children are not asked.
    if (this.headerBar.hasPendingBindings()) {
      return true;
    }
    if (this.content.hasPendingBindings()) {
      return true;
    }
    if (this.leftButton.hasPendingBindings()) {
      return true;
    }
    if (this.rightButton.hasPendingBindings()) {
      return true;
    }
    if (this.closeButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value marks this binding dirty; each child is then invalidated before a single
      // rebind request.
      this.mDirtyFlags = 32L;
    }
    this.headerBar.invalidateAll();
    this.content.invalidateAll();
    this.leftButton.invalidateAll();
    this.rightButton.invalidateAll();
    this.closeButton.invalidateAll();
    // One request for this binding follows the five child invalidations.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
