/*
 * Holds the typed views of a banner pager layout as final fields set once by the constructor:
 * three image views, two RelativeLayouts, a TabLayout and a ViewPager2. The constructor passes a
 * local field count of 0 to ViewDataBinding, so no observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdpBannerViewBinding extends ViewDataBinding {

    /**
     * The implementation fills this from the view with id closeIv.
     */
    public final AppCompatImageView previousButton;
    /**
     * Filled from leftArrowIv.
     */
    public final AppCompatImageView nextButton;
    /**
     * Filled from leftArrowRl.
     */
    public final RelativeLayout topBar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    /**
     * Filled from rightArrowIv.
     */
    public final AppCompatImageView closeButton;
    /**
     * Filled from rightArrowRl.
     */
    public final RelativeLayout bottomBar;

    public ActivityPdpBannerViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView previousButton, AppCompatImageView nextButton, RelativeLayout topBar, TabLayout tabLayout, ViewPager2 pager, AppCompatImageView closeButton, RelativeLayout bottomBar) {
        super(bindingComponent, root, 0);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.topBar = topBar;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.closeButton = closeButton;
        this.bottomBar = bottomBar;
    }
}
