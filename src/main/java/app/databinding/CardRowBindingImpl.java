package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CardRowBindingImpl extends CardRowBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.a1q, 1);
        viewIdToIndex.put(R.id.a1r, 2);
    }

    public CardRowBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 3, null, viewIdToIndex));
    }

    private CardRowBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (ConstraintLayout) bindings[0],
              (ImageView) bindings[1],
              (TextView) bindings[2]);

        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
