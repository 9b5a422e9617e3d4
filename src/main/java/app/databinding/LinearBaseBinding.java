/*
 * Exposes one LinearLayout from an inflated layout as a final field, set once by the constructor,
 * with zero observed fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout contentLayout;

	public LinearBaseBinding(Object bindingComponent, View view, LinearLayout contentLayout) {
		super(bindingComponent, view, 0);
		this.contentLayout = contentLayout;
	}
}
