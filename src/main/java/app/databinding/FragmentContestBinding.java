/*
 * Holds direct references to a tab strip and a view pager for one fragment layout, so callers
 * reach both views without looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("all")
public abstract class FragmentContestBinding extends androidx.databinding.ViewDataBinding {

  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public FragmentContestBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
    // Passes 0 observed local fields, where the sibling bindings that hold a nested layout binding
    // pass 1.
    super(_bindingComponent, _root, 0);

    this.tabLayout = tabLayout;
    this.viewPager = viewPager;

  }



}
