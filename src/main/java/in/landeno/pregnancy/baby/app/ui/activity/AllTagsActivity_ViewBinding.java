/*
 * Looks up the tab strip and the pager in the inflated AllTagsActivity view tree, casts each one
 * to its widget type and stores it on the activity. unbind later clears both fields. The
 * constructor needs a view tree that already contains both ids.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public class AllTagsActivity_ViewBinding implements Unbinder {
  public AllTagsActivity target;

  public AllTagsActivity_ViewBinding(AllTagsActivity target, View source) {
    this.target = target;

    target.tab = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tab'"), R.id.tabs, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerGroups, "field 'viewPager'"), R.id.viewPagerGroups, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    AllTagsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
