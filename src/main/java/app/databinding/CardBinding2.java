package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// R.layout.hd: PhotoThumbnailAdapter shows a photo in thumbnail and the count of photos not shown in count.
public abstract class CardBinding2 extends ViewDataBinding {
  public final ImageView thumbnail;
  public final TextView count;

  public CardBinding2(Object _bindingComponent, View _root, ImageView image, TextView text) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = image;
    this.count = text;
  }
}
