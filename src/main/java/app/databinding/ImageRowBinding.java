package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image row that keeps its ConstraintLayout container and an ImageView. The
 * static inflate method builds the tree and its binding in one call.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  public ImageRowBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image) {
    // Zero observable local fields, so nothing is watched.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component, unlike the check-row inflate methods, which pass
    // DataBindingUtil's default component; the layout inflated is h7.
    return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.h7, root, attachToRoot, null);
  }
}
