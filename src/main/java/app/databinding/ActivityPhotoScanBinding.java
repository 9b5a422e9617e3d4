package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo scan screen: a list of found photo groups, with a header and a panel inflated on demand
 */
public abstract class ActivityPhotoScanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ViewStubProxy headerStub;

    @NonNull
    public final ViewStubProxy linearStub;

    public ActivityPhotoScanBinding(Object bindingComponent, View root, RecyclerView recycler,
            ViewStubProxy headerStub, ViewStubProxy linearStub) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
        this.headerStub = headerStub;
        this.linearStub = linearStub;
    }
}
