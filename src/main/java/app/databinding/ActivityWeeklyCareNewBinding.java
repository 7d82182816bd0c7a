/*
 * Abstract binding for the weekly care layout; its constructor stores the views and the header
 * binding that a subclass maps and passes in, and it holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import layouts.HeaderBinding;

public abstract class ActivityWeeklyCareNewBinding extends androidx.databinding.ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    /**
     * Built by ActivityWeeklyCareNewBindingImpl.bindHeader(), which returns null when the header
     * slot is empty.
     */
    public final HeaderBinding tabsHolder;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    /**
     * The Impl passes slot 5 as titleView and slot 4 as subtitleView, so this parameter order
     * decides which view is which.
     */
    public ActivityWeeklyCareNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, TextView titleView, TextView subtitleView, ViewPager2 viewPager, HeaderBinding tabsHolder) {
        // Passes 0. tabsHolder is declared as a HeaderBinding, not as a binding type.
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
        this.tabsHolder = tabsHolder;
    }
}
