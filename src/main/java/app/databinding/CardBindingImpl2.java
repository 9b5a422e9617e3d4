/*
 * Binds a card layout holding an image and a text view to CardBinding2. It uses a two-entry id map
 * and a three-slot array, with slot 0 holding the CardView root. No variables are bound, so the
 * dirty flag is the only state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CardBindingImpl2 extends CardBinding2 {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.k8, 1);
        viewIdToIndex.put(R.id.xp, 2);
    }

    public CardBindingImpl2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the array length: the root plus the two mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    private CardBindingImpl2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is passed as the ImageView and slot 2 as the TextView.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Writes under the same lock that hasPendingBindings reads, so the long value is seen
            // whole by both.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as handled and keeps none of them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields.
    return false;
  }
}
