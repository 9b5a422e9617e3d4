package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class RepeatFileCleanBindingImpl extends RepeatFileCleanBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.al_status, 1);
        viewIdToIndex.put(R.id.al_progress, 2);
        viewIdToIndex.put(R.id.al_ad, 3);
        viewIdToIndex.put(R.id.al_select, 4);
        viewIdToIndex.put(R.id.al_anim, 5);
    }

    public RepeatFileCleanBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 6, null, viewIdToIndex));
    }

    private RepeatFileCleanBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view, new RepeatFileStatusBindingImpl((View) bindings[1], rootBindables), (LottieAnimationView) bindings[2], (FrameLayout) bindings[3],
                new RepeatFileSelectBarBindingImpl((View) bindings[4], rootBindables), new RepeatFileAnimationBindingImpl((View) bindings[5], rootBindables));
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
