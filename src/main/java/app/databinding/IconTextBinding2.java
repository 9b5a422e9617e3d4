package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class IconTextBinding2 extends AbstractImageTwoTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kw, 1);
        sViewsWithIds.put(R.id.l4, 2);
        sViewsWithIds.put(R.id.ld, 3);
    }

    public long mDirtyFlags = -1L;

    public IconTextBinding2(@NonNull View view, @Nullable androidx.databinding.l_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.m(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private IconTextBinding2(View view, androidx.databinding.l_2 bindingComponent, Object[] bindings) {
        super(view
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.g9, this);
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
