package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.cusview.ScanStatusView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class FrameCustomBindingImpl extends FrameCustomBinding  {

    @Nullable
    public static final ViewDataBinding.h_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.h_2(6);
        String[] layoutNames = {StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")};
        sIncludes.a(0, new int[]{2, 3}, new int[]{R.layout.dk, R.layout.h6}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ss, 4);
        sViewsWithIds.put(R.id.io, 5);
    }
    public long mDirtyFlags = -1L;

    public FrameCustomBindingImpl(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrameCustomBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludedHeaderBinding) bindings[3]
            , (FrameLayout) bindings[5]
            , (ScanStatusView) bindings[4]
            , (IncludedFooterBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        // link the included bindings to this parent binding
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            headerBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            footerBinding.j = this;
        }
        // tag the root view with this binding
        root.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        footer.c();
        header.c();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        footer.k();
        header.k();
        o();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.g()) {
            return true;
        }
        if (header.g()) {
            return true;
        }
        return false;
    }
}
