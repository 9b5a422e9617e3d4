/*
 * Binds a menu screen: a seven-entry id map fills slots 1 to 7 of an eight-slot array. All seven
 * are cast and handed to MenuBaseBinding, while the root LinearLayout in slot 0 only has its tag
 * cleared. No variables are bound. A dirty flag set in the constructor is cleared when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class MenuScreenBinding extends MenuBaseBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.a0b, 1);
		viewIdMap.put(R.id.ex, 2);
		viewIdMap.put(R.id.lh, 3);
		viewIdMap.put(R.id.xl, 4);
		viewIdMap.put(R.id.xh, 5);
		viewIdMap.put(R.id.xj, 6);
		viewIdMap.put(R.id.a07, 7);
	}

	public MenuScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private MenuScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Argument order differs from slot order: slots 2 and 3 come first as the inner
		// ConstraintLayout and the image, then the texts from slots 5, 6 and 4, then the plain
		// views in slots 7 and 1. A view id that maps to a different widget type fails here with
		// ClassCastException.
		super(bindingComponent, view, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[7], (View) bindings[1]);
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
