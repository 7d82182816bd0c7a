/*
 * Keeps final references to the views of a screen with a tab strip, a bottom bar, several icons
 * and two pagers, so screen code can reach them by field name. The subclass in the same package
 * maps the layout into slot array entries and passes them to the constructor in its parameter
 * order. Each field therefore takes whatever view sits at that argument position. The local field
 * count of 0 tells ViewDataBinding there are no observable fields to track. All rebind state then
 * lives in the subclass's dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Base holding the views of a tabbed screen, including two separate CustomViewPager instances.
 */
public abstract class ActivityPeriodTrackerBinding extends ViewDataBinding {

    public final Button nextButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView closeIcon;
    public final LinearLayout bottomBar;
    /**
     * Shares the CustomViewPager type with secondaryPager. A caller that swaps those two arguments
     * still compiles, and each field then holds the other pager.
     */
    public final CustomViewPager viewPager;
    public final TabLayout tabLayout;
    public final CustomViewPager secondaryPager;
    public final VectorDrawableTextView titleText;
    public final AppCompatTextView subtitleText;



    /**
     * Fields follow position, not parameter names. actionDissmiss is stored as menuIcon, the
     * menuIcon parameter as closeIcon, subheading as titleText and heading as subtitleText.
     * innerViewPager becomes secondaryPager, distinct from viewPager.
     */
    public ActivityPeriodTrackerBinding(DataBindingComponent component,View root,Button actionButton,
                          ConstraintLayout container,AppCompatImageView actionBack,AppCompatImageView actionDissmiss,AppCompatImageView menuIcon,
                          LinearLayout bottomContainer, CustomViewPager viewPager, TabLayout tabs,VectorDrawableTextView subheading,
                          AppCompatTextView heading, CustomViewPager innerViewPager){
        // The component and root go to ViewDataBinding unchanged. The 0 sizes its observed-field
        // table to empty, which matches a subclass whose onFieldChange never reacts.
        super(component, root, 0);
        this.nextButton = actionButton;
        this.rootLayout = container;
        this.backIcon = actionBack;
        this.menuIcon = actionDissmiss;
        this.closeIcon = menuIcon;
        this.bottomBar = bottomContainer;
        this.viewPager = viewPager;
        this.tabLayout = tabs;
        this.titleText = subheading;
        this.subtitleText = heading;
        this.secondaryPager = innerViewPager;
    }

}
