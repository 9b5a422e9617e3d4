package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout with only a RecyclerView
 */
public abstract class RecyclerOnlyBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;

   /**
    * The RecyclerView passed here is the layout root itself, taken from slot 0 by
    * RecyclerOnlyBindingImpl.
    */
   public RecyclerOnlyBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
   }
}
