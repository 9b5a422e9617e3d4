/*
 * Builds a ListBinding from a four-slot array: a ConstraintLayout root at slot 0, then a
 * RecyclerView, a TextView and a plain View in slots 1 to 3. Nothing is bound to those views, so
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The ListBinding of layout b1 (ListBindingImpl is the ActionBarBinding of dl). */
public class ListBindingImpl2 extends ListBinding {
  public long mDirtyFlags = -1L;

  public ListBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // No id map is given, so slots 1 to 3 are found only through binding tags in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the superclass stores the views, their mapping tags are cleared through the inherited
    // fields.
    this.list.setTag(null);
    this.emptyText.setTag(null);
    this.loading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
