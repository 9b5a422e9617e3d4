/*
 * Finds the views of a grid screen through a twelve-entry id map and casts six SwitcherView slots,
 * a divider and a title into GridContentBinding. Construction maps the tree, clears the tag on the
 * root LinearLayout, ties the binding to the root and calls invalidateAll. Since no variables are
 * bound, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.filecleaner.ui.SwitcherView;

public class GridScreenBinding extends GridContentBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		// The toolbar id comes from another package's R class and the rest come from the app's
		// own. Only the slot number decides where each view lands in the thirteen-slot array, not
		// which R class supplied the id.
		viewIdMap.put(R.id.toolbar, 1);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.xc, 2);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.xd, 3);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.pw, 4);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v2, 5);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v1, 6);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v0, 7);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v4, 8);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v5, 9);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.v3, 10);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.uz, 11);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.vp, 12);
	}

	public GridScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private GridScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots are passed out of map order: slot 4 becomes slotPrimary, 7 slotSecondary, 6
		// slotTertiary and 5 slotQuaternary, and 8 and 9 fill the last two. Slot 1, found through
		// the toolbar id, becomes dividerView and slot 2 becomes titleText. Renumbering viewIdMap
		// without changing these casts hands over the wrong views or throws ClassCastException.
		super(bindingComponent, view, (SwitcherView) bindings[4], (SwitcherView) bindings[7], (SwitcherView) bindings[6], (SwitcherView) bindings[5], (SwitcherView) bindings[8], (SwitcherView) bindings[9], (View) bindings[1], (TextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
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
