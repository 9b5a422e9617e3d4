/*
 * Abstract binding for a row with a progress bar, a left icon, a right icon and a label, stored as
 * final fields. Its subclass is built from several root views and passes only the first of them up
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row with title label and progress bar
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final TextView labelView;

   public ProgressItemBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      ImageView leftIcon, ImageView rightIcon, TextView labelView) {
      super(_bindingComponent, _root, 0);
      this.progressBar = progressBar;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.labelView = labelView;
   }
}
