/*
 * Wires the activity's layout to its fields and click handlers, and later undoes that wiring. The
 * constructor takes the activity and a root view. For each required child it looks the view up by
 * resource id, casts it to the declared widget type and stores it in the matching activity field.
 * For ten of those views it also keeps the view in a field of its own and attaches a listener that
 * forwards clicks to one activity method. unbind nulls every activity field the constructor set,
 * detaches those ten listeners and drops the activity; it succeeds once per binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import butterknife.internal.Utils;

/**
 * Unbinder for HomeArticleDetailsActivity. Creating it performs every lookup at once, so the given
 * root view must already contain the whole layout. A later unbind is the only step in this class
 * that releases what it stored.
 */
public class HomeArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It is set to null by unbind, and that null is how a
     * second unbind is detected.
     */
    public HomeArticleDetailsActivity target;
    /**
     * This field and the nine below keep the views that got click listeners, so unbind can detach
     * them. The activity fields alone would not do, because whatsappShare has no activity field
     * and the others are nulled first. Each listener holds the activity, so a view that outlives
     * the screen keeps the activity reachable until its listener is removed.
     */
    public View toolbarCrossView;
    public View shareView;
    public View saveView;
    public View articleImageView;
    public View repostView;
    public View repost1View;
    public View viewAllView;
    public View nextArticleView;
    public View prevArticleView;
    public View whatsappShareView;

    /**
     * Takes the activity to fill and the view to search. Each Utils.findRequiredView call throws
     * IllegalStateException when the id is missing under view, and its message carries the quoted
     * field and method names. Utils.castView throws the same way when the found view is not of the
     * expected class. If either throws, the fields assigned before that point stay set and the
     * later ones stay unset.
     */
    public HomeArticleDetailsActivity_ViewBinding(final HomeArticleDetailsActivity homeArticleDetailsActivity, View view) {
        // Stored first so that unbind can later tell the binding is live.
        this.target = homeArticleDetailsActivity;
        // The description names both the field and the click method, so a missing ivToolbarCross
        // is reported as needed by both.
        View toolbarCross = Utils.findRequiredView(view, R.id.ivToolbarCross, "field 'ivToolbarCross' and method 'onCrossClicked'");
        // The cast type must match the activity field's declared type. A view of another class
        // under this id fails here, at bind time, rather than at first use.
        homeArticleDetailsActivity.ivToolbarCross = Utils.castView(toolbarCross, R.id.ivToolbarCross, "field 'ivToolbarCross'", AppCompatImageView.class);
        // Kept apart from ivToolbarCross because unbind nulls the activity field before it
        // detaches the listener. It needs this reference to reach the view.
        this.toolbarCrossView = toolbarCross;
        // Each listener extends DebouncingOnClickListener, whose enable flag is static and shared
        // by all its instances. After one click is handled, further clicks on any of the ten bound
        // views are dropped until the re-enable runnable posted with the first click runs. For
        // example, tapping rlShare and then rlSave within the same frame calls Share only.
        toolbarCross.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$CrossClickListener(homeArticleDetailsActivity));
        // rlShare follows the same find, cast, keep and listen order as the cross. Its listener
        // calls the capitalised Share method.
        View share = Utils.findRequiredView(view, R.id.rlShare, "field 'rlShare' and method 'Share'");
        homeArticleDetailsActivity.rlShare = Utils.castView(share, R.id.rlShare, "field 'rlShare'", RelativeLayout.class);
        this.shareView = share;
        share.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$ShareClickListener(homeArticleDetailsActivity));
        // rlCopy gets a field but no listener. Clicks on it reach no activity method through this
        // class.
        homeArticleDetailsActivity.rlCopy = Utils.castView(Utils.findRequiredView(view, R.id.rlCopy, "field 'rlCopy'"), R.id.rlCopy, "field 'rlCopy'", RelativeLayout.class);
        View save = Utils.findRequiredView(view, R.id.rlSave, "field 'rlSave' and method 'save'");
        homeArticleDetailsActivity.rlSave = Utils.castView(save, R.id.rlSave, "field 'rlSave'", RelativeLayout.class);
        this.saveView = save;
        save.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$SaveClickListener(homeArticleDetailsActivity));
        // The fields from rlWrittenBy to tvPosts have no listeners. Each is looked up and cast in
        // one nested call, so only the activity field holds the view.
        homeArticleDetailsActivity.rlWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.rlWrittenBy, "field 'rlWrittenBy'"), R.id.rlWrittenBy, "field 'rlWrittenBy'", RelativeLayout.class);
        homeArticleDetailsActivity.tvEndorsedBy = Utils.castView(Utils.findRequiredView(view, R.id.tvEndorsedBy, "field 'tvEndorsedBy'"), R.id.tvEndorsedBy, "field 'tvEndorsedBy'", TextView.class);
        homeArticleDetailsActivity.rlTags = Utils.castView(Utils.findRequiredView(view, R.id.rlTags, "field 'rlTags'"), R.id.rlTags, "field 'rlTags'", RelativeLayout.class);
        homeArticleDetailsActivity.ivTagImage = Utils.castView(Utils.findRequiredView(view, R.id.ivTagImage, "field 'ivTagImage'"), R.id.ivTagImage, "field 'ivTagImage'", CircleImageView.class);
        homeArticleDetailsActivity.tvPrimaryTag = Utils.castView(Utils.findRequiredView(view, R.id.tvPrimaryTag, "field 'tvPrimaryTag'"), R.id.tvPrimaryTag, "field 'tvPrimaryTag'", TextView.class);
        homeArticleDetailsActivity.tvPosts = Utils.castView(Utils.findRequiredView(view, R.id.tvPosts, "field 'tvPosts'"), R.id.tvPosts, "field 'tvPosts'", TextView.class);
        // ivArticleImage is both a displayed field and a click target; taps run articleImageClick.
        View articleImage = Utils.findRequiredView(view, R.id.ivArticleImage, "field 'ivArticleImage' and method 'articleImageClick'");
        homeArticleDetailsActivity.ivArticleImage = Utils.castView(articleImage, R.id.ivArticleImage, "field 'ivArticleImage'", AppCompatImageView.class);
        this.articleImageView = articleImage;
        articleImage.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$ArticleImageClickListener(homeArticleDetailsActivity));
        homeArticleDetailsActivity.ivWriterImage = Utils.castView(Utils.findRequiredView(view, R.id.ivWriterImage, "field 'ivWriterImage'"), R.id.ivWriterImage, "field 'ivWriterImage'", CircularImageView.class);
        homeArticleDetailsActivity.tvWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.tvWrittenBy, "field 'tvWrittenBy'"), R.id.tvWrittenBy, "field 'tvWrittenBy'", TextView.class);
        // tvViews is filled from the view with id tvSpecialist. The message string names the
        // field, so a failure here reports 'tvViews' while the layout must hold tvSpecialist.
        homeArticleDetailsActivity.tvViews = Utils.castView(Utils.findRequiredView(view, R.id.tvSpecialist, "field 'tvViews'"), R.id.tvSpecialist, "field 'tvViews'", TextView.class);
        homeArticleDetailsActivity.tvBody = Utils.castView(Utils.findRequiredView(view, R.id.tvBody, "field 'tvBody'"), R.id.tvBody, "field 'tvBody'", TextView.class);
        homeArticleDetailsActivity.tvHeading = Utils.castView(Utils.findRequiredView(view, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
        homeArticleDetailsActivity.tvPosted = Utils.castView(Utils.findRequiredView(view, R.id.tvPosted, "field 'tvPosted'"), R.id.tvPosted, "field 'tvPosted'", TextView.class);
        // The two repost buttons are bound separately, each to its own method: btn_repost_article
        // to onRepostClicked and btn_repost_article1 to onRepostClicked1.
        View repostButton = Utils.findRequiredView(view, R.id.btn_repost_article, "field 'btn_repost_article' and method 'onRepostClicked'");
        homeArticleDetailsActivity.btn_repost_article = Utils.castView(repostButton, R.id.btn_repost_article, "field 'btn_repost_article'", Button.class);
        // As with the other listener views, the button is kept here so unbind can reach it after
        // btn_repost_article is nulled.
        this.repostView = repostButton;
        repostButton.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$RepostClickListener(homeArticleDetailsActivity));
        View repostButton1 = Utils.findRequiredView(view, R.id.btn_repost_article1, "field 'btn_repost_article1' and method 'onRepostClicked1'");
        homeArticleDetailsActivity.btn_repost_article1 = Utils.castView(repostButton1, R.id.btn_repost_article1, "field 'btn_repost_article1'", Button.class);
        this.repost1View = repostButton1;
        repostButton1.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$Repost1ClickListener(homeArticleDetailsActivity));
        homeArticleDetailsActivity.cvFeedback = Utils.castView(Utils.findRequiredView(view, R.id.cvFeedback, "field 'cvFeedback'"), R.id.cvFeedback, "field 'cvFeedback'", CardView.class);
        homeArticleDetailsActivity.llfeedback = Utils.castView(Utils.findRequiredView(view, R.id.llfeedback, "field 'llfeedback'"), R.id.llfeedback, "field 'llfeedback'", LinearLayout.class);
        homeArticleDetailsActivity.ll_like_view_save_count = Utils.castView(Utils.findRequiredView(view, R.id.ll_like_view_save_count, "field 'll_like_view_save_count'"), R.id.ll_like_view_save_count, "field 'll_like_view_save_count'", LinearLayout.class);
        homeArticleDetailsActivity.llLike = Utils.castView(Utils.findRequiredView(view, R.id.llLike, "field 'llLike'"), R.id.llLike, "field 'llLike'", LinearLayout.class);
        homeArticleDetailsActivity.ivLike = Utils.castView(Utils.findRequiredView(view, R.id.ivLike, "field 'ivLike'"), R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
        homeArticleDetailsActivity.tvLike = Utils.castView(Utils.findRequiredView(view, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'", TextView.class);
        // reactionView and like_view_save_count are custom app views. The cast checks the inflated
        // class, so the layout must declare these exact types or subclasses of them.
        homeArticleDetailsActivity.reactionView = Utils.castView(Utils.findRequiredView(view, R.id.reaction_view, "field 'reactionView'"), R.id.reaction_view, "field 'reactionView'", ReactionView.class);
        homeArticleDetailsActivity.like_view_save_count = Utils.castView(Utils.findRequiredView(view, R.id.like_view_save_count, "field 'like_view_save_count'"), R.id.like_view_save_count, "field 'like_view_save_count'", LikeViewSaveCountView.class);
        homeArticleDetailsActivity.tvShare = Utils.castView(Utils.findRequiredView(view, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'", TextView.class);
        homeArticleDetailsActivity.ivShare = Utils.castView(Utils.findRequiredView(view, R.id.ivShare, "field 'ivShare'"), R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
        // rvSimilar, rvReview, rvVideo, rvFeatured and rvProductsImg are all bound as
        // RecyclerViews. This class sets no adapter or layout manager on any of them.
        homeArticleDetailsActivity.rvSimilar = Utils.castView(Utils.findRequiredView(view, R.id.rv_similar, "field 'rvSimilar'"), R.id.rv_similar, "field 'rvSimilar'", RecyclerView.class);
        homeArticleDetailsActivity.llMain = Utils.castView(Utils.findRequiredView(view, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'", LinearLayout.class);
        homeArticleDetailsActivity.tvTagTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTagTitle, "field 'tvTagTitle'"), R.id.tvTagTitle, "field 'tvTagTitle'", TextView.class);
        homeArticleDetailsActivity.tvTagDescription = Utils.castView(Utils.findRequiredView(view, R.id.tvTagDescription, "field 'tvTagDescription'"), R.id.tvTagDescription, "field 'tvTagDescription'", TextView.class);
        // tagcontainerLayout must be the app's TopicsView; the cast fails for any other class
        // under this id.
        homeArticleDetailsActivity.tagcontainerLayout = Utils.castView(Utils.findRequiredView(view, R.id.tagcontainerLayout, "field 'tagcontainerLayout'"), R.id.tagcontainerLayout, "field 'tagcontainerLayout'", TopicsView.class);
        // The id here is tv_view_all while the field is tvViewAll. The description uses the field
        // name, and taps call viewAll.
        View viewAllText = Utils.findRequiredView(view, R.id.tv_view_all, "field 'tvViewAll' and method 'viewAll'");
        homeArticleDetailsActivity.tvViewAll = Utils.castView(viewAllText, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        this.viewAllView = viewAllText;
        viewAllText.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$ViewAllClickListener(homeArticleDetailsActivity));
        // scrollView is looked up with an id from com.facebook.R rather than the app's R, and the
        // cast requires a ScrollView.
        homeArticleDetailsActivity.scrollView = Utils.castView(Utils.findRequiredView(view, com.facebook.R.id.scrollView, "field 'scrollView'"), com.facebook.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // commentBox is cast to the app's CommentBox view.
        homeArticleDetailsActivity.commentBox = Utils.castView(Utils.findRequiredView(view, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
        // layoutRepost is stored as a plain View with no cast, so any view class under this id is
        // accepted.
        homeArticleDetailsActivity.layoutRepost = Utils.findRequiredView(view, R.id.layoutRepost, "field 'layoutRepost'");
        homeArticleDetailsActivity.cvAskDiscussScroll = Utils.castView(Utils.findRequiredView(view, R.id.cvAskDiscussScroll, "field 'cvAskDiscussScroll'"), R.id.cvAskDiscussScroll, "field 'cvAskDiscussScroll'", CardView.class);
        homeArticleDetailsActivity.clHelpful = Utils.castView(Utils.findRequiredView(view, R.id.clHelpful, "field 'clHelpful'"), R.id.clHelpful, "field 'clHelpful'", ConstraintLayout.class);
        homeArticleDetailsActivity.clRateUs = Utils.castView(Utils.findRequiredView(view, R.id.clRateUs, "field 'clRateUs'"), R.id.clRateUs, "field 'clRateUs'", ConstraintLayout.class);
        homeArticleDetailsActivity.clThanksFeedback = Utils.castView(Utils.findRequiredView(view, R.id.clThanksFeedback, "field 'clThanksFeedback'"), R.id.clThanksFeedback, "field 'clThanksFeedback'", ConstraintLayout.class);
        // The second Helpful, RateUs and ThanksFeedback layouts, and the tvYes1 to tvRate1 texts
        // below, mirror the first set under ids ending in 1. Both sets are required in the layout.
        homeArticleDetailsActivity.clHelpful1 = Utils.castView(Utils.findRequiredView(view, R.id.clHelpful1, "field 'clHelpful1'"), R.id.clHelpful1, "field 'clHelpful1'", ConstraintLayout.class);
        homeArticleDetailsActivity.clRateUs1 = Utils.castView(Utils.findRequiredView(view, R.id.clRateUs1, "field 'clRateUs1'"), R.id.clRateUs1, "field 'clRateUs1'", ConstraintLayout.class);
        homeArticleDetailsActivity.clThanksFeedback1 = Utils.castView(Utils.findRequiredView(view, R.id.clThanksFeedback1, "field 'clThanksFeedback1'"), R.id.clThanksFeedback1, "field 'clThanksFeedback1'", ConstraintLayout.class);
        homeArticleDetailsActivity.tvYes = Utils.castView(Utils.findRequiredView(view, R.id.tvYes, "field 'tvYes'"), R.id.tvYes, "field 'tvYes'", TextView.class);
        homeArticleDetailsActivity.tvNo = Utils.castView(Utils.findRequiredView(view, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'", TextView.class);
        homeArticleDetailsActivity.tvRateUs = Utils.castView(Utils.findRequiredView(view, R.id.tvRateUs, "field 'tvRateUs'"), R.id.tvRateUs, "field 'tvRateUs'", TextView.class);
        homeArticleDetailsActivity.tvRate = Utils.castView(Utils.findRequiredView(view, R.id.tvRate, "field 'tvRate'"), R.id.tvRate, "field 'tvRate'", TextView.class);
        homeArticleDetailsActivity.tvYes1 = Utils.castView(Utils.findRequiredView(view, R.id.tvYes1, "field 'tvYes1'"), R.id.tvYes1, "field 'tvYes1'", TextView.class);
        homeArticleDetailsActivity.tvNo1 = Utils.castView(Utils.findRequiredView(view, R.id.tvNo1, "field 'tvNo1'"), R.id.tvNo1, "field 'tvNo1'", TextView.class);
        homeArticleDetailsActivity.tvRateUs1 = Utils.castView(Utils.findRequiredView(view, R.id.tvRateUs1, "field 'tvRateUs1'"), R.id.tvRateUs1, "field 'tvRateUs1'", TextView.class);
        homeArticleDetailsActivity.tvRate1 = Utils.castView(Utils.findRequiredView(view, R.id.tvRate1, "field 'tvRate1'"), R.id.tvRate1, "field 'tvRate1'", TextView.class);
        homeArticleDetailsActivity.llproductView = Utils.castView(Utils.findRequiredView(view, R.id.llproductView, "field 'llproductView'"), R.id.llproductView, "field 'llproductView'", LinearLayout.class);
        homeArticleDetailsActivity.rvReview = Utils.castView(Utils.findRequiredView(view, R.id.rvReview, "field 'rvReview'"), R.id.rvReview, "field 'rvReview'", RecyclerView.class);
        // chipGroup must be a Material ChipGroup.
        homeArticleDetailsActivity.chipGroup = Utils.castView(Utils.findRequiredView(view, R.id.chipGroup, "field 'chipGroup'"), R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
        homeArticleDetailsActivity.nextPrevArticleRl = Utils.castView(Utils.findRequiredView(view, R.id.nextPrevArticleRl, "field 'nextPrevArticleRl'"), R.id.nextPrevArticleRl, "field 'nextPrevArticleRl'", RelativeLayout.class);
        // nextArticleLl and prevArticleLl each get a field and a listener. The text views
        // nextArticleTv and prevArticleTv are fields only.
        View nextArticle = Utils.findRequiredView(view, R.id.nextArticleLl, "field 'nextArticleLl' and method 'nextArticleClick'");
        homeArticleDetailsActivity.nextArticleLl = Utils.castView(nextArticle, R.id.nextArticleLl, "field 'nextArticleLl'", LinearLayout.class);
        this.nextArticleView = nextArticle;
        nextArticle.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$NextArticleClickListener(homeArticleDetailsActivity));
        View prevArticle = Utils.findRequiredView(view, R.id.prevArticleLl, "field 'prevArticleLl' and method 'prevArticleClick'");
        homeArticleDetailsActivity.prevArticleLl = Utils.castView(prevArticle, R.id.prevArticleLl, "field 'prevArticleLl'", LinearLayout.class);
        this.prevArticleView = prevArticle;
        prevArticle.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$PrevArticleClickListener(homeArticleDetailsActivity));
        homeArticleDetailsActivity.nextArticleTv = Utils.castView(Utils.findRequiredView(view, R.id.nextArticleTv, "field 'nextArticleTv'"), R.id.nextArticleTv, "field 'nextArticleTv'", TextView.class);
        homeArticleDetailsActivity.prevArticleTv = Utils.castView(Utils.findRequiredView(view, R.id.prevArticleTv, "field 'prevArticleTv'"), R.id.prevArticleTv, "field 'prevArticleTv'", TextView.class);
        // llProgressBar is also found by an id from com.facebook.R, and the view must be a
        // LinearLayout.
        homeArticleDetailsActivity.llProgressBar = Utils.castView(Utils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'llProgressBar'"), com.facebook.R.id.progress_bar, "field 'llProgressBar'", LinearLayout.class);
        homeArticleDetailsActivity.layoutLoadHome = Utils.castView(Utils.findRequiredView(view, R.id.layoutLoadHome, "field 'layoutLoadHome'"), R.id.layoutLoadHome, "field 'layoutLoadHome'", LinearLayout.class);
        homeArticleDetailsActivity.rvVideo = Utils.castView(Utils.findRequiredView(view, R.id.rvVideo, "field 'rvVideo'"), R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
        homeArticleDetailsActivity.rvFeatured = Utils.castView(Utils.findRequiredView(view, R.id.rvFeatured, "field 'rvFeatured'"), R.id.rvFeatured, "field 'rvFeatured'", RecyclerView.class);
        homeArticleDetailsActivity.prdTitle = Utils.castView(Utils.findRequiredView(view, R.id.prdTitle, "field 'prdTitle'"), R.id.prdTitle, "field 'prdTitle'", TextView.class);
        // image1, image2 and image3 are three CircleImageView fields bound in sequence; all three
        // ids must exist.
        homeArticleDetailsActivity.image1 = Utils.castView(Utils.findRequiredView(view, R.id.image1, "field 'image1'"), R.id.image1, "field 'image1'", CircleImageView.class);
        homeArticleDetailsActivity.image2 = Utils.castView(Utils.findRequiredView(view, R.id.image2, "field 'image2'"), R.id.image2, "field 'image2'", CircleImageView.class);
        homeArticleDetailsActivity.image3 = Utils.castView(Utils.findRequiredView(view, R.id.image3, "field 'image3'"), R.id.image3, "field 'image3'", CircleImageView.class);
        homeArticleDetailsActivity.userboughtTv = Utils.castView(Utils.findRequiredView(view, R.id.userboughtTv, "field 'userboughtTv'"), R.id.userboughtTv, "field 'userboughtTv'", TextView.class);
        homeArticleDetailsActivity.tvCtaShop = Utils.castView(Utils.findRequiredView(view, R.id.tvCtaShop, "field 'tvCtaShop'"), R.id.tvCtaShop, "field 'tvCtaShop'", TextView.class);
        homeArticleDetailsActivity.prdCardCl = Utils.castView(Utils.findRequiredView(view, R.id.prdCardCl, "field 'prdCardCl'"), R.id.prdCardCl, "field 'prdCardCl'", ConstraintLayout.class);
        homeArticleDetailsActivity.rvProductsImg = Utils.castView(Utils.findRequiredView(view, R.id.rvProductsImg, "field 'rvProductsImg'"), R.id.rvProductsImg, "field 'rvProductsImg'", RecyclerView.class);
        homeArticleDetailsActivity.llPageIndicator = Utils.castView(Utils.findRequiredView(view, R.id.llPageIndicator, "field 'llPageIndicator'"), R.id.llPageIndicator, "field 'llPageIndicator'", LinearLayout.class);
        homeArticleDetailsActivity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        homeArticleDetailsActivity.cv1 = Utils.castView(Utils.findRequiredView(view, R.id.cv1, "field 'cv1'"), R.id.cv1, "field 'cv1'", CardView.class);
        homeArticleDetailsActivity.titleCl = Utils.castView(Utils.findRequiredView(view, R.id.titleCl, "field 'titleCl'"), R.id.titleCl, "field 'titleCl'", FrameLayout.class);
        homeArticleDetailsActivity.llFeatures = Utils.castView(Utils.findRequiredView(view, R.id.llFeatures, "field 'llFeatures'"), R.id.llFeatures, "field 'llFeatures'", LinearLayout.class);
        homeArticleDetailsActivity.reviewTv = Utils.castView(Utils.findRequiredView(view, R.id.reviewTv, "field 'reviewTv'"), R.id.reviewTv, "field 'reviewTv'", TextView.class);
        homeArticleDetailsActivity.viewOnStore = Utils.castView(Utils.findRequiredView(view, R.id.viewOnStore, "field 'viewOnStore'"), R.id.viewOnStore, "field 'viewOnStore'", RelativeLayout.class);
        homeArticleDetailsActivity.productCl = Utils.castView(Utils.findRequiredView(view, R.id.productCl, "field 'productCl'"), R.id.productCl, "field 'productCl'", ConstraintLayout.class);
        homeArticleDetailsActivity.prdPrice = Utils.castView(Utils.findRequiredView(view, R.id.prdPrice, "field 'prdPrice'"), R.id.prdPrice, "field 'prdPrice'", TextView.class);
        homeArticleDetailsActivity.tv_rating = Utils.castView(Utils.findRequiredView(view, R.id.tv_rating, "field 'tv_rating'"), R.id.tv_rating, "field 'tv_rating'", TextView.class);
        homeArticleDetailsActivity.tv_rating_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_rating_count, "field 'tv_rating_count'"), R.id.tv_rating_count, "field 'tv_rating_count'", TextView.class);
        homeArticleDetailsActivity.userConsL = Utils.castView(Utils.findRequiredView(view, R.id.userConsL, "field 'userConsL'"), R.id.userConsL, "field 'userConsL'", ConstraintLayout.class);
        // The views from clMainDoctor to tvVerifiedWrittenName are fields only, with no listeners.
        // rlOldWrittenBy and rlWrittenBy are separate required views, each with its own field.
        homeArticleDetailsActivity.clMainDoctor = Utils.castView(Utils.findRequiredView(view, R.id.clMainDoctor, "field 'clMainDoctor'"), R.id.clMainDoctor, "field 'clMainDoctor'", ConstraintLayout.class);
        homeArticleDetailsActivity.tvWrittenVerifyBy = Utils.castView(Utils.findRequiredView(view, R.id.tvWrittenVerifyBy, "field 'tvWrittenVerifyBy'"), R.id.tvWrittenVerifyBy, "field 'tvWrittenVerifyBy'", TextView.class);
        homeArticleDetailsActivity.ivDoctorImage = Utils.castView(Utils.findRequiredView(view, R.id.ivDoctorImage, "field 'ivDoctorImage'"), R.id.ivDoctorImage, "field 'ivDoctorImage'", AppCompatImageView.class);
        homeArticleDetailsActivity.tvDoctorName = Utils.castView(Utils.findRequiredView(view, R.id.tvDoctorName, "field 'tvDoctorName'"), R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
        homeArticleDetailsActivity.tvDoctorInfo = Utils.castView(Utils.findRequiredView(view, R.id.tvDoctorInfo, "field 'tvDoctorInfo'"), R.id.tvDoctorInfo, "field 'tvDoctorInfo'", TextView.class);
        homeArticleDetailsActivity.tvKnowMore = Utils.castView(Utils.findRequiredView(view, R.id.tvKnowMore, "field 'tvKnowMore'"), R.id.tvKnowMore, "field 'tvKnowMore'", TextView.class);
        homeArticleDetailsActivity.rlOldWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.rlOldWrittenBy, "field 'rlOldWrittenBy'"), R.id.rlOldWrittenBy, "field 'rlOldWrittenBy'", RelativeLayout.class);
        homeArticleDetailsActivity.llMainWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.llMainWrittenBy, "field 'llMainWrittenBy'"), R.id.llMainWrittenBy, "field 'llMainWrittenBy'", LinearLayout.class);
        homeArticleDetailsActivity.llVerifiedBy = Utils.castView(Utils.findRequiredView(view, R.id.llVerifiedBy, "field 'llVerifiedBy'"), R.id.llVerifiedBy, "field 'llVerifiedBy'", LinearLayout.class);
        homeArticleDetailsActivity.llWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.llWrittenBy, "field 'llWrittenBy'"), R.id.llWrittenBy, "field 'llWrittenBy'", LinearLayout.class);
        homeArticleDetailsActivity.tvVerifiedName = Utils.castView(Utils.findRequiredView(view, R.id.tvVerifiedName, "field 'tvVerifiedName'"), R.id.tvVerifiedName, "field 'tvVerifiedName'", TextView.class);
        homeArticleDetailsActivity.tvWrittenName = Utils.castView(Utils.findRequiredView(view, R.id.tvWrittenName, "field 'tvWrittenName'"), R.id.tvWrittenName, "field 'tvWrittenName'", TextView.class);
        homeArticleDetailsActivity.llVerifiedWrittenBy = Utils.castView(Utils.findRequiredView(view, R.id.llVerifiedWrittenBy, "field 'llVerifiedWrittenBy'"), R.id.llVerifiedWrittenBy, "field 'llVerifiedWrittenBy'", LinearLayout.class);
        homeArticleDetailsActivity.tvVerifiedWrittenName = Utils.castView(Utils.findRequiredView(view, R.id.tvVerifiedWrittenName, "field 'tvVerifiedWrittenName'"), R.id.tvVerifiedWrittenName, "field 'tvVerifiedWrittenName'", TextView.class);
        // whatsappShare is bound for its click only. No activity field receives it, so the
        // description mentions just the method, and whatsappShareView is the only reference this
        // class keeps.
        View whatsappShare = Utils.findRequiredView(view, R.id.whatsappShare, "method 'whatsappShare'");
        this.whatsappShareView = whatsappShare;
        // This is the last lookup; once it returns, every field that unbind clears holds a view.
        whatsappShare.setOnClickListener(new HomeArticleDetailsActivity_ViewBinding$WhatsappShareClickListener(homeArticleDetailsActivity));
    }

    /**
     * Releases everything the constructor stored. A second call throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy lets the activity fields be cleared through it after this.target is
        // nulled.
        HomeArticleDetailsActivity homeArticleDetailsActivity = this.target;
        // A null target means unbind already ran, and that path ends at the throw below.
        if (homeArticleDetailsActivity != null) {
            // Cleared before anything else, which marks the binding as spent.
            this.target = null;
            // Nulls each activity field the constructor set, in the same order, so the activity no
            // longer references the bound views. Activity code that reads these fields after
            // unbind sees null.
            homeArticleDetailsActivity.ivToolbarCross = null;
            homeArticleDetailsActivity.rlShare = null;
            homeArticleDetailsActivity.rlCopy = null;
            homeArticleDetailsActivity.rlSave = null;
            homeArticleDetailsActivity.rlWrittenBy = null;
            homeArticleDetailsActivity.tvEndorsedBy = null;
            homeArticleDetailsActivity.rlTags = null;
            homeArticleDetailsActivity.ivTagImage = null;
            homeArticleDetailsActivity.tvPrimaryTag = null;
            homeArticleDetailsActivity.tvPosts = null;
            homeArticleDetailsActivity.ivArticleImage = null;
            homeArticleDetailsActivity.ivWriterImage = null;
            homeArticleDetailsActivity.tvWrittenBy = null;
            homeArticleDetailsActivity.tvViews = null;
            homeArticleDetailsActivity.tvBody = null;
            homeArticleDetailsActivity.tvHeading = null;
            homeArticleDetailsActivity.tvPosted = null;
            homeArticleDetailsActivity.btn_repost_article = null;
            homeArticleDetailsActivity.btn_repost_article1 = null;
            homeArticleDetailsActivity.cvFeedback = null;
            homeArticleDetailsActivity.llfeedback = null;
            homeArticleDetailsActivity.ll_like_view_save_count = null;
            homeArticleDetailsActivity.llLike = null;
            homeArticleDetailsActivity.ivLike = null;
            homeArticleDetailsActivity.tvLike = null;
            homeArticleDetailsActivity.reactionView = null;
            homeArticleDetailsActivity.like_view_save_count = null;
            homeArticleDetailsActivity.tvShare = null;
            homeArticleDetailsActivity.ivShare = null;
            homeArticleDetailsActivity.rvSimilar = null;
            homeArticleDetailsActivity.llMain = null;
            homeArticleDetailsActivity.tvTagTitle = null;
            homeArticleDetailsActivity.tvTagDescription = null;
            homeArticleDetailsActivity.tagcontainerLayout = null;
            homeArticleDetailsActivity.tvViewAll = null;
            homeArticleDetailsActivity.scrollView = null;
            homeArticleDetailsActivity.commentBox = null;
            homeArticleDetailsActivity.layoutRepost = null;
            homeArticleDetailsActivity.cvAskDiscussScroll = null;
            homeArticleDetailsActivity.clHelpful = null;
            homeArticleDetailsActivity.clRateUs = null;
            homeArticleDetailsActivity.clThanksFeedback = null;
            homeArticleDetailsActivity.clHelpful1 = null;
            homeArticleDetailsActivity.clRateUs1 = null;
            homeArticleDetailsActivity.clThanksFeedback1 = null;
            homeArticleDetailsActivity.tvYes = null;
            homeArticleDetailsActivity.tvNo = null;
            homeArticleDetailsActivity.tvRateUs = null;
            homeArticleDetailsActivity.tvRate = null;
            homeArticleDetailsActivity.tvYes1 = null;
            homeArticleDetailsActivity.tvNo1 = null;
            homeArticleDetailsActivity.tvRateUs1 = null;
            homeArticleDetailsActivity.tvRate1 = null;
            homeArticleDetailsActivity.llproductView = null;
            homeArticleDetailsActivity.rvReview = null;
            homeArticleDetailsActivity.chipGroup = null;
            homeArticleDetailsActivity.nextPrevArticleRl = null;
            homeArticleDetailsActivity.nextArticleLl = null;
            homeArticleDetailsActivity.prevArticleLl = null;
            homeArticleDetailsActivity.nextArticleTv = null;
            homeArticleDetailsActivity.prevArticleTv = null;
            homeArticleDetailsActivity.llProgressBar = null;
            homeArticleDetailsActivity.layoutLoadHome = null;
            homeArticleDetailsActivity.rvVideo = null;
            homeArticleDetailsActivity.rvFeatured = null;
            homeArticleDetailsActivity.prdTitle = null;
            homeArticleDetailsActivity.image1 = null;
            homeArticleDetailsActivity.image2 = null;
            homeArticleDetailsActivity.image3 = null;
            homeArticleDetailsActivity.userboughtTv = null;
            homeArticleDetailsActivity.tvCtaShop = null;
            homeArticleDetailsActivity.prdCardCl = null;
            homeArticleDetailsActivity.rvProductsImg = null;
            homeArticleDetailsActivity.llPageIndicator = null;
            homeArticleDetailsActivity.tvTitle = null;
            homeArticleDetailsActivity.cv1 = null;
            homeArticleDetailsActivity.titleCl = null;
            homeArticleDetailsActivity.llFeatures = null;
            homeArticleDetailsActivity.reviewTv = null;
            homeArticleDetailsActivity.viewOnStore = null;
            homeArticleDetailsActivity.productCl = null;
            homeArticleDetailsActivity.prdPrice = null;
            homeArticleDetailsActivity.tv_rating = null;
            homeArticleDetailsActivity.tv_rating_count = null;
            homeArticleDetailsActivity.userConsL = null;
            homeArticleDetailsActivity.clMainDoctor = null;
            homeArticleDetailsActivity.tvWrittenVerifyBy = null;
            homeArticleDetailsActivity.ivDoctorImage = null;
            homeArticleDetailsActivity.tvDoctorName = null;
            homeArticleDetailsActivity.tvDoctorInfo = null;
            homeArticleDetailsActivity.tvKnowMore = null;
            homeArticleDetailsActivity.rlOldWrittenBy = null;
            homeArticleDetailsActivity.llMainWrittenBy = null;
            homeArticleDetailsActivity.llVerifiedBy = null;
            homeArticleDetailsActivity.llWrittenBy = null;
            homeArticleDetailsActivity.tvVerifiedName = null;
            homeArticleDetailsActivity.tvWrittenName = null;
            homeArticleDetailsActivity.llVerifiedWrittenBy = null;
            homeArticleDetailsActivity.tvVerifiedWrittenName = null;
            // Detaches each of the ten click listeners and then drops the view. A removed listener
            // can no longer forward a click to the activity, and the views no longer reach the
            // activity through it.
            this.toolbarCrossView.setOnClickListener(null);
            this.toolbarCrossView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.articleImageView.setOnClickListener(null);
            this.articleImageView = null;
            this.repostView.setOnClickListener(null);
            this.repostView = null;
            this.repost1View.setOnClickListener(null);
            this.repost1View = null;
            this.viewAllView.setOnClickListener(null);
            this.viewAllView = null;
            this.nextArticleView.setOnClickListener(null);
            this.nextArticleView = null;
            this.prevArticleView.setOnClickListener(null);
            this.prevArticleView = null;
            this.whatsappShareView.setOnClickListener(null);
            this.whatsappShareView = null;
            // Normal exit after the first unbind.
            return;
        }
        // Reached on a second call, since the first call nulled target. The message is a fixed
        // string.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
