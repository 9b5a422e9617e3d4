/*
 * Concrete binding for a row with three images and two texts under a root LinearLayout.
 * mapBindings fills a six-slot array from viewIdMap, and the private constructor casts the slots
 * into the three-image base fields. With no variables to apply, a rebind only clears pendingFlags.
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

public class CheckboxRowBinding extends AbstractThreeImageBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ln, 1);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.lv, 2);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zi, 3);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y7, 4);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.checkbox, 5);
    }


    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;


    public CheckboxRowBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CheckboxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the view with the checkbox id, becomes firstImage, so it must be an ImageView or
        // the cast throws; slots 1 and 2 are the other images, and slot 4 comes before slot 3 for
        // the texts.
        super(bindingComponent, root, (ImageView) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // Schedules a rebind pass instead of running executeBindings right away.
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
