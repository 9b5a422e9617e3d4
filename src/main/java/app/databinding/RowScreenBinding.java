/*
 * Binds a row screen from a five-entry id map into a six-slot array and passes the image in slot 5
 * and the texts in slots 2 and 4 to RowContentBinding. The root ConstraintLayout has its tag
 * cleared and the binding is attached to it. invalidateAll then marks a pending rebind, which
 * executeBindings only clears.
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

public class RowScreenBinding extends RowContentBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		// The slot number each id gets is the index the private constructor reads, so renumbering
		// here means changing those casts too.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.yg, 1);
		viewIdMap.put(R.id.yh, 2);
		viewIdMap.put(R.id.yi, 3);
		viewIdMap.put(R.id.yj, 4);
		viewIdMap.put(R.id.lp, 5);
	}

	public RowScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private RowScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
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
    // Accepts every variable id by returning true without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
