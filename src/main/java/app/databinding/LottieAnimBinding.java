/*
 * Binding whose root view is itself a LottieAnimationView, with no other views. mapBindings gets
 * one slot, no includes and no id map, so only the root is captured, and the binding then only
 * tracks its pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class LottieAnimBinding extends AbstractPlainBinding  {

    public long pendingFlags = -1L;


    public LottieAnimBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes root before component here, the reverse of the public constructor's order, to
        // match the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private LottieAnimBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);

        ((LottieAnimationView) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 and schedules a rebind; the next executeBindings resets it to 0.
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
