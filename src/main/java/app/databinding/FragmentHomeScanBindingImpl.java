package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class FragmentHomeScanBindingImpl extends FragmentHomeScanBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.hs_list, 1);
        viewIdToIndex.put(R.id.hs_scan, 2);
        viewIdToIndex.put(R.id.hs_icon_bg, 3);
        viewIdToIndex.put(R.id.hs_icon, 4);
        viewIdToIndex.put(R.id.hs_primary, 5);
        viewIdToIndex.put(R.id.hs_secondary, 6);
        viewIdToIndex.put(R.id.hs_action, 7);
        viewIdToIndex.put(R.id.hs_label, 8);
        viewIdToIndex.put(R.id.hs_idle, 9);
        viewIdToIndex.put(R.id.hs_idle_hint, 10);
    }

    public FragmentHomeScanBindingImpl(@NonNull View view, @Nullable DataBindingComponent rootBindables) {
        this(view, rootBindables, ViewDataBinding.mapBindings(rootBindables, view, 11, null, viewIdToIndex));
    }

    private FragmentHomeScanBindingImpl(View view, DataBindingComponent rootBindables, Object[] bindings) {
        super(rootBindables, view,
              (RecyclerView) bindings[1],
              (TextView) bindings[2],
              (View) bindings[3],
              (ImageView) bindings[4],
              (TextView) bindings[5],
              (TextView) bindings[6],
              (TextView) bindings[7],
              (TextView) bindings[8],
              (View) bindings[9],
              (TextView) bindings[10]);

        rootView = (LinearLayout) bindings[0];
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
