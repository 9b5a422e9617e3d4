package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CleanerItemBindingImpl extends CleanerItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zi, 1);
        sViewsWithIds.put(R.id.cp, 2);
        sViewsWithIds.put(R.id.ip, 3);
    }
    public long mDirtyFlags = -1L;

    public CleanerItemBindingImpl(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CleanerItemBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.sysaza.cleaner.app.cusview.ContextLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
