/*
 * Declares, as public final fields, the views and three included bindings of a layout built around
 * a coordinator, an app bar, tabs, two lists and a pager. The implementing subclass fills them
 * once through the constructor. This class carries no binding logic; invalidation, execution and
 * lifecycle forwarding are done by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExpertProfileBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ConstraintLayout constraintRoot;

    /**
     * Slot 0, the layout's root view.
     */
    public final CoordinatorLayout coordinator;

    /**
     * cardPrimary is cvBookNow (slot 17); cardSecondary is cvBottomCTASection (slot 14).
     */
    public final CardView cardPrimary;

    public final CardView cardSecondary;

    public final FrameLayout frameLayout;

    /**
     * Slot 4, the title bar include inside the collapsing toolbar in slot 2.
     */
    public final LayoutCommonShopTitleBarBinding headerPanel;

    /**
     * Slot 3, the title bar include inside constraintRoot in slot 1; it has the same binding type
     * as headerPanel.
     */
    public final LayoutCommonShopTitleBarBinding footerPanel;

    /**
     * Slot 5, the layout_loading_anim include hosted directly by the root coordinator.
     */
    public final LayoutLoadingAnimBinding promoBanner;

    public final RelativeLayout relativeRoot;

    /**
     * listPrimary is rvExpertProfile (slot 8) and listSecondary is rvExpertProfileNoFeed (slot 6).
     */
    public final RecyclerView listPrimary;

    public final RecyclerView listSecondary;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    /**
     * titleText is tvBookNow, subtitleText is tvNextAvailableSlot and countText is
     * tvSelectedDateTimeSlot.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final ViewPager pager;

    public ActivityExpertProfileBinding(final DataBindingComponent bindingComponent,
            final View root, final AppBarLayout appBar,
            final ConstraintLayout constraintRoot,
            final CoordinatorLayout coordinator,
            final CardView cardPrimary,
            final CardView cardSecondary,
            final FrameLayout frameLayout,
            final LayoutCommonShopTitleBarBinding headerPanel,
            final LayoutCommonShopTitleBarBinding footerPanel,
            final LayoutLoadingAnimBinding promoBanner,
            final RelativeLayout relativeRoot,
            final RecyclerView listPrimary,
            final RecyclerView listSecondary,
            final TabLayout tabs,
            final Toolbar toolbar,
            final TextView titleText,
            final TextView subtitleText,
            final TextView countText,
            final ViewPager pager) {
        // Reserves 3 observable local fields in the base.
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.constraintRoot = constraintRoot;
        this.coordinator = coordinator;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.frameLayout = frameLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.promoBanner = promoBanner;
        this.relativeRoot = relativeRoot;
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.pager = pager;
    }

}
