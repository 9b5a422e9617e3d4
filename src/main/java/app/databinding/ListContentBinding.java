/*
 * Holds the header, the list RecyclerView, the empty-state SwitcherView and the footer of a list
 * screen as final fields. They are assigned once from the constructor arguments, and no observable
 * fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.filecleaner.ui.SwitcherView;

public abstract class ListContentBinding extends ViewDataBinding {

	@NonNull
	public final View headerView;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final SwitcherView emptyStateView;

	@NonNull
	public final View footerView;

	public ListContentBinding(Object bindingComponent, View view, View headerView, RecyclerView listView, SwitcherView emptyStateView, View footerView) {
		super(bindingComponent, view, 0);
		this.headerView = headerView;
		this.listView = listView;
		this.emptyStateView = emptyStateView;
		this.footerView = footerView;
	}
}
