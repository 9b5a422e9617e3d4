/*
 * Abstract binding that holds its layout's single RecyclerView, set once by the subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout with a single RecyclerView
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
   }
}
