package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ButtonListBindingImpl extends ButtonListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kb, 1);
        sViewsWithIds.put(R.id.j0, 2);
        sViewsWithIds.put(R.id.j1, 3);
        sViewsWithIds.put(R.id.mw, 4);
        sViewsWithIds.put(R.id.delete_btn, 5);
    }
    public long mDirtyFlags = -1L;

    public ButtonListBindingImpl(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ButtonListBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
