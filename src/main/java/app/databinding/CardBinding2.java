package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// PhotoThumbnailAdapter (R.layout.hd) reads none of the views, so no fields are kept.
public abstract class CardBinding2 extends ViewDataBinding {
  public CardBinding2(Object _bindingComponent, View _root, ImageView image, TextView text) {
    super(_bindingComponent, _root, 0);
  }
}
