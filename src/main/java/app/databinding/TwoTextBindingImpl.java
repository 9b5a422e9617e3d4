package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qihoo.cleandroid.sdk.utils.FormatUtils;
import com.sysaza.cleaner.app.main.guide.SpaceInfoSnapshot;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class TwoTextBindingImpl extends TwoTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"c8"}, new int[] {3}, new int[] {R.layout.c8});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.gd_junk, 1);
        viewIdToIndex.put(R.id.gd_space, 2);
    }

    public TwoTextBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 4, sIncludes, viewIdToIndex));
    }

    private TwoTextBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view, (TextView) bindings[1],
              (TextView) bindings[2],
              (LottieOnlyBinding) bindings[3]);
        setContainedBinding(this.headerInclude);

        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void setInfo(@Nullable SpaceInfoSnapshot info) {
        this.mInfo = info;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    // The junk found, and the used of the total storage
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SpaceInfoSnapshot info = mInfo;
        if ((flags & 3) != 0 && info != null) {
            firstText.setText(FormatUtils.formatTrashSize(info.getJunkSize()));
            secondText.setText(FormatUtils.formatTrashSize(info.getUsedSpace()) + " / "
                    + FormatUtils.formatTrashSize(info.getTotalSpace()));
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return headerInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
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
