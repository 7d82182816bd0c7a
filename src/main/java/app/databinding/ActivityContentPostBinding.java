/*
 * Abstract base binding that holds final references to an app bar, a button, a title view, a pager
 * and the nested TopStripBinding. ActivityContentPostBindingImpl looks these views up by slot and
 * passes them into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

/**
 * Holds an app bar, a pager and one nested binding, tabLayout.
 */
public abstract  class ActivityContentPostBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button actionButton;
    /**
     * ActivityContentPostBindingImpl calls invalidateAll, hasPendingBindings and setLifecycleOwner
     * on this without a null check, so it must be set.
     */
    public final TopStripBinding tabLayout;
    public final TextView titleText;
    public final CustomViewPager pager;

    /**
     * Arguments are positional, so this order decides which looked-up view each field receives.
     */
    public ActivityContentPostBinding(androidx.databinding.DataBindingComponent bc, View root, AppBarLayout appBar,
                                      Button actionButton, TopStripBinding tabLayout, TextView titleText,
                                      CustomViewPager pager) {
        // Passes 1, matching the single nested binding field, tabLayout.
        super(bc, root, 1);

    this.appBar    = appBar;
    this.actionButton    = actionButton;
    this.tabLayout    = tabLayout;
    this.titleText    = titleText;
    this.pager    = pager;
    }
}
