/*
 * Finds the tab layout, groups pager and toolbar title in a root view and assigns them to the
 * friend circle screen. No listeners are set here, and unbind sets the three fields back to null.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public class FriendCircleActivity_ViewBinding implements Unbinder {
    public FriendCircleActivity target;

    public FriendCircleActivity_ViewBinding(FriendCircleActivity target, View source) {
        this.target = target;

        // Each view is required: a missing id or a wrong class throws at bind time, with the
        // quoted field name in the message.
        target.tab = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tab'"), R.id.tabs, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerGroups, "field 'viewPager'"), R.id.viewPagerGroups, "field 'viewPager'", ViewPager.class);
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131367502, "field 'tvToolbarTitle'"), 2131367502, "field 'tvToolbarTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        FriendCircleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a second unbind throw rather than clearing the fields twice.
        this.target = null;

        target.tab = null;
        target.viewPager = null;
        target.tvToolbarTitle = null;
    }
}
