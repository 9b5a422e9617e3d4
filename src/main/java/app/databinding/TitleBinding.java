/*
 * Wraps a layout with one bound TextView and offers a static inflate that builds it through the
 * data binding framework.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView titleText;

  public TitleBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout c2 with the default binding component; with attachToRoot false the view
        // comes back unattached, though root still supplies its layout params.
        return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.c2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The folder list reads the row's text as title.
    public TextView getTitle() {
        return titleText;
    }
}
