/*
 * Holds the button, two text views and recycler view of a bound layout as final fields, filled
 * once through the constructor by a subclass such as ButtonListBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView itemList;

  public ButtonListBinding(Object _bindingComponent, View _root,
      Button deleteButton, TextView firstText, TextView secondText, RecyclerView itemList) {
    // The final 0 tells ViewDataBinding this binding observes no local fields, so no observable
    // values are registered for change callbacks.
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.itemList = itemList;
  }
}
