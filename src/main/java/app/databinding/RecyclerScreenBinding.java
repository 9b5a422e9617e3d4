package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class RecyclerScreenBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.h_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.h_2(9);
        String[] ss = {StringDecryptor.xorDecode("", "")};
        sIncludes.a(0
            , new int[]{2}
            , new int[]{R.layout.h6}
            , ss);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.f3, 3);
        sViewsWithIds.put(R.id.yy, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.dq, 6);
        sViewsWithIds.put(R.id.s8, 7);
        sViewsWithIds.put(R.id.lr, 8);
    }

    public long mDirtyFlags = -1L;

    public RecyclerScreenBinding(@NonNull View view, @Nullable androidx.databinding.l_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.m(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on so the super call can use them
    private RecyclerScreenBinding(View view, androidx.databinding.l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (TextView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (View) bindings[1], (AnimatedIconBinding) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[8];
        TextView titleText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            includedLayout.j = this;
        }
        view.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includedLayout.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        includedLayout.k();
        o();
    }
}
