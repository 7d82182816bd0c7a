/*
 * Abstract binding that holds final references to a toolbar, an included TopStripBinding, a menu
 * icon, a tab container, a SmartTabLayout tab strip, a title and a pager. All of them are passed
 * in through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityDietPlanBinding extends androidx.databinding.ViewDataBinding {
    public final TopStripBinding emptyState;
    public final AppCompatImageView menuIcon;
    public final SmartTabLayout tabLayout;
    public final LinearLayout tabsContainer;
    public final RelativeLayout toolbar;
    public final TextView titleText;
    public final ViewPager viewPager;


    public ActivityDietPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,RelativeLayout toolbar,TopStripBinding emptyState, AppCompatImageView menuIcon,LinearLayout tabsContainer,SmartTabLayout tabLayout,TextView titleText,ViewPager viewPager) {
        // Passing 1 as the local field count reserves one slot that a subclass can use to observe
        // a single field.
        super(bindingComponent, view, 1);
        this.toolbar=toolbar;
        this.emptyState=emptyState;
        this.menuIcon=menuIcon;
        this.tabsContainer=tabsContainer;
        this.tabLayout=tabLayout;
        this.titleText=titleText;
        this.viewPager=viewPager;
    }
}
