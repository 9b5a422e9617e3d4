/*
 * Binds the views of one screen layout to the typed fields of ScreenBinding. The static map turns
 * view ids into slots of the array that mapBindings fills as it walks the inflated hierarchy, and
 * slot 0 is the root. The private constructor casts chosen slots into the parent's fields. No
 * variables or observable fields are bound, so the dirty flag is the only state: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.cusview.PermissionButtonView;

public class AppBarScreenBindingImpl extends ScreenBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Every slot must stay below the
     * 15 passed to mapBindings. The first id comes from a library's R class and the rest from the
     * app's.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings drops it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.f2, 2);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.o, 3);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.n7, 4);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.me, 5);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ys, 6);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dm, 7);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sk, 8);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.n9, 9);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.n8, 10);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.mf, 11);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ji, 12);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.j2, 13);
        viewIdToIndex.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qx, 14);
    }

    public AppBarScreenBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        // mapBindings has to run before the parent constructor, so its array is built here and
        // handed to the private constructor. 15 is the array length, and slots the map never
        // reaches stay null.
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 15, null, viewIdToIndex));
    }

    private AppBarScreenBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        // Slots reach the parent in its parameter order, not in slot order. For example, slot 7
        // becomes the Button, slot 13 the first ConstraintLayout and slot 1 the plain View.
        super(rootBindables, view, (Button) bindings[7],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[12],
                (LottieAnimationView) bindings[11],
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[10],
                (FrameLayout) bindings[9],
                (PermissionButtonView) bindings[14],
                (RecyclerView) bindings[8],
                (View) bindings[1],
                (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(view);

        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flag, and
            // hasPendingBindings reads false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock and schedules executeBindings instead of calling it directly.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing them. The true result tells the framework
    // the variable was handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }
}
