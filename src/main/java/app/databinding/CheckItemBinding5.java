/*
 * Base binding for a row with a CheckBox, an icon, a label and a divider. The static inflate
 * method builds the view tree and its concrete binding in one call. CheckableItemBinding2 has the
 * same four fields, but this class inflates the similar_photo_item layout instead.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding5 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public CheckItemBinding5(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView icon, TextView label, View divider) {
    // No observable local fields, so only the stored views matter to callers.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

    @NonNull
    public static CheckItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that the data binding mapper
        // creates for it, typed as this class; when attachToRoot is true, the new tree is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.similar_photo_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
