/*
 * Abstract binding for a screen made of a ConstraintLayout root, a RecyclerView and a divider
 * view. The rootView handed to the library is kept apart from the root field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding
{
  @NonNull
  public final View divider;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout root;
  
  public RecyclerBinding2(Object component, View rootView, ConstraintLayout root, RecyclerView recyclerView, View divider)
  {
    super(component, rootView, 0);
    this.root = root;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
