/*
 * Abstract binding that holds final references to eight views of one layout: a coordinator layout,
 * three image views, a tab container, a title text, a subtitle text and a view pager. It only
 * stores what a subclass passes to its constructor and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityContestEntryScrollableBinding extends androidx.databinding.ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconTwo;

    public final ViewPager pager;

    public final TextView subtitleText;

    public final LinearLayout tabContainer;

    public final TextView titleText;

    /**
     * Parameter order is not field order: iconTwo comes before iconThree, then tabContainer,
     * titleText and subtitleText, and pager comes last, so a subclass must pass its views in this
     * order.
     */
    public ActivityContestEntryScrollableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  CoordinatorLayout coordinatorLayout,  AppCompatImageView iconOne,  AppCompatImageView iconTwo,  AppCompatImageView iconThree,  LinearLayout tabContainer,  TextView titleText,  TextView subtitleText,  ViewPager pager) {
        // Zero is the local field count, so this binding reserves no slots for observable fields.
        super(bindingComponent, root, 0);
                this.coordinatorLayout = coordinatorLayout;
                this.iconOne = iconOne;
                this.iconThree = iconThree;
                this.iconTwo = iconTwo;
                this.pager = pager;
                this.subtitleText = subtitleText;
                this.tabContainer = tabContainer;
                this.titleText = titleText;
            }

}
