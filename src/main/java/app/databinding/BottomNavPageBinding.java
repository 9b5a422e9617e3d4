/*
 * Abstract binding that holds a layout's bottom navigation bar, custom bottom bar, two divider
 * views and ViewPager2 as final fields. A subclass finds these views and passes them to the
 * constructor, so pages read them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysaza.cleaner.app.cusview.PermissionButtonView;

/**
 * Bottom navigation and custom bar surface
 */
public abstract class BottomNavPageBinding extends ViewDataBinding {
   @NonNull
   public final BottomNavigationView bottomNavigation;

   @NonNull
   public final PermissionButtonView customBottomBar;

   @NonNull
   public final View topDivider;

   @NonNull
   public final View bottomDivider;

   @NonNull
   public final ViewPager2 pager;

   public BottomNavPageBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, PermissionButtonView customBottomBar, View topDivider,
      View bottomDivider, ViewPager2 pager) {
      // The zero tells ViewDataBinding that there are no observable fields to watch.
      super(_bindingComponent, _root, 0);
      this.bottomNavigation = bottomNavigation;
      this.customBottomBar = customBottomBar;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.pager = pager;
   }
}
