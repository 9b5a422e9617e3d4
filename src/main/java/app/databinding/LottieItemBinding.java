/*
 * Binds a layout holding an image, a Lottie animation view and a text inside a root LinearLayout.
 * The views are found through a three-entry id map and passed to IncludedHeaderBinding in slot
 * order 0 to 3. The root's tag is cleared, the binding is attached to the root, and invalidateAll
 * marks it dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class LottieItemBinding extends IncludedHeaderBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.ka, 1);
		viewIdMap.put(R.id.ma, 2);
		viewIdMap.put(R.id.x9, 3);
	}

	public LottieItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The 4 is the array size: the root plus one slot per map entry. Adding an id to viewIdMap
		// with slot 4 or higher means raising this count to match, or the slot would be out of
		// bounds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
	}

	// Receives the views mapped once by the public constructor.
	private LottieItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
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
		// Reads the flag under the same lock that invalidateAll and executeBindings use to write
		// it.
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
