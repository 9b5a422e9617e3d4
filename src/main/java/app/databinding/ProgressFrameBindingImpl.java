package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sysaza.cleaner.app.cusview.ContextLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ProgressFrameBindingImpl extends ProgressFrameBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.a1s, 1);
        viewIdToIndex.put(R.id.a1t, 2);
        viewIdToIndex.put(R.id.a1u, 3);
    }

    public ProgressFrameBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 4, null, viewIdToIndex));
    }

    private ProgressFrameBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (ContextLayout) bindings[1],
              (FrameLayout) bindings[2],
              (TextView) bindings[3]);

        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
