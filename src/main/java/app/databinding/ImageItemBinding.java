/*
 * Holds an image row whose root LinearLayout is passed in and whose thumbnail, name and check box
 * are found by id under it at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // The Impl maps only the root; the row's views are looked up under it.
    public final ImageView thumbnail;

    public final TextView name;

    public final CheckBox checkBox;

    public ImageItemBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        // findViewById returns null when no child has the id, so these three fields can be null,
        // unlike rootLayout.
        this.thumbnail = rootLayout.findViewById(R.id.hy);
        this.name = rootLayout.findViewById(R.id.image_name);
        this.checkBox = rootLayout.findViewById(R.id.i0);
    }
}
