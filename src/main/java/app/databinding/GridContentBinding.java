/*
 * Keeps six SwitcherView slots, a divider and a title text from one inflated screen as final
 * fields. The constructor fills them once and passes zero to ViewDataBinding as the count of
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.filecleaner.ui.SwitcherView;

public abstract class GridContentBinding extends ViewDataBinding {

	@NonNull
	public final SwitcherView slotPrimary;

	@NonNull
	public final SwitcherView slotSecondary;

	@NonNull
	public final SwitcherView slotTertiary;

	@NonNull
	public final SwitcherView slotQuaternary;

	@NonNull
	public final SwitcherView slotQuinary;

	@NonNull
	public final SwitcherView slotSenary;

	@NonNull
	public final View dividerView;

	@NonNull
	public final TextView titleText;

	public GridContentBinding(Object bindingComponent, View view, SwitcherView slotPrimary, SwitcherView slotSecondary, SwitcherView slotTertiary, SwitcherView slotQuaternary, SwitcherView slotQuinary, SwitcherView slotSenary, View dividerView, TextView titleText) {
		// Zero observed fields means ViewDataBinding keeps no field listeners for this layout.
		super(bindingComponent, view, 0);
		this.slotPrimary = slotPrimary;
		this.slotSecondary = slotSecondary;
		this.slotTertiary = slotTertiary;
		this.slotQuaternary = slotQuaternary;
		this.slotQuinary = slotQuinary;
		this.slotSenary = slotSenary;
		this.dividerView = dividerView;
		this.titleText = titleText;
	}
}
