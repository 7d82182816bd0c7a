/*
 * Holds final references to the views and nested bindings of the article detail layout, so screen
 * code reaches them as fields rather than by lookups. The single constructor takes the binding
 * component, the root view and then each reference by position, stores them, and passes 7 to
 * ViewDataBinding. LayoutHomeArticleDetailsActivityBindingImpl supplies the arguments by casting
 * slots from mapBindings and building contentSection and extraSection itself. The included layouts
 * in slots 5 to 11 arrive already as bindings. Every field is final, so no view can be replaced
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


import de.hdodenhof.circleimageview.CircleImageView;
import home.LoadHomeDetailsBinding;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

/**
 * Binding for the article detail layout. It mixes plain views, app custom views and nested
 * bindings. Only articleCard, topStrip, articleActions, articleTags, cardRow, articleReactions and
 * articleFooter are typed as bindings, and their views sit under their own roots.
 */
public abstract class LayoutHomeArticleDetailsActivityBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the Impl's mapBindings array, a slot that has no entry in
     * indexByViewId.
     */
    public final AppBarLayout appBar;
    /**
     * The Impl wires this to btn_repost_article1, slot 57.
     */
    public final Button actionButton;
    /**
     * Typed as a plain View, and the Impl passes centreView, slot 62.
     */
    public final View dividerView;
    /**
     * The six ConstraintLayouts receive clHelpful, clHelpful1, clRateUs, clRateUs1,
     * clThanksFeedback and clThanksFeedback1 in field order (slots 48, 40, 51, 43, 54, 46). So
     * contentLayout holds clHelpful, not a content area.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout sideLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * commentBox, contentSection, extraSection, likeViewSaveCount and reactionView are custom
     * views held directly, not bindings.
     */
    public final CommentBox commentBox;
    /**
     * infoCard holds cvAskDiscussScroll (slot 56) and coverCard holds cvFeedback (slot 38).
     */
    public final CardView infoCard;
    public final CardView coverCard;
    /**
     * Typed as ItemDoctorProfileViewBinding. The Impl builds it with bindDoctor from slot 3 and
     * passes null when that slot is empty, so callers must null-check it.
     */
    public final ItemDoctorProfileViewBinding contentSection;
    /**
     * articleCard, topStrip, articleActions, articleTags, cardRow, articleReactions and
     * articleFooter come from include slots 6, 5, 10, 9, 11, 8 and 7. Those slots are inflated
     * from layout_featured_endorsed, item_top_strip, view_repost_article,
     * content_home_card_tags_new, layout_loading_anim, article_product_review_view and
     * layout_written_by.
     */
    public final LayoutFeaturedEndorsedBinding articleCard;
    public final TopStripBinding topStrip;
    /**
     * By the Impl's wiring, shareIcon holds ivArticleImage, backIcon holds ivLike, moreIcon holds
     * ivShare and bookmarkIcon holds ivToolbarCross. Go by these ids, not the field names, when
     * locating a view.
     */
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView moreIcon;
    /**
     * Receives ivTagImage, slot 22.
     */
    public final CircleImageView authorImage;
    public final AppCompatImageView bookmarkIcon;
    public final ViewRepostArticleBinding articleActions;
    public final LikeViewSaveCountView likeViewSaveCount;
    /**
     * shareLayout gets llLike (slot 29) and saveLayout gets ll_like_view_save_count (slot 27).
     */
    public final LinearLayout shareLayout;
    public final LinearLayout saveLayout;
    public final ContentHomeCardTagsNewBinding articleTags;
    /**
     * reactionLayout, commentLayout and likeLayout receive llShare, llfeedback and llproductView
     * (slots 32, 47, 55).
     */
    public final LinearLayout reactionLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout likeLayout;
    /**
     * The Impl builds this as a new LoadHomeDetailsBinding over the LinearLayout in slot 4, or
     * passes null when that slot is empty.
     */
    public final LoadHomeDetailsBinding extraSection;
    public final LayoutLoadingAnimBinding cardRow;
    /**
     * statsLayout, titleText, titleRow, tagsLayout and dateText hold the next and previous article
     * views: nextArticleLl, nextArticleTv, nextPrevArticleRl, prevArticleLl and prevArticleTv.
     */
    public final LinearLayout statsLayout;
    public final TextView titleText;
    public final RelativeLayout titleRow;
    public final LinearLayout tagsLayout;
    public final TextView dateText;
    public final ArticleProductReviewViewBinding articleReactions;
    public final ReactionView reactionView;
    /**
     * rowOne, rowTwo and rowThree hold rlSave, rlShare and rlTags (slots 18, 14, 21).
     */
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    /**
     * Wired to rv_similar, slot 58.
     */
    public final RecyclerView recyclerView;
    /**
     * Slot 20, which the Impl keys by the razorpay library's scrollView id.
     */
    public final ScrollView scrollView;
    /**
     * The TextViews from authorName to viewCount get tvBody, tvHeading, tvLike, tvNo, tvNo1,
     * tvPosts and tvPrimaryTag in order. For example, likeCount holds tvHeading, slot 26.
     */
    public final TextView authorName;
    public final TextView likeCount;
    public final TextView commentCount;
    public final TextView saveCount;
    public final TextView shareCount;
    public final TextView readTime;
    public final TextView viewCount;
    /**
     * tagOne to tagSix are six separate fields, not a list. A seventh tag would need a field, a
     * constructor parameter and an assignment.
     */
    public final TextView tagOne;
    /**
     * tagOne to tagSix receive tvRate, tvRate1, tvRateUs, tvShare, tvYes and tvYes1 (slots 53, 45,
     * 52, 34, 49, 41).
     */
    public final TextView tagTwo;
    public final TextView tagThree;
    public final TextView tagFour;
    public final TextView tagFive;
    public final TextView tagSix;
    /**
     * Wired to the webView id, slot 37.
     */
    public final WebView webView;
    public final LayoutWrittenByBinding articleFooter;

    /**
     * Arguments must arrive in exactly this order. Many neighbours share a type: six
     * ConstraintLayouts, three RelativeLayout rows and many TextViews. So a swapped argument still
     * compiles but wires the wrong view.
     */
    public LayoutHomeArticleDetailsActivityBinding(final DataBindingComponent component,
                                final View view, final AppBarLayout appBar, final Button actionButton,
                                final View dividerView, final ConstraintLayout contentLayout,
                                final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout,
                                final ConstraintLayout footerLayout, final ConstraintLayout sideLayout,
                                final ConstraintLayout bottomLayout, final CommentBox commentBox,
                                final CardView infoCard, final CardView coverCard,
                                final ItemDoctorProfileViewBinding contentSection, final LayoutFeaturedEndorsedBinding articleCard,
                                final TopStripBinding topStrip, final AppCompatImageView shareIcon,
                                final AppCompatImageView backIcon, final AppCompatImageView moreIcon,
                                final CircleImageView authorImage, final AppCompatImageView bookmarkIcon,
                                final ViewRepostArticleBinding articleActions,
                                final LikeViewSaveCountView likeViewSaveCount, final LinearLayout shareLayout,
                                final LinearLayout saveLayout, final ContentHomeCardTagsNewBinding articleTags,
                                final LinearLayout reactionLayout, final LinearLayout commentLayout,
                                final LinearLayout likeLayout, final LoadHomeDetailsBinding extraSection,
                                final LayoutLoadingAnimBinding cardRow, final LinearLayout statsLayout,
                                final TextView titleText, final RelativeLayout titleRow,
                                final LinearLayout tagsLayout, final TextView dateText,
                                final ArticleProductReviewViewBinding articleReactions, final ReactionView reactionView,
                                final RelativeLayout rowOne, final RelativeLayout rowTwo,
                                final RelativeLayout rowThree, final RecyclerView recyclerView,
                                final ScrollView scrollView, final TextView authorName, final TextView likeCount,
                                final TextView commentCount, final TextView saveCount, final TextView shareCount,
                                final TextView readTime, final TextView viewCount, final TextView tagOne,
                                final TextView tagTwo, final TextView tagThree, final TextView tagFour,
                                final TextView tagFive, final TextView tagSix, final WebView webView,
                                final LayoutWrittenByBinding articleFooter) {
        // Seven local observable fields are declared, so the base keeps seven listener slots.
        // Registrations must use indexes 0 to 6, or the listener array is overrun.
        super(component, view, 7);
        // Arguments are stored as given, with no null checks and no view touched here.
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.bottomLayout = bottomLayout;
        this.commentBox = commentBox;
        this.infoCard = infoCard;
        this.coverCard = coverCard;
        this.contentSection = contentSection;
        this.articleCard = articleCard;
        this.topStrip = topStrip;
        this.shareIcon = shareIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.authorImage = authorImage;
        this.bookmarkIcon = bookmarkIcon;
        this.articleActions = articleActions;
        this.likeViewSaveCount = likeViewSaveCount;
        this.shareLayout = shareLayout;
        this.saveLayout = saveLayout;
        this.articleTags = articleTags;
        this.reactionLayout = reactionLayout;
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.extraSection = extraSection;
        this.cardRow = cardRow;
        this.statsLayout = statsLayout;
        this.titleText = titleText;
        this.titleRow = titleRow;
        this.tagsLayout = tagsLayout;
        this.dateText = dateText;
        this.articleReactions = articleReactions;
        this.reactionView = reactionView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.authorName = authorName;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.saveCount = saveCount;
        this.shareCount = shareCount;
        this.readTime = readTime;
        this.viewCount = viewCount;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.tagSix = tagSix;
        this.webView = webView;
        this.articleFooter = articleFooter;
    }
}
