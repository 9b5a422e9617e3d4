/*
 * Binds a layout with a FrameLayout root and three tagged views. A text and a RatingBar go to the
 * superclass, and the root is kept in frameLayout. As in the other bindings, the views are mapped
 * once, the root is tagged, and a first pass is requested that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.dialog.RatingBar;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class FrameCardBinding extends PromptDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3, and slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.gv, 1);
        sViewsWithIds.put(R.id.uf, 2);
        sViewsWithIds.put(R.id.dr, 3);
    }
    @NonNull
    public final FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public FrameCardBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private FrameCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 holds the text and slot 2 the RatingBar, matching the superclass order.
        super(bindingComponent, view,
                (TextView) bindings[3],
                (RatingBar) bindings[2]);
        TextView subtitleText = (TextView) bindings[1];
        // Slot 0 is the root view itself, kept here as a field.
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped.
        this.frameLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 1 marks the binding pending until the scheduled pass sets it back to
                // zero.
                mDirtyFlags = 1;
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
