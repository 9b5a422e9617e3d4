package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackBindingImpl extends EmptyStateBinding {

    public long dirtyFlags = -1L;

    public FeedbackBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 1, null, null));
    }

    private FeedbackBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(view, rootBindables);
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
