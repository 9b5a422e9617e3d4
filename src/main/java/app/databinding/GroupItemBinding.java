/*
 * Abstract holder for a group header row with one TextView, plus a factory that inflates the
 * group_item layout through data binding so the concrete binding class is created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * A similar photo group's header: its time
 */
public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  public GroupItemBinding(Object _bindingComponent, View _root, TextView time) {
    super(_bindingComponent, _root, 0);
    this.time = time;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does with LayoutInflater; the default DataBindingComponent is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
