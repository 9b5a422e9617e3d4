/*
 * Concrete binding for PagerLayoutBinding. mapBindings fills six slots and creates child bindings
 * for the includes in slots 3 and 4. The constructor links those children to this parent, then
 * clears the mapping tags of the two tagged container views. Invalidation, pending checks and
 * rebind passes go to both children, while this binding's own mask only gets cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root ConstraintLayout at 0, a LinearLayout at 1, the toolbar-id view at 2,
    // the includes at 3 and 4, and the R.id.a0z view at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] layoutNames = new String[2];
    layoutNames[0] = "h6";
    layoutNames[1] = "he";
    // Both includes are children of the slot 0 view: layout h6 goes to slot 3 and layout he to
    // slot 4, so names, slots and layout ids must stay aligned.
    sIncludes.setIncludes(0, layoutNames, new int[] {3, 4}, new int[] {R.layout.h6, R.layout.he});
    sViewsWithIds = new SparseIntArray();
    // This id comes from a library R class, not the app's own, and fills slot 2.
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.a0z, 5);
  }

  public long mDirtyFlags = -1L;

  public PagerLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes buttonBar, slot 4 tabBar, slot 2 overlay and slot 5 pager.
    super(bindingComponent, root, (IncludedHeaderBinding) bindings[3], (LottieBinding) bindings[4], (View) bindings[2], (ViewPager2) bindings[5]);
    // Linking each child before invalidateAll routes its rebind requests through this parent from
    // the start.
    setContainedBinding(this.buttonBar);
    setContainedBinding(this.tabBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The LinearLayout in slot 1 is found by its tag and not kept in a field, so only its tag is
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is one bit above the two local fields given to the base constructor.
        mDirtyFlags = 0x4L;
    }
    // Both children are invalidated, so a full invalidate also rebinds the included layouts.
    buttonBar.invalidateAll();
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending for this binding.
    if (buttonBar.hasPendingBindings()) {
        return true;
    }
    if (tabBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Children run their bindings in this pass, buttonBar first and then tabBar.
    executeBindingsOn(buttonBar);
    executeBindingsOn(tabBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it, since no variables are declared here.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
