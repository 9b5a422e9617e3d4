/*
 * Binds a scan progress screen: a six-entry id map fills slots 2 to 7 of an eight-slot array. A
 * FrameLayout, a ScanStatusView, a ProgressBar, a plain view and a text are cast from it for
 * ProgressOverlayBinding. The two ConstraintLayouts in slots 0 and 1 have their tags cleared
 * before the binding is attached to the root and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.cusview.ScanStatusView;

public class ScanProgressBinding extends ProgressOverlayBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		// Numbering starts at 2 since the constructor reads slots 0 and 1 as ConstraintLayouts. An
		// id mapped to either slot would put another widget there and fail that cast. The toolbar
		// id is read from another package's R class.
		viewIdMap.put(R.id.toolbar, 2);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.mb, 3);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.qu, 4);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zo, 5);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.zp, 6);
		viewIdMap.put(com.sysaza.phone.manager.robo.ai.fa.R.id.io, 7);
	}

	public ScanProgressBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private ScanProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: slot 7 (the FrameLayout)
		// comes first, then slots 3, 4, 2 and 5.
		super(bindingComponent, view, (FrameLayout) bindings[7], (ScanStatusView) bindings[3], (ProgressBar) bindings[4], (View) bindings[2], (TextView) bindings[5]);
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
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
