/*
 * Binds a card item whose root is a FrameLayout to CardItemBinding, and keeps that root in its own
 * field. Four ids map to slots 1 to 4 of a five-slot array filled by mapBindings. The constructor
 * casts them into a ConstraintLayout, an ImageView and two TextViews. The dirty flag is the only
 * binding state, and nothing is bound to data.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array, the layout root. It is set once in the constructor.
     */
    @NonNull
    public final FrameLayout rootFrame;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.kv, 1);
        viewIdToIndex.put(R.id.ky, 2);
        viewIdToIndex.put(R.id.l6, 3);
        viewIdToIndex.put(R.id.kt, 4);
    }

    public CardItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 5, null, viewIdToIndex));
    }

    private CardItemBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        // Slot order matters here: slot 3 is the first TextView passed and slot 4 the second.
        // Swapping the two ids in the map would therefore swap the texts.
        super(rootBindables, view, (ConstraintLayout) bindings[1],
              (ImageView) bindings[2],
              (TextView) bindings[3],
              (TextView) bindings[4]);

        rootFrame = (FrameLayout) bindings[0];
        // Clears the layout tag on the root now that the view is held in the array and the field.
        rootFrame.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Queues a rebind after the flag is set. The next pass clears the flag through
        // executeBindings.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so there is never a reason to rebind.
    return false;
  }
}
