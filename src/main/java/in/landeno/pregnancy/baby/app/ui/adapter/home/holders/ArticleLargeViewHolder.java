/*
 * Binds a large home-feed card that shows an article, a video or an infographic, and turns taps on
 * it into analytics events and screen launches. handleUI is the entry point: it stores the item in
 * commonFeedV2Outer and slotData and fills the shared heading, tag and like rows. It then
 * dispatches on the lowercased content type to setArticleData, setVideoData or setInfographic,
 * which load images through Glide and attach click lambdas. Those lambdas call the private click
 * handlers, which log to the analytics tracker, route the tap through fireClickEvent by source id,
 * start the target activity and record the click with the content tracking helper. Save and
 * reaction taps arrive through the ReactionListener callbacks from the like/view/save row and read
 * the fields handleUI set, so handleUI must run before any tap is handled.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeatureEndorsedViews;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import articledetail.AppUtils;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launch.AppEntryPoint;
import app.helpers3.CommonHelpers;
import app.analytics.params.HomeCardUtils;
import app.helpers.ServiceLocator;
import app.helpers2.SharedHelpers;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.feed.visibility.ReactionListener;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import app.util3.AppHelpers;
import text.StringUtils;
import app.utils.helpers.AppUiUtils;

import java.util.Objects;

import java.util.HashMap;

/**
 * The RecyclerView reuses one holder for many items, so the bind paths set the visibility of the
 * doctor, tag and heading views in both branches instead of relying on the inflated defaults.
 */
public class ArticleLargeViewHolder extends RecyclerView.ViewHolder implements ReactionListener {

    public TextView title, tvBody, tvPrimaryTag, tvFeatured, tvEndorsedBy;
    private final TextView tvDoctorInfo;
    private TextView tvVerifiedName;
    public TextView tvHeading;
    public AppCompatImageView ivImage, ivPlay;
    public LinearLayout llCard;
    private final CircleImageView ivTagImage;
    private final RelativeLayout rlTags;
    public LinearLayout ll_like_view_save_count;
    private final LikeViewSaveCountView likeViewSaveCount;
    private final CardView cvMainCard;
    private final TextView tvTagName;
    private final TextView tvPosts;
    /**
     * Filled from the service locator in the constructor; each tracking call casts it to
     * AnalyticsTracker, so the component must return that subtype.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;
    /**
     * Set by handleUI to the item currently bound. The click, share, save and reaction handlers
     * read it, so it must be non-null before any of them runs.
     */
    CommonFeedV2Outer commonFeedV2Outer;
    SharedPreferencesUtil sharedPreferencesUtil;
    public TextView tvHeading2;
    private ConstraintLayout viewLine;
    /**
     * Inner content of the bound item, taken from commonFeedV2Outer.getContent() at bind time;
     * isFavourite writes it back into the outer item.
     */
    CommonFeedV2 slotData;
    public TextView tvShare;
    public LinearLayout llShare;
    private final RelativeLayout rlMain;
    public FrameLayout flImage;
    public RelativeLayout rlDoctor;
    public LinearLayout rlFeatured;
    private final AppCompatImageView ivShopIcon;
    private final CircleImageView ivDoctorImage;
    private final AppCompatImageView ivArticlePlus;
    public ConstraintLayout clReadMore;
    private final RelativeLayout rlDoctorInfo;
    private final RelativeLayout rlTagsMain;
    /**
     * Chooses the horizontal card margin in handleUI: 15 pixels when true, 25 when false.
     */
    private final boolean showBackground;
    /**
     * When true, share events report the source as recommended instead of community, and the like
     * row shows the read time when the item has one.
     */
    private boolean fromRecommended = false;


    private FollowFollowingUserAdapter adapter;

