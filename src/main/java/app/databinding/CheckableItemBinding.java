/*
 * Binds one row layout to a checkbox, an image and a plain view by looking up three ids in a
 * static map, then passes them to the CheckRowBinding parent. The public constructor maps the view
 * tree once, and the private one casts each slot, tags the root and marks the binding dirty. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class CheckableItemBinding extends CheckRowBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		// Maps each child view id to the slot that mapBindings puts its view in. Slot 0 is the
		// root, so these ids use slots 1 to 3, and the casts in the private constructor depend on
		// these numbers.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lg, 1);
		viewIdMap.put(R.id.a0e, 2);
		viewIdMap.put(R.id.e_, 3);
	}

	public CheckableItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private CheckableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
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
