/*
 * Binds a toolbar layout with an image view and a Lottie animation view into AnimationBaseBinding,
 * tracking no data beyond a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ironsource.sdk.mediation.R;

public class ToolbarLottieBindingImpl extends AnimationBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R is imported from a library package, so toolbar resolves there while the app's ids at
        // slots 2 to 5 are written with the full package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ew, 2);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ka, 3);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ma, 4);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.x9, 5);
    }
    public long mDirtyFlags = -1L;

    public ToolbarLottieBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolbarLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 3 as an ImageView, slot 4 as the LottieAnimationView and slot 1 as a
        // plain View; a view whose type doesn't match its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once every field and the root tag
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
