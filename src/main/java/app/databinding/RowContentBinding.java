/*
 * Holds a thumbnail image and two texts for one row layout as final fields, set once by the
 * constructor, with zero observable fields passed up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowContentBinding extends ViewDataBinding {

	@NonNull
	public final ImageView thumbnailImage;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView valueText;

	public RowContentBinding(Object bindingComponent, View view, ImageView thumbnailImage, TextView nameText, TextView valueText) {
		super(bindingComponent, view, 0);
		this.thumbnailImage = thumbnailImage;
		this.nameText = nameText;
		this.valueText = valueText;
	}
}
