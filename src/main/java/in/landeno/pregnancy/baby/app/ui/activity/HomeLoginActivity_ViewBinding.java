/*
 * Looks up four views in the given root by id, checks their types and stores them in
 * HomeLoginActivity's fields; unbind clears those same four fields again. Each lookup throws
 * IllegalStateException naming the field if its id is missing or the view has another type, so the
 * layout must contain all four. No click listeners are attached, so unbind has only fields to
 * clear. Because target is nulled first, a second unbind throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import butterknife.internal.Utils;

public class HomeLoginActivity_ViewBinding implements Unbinder {
  public HomeLoginActivity target;

  public HomeLoginActivity_ViewBinding(HomeLoginActivity target, View source) {
    this.target = target;

    target.bottomAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar, "field 'bottomAppBar'"), R.id.bottomAppBar, "field 'bottomAppBar'", AppBarLayout.class);
    target.rlHome = Utils.castView(Utils.findRequiredView(source, R.id.rlHome, "field 'rlHome'"), R.id.rlHome, "field 'rlHome'", RelativeLayout.class);
    target.viewPagerHome = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerHome, "field 'viewPagerHome'"), R.id.viewPagerHome, "field 'viewPagerHome'", CustomViewPager.class);
    target.bottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottomNavigation, "field 'bottomNavigation'"), R.id.bottomNavigation, "field 'bottomNavigation'", TabLayout.class);
  }

  @Override
  public final void unbind() {
    HomeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomAppBar = null;
    target.rlHome = null;
    target.viewPagerHome = null;
    target.bottomNavigation = null;
  }
}
