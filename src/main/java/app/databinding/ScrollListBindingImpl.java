package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ScrollListBindingImpl extends ActivityPhotoScanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"lottie_bar"}, new int[] {4}, new int[] {R.layout.lottie_bar});
        sViewsWithIds.put(R.id.sg, 1);
        sViewsWithIds.put(R.id.ps_header_stub, 2);
        sViewsWithIds.put(R.id.ps_linear_stub, 3);
        sViewsWithIds.put(R.id.ps_select_label, 5);
        sViewsWithIds.put(R.id.ps_select_all, 6);
        sViewsWithIds.put(R.id.ps_empty, 7);
        sViewsWithIds.put(R.id.ps_count, 8);
        sViewsWithIds.put(R.id.ps_action, 9);
        sViewsWithIds.put(R.id.ps_ad, 10);
    }

    public long mDirtyFlags = -1L;

    public ScrollListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1],
            new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]),
            (LottieBinding) bindings[4], (TextView) bindings[5], (CheckBox) bindings[6], (View) bindings[7],
            (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10]);
        setContainedBinding(this.scanningLayout);
        headerStub.setContainingBinding(this);
        linearStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        scanningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return scanningLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(scanningLayout);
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
