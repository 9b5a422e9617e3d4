package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ImageSelectBindingImpl extends ListBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rz, 1);
        viewIdToIndex.put(R.id.s0, 2);
        viewIdToIndex.put(R.id.qu, 3);
    }

    public ImageSelectBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 4, null, viewIdToIndex));
    }

    private ImageSelectBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
