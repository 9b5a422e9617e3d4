/*
 * Keeps a ContextLayout, a containing FrameLayout and a status TextView from one inflated layout
 * as final fields. Each is set once by the constructor, which passes zero observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.ContextLayout;

public abstract class ProgressFrameBinding extends ViewDataBinding {

	@NonNull
	public final ContextLayout progressRing;

	@NonNull
	public final FrameLayout containerFrame;

	@NonNull
	public final TextView statusText;

	public ProgressFrameBinding(Object bindingComponent, View view, ContextLayout progressRing, FrameLayout containerFrame, TextView statusText) {
		super(bindingComponent, view, 0);
		this.progressRing = progressRing;
		this.containerFrame = containerFrame;
		this.statusText = statusText;
	}
}
