/*
 * Binds a section layout rooted in a LinearLayout to SectionBinding. Three ids map to slots 1 to 3
 * of a four-slot array. Slot 3 is passed as the SectionContentView and slot 1 as a plain View. As
 * in the other bindings here, a dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.SectionContentView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class SectionBindingImpl extends SectionBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.a0a, 1);
        viewIdToIndex.put(R.id.y1, 2);
        viewIdToIndex.put(R.id.sl, 3);
    }

    public SectionBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // 4 is one more than the highest mapped slot.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 4, null, viewIdToIndex));
    }

    private SectionBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (SectionContentView) bindings[3],
              (View) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to its root view for later lookup.
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so running the bindings only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the queued pass clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set before the rebind request so the check in hasPendingBindings sees it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this returns false.
    return false;
  }
}
