package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class MainScreenBinding extends AbstractMainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] ss = {"dm", "h6"};
        sIncludes.setIncludes(0, ss, new int[]{2, 3}, new int[]{R.layout.dm, R.layout.h6});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.f4, 4);
        sViewsWithIds.put(R.id.ss, 5);
        sViewsWithIds.put(R.id.io, 6);
    }

    public long mDirtyFlags = -1L;

    public MainScreenBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private MainScreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (ConstraintLayout) bindings[4], (AnimatedIconBinding) bindings[3], (FrameLayout) bindings[6], (ScanStatusView) bindings[5], (CardScreenBinding) bindings[2], (View) bindings[1]);
        ViewDataBinding contentInclude = this.contentInclude;
        if (contentInclude != null) {
            setContainedBinding(contentInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includeLayout = this.includeLayout;
        if (includeLayout != null) {
            setContainedBinding(includeLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
        executeBindingsOn(contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        includeLayout.invalidateAll();
        contentInclude.invalidateAll();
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
