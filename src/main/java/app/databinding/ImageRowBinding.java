package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  public ImageRowBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
  }
}
