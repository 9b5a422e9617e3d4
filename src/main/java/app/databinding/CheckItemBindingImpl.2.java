package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckItemBindingImpl extends CheckItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv, 1);
        sViewsWithIds.put(R.id.li, 2);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.checkbox, 3);
        sViewsWithIds.put(R.id.y7, 4);
        sViewsWithIds.put(R.id.zi, 5);
        sViewsWithIds.put(R.id.xb, 6);
        sViewsWithIds.put(R.id.x_, 7);
    }
    public long mDirtyFlags = -1L;

    public CheckItemBindingImpl(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CheckItemBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
