/*
 * Maps a LinearLayout root with a pager at slot 1 and tabs at slot 2, passes both to
 * HomeGuideBinding and keeps the root in rootView. With no variables, invalidateAll marks it dirty
 * and asks for a rebind, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class HomeGuideBindingImpl extends HomeGuideBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot numbers must stay below the count of 3 given to mapBindings, since slot 0 is the
        // root.
        viewIdToIndex.put(R.id.hg_pager, 1);
        viewIdToIndex.put(R.id.hg_tabs, 2);
    }

    public HomeGuideBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 3, null, viewIdToIndex));
    }

    /**
     * Receives the array built by the public constructor; slot 0 must be a LinearLayout or the
     * cast throws.
     */
    private HomeGuideBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (ViewPager2) bindings[1],
              (TabLayout) bindings[2]);

        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a change made on another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
