/*
 * Abstract binding for a row with a checkbox, an icon, a label and a divider view, which the
 * constructor stores as final fields. The static inflate method inflates the row layout with the
 * default binding component and returns the binding for it.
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

/**
 * Checkbox item row
 */
public abstract class CheckItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;

   @NonNull
   public final CheckBox checkBox;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView labelView;

   @NonNull
   public final View dividerView;

   public CheckItemBinding(Object _bindingComponent, View _root, CheckBox checkBox,
      ImageView iconView, TextView labelView, View dividerView) {
      super(_bindingComponent, _root, 0);
      this.checkBox = checkBox;
      this.iconView = iconView;
      this.labelView = labelView;
      this.dividerView = dividerView;
   }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout params without
        // being added to it.
        return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.d5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
