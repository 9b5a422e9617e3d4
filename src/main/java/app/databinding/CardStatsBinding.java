/*
 * Concrete binding for a header card. mapBindings fills a nine-slot array, with viewIdMap placing
 * eight views by id and slot 0 holding the root ConstraintLayout. The private constructor hands
 * six slots to the base in its parameter order and casts the two spacer slots only to check their
 * type. pendingFlags follows the cycle of invalidateAll setting 1, executeBindings clearing it to
 * 0 and hasPendingBindings testing for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CardStatsBinding extends AbstractCardHeaderBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.yl, 1);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.yk, 2);
        viewIdMap.put(com.mbridge.msdk.R.id.left, 3);
        viewIdMap.put(com.mbridge.msdk.R.id.right, 4);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.fm, 5);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dj, 6);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dn, 7);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.k4, 8);
    }


    public long pendingFlags = -1L;


    public CardStatsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CardStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: for example slot 6 becomes indicatorView, slot
        // 7 titleText, slot 2 valueText and slot 1 footerText.
        super(bindingComponent, root, (View) bindings[6],
                (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[1]);
        // spacers have no field but are still type-checked
        Space leftSpace = (Space) bindings[3];
        Space rightSpace = (Space) bindings[4];
        ConstraintLayout contentRoot = ((ConstraintLayout) bindings[0]);
        // Clears the tag left on the root, then setRootTag records this binding on the root;
        // invalidateAll runs last so the first rebind sees every field set.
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
    // Accepts any variable id and keeps nothing, as the binding holds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
