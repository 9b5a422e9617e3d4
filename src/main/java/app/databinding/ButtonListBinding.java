package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysaza.cleaner.app.fc.folder.FileCleaningResultView;

import java.util.List;

/**
 * Layout with button and list or message
 */
public abstract class ButtonListBinding extends ViewDataBinding {
   /**
    * Fields are final; each is assigned once in the constructor and never replaced.
    */
   @NonNull
   public final Button actionButton;

   @NonNull
   public final ShapeableImageView avatarImage;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final View footerDivider;

   /** Loading overlay and scan result of the folder scan screen; the Impl finds them, other layouts leave them null. */
   public View loadingLayout;

   public FileCleaningResultView resultView;

   /** Paths shown by the list's adapter. */
   protected List<String> mPaths;

   public void setPaths(List<String> paths) {
      mPaths = paths;
   }

   public List<String> getPaths() {
      return mPaths;
   }

   /**
    * divider and footerDivider are both View, and titleText and subtitleText are both TextView, so
    * swapped arguments compile without error.
    */
   // The Impl's layout has no avatar or dividers.
   public ButtonListBinding(Object _bindingComponent, View _root, Button actionButton,
      TextView titleText, TextView subtitleText, RecyclerView recyclerView) {
      this(_bindingComponent, _root, actionButton, null, recyclerView, null, titleText, subtitleText, null);
   }

   public ButtonListBinding(Object _bindingComponent, View _root, Button actionButton,
      ShapeableImageView avatarImage, RecyclerView recyclerView, View divider,
      TextView titleText, TextView subtitleText, View footerDivider) {
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.avatarImage = avatarImage;
      this.recyclerView = recyclerView;
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerDivider = footerDivider;
   }
}
