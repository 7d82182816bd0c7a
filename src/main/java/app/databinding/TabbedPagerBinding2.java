/*
 * Holds final references to the views and nested bindings of a tabbed screen with an app bar,
 * toolbar, tab strip, view pager and scrolling content. The constructor receives each reference
 * once and stores it, while a concrete subclass supplies the values and the data binding base
 * class manages the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding class holding an app bar, tabs, a view pager and several included bindings.
 */
public abstract class TabbedPagerBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Included loading animation binding.
     */
    @NonNull
    public final LayoutLoadingAnimBinding loadingBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The included layouts are exposed as their own binding objects rather than as views, so their
     * child views are reached through these fields.
     */
    @NonNull
    public final LayoutBadgeProfileBinding headerBinding;

    @NonNull
    public final LayoutCommunityLevelBinding navigationBinding;

    @NonNull
    public final ProfileScreenBinding topBinding;

    @NonNull
    public final ContentLevelNStageBinding bottomBinding;

    /**
     * The parameters come in a different order from the field declarations: appBarLayout is first,
     * the included bindings are mixed in among the views, and viewPager is last. A subclass must
     * match this signature position by position, and neighbours of the same type, such as
     * titleText and subtitleText, would be swapped without any error if mixed up.
     */
    public TabbedPagerBinding2(
            @Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LayoutBadgeProfileBinding headerBinding,
            @NonNull LayoutCommunityLevelBinding navigationBinding,
            @NonNull ProfileScreenBinding topBinding,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ContentLevelNStageBinding bottomBinding,
            @NonNull LinearLayout contentLayout,
            @NonNull LayoutLoadingAnimBinding loadingBinding,
            @NonNull NestedScrollView nestedScroll,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ViewPager viewPager
    ) {
        // The third argument is the count of local observable fields that the ViewDataBinding base
        // class reserves tracking slots for.
        super(component, rootView, 5);

        this.appBarLayout = appBarLayout;

        this.headerBinding = headerBinding;

        this.bottomBinding = bottomBinding;

        this.topBinding = topBinding;

        this.coordinatorLayout = coordinatorLayout;

        this.navigationBinding = navigationBinding;

        this.contentLayout = contentLayout;

        this.loadingBinding = loadingBinding;

        this.nestedScroll = nestedScroll;

        this.tabLayout = tabLayout;

        this.toolbar = toolbar;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.viewPager = viewPager;
    }
}
