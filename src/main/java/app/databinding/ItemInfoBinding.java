/*
 * Binds an info item layout whose four mapped ids fill slots 1 to 4 of a five-slot array. The root
 * ConstraintLayout in slot 0 only has its tag cleared and is not passed on. The other views go to
 * SubtitleRowBinding, with the root view first and the binding component last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class ItemInfoBinding extends SubtitleRowBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lt, 1);
		viewIdMap.put(R.id.z6, 2);
		viewIdMap.put(R.id.z3, 3);
		viewIdMap.put(R.id.a00, 4);
	}

	public ItemInfoBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private ItemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The casts follow the parent's parameter order, not slot order: slot 4 is the plain View,
		// slot 1 the image, then slot 3 comes before slot 2 for the two texts.
		super(view, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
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
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
