package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and its pager as given. Neither is checked for null.
 */
@SuppressWarnings("all")
public abstract class TabPagerBinding extends p4.f_2 {

  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabPagerBinding(p4.b_2 _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
    super(_root, 0, _bindingComponent);

    this.tabLayout = tabLayout;
    this.viewPager = viewPager;

  }



}
