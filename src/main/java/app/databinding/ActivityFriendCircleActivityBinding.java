/*
 * Exposes a TabLayout, a title TextView and a ViewPager from one layout as final fields. A
 * subclass hands in the views, and the super call passes 0, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFriendCircleActivityBinding extends androidx.databinding.ViewDataBinding {
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    public ActivityFriendCircleActivityBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final TabLayout tabLayout, final TextView titleView, final ViewPager viewPager) {
        super(dataBindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
