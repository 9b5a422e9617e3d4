/*
 * Binds a banner item layout through a two-entry id map: the root ConstraintLayout, an image and a
 * text are cast from slots 0 to 2 and handed to CardRowBinding. There are no variables. A single
 * dirty flag tracks whether a rebind is pending, and setVariable accepts any id without storing
 * it.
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

public class ItemBannerBinding extends CardRowBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.l2, 1);
		viewIdMap.put(R.id.lc, 2);
	}

	public ItemBannerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private ItemBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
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
		// Sets the flag under the lock so hasPendingBindings reads a consistent value.
		// requestRebind is then called outside the lock and asks ViewDataBinding to schedule a
		// later executeBindings, which resets the flag to 0.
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
