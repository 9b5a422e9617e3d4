/*
 * Binds a card-detail layout with a ConstraintLayout root and eight tagged views, seven of which
 * go to the superclass in the order it expects. Construction maps the views, tags the root with
 * this binding and requests a first pass. There are no variables, so that pass only clears the
 * dirty flag.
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

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CardDetailBinding extends AbstractStatsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gs, 1);
        sViewsWithIds.put(R.id.gw, 2);
        sViewsWithIds.put(R.id.yx, 3);
        sViewsWithIds.put(R.id.ip, 4);
        sViewsWithIds.put(R.id.gn, 5);
        sViewsWithIds.put(R.id.dj, 6);
        sViewsWithIds.put(R.id.go, 7);
        sViewsWithIds.put(R.id.gr, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public CardDetailBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root in slot 0 and the eight ids above in slots 1 to 8.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private CardDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows the superclass, not the slot order: slot 6 comes first, then
        // slots 5, 7, 8, 2, 4 and 3.
        super(bindingComponent, view
                , (View) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[3]
                );
        ImageView imageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules a pass, and that pass resets the flag to zero.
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
