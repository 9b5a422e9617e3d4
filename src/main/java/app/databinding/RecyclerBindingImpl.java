/*
 * Creates the RecyclerBinding for a layout whose root view is itself the InterceptTouchLayout
 * exposed as toolbar. mapBindings fills five slots, the root at slot 0 and four ids at slots 1 to
 * 4, and the constructor casts them into the superclass before marking everything dirty. With no
 * variables or observed fields, executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.InterceptTouchLayout;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class RecyclerBindingImpl extends RecyclerBinding {
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.y3, 1);
    viewIndexMap.put(R.id.xx, 2);
    viewIndexMap.put(R.id.k_, 3);
    viewIndexMap.put(R.id.sd, 4);
  }

  public long dirtyFlags = -1;

  public RecyclerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is the toolbar; slot 4 (R.id.sd) becomes list, slot 2 (R.id.xx) summary
    // and slot 1 (R.id.y3) footer.
    super(bindingComponent, root, (InterceptTouchLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    // Because toolbar is the root, this clears the root's plain tag before setRootTag stores the
    // binding on it.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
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
