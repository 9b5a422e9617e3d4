/*
 * Concrete DetailBinding for a screen with a toolbar, a Lottie animation, a RecyclerView and
 * several frames and texts. mapBindings fills a twelve-slot array, with slots 2 to 11 placed by id
 * and slot 0 the root LinearLayout, and the private constructor casts eleven slots into the base
 * fields. setHandler stores a FileCleanActivity in the inherited mHandler field, which
 * executeBindings here does not read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ToolbarLottieBinding extends DetailBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.it, 3);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ka, 4);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.n0, 5);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.xm, 6);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.y4, 7);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ma, 8);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sh, 9);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dg, 10);
        viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.io, 11);
    }


    public long pendingFlags = -1L;


    public ToolbarLottieBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots hold the root and indices 1 to 11; slot 1 has no id entry, so it is filled
        // only if mapBindings finds it by binding tag, and otherwise it stays null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ToolbarLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example slot 10 is the first view argument, slot 1 the second and slot 11 the third;
        // the order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, (TextView) bindings[10],
                (LinearLayout) bindings[1], (FrameLayout) bindings[11], (FrameLayout) bindings[3],
                (ImageView) bindings[4], (LottieAnimationView) bindings[8], (LinearLayout) bindings[5],
                (RecyclerView) bindings[9], (View) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7]);

        // Clears the tag on actionsContainer as well as on the root, then records this binding on
        // the root.
        this.actionsContainer.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
  public void setHandler(@Nullable com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity handler) {
    // Only assigns the field: no flag is set and no rebind is requested.
    this.mHandler = handler;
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
