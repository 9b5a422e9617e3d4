/*
 * Binds a card layout: four ids in a static map pick the icon and three texts, which go to
 * InfoCardBinding, and the root FrameLayout is kept in its own field. The constructor tags the
 * root and calls invalidateAll. Because no variables exist, executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class InfoCardScreenBinding extends InfoCardBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1 (all bits set) because field initializers run right after the parent
	 * constructor returns. The later invalidateAll call in the constructor lowers it to 1. Either
	 * nonzero value makes hasPendingBindings return true until executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final FrameLayout frameContainer;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.fn, 1);
		viewIdMap.put(R.id.fm, 2);
		viewIdMap.put(R.id.r3, 3);
		viewIdMap.put(R.id.k4, 4);
	}

	public InfoCardScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private InfoCardScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(view, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);
		this.frameContainer = (FrameLayout) bindings[0];
		frameContainer.setTag(null);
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
