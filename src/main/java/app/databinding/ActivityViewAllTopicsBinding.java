/*
 * Holds the app bar, a nested top strip binding, the coordinator, tab layout, title text and
 * ViewPager of an all-topics screen as final fields, each copied from the constructor argument of
 * the same name.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityViewAllTopicsBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * The same nested binding type that ActivityRefundBindingImpl drives through invalidateAll(), hasPendingBindings() and J().
     */
    public final TopStripBinding topStrip;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView titleText;
    /**
     * A classic androidx.viewpager ViewPager, not the ViewPager2 used by the topic filter binding.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityViewAllTopicsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar,
            TopStripBinding topStrip,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView titleText,
            androidx.viewpager.widget.ViewPager viewPager) {
        // Passes 1, as ActivitySpinNWinPageBinding does, which also holds a nested binding.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        // Stored as a binding object rather than a view, so the top strip's views are reached
        // through it.
        this.topStrip = topStrip;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
