/*
 * Holds direct references to the topic detail screen's views and to one included TopStripBinding,
 * which callers read as public final fields. ActivityTopicDetailBindingImpl finds the views
 * through its slot tables, casts each slot and passes the results to the constructor, which stores
 * every argument once. Field names do not follow the layout ids, so the slot noted on each field
 * tells which view fills it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

public abstract class ActivityTopicDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the only nested binding among the 21 views, and the 1 passed to super matches it.
     */
    public final TopStripBinding viewModel;
    /**
     * Filled from slot 5, the view with id app_bar.
     */
    public final AppBarLayout appBar;

    /**
     * Slot 8, id ivBgImage.
     */
    public final AppCompatImageView avatarIcon;

    /**
     * Slot 0, the layout root.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Slot 16, id cvFollowUnfollow.
     */
    public final CardView headerCard;

    /**
     * Slot 17, id tvFollowUnfollow.
     */
    public final TextView captionText;

    /**
     * Slot 15, id tvPostCount.
     */
    public final TextView countText;

    /**
     * Slot 20, id tabLayout.
     */
    public final TabLayout tabLayout;

    /**
     * Slot 9, id tvTitle, which is not the view in titleText.
     */
    public final TextView emptyText;

    /**
     * Slot 11, id llFollowers.
     */
    public final LinearLayout tabRowOne;

    /**
     * Slot 14, id llPosts.
     */
    public final LinearLayout tabRowThree;

    /**
     * Slot 6, id llImageBackground.
     */
    public final LinearLayout tabRowTwo;

    /**
     * Slot 10, id tvDescription.
     */
    public final TextView titleText;

    /**
     * Slot 19, id toolbarQnATab.
     */
    public final Toolbar toolbar;

    /**
     * Slot 23, id fabAsk.
     */
    public final FloatingActionButton followButton;

    /**
     * Slot 13, id viewFollowSeparator.
     */
    public final View dividerView;

    public final CustomViewPager viewPager;

    /**
     * Slot 24, id rvLoader.
     */
    public final RecyclerView recyclerList;

    /**
     * Slot 18, id pbFollow.
     */
    public final ProgressBar progressBar;

    /**
     * Slot 7, id rlContent.
     */
    public final RelativeLayout panelOne;

    /**
     * Slot 1, which has no id entry, and the Impl clears its tag.
     */
    public final RelativeLayout panelTwo;

    /**
     * Slot 12, id tvFollowCount.
     */
    public final TextView subtitleText;

    /**
     * Constructor order differs from field order. Many arguments share a type: five TextViews,
     * three LinearLayouts and two RelativeLayouts. A swap compiles but binds the wrong view, so
     * follow this signature exactly. followButton is fourth and viewModel fifth.
     */
    public ActivityTopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  AppBarLayout appBar,  CoordinatorLayout coordinatorLayout,  CardView headerCard,  FloatingActionButton followButton ,  TopStripBinding viewModel,  AppCompatImageView avatarIcon,  LinearLayout tabRowOne,  LinearLayout tabRowTwo,  LinearLayout tabRowThree,  ProgressBar progressBar ,  RelativeLayout panelOne,  RelativeLayout panelTwo,  RecyclerView recyclerList,  TabLayout tabLayout,  Toolbar toolbar,  TextView titleText,  TextView subtitleText,  TextView captionText,  TextView countText,  TextView emptyText,  View dividerView,  CustomViewPager viewPager) {
        // The third argument is the library's count of observed local fields.
        super(bindingComponent, root, 1);
                this.appBar = appBar;
                this.coordinatorLayout = coordinatorLayout;
                this.followButton = followButton;
                this.headerCard = headerCard;
                this.viewModel = viewModel;
                this.avatarIcon = avatarIcon;
                this.captionText = captionText;
                this.countText = countText;
                this.tabLayout = tabLayout;
                this.dividerView = dividerView;
                this.emptyText = emptyText;
                this.panelOne = panelOne;
                this.panelTwo = panelTwo;
                this.progressBar = progressBar;
                this.tabRowOne = tabRowOne;
                this.tabRowThree = tabRowThree;
                this.tabRowTwo = tabRowTwo;
                this.titleText = titleText;
                this.toolbar = toolbar;
                this.viewPager = viewPager;
                this.recyclerList = recyclerList;
                this.subtitleText = subtitleText;
            }

}
