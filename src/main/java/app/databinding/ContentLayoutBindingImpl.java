/*
 * Concrete binding for ContentLayoutBinding that also drives two included layouts. mapBindings
 * fills seven slots and creates child bindings for the includes in slots 2 and 3. The constructor
 * then links those children to this parent, and each invalidate, pending check and rebind pass
 * here is forwarded to both children. The binding's own dirty mask has no variables behind it, so
 * a pass only clears that mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ContentLayoutBindingImpl extends ContentLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0, the toolbar-id view at 1, the two includes at 2 and 3, and three
    // id-mapped views at 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] layoutNames = new String[2];
    layoutNames[0] = "dl";
    layoutNames[1] = "h6";
    // The includes are children of the view in slot 0. Layout dl goes to slot 2 and layout h6 to
    // slot 3, so the names, slot indexes and layout ids must stay in the same order.
    sIncludes.setIncludes(0, layoutNames, new int[] {2, 3}, new int[] {R.layout.dl, R.layout.h6});
    sViewsWithIds = new SparseIntArray();
    // This id comes from a library R class rather than the app's own, yet it still places its view
    // in slot 1.
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.f4, 4);
    sViewsWithIds.put(R.id.ss, 5);
    sViewsWithIds.put(R.id.io, 6);
  }

  public long mDirtyFlags = -1L;

  public ContentLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes actionBar and slot 3 becomes buttonBar, as set up by the includes above; slot
    // 1 becomes divider, slot 4 rootLayout, slot 5 progressView and slot 6 frameLayout.
    super(root, (View) bindings[1], (FrameLayout) bindings[6], (ConstraintLayout) bindings[4], (ScanStatusView) bindings[5], (ActionBarBinding) bindings[2], (IncludedHeaderBinding) bindings[3], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Linking each child to this parent routes the child's rebind requests through this binding,
    // so one pass covers all three.
    setContainedBinding(this.buttonBar);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is one bit above the two local fields given to the base constructor.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated as well, so a full invalidate also rebinds both included layouts.
    actionBar.invalidateAll();
    buttonBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts as pending for this binding.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (buttonBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Children run their pending bindings inside this pass, after this binding's own mask has been
    // cleared.
    executeBindingsOn(actionBar);
    executeBindingsOn(buttonBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted but stores nothing, because this layout declares no
    // variables to bind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
