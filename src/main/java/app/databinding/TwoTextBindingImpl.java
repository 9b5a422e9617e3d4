/*
 * Shows two lines of text from a SpaceInfoSnapshot over an included layout: setInfo stores the
 * snapshot and marks bit 0x1 dirty, and executeBindings writes both texts when bit 0x1 or 0x2 is
 * set, then runs the include in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qihoo.cleandroid.sdk.utils.FormatUtils;
import com.sysaza.cleaner.app.main.guide.SpaceInfoSnapshot;
import com.sysaza.phone.manager.robo.ai.fa.R;

/** Layout c7: the junk size and the used / total storage of the info, over the c8 animation. */
public class TwoTextBindingImpl extends TwoTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Four slots: 0 the root, 1 and 2 the text views, 3 the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"c8"}, new int[] {3}, new int[] {R.layout.c8});
  }

  public long mDirtyFlags = -1L;

  public TwoTextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (LottieOnlyBinding) bindings[3]);
    setContainedBinding(this.headerInclude);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for everything; it differs from setInfo's 0x1, yet the 0x3 mask in
        // executeBindings lets either one rewrite the texts.
        mDirtyFlags = 0x2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return headerInclude.hasPendingBindings();
  }

  @Override
  public void setInfo(@Nullable SpaceInfoSnapshot info) {
    this.mInfo = info;
    synchronized(this) {
        // OR keeps an earlier 0x2: after construction the flags are 0x2, setInfo makes them 0x3,
        // and the next pass sees both.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SpaceInfoSnapshot info = mInfo;
    // A null snapshot passes the mask but skips the block, so the texts keep whatever they last
    // showed.
    if ((dirtyFlags & 0x3L) != 0 && info != null) {
        TextViewBindingAdapter.setText(this.firstText, FormatUtils.formatTrashSize(info.getJunkSize()));
        // The second text is the used size, a slash and the total size, each formatted the same
        // way as the first.
        TextViewBindingAdapter.setText(this.secondText,
            FormatUtils.formatTrashSize(info.getUsedSpace()) + "/" + FormatUtils.formatTrashSize(info.getTotalSpace()));
    }
    // Runs the include's pending bindings in this same pass.
    executeBindingsOn(headerInclude);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A null variable fails instanceof, so this path cannot clear the snapshot; only setInfo(null)
    // does, and other types are ignored while true is still returned.
    if (variable instanceof SpaceInfoSnapshot) {
        setInfo((SpaceInfoSnapshot) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