    /**
     * Looks up the child views once, so later binds only change content and visibility. Some
     * views, such as tvHeading2, rlTags, tvShare, llShare and clReadMore, are null-checked where
     * they are used because a layout may not contain them.
     */
    public ArticleLargeViewHolder(View itemView, boolean showBackground, boolean fromRecommended) {

        super(itemView);
        this.title = itemView.findViewById(R.id.tvTitle);
        this.tvHeading = itemView.findViewById(R.id.tvHeading);
        this.tvBody = itemView.findViewById(R.id.tvBody);
        this.tvPrimaryTag = itemView.findViewById(R.id.tvPrimaryTag);
        this.tvEndorsedBy = itemView.findViewById(R.id.tvEndorsedBy);
        this.tvFeatured = itemView.findViewById(R.id.tvFeatured);
        this.ivImage = itemView.findViewById(R.id.ivImage);
        this.ivPlay = itemView.findViewById(R.id.ivPlay);
        this.llCard = itemView.findViewById(R.id.llCard);
        this.ivTagImage = itemView.findViewById(R.id.ivTagImage);
        this.rlTags = itemView.findViewById(R.id.rlTags);
        this.ll_like_view_save_count = itemView.findViewById(R.id.ll_like_view_save_count);
        this.likeViewSaveCount = itemView.findViewById(R.id.like_view_save_count);
        this.cvMainCard = itemView.findViewById(R.id.cvMainCard);
        this.tvPosts = itemView.findViewById(R.id.tvPosts);
        this.llShare = itemView.findViewById(R.id.llShare);
        this.tvShare = itemView.findViewById(R.id.tvShare);
        this.rlMain = itemView.findViewById(R.id.rl_main);
        this.flImage = itemView.findViewById(R.id.flImage);
        this.rlDoctor = itemView.findViewById(R.id.rlDoctor);
        this.rlFeatured = itemView.findViewById(R.id.rlFeatured);
        this.ivShopIcon = itemView.findViewById(R.id.ivShopIcon);
        tvVerifiedName = itemView.findViewById(R.id.tvVerifiedName);
        ivDoctorImage = itemView.findViewById(R.id.ivDoctorArticleImage);
        this.tvVerifiedName = itemView.findViewById(R.id.tvVerifiedName);
        ivArticlePlus = itemView.findViewById(R.id.ivArticlePlus);
        this.tvHeading2 = itemView.findViewById(R.id.tvHeading2);
        tvTagName = itemView.findViewById(R.id.tvTagName);
        rlDoctorInfo = itemView.findViewById(R.id.rlDoctorInfo);
        rlTagsMain = itemView.findViewById(R.id.rlTagsMain);
        tvDoctorInfo = itemView.findViewById(R.id.tvDoctorInfo);
        this.viewLine = itemView.findViewById(R.id.clViewLine);
        this.clReadMore = itemView.findViewById(R.id.clReadMore);
        // Registering this holder makes the like/view/save row report reaction and save taps to
        // onReactionPressed and onSavedPressed.
        likeViewSaveCount.setListener(this);
        this.showBackground = showBackground;
        this.fromRecommended = fromRecommended;
        // Dependencies come from the application entry point, not from the constructor arguments:
        // session goes to sharedPreferencesUtil, store to dataManager (used for the favourite
        // request) and cache to firebaseAnalyticsUtil.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = component.getSession();
        this.dataManager = component.getStore();
        this.firebaseAnalyticsUtil = component.getCache();

    }



