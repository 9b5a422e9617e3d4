/*
 * Binds a list screen: mapBindings fills a six-slot array from a five-entry id map. The private
 * constructor casts four slots into ListContentBinding, clears the tag on the root LinearLayout in
 * slot 0, attaches the binding to the root and marks it dirty. With no variables or observed
 * fields, rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.filecleaner.ui.SwitcherView;

public class ListScreenBinding extends ListContentBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolbar, 1);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.n_, 2);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sq, 3);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.si, 4);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.pl, 5);
	}

	public ListScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private ListScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots are passed in reverse of map order: slot 5 becomes headerView, 4 the RecyclerView,
		// 3 the empty-state SwitcherView, and slot 1, found through the toolbar id, becomes
		// footerView.
		super(bindingComponent, view, (View) bindings[5], (RecyclerView) bindings[4], (SwitcherView) bindings[3], (View) bindings[1]);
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
