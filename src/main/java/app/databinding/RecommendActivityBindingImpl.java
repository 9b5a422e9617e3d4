/*
 * Builds the recommendation binding from a LinearLayout root with five id'd children and no
 * includes. It keeps the root in its own field, clears its binding tag, and tracks one dirty flag
 * that invalidateAll raises, hasPendingBindings reads and executeBindings clears; there are no
 * expressions or variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class RecommendActivityBindingImpl extends RecommendActivityBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    static {
        // Ids map to slots 1 to 5 in the order of the constructor's parameters; the root takes 0,
        // so there are six slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rc_title, 1);
        viewIdToIndex.put(R.id.rc_desc, 2);
        viewIdToIndex.put(R.id.rc_icon, 3);
        viewIdToIndex.put(R.id.rc_action, 4);
        viewIdToIndex.put(R.id.rc_close, 5);
    }

    public RecommendActivityBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 6, null, viewIdToIndex));
    }

    private RecommendActivityBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (TextView) bindings[1],
              (TextView) bindings[2],
              (ImageView) bindings[3],
              (TextView) bindings[4],
              (ImageView) bindings[5]);

        // The root layout is kept as rootView before its binding tag is cleared.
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
            // The read happens inside the lock, so it is consistent with invalidateAll's write.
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
    // No variables exist; every id returns true and the value is unused.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
