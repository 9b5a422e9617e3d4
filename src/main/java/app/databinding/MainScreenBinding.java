/*
 * Binds the main screen: a ConstraintLayout root with two included layouts and twelve tagged
 * views. The constructor maps all fifteen slots at once and passes the main views and both
 * included bindings to the superclass. It then builds a CleaningPanel from three views, fills five
 * view fields on includeLayout, and registers each included binding as contained. Invalidation and
 * binding passes then reach both included bindings, and pending work in either one makes this
 * binding report pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.CleanerStatusView;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class MainScreenBinding extends AbstractMainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the mapBindings count. setIncludes records that the root, index
        // 0, contains the two included layouts, placed in slots 2 and 3 with their layout
        // resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] ss = {"dm", "h6"};
        sIncludes.setIncludes(0, ss, new int[]{2, 3}, new int[]{R.layout.dm, R.layout.h6});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are taken by the includes, so the plain ids use slot 1 and then slots 4 to
        // 14.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.f4, 4);
        sViewsWithIds.put(R.id.ss, 5);
        sViewsWithIds.put(R.id.io, 6);
        sViewsWithIds.put(R.id.pc_result, 7);
        sViewsWithIds.put(R.id.pc_tree, 8);
        sViewsWithIds.put(R.id.pc_clean, 9);
        sViewsWithIds.put(R.id.pc_size_value, 10);
        sViewsWithIds.put(R.id.pc_size_unit, 11);
        sViewsWithIds.put(R.id.pc_panel, 12);
        sViewsWithIds.put(R.id.pc_panel_icon, 13);
        sViewsWithIds.put(R.id.pc_panel_info, 14);
    }

    public long mDirtyFlags = -1L;

    public MainScreenBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private MainScreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // For included layouts the mapped array holds their bindings rather than views, so slot 3
        // is cast to AnimatedIconBinding and slot 2 to CardScreenBinding.
        super(bindingComponent, view
                , (ConstraintLayout) bindings[4], (AnimatedIconBinding) bindings[3], (FrameLayout) bindings[6], (ScanStatusView) bindings[5], (CardScreenBinding) bindings[2], (View) bindings[1]);
        ViewDataBinding contentInclude = this.contentInclude;
        if (contentInclude != null) {
            // Makes this binding the container of the included one, so the include's rebind
            // requests go through this binding.
            setContainedBinding(contentInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 12 to 14, a view, an image and a text, are grouped into one CleaningPanel object.
        cleaningPanel = new CleaningPanel((View) bindings[12], (ImageView) bindings[13], (TextView) bindings[14]);
        if (includeLayout != null) {
            // These five views sit in slots of this binding's own array, so they are assigned onto
            // includeLayout here; the null check skips them if that include was not mapped.
            includeLayout.resultView = (View) bindings[7];
            includeLayout.statusView = (CleanerStatusView) bindings[8];
            includeLayout.cleanButton = (TextView) bindings[9];
            includeLayout.sizeValue = (TextView) bindings[10];
            includeLayout.sizeUnit = (TextView) bindings[11];
        }
        // Read into a local so the null test and the call use the same reference.
        ViewDataBinding includeLayout = this.includeLayout;
        if (includeLayout != null) {
            setContainedBinding(includeLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included bindings run their own passes after this binding's flag is cleared.
        executeBindingsOn(includeLayout);
        executeBindingsOn(contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include is pending, the whole screen reports pending.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value marks pending; the includes are invalidated as well, so the
                // next pass rebinds all three bindings.
                mDirtyFlags = 4;
        }
        includeLayout.invalidateAll();
        contentInclude.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
