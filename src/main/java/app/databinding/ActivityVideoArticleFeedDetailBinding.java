/*
 * Holds the feed detail screen's views and seven included bindings as public final fields that the
 * constructor sets once. ActivityVideoArticleFeedDetailBindingImpl casts slots from its include
 * and id tables into the constructor arguments. It then uses the include fields to pass
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner on to each include
 * without a null check, so those fields must be non-null before any of these calls run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.CommentBox;

/**
 * Abstract holder of the comment screen's views. Every field is final and is assigned once in the
 * constructor.
 */
public abstract class ActivityVideoArticleFeedDetailBinding extends androidx.databinding.ViewDataBinding {

    public final CommentBox commentBox;

    /**
     * Include layout_community_item_footer_cta, slot 9.
     */
    public final LayoutCommunityItemFooterCtaBinding bottomBar;

    /**
     * Include layout_deleted_post, slot 4.
     */
    public final LayoutDeletedPostBinding emptyView;

    /**
     * Include layout_featured_endorsed_doctor_type0, slot 6, which the Impl casts to this type.
     */
    public final LayoutCommunityTagsFeatureEndorsedBinding avatarView;

    /**
     * Include item_top_strip, slot 5.
     */
    public final TopStripBinding navigationDrawer;

    /**
     * Include layout_featured_endorsed, slot 7.
     */
    public final LayoutFeaturedEndorsedBinding eventBanner;

    /**
     * Slot 18, id llComment.
     */
    public final LinearLayout topRow;

    /**
     * Slot 14, id llCopy.
     */
    public final LinearLayout bottomRow;

    /**
     * Slot 13, id llReport.
     */
    public final LinearLayout midRow;

    /**
     * Slot 15, id llShare.
     */
    public final LinearLayout footerRow;

    public final RelativeLayout contentLayout;

    public final RecyclerView commentsList;

    /**
     * Include layout_scroll_buttons, slot 10.
     */
    public final LayoutScrollButtonsBinding loadingState;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Include list_item_video_article_detail_block_frag, slot 8, and it is the first view argument
     * to the constructor.
     */
    public final ListItemVideoArticleDetailBlockFragBinding headerViewModel;

    /**
     * Slot 2, which has no id entry.
     */
    public final AppBarLayout appBar;

    /**
     * Slot 12, id tvback.
     */
    public final TextView titleText;

    /**
     * Parameter order differs from field order. The four LinearLayout arguments share a type, so
     * swapping two of them still compiles but binds the wrong rows.
     */
    public ActivityVideoArticleFeedDetailBinding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, ListItemVideoArticleDetailBlockFragBinding headerViewModel,
        CommentBox commentBox, LayoutCommunityItemFooterCtaBinding bottomBar,
        LayoutDeletedPostBinding emptyView, LayoutCommunityTagsFeatureEndorsedBinding avatarView,
        TopStripBinding navigationDrawer, LayoutFeaturedEndorsedBinding eventBanner,
        LinearLayout topRow, LinearLayout bottomRow, LinearLayout midRow,
        LinearLayout footerRow, RelativeLayout contentLayout,
        RecyclerView commentsList, LayoutScrollButtonsBinding loadingState,
        SwipeRefreshLayout refreshLayout, AppBarLayout appBar, TextView titleText) {
        // Passes 7 to the superclass, while the other bases in this package pass 0.
        super(dataBindingComponent, root_view, 7);
        this.commentBox = commentBox;
        this.bottomBar = bottomBar;
        this.emptyView = emptyView;
        this.avatarView = avatarView;
        this.navigationDrawer = navigationDrawer;
        this.eventBanner = eventBanner;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.midRow = midRow;
        this.footerRow = footerRow;
        this.contentLayout = contentLayout;
        this.commentsList = commentsList;
        this.loadingState = loadingState;
        this.refreshLayout = refreshLayout;
        this.headerViewModel = headerViewModel;
        this.appBar = appBar;
        this.titleText = titleText;
    }

}