    /**
     * Handles a tap on an article card in three exclusive branches. Shoppable content with an
     * empty body opens the shoppable target, type 1 opens the link in WebActivity, and any other
     * type opens the in-app article detail. The analytics events go out before the branch is
     * chosen, and recordClick runs after whichever branch was taken.
     */
    private void onArticleCardClick(CommonFeedV2 i, CommonFeedV2Outer feed, int position, String sourceId, View view) {
        // Counts the multi images for analytics; a null or empty list leaves 0.
        int multiImageSize = 0;
        if (i.getMultiImage() != null && i.getMultiImage().size() > 0)
            multiImageSize = i.getMultiImage().size();

        // Defaults to an empty string for the click event, while the feed-card event further down
        // uses "n/a" for the same missing value.
        String sourceLogic = "";
        if (feed.getSource_logic() != null) {
            sourceLogic = feed.getSource_logic();
        }

        // Shoppable means a content_shoppable value other than 0. Example: shoppable 2 with body
        // "" sends the label product_one_liner and the flag true. Shoppable 2 with a null body
        // falls to the inner else and sends a null label. No shoppable data, or shoppable 0, sends
        // 0 and false.
        if (i.getContent_shoppable() != null && i.getContent_shoppable().getShoppable() != 0) {
            if (i.getBody() != null && i.getBody().isEmpty()) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(i.getContent_shoppable().getShoppable(), multiImageSize, feed.getFeedId(), i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), "product_one_liner", sourceLogic, true);
            } else {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(i.getContent_shoppable().getShoppable(), multiImageSize, feed.getFeedId(), i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), null, sourceLogic, true);
            }
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(0, multiImageSize, feed.getFeedId(), i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), null, sourceLogic, false);
        }

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("article", i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""));


        // Same test as the shop icon in setArticleData, so a card that shows the icon opens
        // shoppable content. This branch does not call fireClickEvent.
        if (i.getContent_shoppable() != null && i.getContent_shoppable().getShoppable() != 0&&i.getBody()!=null&&i.getBody().isEmpty()) {
            AppHelpers.openShoppableContent(itemView.getContext(), i.getContent_shoppable());
        }
        else if (i.getType() == 1) {
            // Link articles open in WebActivity with the url, title, body, id and tag list as
            // extras.
            Intent intent = new Intent(itemView.getContext(), WebActivity.class);
            intent.putExtra("url", i.getUrl());
            intent.putExtra("article_type", "Mylo");
            intent.putExtra("title", i.getTitle());
            // A null or empty file list throws here; the exception is recorded and the intent goes
            // out without an image extra.
            try {
                intent.putExtra("image", i.getFiles().get(0).getImageUrl());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            intent.putExtra("body", i.getBody());
            // Concatenating with "" turns the numeric feed id into the string the extra carries.
            intent.putExtra("id", i.getFeedId() + "");
            intent.putParcelableArrayListExtra("tagsArray", i.getTagsWithId());
            // The click is routed by source id before the activity starts.
            fireClickEvent(commonFeedV2Outer, position, itemView.getContext(), sourceId);
            itemView.getContext().startActivity(intent);
            if (i.getType() == 1)
                AppTaskHandler.getInstance().subscribe("LinkArticle", i.getFeedId() + "");
            else
                AppTaskHandler.getInstance().subscribe("OwnArticle", i.getFeedId() + "");
        }
        else {
            // Read at click time, separately from the position captured when the card was bound,
            // which the other events use.
            int adapterPosition = getAdapterPosition();
            // The card click event is only reported for the item at adapter position 1.
            if (adapterPosition == 1) {
                String source_logic = feed.getSource_logic() == null ? "n/a" : feed.getSource_logic();
                String user_commented = feed.getUser_commented() == null ? "n/a" : feed.getUser_commented();
                String shoppable = "n/a";
                String cta = "n/a";
                // Without content_shoppable both shoppable and cta stay "n/a". Otherwise shoppable
                // becomes the number as text, so 1 becomes "1", and cta is whatever text the
                // shoppable data holds.
                if(i.getContent_shoppable() != null){
                    cta = i.getContent_shoppable().getCta_text();
                    shoppable = i.getContent_shoppable().getShoppable() + "";

                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackFeedCardClick("clicked", commonFeedV2Outer.getContentType(), shoppable, source_logic,
                        feed.getFeedId(), user_commented, adapterPosition, cta);
            }
            fireClickEvent(commonFeedV2Outer, position, itemView.getContext(), sourceId);
            // An is_home value of "0" opens the detail screen directly with the item's content id;
            // null or any other value goes through the shared article-detail helper.
            if (feed.getIs_home() != null && feed.getIs_home().equals("0"))
                OwnArticleFeedDetailActivityNew.startWithFeed(feed, feed.getContent().getFeedId(), itemView.getContext());
            else {
                articledetail.AppUtils.openArticleDetail(itemView.getContext(), feed);
            }
        }
        // Runs after all three branches, tagging the click with the outer feed id, the label
        // Recommended and the content type.
        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(feed.getFeedId(), "Recommended", feed.getContentType()));
    }

    /**
     * Opens the expert's profile by user id, then logs a named profile click with the Home label
     * and the outer feed id. The other open...Profile methods do the same from different views.
     * All of them read commonFeedV2Outer, so an item must be bound first.
     */
    private void openExpertProfileByName(DoctorProfileData doctorModel, int position, View view) {

        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorModel.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorModel.getName(), position, PdpUtils.expertText(doctorModel, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    /**
     * Handles taps on the tag row: logs the tag name and routes the click by source id. It then
     * opens the topic detail screen when the tag is eligible for the general tab, and the QnA tab
     * for that term otherwise.
     */
    public void onTagsMainClick(TagsWithID i, CommonFeedV2Outer feed, int position, String sourceId, View view) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(i.getName());
        fireClickEvent(feed, position, itemView.getContext(), sourceId);
        if (i.getIs_general_tab_eligible()) {

            SharedHelpers.startTopicDetail(itemView.getContext(),i.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), i.getTerm_id());
        }
    }

    /**
     * Same routing as onTagsMainClick but without fireClickEvent, so a tap on the tag name alone
     * is not passed to the popular-feed or for-you trackers.
     */
    public void onPrimaryTagClick(TagsWithID i, View view) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(i.getName());
        if (i.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(itemView.getContext(),i.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), i.getTerm_id());
        }
    }

    private void openInfographicExpertProfileByName(DoctorProfileData doctorModel, int position, View view) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorModel.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorModel.getName(), position, PdpUtils.expertText(doctorModel, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    private void openVideoExpertProfileByName(DoctorProfileData doctorProfileData, int position, View view) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), position, PdpUtils.expertText(doctorProfileData, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    private void openVideoExpertProfileAlt(DoctorProfileData doctorProfileData, int position, View clickTrack) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), position, PdpUtils.expertText(doctorProfileData, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());

    }

    /**
     * Logs a share event, then shares the infographic through ShareSnippetSender. The tracking
     * call reads commonFeedV2Outer.getFeedId(), so handleUI must have bound an item first.
     */
    public void onInfographicShareClick(CommonFeedV2 i, View view) {

        String source = "community";
        if (fromRecommended) {
            source = "recommended";
        }

        // Post type is chosen in priority order. A memory wins over a product review discussion
        // (shoppable value 1), which wins over a contest; an item that is none of these leaves an
        // empty string.
        String postType = "";
        if (commonFeedV2Outer != null && commonFeedV2Outer.isIs_memory()) {
            postType = "memory";
        } else if (commonFeedV2Outer != null && commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getContent_shoppable() != null && PdpUtils.getShoppableValue(commonFeedV2Outer) == 1) {
            postType = "prod_review_discussion";

        } else if (commonFeedV2Outer != null && commonFeedV2Outer.getContest() != null) {
            postType = "contest";
        }



        // Empty when no item is bound, the micro community title for micro community posts, and
        // community otherwise.
        String microCommunityText = "";
        if(commonFeedV2Outer!=null){
            boolean isMicrocommunity = commonFeedV2Outer.isMicroCommunity();
            microCommunityText = isMicrocommunity?(commonFeedV2Outer.getMicroCommunityTitle()):"community";
        }
        // The icon and snippet variant come from the share configuration for infographic, and are
        // reported together with the text currently shown on tvShare.
        ShareTextIconValues key = articledetail.AppUtils.getShareTextIconValues("infographic");
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareWithSnippet(source, "feed", CommonHelpers.appendPostTypeAndSuffix(new StringBuilder(), PostType.INFOGRAPHIC, ""), "whatsapp_share", i.getFeedId(), postType, tvShare.getText().toString(), key.getIcon(), key.getSnippet_variant(),microCommunityText,commonFeedV2Outer.getFeedId());

        AppUiUtils.logEvent("Infographic", "" + i.getFeedId());

        // The id is the inner feed id as text. The image is the first file's url and stays unset
        // when there are no files.
        ShareContent content = new ShareContent();
        content.title = i.getTitle();
        content.body = i.getBody();
        content.id = CommonHelpers.appendFeedId(i, new StringBuilder(""));
        if (i.getFiles() != null && i.getFiles().size() > 0)
            content.imageUrl = i.getFiles().get(0).getImageUrl();
        content.webUrl = i.getWeb_url();
        content.postType = CommonHelpers.postTypeWithSuffix(PostType.INFOGRAPHIC, "");

        ShareSnippetSender sender = new ShareSnippetSender(itemView.getContext(),"infographic", firebaseAnalyticsUtil,  true, content);

        sender.send();
    }

    /**
     * Logs a video tap, then opens WatchYoutubeActivityNew with the extracted YouTube id under the
     * key url. There is no shoppable branch here: shoppable only changes the analytics values.
     */
    private void onVideoCardClick(CommonFeedV2 i, CommonFeedV2Outer feed, int position, String videoId, String sourceId, View view) {

        int multiImageSize = 0;
        if (i.getMultiImage() != null && i.getMultiImage().size() > 0)
            multiImageSize = i.getMultiImage().size();

        String sourceLogic = "";
        if (feed.getSource_logic() != null) {
            sourceLogic = feed.getSource_logic();
        }
        if (i.getContent_shoppable() != null && i.getContent_shoppable().getShoppable() != 0) {

            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClickLarge(i.getContent_shoppable().getShoppable(), multiImageSize, feed.getFeedId(), "clicked_recommended_video", i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), sourceLogic, true);
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClickLarge(0, multiImageSize, feed.getFeedId(), "clicked_recommended_video", i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), sourceLogic, false);
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("video", i.getTitle(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""));


        Intent intent = new Intent(itemView.getContext(), WatchYoutubeActivityNew.class);
        Bundle params = StaticHelpers.bundleWithString("url", videoId);
        // Concatenating with "" turns a null title into the text null rather than a missing extra.
        params.putString("title", "" + i.getTitle());
        // The whole item travels as its toString output under the key CommonFeedV2Outer.
        params.putString("CommonFeedV2Outer", feed.toString());
        params.putBoolean("isVideoHolder", true);
        intent.putExtras(params);
        // Routing by source id happens before the activity starts, as in the other card handlers.
        fireClickEvent(commonFeedV2Outer, position, itemView.getContext(), sourceId);
        itemView.getContext().startActivity(intent);


        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(feed.getFeedId(), "Recommended", feed.getContentType()));
    }

    /**
     * Wired to rlDoctorInfo in the video bind; same effect as openExpertProfileByName.
     */
    private void openExpertProfile(DoctorProfileData createdByDoctor, int position, View view) {

        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(createdByDoctor.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(createdByDoctor.getName(), position, PdpUtils.expertText(createdByDoctor, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());

    }

    /**
     * Reports an infographic tap with shoppable 0 and false, using the heading rather than the
     * title as the name. It then opens InfographicDetailPage with the item's string form under
     * EXTRA_COMMON_FEED_V2.
     */
    private void onInfographicCardClick(CommonFeedV2 i, CommonFeedV2Outer feed, int position, String sourceId, View view) {

        int multiImageSize = 0;
        if (i.getMultiImage() != null && i.getMultiImage().size() > 0)
            multiImageSize = i.getMultiImage().size();
        String sourceLogic = "";
        if (feed.getSource_logic() != null) {
            sourceLogic = feed.getSource_logic();
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClickLarge(0, multiImageSize, feed.getFeedId(), "clicked_recommended_infographic", i.getHeading(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""), sourceLogic, false);
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("infographic", i.getHeading(), CommonHelpers.appendFeedId(i, new StringBuilder("")), StringUtils.concat(position, ""));

        fireClickEvent(commonFeedV2Outer, position, itemView.getContext(), sourceId);
        Intent intent = new Intent(itemView.getContext(), InfographicDetailPage.class);
        Bundle params = new Bundle();
        params.putString("EXTRA_COMMON_FEED_V2", feed.toString());
        intent.putExtras(params);
        itemView.getContext().startActivity(intent);

        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(feed.getFeedId(), "Recommended", feed.getContentType()));

    }

    private void openInfographicExpertProfile(DoctorProfileData doctorId, int position, View view) {

        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorId.getUser_id(), itemView.getContext()));

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorId.getName(), position, PdpUtils.expertText(doctorId, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    /**
     * Loads the article image into ivImage at its current width and height with resource disk
     * caching, and attaches ImageLoadListener with the path and extension. It returns without
     * loading when there is no context or the hosting activity is finishing, so no request is
     * started for a screen that is closing.
     */
    final void loadImage(String imagePath, String extension) {
        if (itemView.getContext() == null) {
            return;
        }
        Activity act = HomeCardUtils.getActivityFromContext(itemView.getContext());
        // Throws if the context does not resolve to an activity, so this path needs an
        // activity-backed context.
        Objects.requireNonNull(act);
        if (act.isFinishing()) {
            return;
        }
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(imagePath).override(ivImage.getWidth(), ivImage.getHeight())).apply(((com.bumptech.glide.request.RequestOptions) PdpUtils.defaultRequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadListener(this, extension, imagePath, 0)).into(ivImage);

    }

    /**
     * Binds an article: sets the like row type, picks the image, resets the rows a previous video
     * or infographic bind may have changed, and attaches the card click.
     */
    private void setArticleData(CommonFeedV2Outer feed, int position, String sourceId) {

        CommonFeedV2 i = feed.getContent();
        ivPlay.setVisibility(View.GONE);
        // Type 1 marks a link article and is saved as LinkArticle; any other type is saved as
        // OwnArticle, matching the branches in onArticleCardClick.
        if (i.getType() == 1) {
            likeViewSaveCount.setContent("" + i.getFeedId(), "LinkArticle");
            likeViewSaveCount.setIsSaved(i.isSaved());
        } else {
            likeViewSaveCount.setContent("" + i.getFeedId(), "OwnArticle");
            likeViewSaveCount.setIsSaved(i.isSaved());
        }

        // Uses the first webp image if there is one, otherwise the first file url when it is
        // non-empty. If neither exists the path stays null and no image is requested.
        String imagePath = null;
        if (i.getWebpImages() != null && i.getWebpImages().size() > 0) {
            imagePath = i.getWebpImages().get(0);
        } else if (i.getFiles() != null && i.getFiles().size() > 0) {

            if (i.getFiles().get(0).getImageUrl() != null && !i.getFiles().get(0).getImageUrl().isEmpty()) {
                imagePath = i.getFiles().get(0).getImageUrl();
            }
        }
        String extension = null;

        // These views are set on each bind because the holder may last have shown a video or
        // infographic with the doctor row.
        flImage.setVisibility(View.VISIBLE);
        tvHeading.setVisibility(View.VISIBLE);
        if (null != tvHeading2)
            tvHeading2.setVisibility(View.GONE);
        rlDoctorInfo.setVisibility(View.GONE);
        rlTagsMain.setVisibility(View.VISIBLE);
        ivArticlePlus.setVisibility(View.GONE);

        try {


            // The extension is everything after the last dot: for a path ending in photo.webp it
            // is webp. With no dot, lastIndexOf gives -1, +1 gives 0, and the whole path is kept.
            // A null path throws here; the exception is recorded and the null check below skips
            // loading.
            extension = imagePath.substring(imagePath.lastIndexOf(".") + 1);


        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (imagePath != null) {

            loadImage(imagePath, extension);
        }

        // The shop icon appears only for shoppable content with an empty body, the same case that
        // opens shoppable content on tap.
        if (i.getContent_shoppable() != null && i.getContent_shoppable().getShoppable() != 0&&i.getBody()!=null&&i.getBody().isEmpty())
            ivShopIcon.setVisibility(View.VISIBLE);
        else
            ivShopIcon.setVisibility(View.GONE);

        cvMainCard.setOnClickListener(view -> onArticleCardClick(i, feed, position, sourceId, view));
    }

    /**
     * Binds an infographic: loads the first file image with a square crop, wires the card and
     * share taps, and shows either the expert row or the tag row.
     */
    private void setInfographic(CommonFeedV2Outer feed, int position, final String sourceId) {
        final CommonFeedV2 i = feed.getContent();
        ivImage.setVisibility(View.VISIBLE);
        tvHeading.setVisibility(View.VISIBLE);

        // Any failure while building the image request is recorded, and the rest of the bind
        // continues.
        try {
            if (i != null && i.getFiles() != null && i.getFiles().size() > 0) {
                if (i.getFiles().get(0).getImageUrl() != null && !i.getFiles().get(0).getImageUrl().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ivImage.getContext()).load(i.getFiles().get(0).getImageUrl()).override(ivImage.getWidth(), ivImage.getHeight())).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).dontTransform()).transform(new SquareCropTransformation(this))).listener(new ArticleImageLoadTracker(this, firebaseAnalyticsUtil, i.getFiles().get(0).getImageUrl(), i, 1)).into(ivImage);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // cvMainCard, tvShare and llShare are each null-checked before use.
        if (null != cvMainCard)
            cvMainCard.setOnClickListener(view -> onInfographicCardClick(i, feed, position, sourceId, view));
        if (null != tvShare)
            AppUtils.setShareTextWithIcon(tvShare, "infographic");
        if (null != llShare)
            llShare.setOnClickListener(view -> onInfographicShareClick(i, view));

        DoctorProfileData doctorProfile = i.getExpertData();
        // The expert row needs a creator or verifier flag and non-null expert data. Otherwise the
        // tag row is shown and the card background is set to white.
        if ((i.getCreatedByDoctor() || i.getVerifiedByDoctor()) && doctorProfile != null) {
            String designation = doctorProfile.getSpecialization();
            tvDoctorInfo.setText(designation);
            tvVerifiedName.setText(doctorProfile.getName());
            if (itemView.getContext() != null) {
                // The doctor photo is requested only when the host activity is not finishing.
                Activity act = HomeCardUtils.getActivityFromContext(itemView.getContext());
                if (!act.isFinishing()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(doctorProfile.getImage()).override(ivDoctorImage.getWidth(), ivDoctorImage.getHeight())).listener(new DoctorProfileImageListener(this, doctorProfile, 1)).into(ivDoctorImage);
                }

            }
            rlTags.setVisibility(View.VISIBLE);
            rlDoctorInfo.setVisibility(View.VISIBLE);
            rlTagsMain.setVisibility(View.GONE);
            ivArticlePlus.setVisibility(View.VISIBLE);

            // The name, the photo and the whole doctor row each open the same profile through
            // different handlers.
            tvVerifiedName.setOnClickListener(view -> openInfographicExpertProfileByName(doctorProfile, position, view));
            ivDoctorImage.setOnClickListener(view -> openInfographicExpertProfile(doctorProfile, position, view));
            rlDoctorInfo.setOnClickListener(view -> openExpertProfileByName(doctorProfile, position, view));
        } else {
            ivArticlePlus.setVisibility(View.GONE);
            rlDoctorInfo.setVisibility(View.GONE);
            rlTagsMain.setVisibility(View.VISIBLE);
            llCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Binds a video: derives the YouTube id from the item url, loads the thumbnail built from that
     * id, and shows either the expert row or the plain heading.
     */
    private void setVideoData(CommonFeedV2Outer feed, int position, String sourceId) {

        CommonFeedV2 i = feed.getContent();
        String videoId = SharedHelpers.extractYoutubeId(i.getUrl());
        likeViewSaveCount.setContent("" + i.getFeedId(), "VideoArticle");
        likeViewSaveCount.setIsSaved(i.isSaved());
        ivPlay.setVisibility(View.VISIBLE);
        tvHeading.setVisibility(View.VISIBLE);
        String thumbImage = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(thumbImage).override(ivImage.getWidth(), ivImage.getHeight())).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).circleCrop()).centerCrop()).listener(new ArticleImageLoadTracker(this, firebaseAnalyticsUtil, thumbImage, thumbImage)).into(ivImage);
        // The lambda captures the videoId and item from this bind, so the tap opens the video that
        // was bound.
        cvMainCard.setOnClickListener(view -> onVideoCardClick(i, feed, position, videoId, sourceId, view));
        DoctorProfileData doctorProfile = i.getExpertData();
        // With expert data, tvHeading2 replaces tvHeading. The else branch reverses this so a
        // recycled holder does not keep the expert layout.
        if ((i.getCreatedByDoctor() || i.getVerifiedByDoctor()) && doctorProfile != null) {
            String designation = doctorProfile.getSpecialization();
            tvDoctorInfo.setText(designation);
            tvVerifiedName.setText(doctorProfile.getName());
            if (itemView.getContext() != null) {
                Activity act = HomeCardUtils.getActivityFromContext(itemView.getContext());
                if (!act.isFinishing()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(doctorProfile.getImage()).override(ivDoctorImage.getWidth(), ivDoctorImage.getHeight())).listener(new DoctorProfileImageListener(this, doctorProfile, 0)).into(ivDoctorImage);
                }

            }
            rlTags.setVisibility(View.VISIBLE);
            rlDoctorInfo.setVisibility(View.VISIBLE);
            rlTagsMain.setVisibility(View.GONE);
            ivArticlePlus.setVisibility(View.VISIBLE);
            if (null != tvHeading2)
                tvHeading2.setVisibility(View.VISIBLE);
            tvHeading.setVisibility(View.GONE);
            tvVerifiedName.setOnClickListener(view -> openVideoExpertProfileByName(doctorProfile, position, view));
            ivDoctorImage.setOnClickListener(view -> openVideoExpertProfileAlt(doctorProfile, position, view));
            rlDoctorInfo.setOnClickListener(view -> openExpertProfile(doctorProfile, position, view));

        } else {

            if (null != tvHeading2)
                tvHeading2.setVisibility(View.GONE);
            tvHeading.setVisibility(View.VISIBLE);
            rlDoctorInfo.setVisibility(View.GONE);
            rlTagsMain.setVisibility(View.VISIBLE);
            ivArticlePlus.setVisibility(View.GONE);
            llCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Entry point for each bind. It must run before any click or save callback, because those read
     * commonFeedV2Outer and slotData. The content type must be non-null, since it is lowercased
     * for the switch.
     */
    public void handleUI(final CommonFeedV2Outer feed, int position, String sourceId) {

        this.commonFeedV2Outer = feed;
        slotData = feed.getContent();
        String type = feed.getContentType();

        // Exceptions from setting the title on either heading are recorded instead of propagating
        // from these two calls.
        try {
            this.tvHeading.setText(slotData.getTitle());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            if (null != this.tvHeading2)
                this.tvHeading2.setText(slotData.getTitle());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        // Margins are in pixels: 15 on the left and right with showBackground, 25 without.
        // requestLayout applies the change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cvMainCard.getLayoutParams();
        if (showBackground) {
            layoutParams.setMargins(15, 0, 15, 0);
        } else {
            layoutParams.setMargins(25, 0, 25, 0);
        }
        cvMainCard.requestLayout();

        FeatureEndorsedViews.showEndorsedBy(slotData.getFeatureEndorsed(), tvEndorsedBy);
        // Only the first tag is used. It is shown when its name is non-empty, although the text
        // displayed is its description.
        if (slotData.getTagsWithId() != null && slotData.getTagsWithId().size() > 0) {
            TagsWithID i = slotData.getTagsWithId().get(0);

            if (null != rlTags) {
                if (null != i.getName() && !i.getName().isEmpty()) {
                    rlTags.setVisibility(View.VISIBLE);
                    tvPrimaryTag.setVisibility(View.VISIBLE);
                    tvPrimaryTag.setText(i.getDescription());
                    tvTagName.setText(i.getDescription());

                    // showPrimaryTag controls only the tag-name label; the tag row itself stays
                    // visible.
                    if(slotData.getShowPrimaryTag()){

                        tvTagName.setVisibility(View.VISIBLE);
                    }else{
                        tvTagName.setVisibility(View.GONE);
                    }


                    // A count of 0 hides the posts label. Otherwise the label reads the formatted
                    // count, a space, then the posts string.
                    if (i.getContentCount()==0) {
                        tvPosts.setVisibility(View.GONE);
                    } else {
                        tvPosts.setVisibility(View.VISIBLE);
                        String postCount = app.dates.CommonUtils.formatCount(i.getContentCount());
                        tvPosts.setText(StaticHelpers.stringBuilderOf("", postCount, " ").append(itemView.getContext().getString(R.string.text_posts)).toString());
                    }

                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ivTagImage.getContext()).load(i.getImage()).override(ivTagImage.getWidth(), ivTagImage.getHeight())).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.defaultRequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).listener(new ArticleImageLoadListener(this,i,0)).into(ivTagImage);
                    // The row and the label lead to the same screen, but only a tap on the row
                    // goes through fireClickEvent.
                    rlTagsMain.setOnClickListener(view -> onTagsMainClick(i, feed, position, sourceId, view));
                    tvTagName.setOnClickListener(view -> onPrimaryTagClick(i, view));
                }



            }
        }
        ll_like_view_save_count.setVisibility(View.VISIBLE);
        // Recommended cards show the read time instead of the like count when it is available.
        if (fromRecommended && slotData.getRead_times_in_minutes() != null && !slotData.getRead_times_in_minutes().isEmpty()) {
            likeViewSaveCount.setReadCount(slotData.getRead_times_in_minutes());
        } else {
            likeViewSaveCount.setLikeData(slotData.getLikes(), slotData.getTotalLikes());
        }
        // Types other than infographic, videos or article skip the switch, leaving only the
        // heading, tag and like rows bound.
        String postType = type.toLowerCase();
        switch (postType) {
            case "infographic":

                // For infographic and videos the like row type and saved flag are set here.
                // Articles set them in setArticleData, where the type depends on link versus own
                // article.
                likeViewSaveCount.setContent("" + feed.getContent().getFeedId(), "Infographic");

                likeViewSaveCount.setIsSaved(feed.getContent().isSaved());

                setInfographic(feed, position, sourceId);


                break;
            case "videos":

                likeViewSaveCount.setContent("" + feed.getContent().getFeedId(), "VideoArticle");

                likeViewSaveCount.setIsSaved(feed.getContent().isSaved());

                setVideoData(feed, position, sourceId);
                break;
            case "article":
                setArticleData(feed, position, sourceId);
                break;
        }

    }

    /**
     * Null-checked because clReadMore may not be in the layout.
     */
    public void hideReadMore() {
        if (null != clReadMore)
            clReadMore.setVisibility(View.GONE);
    }

    /**
     * Updates the saved flag on slotData from its argument and writes slotData back into the bound
     * item, so later reads through commonFeedV2Outer see the same object.
     */
    public void isFavourite(boolean isSaved) {

        slotData.setSaved(!isSaved);
        commonFeedV2Outer.setContent(slotData);
    }

    /**
     * Hides the divider line container under the card.
     */
    public void isLastItem() {
        viewLine.setVisibility(View.GONE);
    }

    @Override
    public void onReactionPressed() {
        // Opens reactions for the outer feed id, passed as text.
        AppUiUtils.openReactions(itemView.getContext(), "" + commonFeedV2Outer.getFeedId());

    }

    @Override
    public void onSavedPressed() {
        // Uses the content of the bound item, so the save applies to whatever handleUI last bound.
        eventFavorite(commonFeedV2Outer.getContent());
    }

    /**
     * Builds the favourite request. The post id is the inner feed id as text, the content type is
     * always article, and the content id is the outer feed id. The favourite flag is the opposite
     * of the current saved state; for example, an unsaved item gives true.
     */
    private RequestFavouriteFeed requestFavourite(CommonFeedV2 feed) {
        RequestFavouriteFeed requestFavouriteFeed = new RequestFavouriteFeed();
        requestFavouriteFeed.setPostId(feed.getFeedId() + "");
        requestFavouriteFeed.setContent_type("article");
        requestFavouriteFeed.setFavorite(true);
        requestFavouriteFeed.setContentId(commonFeedV2Outer.getFeedId());
        // The initial true is replaced here; if reading the saved state throws, the exception is
        // recorded and the request keeps true.
        try {
            requestFavouriteFeed.setFavorite(!feed.isSaved());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return requestFavouriteFeed;
    }

    private void eventFavorite(final CommonFeedV2 feed) {
        final RequestFavouriteFeed request = requestFavourite(feed);
        if (request == null) {
            return;
        }
        // The bound item is updated before the request is posted. FavouriteFeedCallback receives
        // the request, the feed and the intended value to handle the reply.
        final boolean toSave = request.isFavorite();
        isFavourite(toSave);
        // The parameter map is built from the request's post id, content type and favourite flag.
        HashMap<String, String> noteJson = ServiceLocator.buildFavouriteParams(request.getPostId(), request.getContent_type(), request.isFavorite());

        dataManager.postStringMap(noteJson, new FavouriteFeedCallback(this, request, feed, toSave, 0));
    }

    /**
     * Routes a click by source id. home_popular_feed logs a popular-feed click. Every id except
     * home then goes to fireClickEventinForYou, which tracks only for_you, contest, birthclub and
     * qnatab. So home does nothing, for_you reaches the impression tracker, and home_popular_feed
     * logs only the popular click. A null source id throws.
     */
    private void fireClickEvent(final CommonFeedV2Outer mCommonFeedV2Outer, final int position, Context context, String source) {
        final String sourceId = source;
        if (sourceId.equals("home_popular_feed")) {
            fireClickEventForHomePopularFeed(mCommonFeedV2Outer, position, sourceId);
        }

        if (!sourceId.equals("home"))
            fireClickEventinForYou(mCommonFeedV2Outer, position, itemView.getContext(), sourceId);
    }

    private void fireClickEventForHomePopularFeed(final CommonFeedV2Outer mCommonFeedV2Outer, int position, String sourceId) {
        // The tracker is obtained with the application context of the item view.
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(itemView.getContext().getApplicationContext());
        contentTrackingManager.logPopularFeedClick(mCommonFeedV2Outer, position);
    }

    private void fireClickEventinForYou(final CommonFeedV2Outer postData, final int position, Context context, String formFactor) {
        final String sourceId = formFactor;
        if ((sourceId.equals("for_you") || sourceId.equals("contest") || sourceId.equals("birthclub") || sourceId.equals("qnatab"))) {
            // The impression tracker is fetched with the application context, and the click is
            // recorded with the item, position, source id and false.
            ImpressionTracker tracker = ImpressionTracker.getInstance(context.getApplicationContext());
            tracker.trackClick(postData, position, context, sourceId, false);
        }
    }

    /**
     * The video card click in static form, as PdpClickDispatcher kind 4 calls it (the lambda of
     * cvMainCard's listener in the video bind).
     */
    public static void onVideoCardClick(ArticleLargeViewHolder holder, CommonFeedV2 i, CommonFeedV2Outer feed, int position, String videoId, String sourceId, View view) {
        // Delegates to the private overload with the same arguments, so the tracking, navigation
        // and recorded click match a direct tap on the card.
        holder.onVideoCardClick(i, feed, position, videoId, sourceId, view);
    }
}
