/*
 * Binds a list screen: a ConstraintLayout root with one included layout and seven tagged views.
 * The text, the LinearLayout, the RecyclerView, one view and the included AnimatedIconBinding go
 * to MainContentBinding. The constructor registers the include as contained, tags the root and
 * requests a first pass. Invalidation, binding passes and pending checks then also reach the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class RecyclerScreenBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. setIncludes records that the root, index 0, contains one included layout
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] ss = {"h6"};
        sIncludes.setIncludes(0, ss, new int[]{2}, new int[]{R.layout.h6});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 belongs to the include, so the plain ids use slot 1 and then slots 3 to 8.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.f3, 3);
        sViewsWithIds.put(R.id.yy, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.dq, 6);
        sViewsWithIds.put(R.id.s8, 7);
        sViewsWithIds.put(R.id.lr, 8);
    }

    public long mDirtyFlags = -1L;

    public RecyclerScreenBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private RecyclerScreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 arrives as the included layout's binding, not as a view, so it is cast to
        // AnimatedIconBinding.
        super(bindingComponent, view
                , (TextView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (View) bindings[1], (AnimatedIconBinding) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[8];
        TextView titleText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            // Makes this binding the container of the include, so the include's rebind requests
            // pass through this one.
            setContainedBinding(includedLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pass runs after this binding's flag is cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the include has pending work, this screen reports pending too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value marks pending; the include is invalidated as well, so the
                // next pass rebinds both bindings.
                mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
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
