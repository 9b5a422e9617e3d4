/*
 * Holds the ViewPager2 of the view_pager layout and inflates that layout into a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysaza.phone.manager.robo.ai.fa.R;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;

    public ViewPagerBinding(Object bindingComponent, View view, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.pager = pager;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding mapper with no binding component; the result's type
        // comes from the generated mapping for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pager, root, attachToRoot, null);
    }
}
