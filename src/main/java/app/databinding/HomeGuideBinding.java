/*
 * Abstract holder for a ViewPager2 and a TabLayout; the concrete subclass finds both views in the
 * inflated layout and passes them in, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    public HomeGuideBinding(Object bindingComponent, View view, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, view, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
