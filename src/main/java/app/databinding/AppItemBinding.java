/*
 * Concrete binding for a row with an avatar and two texts. The public constructor lets mapBindings
 * walk the inflated tree into a five-slot array, placing views by id through viewIdMap, and the
 * private constructor casts the slots into the base fields. invalidateAll sets pendingFlags and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

import com.google.android.material.imageview.ShapeableImageView;

public class AppItemBinding extends AbstractAppItemBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.iv_app_icon, 1);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.tv_app_name, 2);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y9, 3);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ln, 4);
    }


    /**
     * Starts at -1 so the binding counts as pending before the constructor calls invalidateAll,
     * which sets 1; executeBindings later resets it to 0.
     */
    public long pendingFlags = -1L;


    public AppItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 must exceed the highest index in viewIdMap, 4; slot 0 holds the root view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // this view has no field but is still type-checked
        ImageView unboundImage = (ImageView) bindings[4];

        ConstraintLayout contentRoot = ((ConstraintLayout) bindings[0]);
        contentRoot.setTag((Object) null);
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
    // Accepts any variable id and stores nothing, since this class declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
