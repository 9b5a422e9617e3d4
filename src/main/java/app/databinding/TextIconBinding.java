/*
 * Concrete binding for an icon with a label in a root ConstraintLayout. mapBindings fills a
 * four-slot array from viewIdMap; slot 1 becomes iconImage, slot 3 labelText, and slot 2 is a
 * third text view that is only type-checked. With no variables, a rebind just clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class TextIconBinding extends AbstractImageLabelBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.i7, 1);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.i6, 2);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.i8, 3);
    }


    /**
     * -1 until the constructor's invalidateAll sets 1; executeBindings later sets 0.
     */
    public long pendingFlags = -1L;


    public TextIconBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots cover the root plus indices 1 to 3; a smaller count would leave a mapped
        // index outside the array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private TextIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the root first and the component last, so the arguments are reordered
        // here.
        super(root, (ImageView) bindings[1],
                (TextView) bindings[3], bindingComponent);

        // this view has no field but is still type-checked
        TextView unboundText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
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
