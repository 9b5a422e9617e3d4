package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ironsource.sdk.mediation.R;

public class AppInfoBinding extends AbstractButtonCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.di, 3);
    }

    public long mDirtyFlags = -1L;

    public AppInfoBinding(@NonNull View view, @Nullable androidx.databinding.l_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.m(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private AppInfoBinding(View view, androidx.databinding.l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (Button) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.sysaza.phone.manager.robo.ai.fa.R.id.g9, this);
        k();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        o();
    }
}
