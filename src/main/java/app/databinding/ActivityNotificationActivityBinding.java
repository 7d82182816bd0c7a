/*
 * Declares a binding's three public references: a ViewPager, a TabLayout and pagerHeader, an
 * included TopStripBinding that the subclass also links, invalidates, checks and executes. The
 * constructor stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNotificationActivityBinding extends androidx.databinding.ViewDataBinding {
   public final ViewPager viewPager;
   public final TabLayout tabLayout;
   public final TopStripBinding pagerHeader;

   /**
    * The parameters run header, tabs, pager, the reverse of the field order.
    */
   public ActivityNotificationActivityBinding(androidx.databinding.DataBindingComponent component, View root, TopStripBinding pagerHeader, TabLayout tabLayout, ViewPager viewPager) {
      // Passes 1 to the superclass. pagerHeader is a nested binding, stored as given.
      super(component, root, 1);
      this.pagerHeader = pagerHeader;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
