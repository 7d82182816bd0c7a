/*
 * Declares the abstract binding that keeps final references to one layout's views and its two
 * included loading bindings. All fields are set once from constructor arguments, and
 * ActivityDiaperFestBindingImpl supplies them from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds references to the views of one layout. headerView and viewEmpty are bindings, not views.
 */
public abstract class ActivityDiaperFestBinding extends androidx.databinding.ViewDataBinding {
    // containers
    public final FrameLayout flContainer;
    /**
     * The subclass passes slots 18, 16 and 3 as topCard, middleCard and bottomCard, so topCardView
     * holds slot 18's card.
     */
    public final CardView topCardView;
    public final CardView middleCardView;
    public final CardView bottomCardView;
    
    // ui components
    public final RecyclerView rvItems;
    /**
     * These are filled from slot 19, slot 7 and slot 6 in turn.
     */
    public final AppCompatTextView tabViewTitle;
    public final TextView textViewHeader;
    public final TextView tvEmptyTextMain;
    
    // layouts
    public final LayoutLoadingDiaperAnimBinding headerView;
    /**
     * These are typed as bindings so the subclass can register them as contained bindings and
     * forward invalidate, execute and lifecycle-owner calls to them.
     */
    public final LayoutLoadingAnimBinding viewEmpty;
    public final ConstraintLayout layoutEmpty;
    /**
     * layoutEmpty gets slot 15 and refreshWidget gets slot 13.
     */
    public final SwipeRefreshLayout refreshWidget;
    
    // buttons
    public final AppCompatImageView ivBack;
    /**
     * ivBack is filled from slot 9 and ivMenu from slot 4.
     */
    public final AppCompatImageView ivMenu;
    /**
     * topCard, middleCard and bottomCard are all CardViews. Their order here decides which field
     * each one lands in.
     */
    public ActivityDiaperFestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final CardView topCard, final CardView middleCard, final CardView bottomCard, final FrameLayout flContainer, final LayoutLoadingDiaperAnimBinding headerView, final LayoutLoadingAnimBinding viewEmpty, final AppCompatImageView ivBack,
                              final AppCompatImageView ivMenu, final RecyclerView rvItems, final ConstraintLayout layoutEmpty, final SwipeRefreshLayout refreshWidget, final AppCompatTextView tabViewTitle, final TextView textViewHeader, final TextView tvEmptyTextMain) {
        // 0x2 is passed here, where ActivityDalnolorHistoryBinding passes 0.
        super(bindingComponent, root, 0x2);
        // Every field takes the parameter of the same name except the three cards, which are
        // renamed.
        this.flContainer = flContainer;
        this.topCardView = topCard;
        this.middleCardView = middleCard;
        this.bottomCardView = bottomCard;
        this.headerView = headerView;
        this.viewEmpty = viewEmpty;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.rvItems = rvItems;
        this.layoutEmpty = layoutEmpty;
        this.refreshWidget = refreshWidget;
        this.tabViewTitle = tabViewTitle;
        this.textViewHeader = textViewHeader;
        this.tvEmptyTextMain = tvEmptyTextMain;
    }
}
