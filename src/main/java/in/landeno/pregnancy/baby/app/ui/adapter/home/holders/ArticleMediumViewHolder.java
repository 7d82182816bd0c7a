/*
 * Binds one home-feed entry, a CommonFeedV2Outer wrapping a CommonFeedV2, to a medium card and
 * routes taps on it. handleUI is the bind entry point. It stores the entry in shared fields and
 * fills the primary-tag row and the like/read-time view. It then branches on the content type into
 * setVideoData or setArticleData, which load images with Glide and attach listener objects. The
 * public static on*Click methods take the holder as their first argument and forward to private
 * handlers, which log analytics and start activities. commonFeedV2Outer and slotData are set only
 * by handleUI and are read by the save, ad and profile handlers, so handleUI must run before any
 * of those.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import articledetail.AppUtils;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.helpers3.CommonHelpers;
import app.feed.visibility.ReactionListener;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.helpers2.SharedHelpers;
import app.util3.AppHelpers;
import text.StringUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.FeedCardClickListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.SmartCategoryClickListener;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ReactionListener so the embedded LikeViewSaveCountView can call back into this
 * holder; the constructor registers it.
 */
public class ArticleMediumViewHolder extends RecyclerView.ViewHolder implements ReactionListener {
    public TextView tvHeading, tvPrimaryTag, tvEndorsedBy, tvTitle, tvBody;
    private TextView tvTagName, tvVerifiedName, tvDoctorInfo;
    /**
     * When false, handleUI paints rl_main white on every bind; when true, rl_main keeps whatever
     * background the layout gives it.
     */
    private boolean showBackground;
    public RelativeLayout llCard, rlImage;
    private RelativeLayout rl_main, rlTags, rlDoctorInfo, rlTagsMain;
    public AppCompatImageView ivImage, ivImageblur;
    private AppCompatImageView ivArticlePlus;
    private CircleImageView ivTagImage, ivDoctorImage;
    private LikeViewSaveCountView likeViewSaveCount;
    private LinearLayout llMainCard;
    private CardView cvMainCard;
    ImageView gallerTransparent;
    private ImageView galleryPic1, galleryPic2, galleryPic3;
    /**
     * Inner content of the bound entry. handleUI sets it and isFavourite changes its saved flag in
     * place.
     */
    public CommonFeedV2 slotData;
    /**
     * Taken from the entry point's getStore in the constructor; eventFavorite posts the favourite
     * map through it.
     */
    ApiService dataManager;
    /**
     * Fixed for the life of the holder. setVideoData compares it with 12 to choose between the
     * thumbnail block and the small arrow.
     */
    private int viewType;
    /**
     * The bound outer entry. The save, ad and doctor-profile handlers read its feed id and content
     * type.
     */
    CommonFeedV2Outer commonFeedV2Outer;
    private TextView btnAdAction2, btnAdAction1, tvAdReward2, tvAdReward1;
    private LinearLayout layoutAd2, layoutAd1;
    /**
     * Read once in the constructor. setupAdLayout reads the dispatcher's target again instead of
     * this field.
     */
    private FirebaseConfig firebaseConfig;
    private CardView imageIcon1;
    private CardView imageIcon2;
    private CardView imageIcon3;
    private ConstraintLayout viewLine;
    private TextView countTv;
    private TextView tvPosts;
    private LinearLayout ll_like_view_save_count;
    private LinearLayout llDoctor,llTitleHeading;
    private LinearLayout multiLL;
    private ConstraintLayout plusmoreCl;
    private ConstraintLayout multiImageCl;
    public AppCompatImageView ivPlay;
    private View ivSmallArrow;
    /**
     * Declared as FirebaseAnalyticsUtil but cast to AnalyticsTracker at every tracking call, so
     * the object from getCache must be an AnalyticsTracker.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private TextView tv_Title,tv_Body;


    /**
     * Looks up every child view once so that later binds only change state. viewType and
     * showBackground are fixed here for the lifetime of the holder.
     */
    public ArticleMediumViewHolder(View itemView, int viewType, boolean showBackground) {
        super(itemView);
        tvHeading = itemView.findViewById(R.id.tvHeading);
        ivImage = itemView.findViewById(R.id.ivImage);
        ivImageblur = itemView.findViewById(R.id.ivImageblur);
        ivPlay = itemView.findViewById(R.id.ivPlay);
        llCard = itemView.findViewById(R.id.llCard);
        tvPrimaryTag = itemView.findViewById(R.id.tvPrimaryTag);
        tvEndorsedBy = itemView.findViewById(R.id.tvEndorsedBy);
        tvTitle = itemView.findViewById(R.id.tvFeatureTitle);
        tvBody = itemView.findViewById(R.id.tvBody);
        rlImage = itemView.findViewById(R.id.rlImage);
        ivSmallArrow = itemView.findViewById(R.id.ivSmallArrow);
        llDoctor = itemView.findViewById(R.id.llImageDoctor);
        ivTagImage = itemView.findViewById(R.id.ivTagImage);
        rlTags = itemView.findViewById(R.id.rlTags);
        ll_like_view_save_count = itemView.findViewById(R.id.ll_like_view_save_count);
        likeViewSaveCount = itemView.findViewById(R.id.like_view_save_count);
        cvMainCard = itemView.findViewById(R.id.cvMainCard);
        tvPosts = itemView.findViewById(R.id.tvPosts);
        rl_main = itemView.findViewById(R.id.rl_main);
        layoutAd1 = itemView.findViewById(R.id.layoutAd1);
        layoutAd2 = itemView.findViewById(R.id.layoutAd2);
        btnAdAction1 = itemView.findViewById(R.id.btnAdAction1);
        btnAdAction2 = itemView.findViewById(R.id.btnAdAction2);
        tvAdReward2 = itemView.findViewById(R.id.tvAdReward2);
        tvAdReward1 = itemView.findViewById(R.id.tvAdReward1);
        galleryPic1 = itemView.findViewById(R.id.galleryPic1);
        galleryPic2 = itemView.findViewById(R.id.galleryPic2);
        galleryPic3 = itemView.findViewById(R.id.galleryPic3);
        imageIcon1 = itemView.findViewById(R.id.image_icon1);
        imageIcon2 = itemView.findViewById(R.id.image_icon2);
        imageIcon3 = itemView.findViewById(R.id.image_icon3);
        plusmoreCl = itemView.findViewById(R.id.plusMoreCl);
        gallerTransparent = itemView.findViewById(R.id.galleryPicTransparent);
        countTv = itemView.findViewById(R.id.countPhotosTV);
        multiImageCl = itemView.findViewById(R.id.multiImageCl);
        multiLL = itemView.findViewById(R.id.multiLL);
        tv_Title=itemView.findViewById(R.id.tvHeadingMul);
        tv_Body=itemView.findViewById(R.id.tvBodyMul);
        llTitleHeading = itemView.findViewById(R.id.llTitleHeading);
        ivDoctorImage = itemView.findViewById(R.id.ivDoctorArticleImage);
        tvVerifiedName = itemView.findViewById(R.id.tvVerifiedName);
        tvDoctorInfo = itemView.findViewById(R.id.tvDoctorInfo);
        ivArticlePlus = itemView.findViewById(R.id.ivArticlePlus);
        llMainCard = itemView.findViewById(R.id.llMainCard);
        tvTagName = itemView.findViewById(R.id.tvTagName);
        rlDoctorInfo = itemView.findViewById(R.id.rlDoctorInfo);
        rlTagsMain = itemView.findViewById(R.id.rlTagsMain);
        viewLine = itemView.findViewById(R.id.clViewLine);

        // Registers this holder with the count view; the two ReactionListener methods below are
        // the callbacks that view can invoke.
        likeViewSaveCount.setListener(this);
        this.viewType = viewType;
        this.showBackground = showBackground;

        TaskDispatcher appPreference = TaskDispatcher.getInstance();
        // The shared dispatcher's target is cast to FirebaseConfig; a target of any other type
        // throws ClassCastException while the holder is being built.
        firebaseConfig = (FirebaseConfig) appPreference.target;

        // The entry point is cast to SingletonComponentImpl; getStore supplies the API service and
        // getCache the analytics helper.
        SingletonComponentImpl earlyMicroAppsEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        dataManager = earlyMicroAppsEntryPoint.getStore();
        firebaseAnalyticsUtil = earlyMicroAppsEntryPoint.getCache();

    }

    /*
     * entry points used by the click listeners and runnables of this holder
     * */
    public static void onDoctorInfoClick(ArticleMediumViewHolder holder, DoctorProfileData doctorProfileData, int position, View view) {
        // Forwards a tap on the doctor info row. The name and image variants below follow the same
        // profile-opening flow.
        holder.openDoctorProfileFromInfo(doctorProfileData, position, view);
    }

    /**
     * Forwards to articleClick, which logs the tap and opens the screen that matches the article
     * type.
     */
    public static void onArticleClick(ArticleMediumViewHolder holder, CommonFeedV2 article, CommonFeedV2Outer feedV2Outer, int position, View view) {
        holder.articleClick(article, feedV2Outer, position, view);
    }

    public static void onDoctorImageClick(ArticleMediumViewHolder holder, DoctorProfileData doctorProfileData, int position, View view) {
        holder.openDoctorProfileFromImage(doctorProfileData, position, view);
    }

    /**
     * Forwards to adjustBodyLines, which only gives a meaningful result once tvHeading has been
     * laid out.
     */
    public static void onHeadingLaidOut(ArticleMediumViewHolder holder) {
        holder.adjustBodyLines();
    }

    public static void onVideoClick(ArticleMediumViewHolder holder, CommonFeedV2 outer, CommonFeedV2Outer feedV2Outer, int pos, String id,
            View view) {
        // The id argument is the video id that setVideoData already extracted, so videoClick does
        // not parse the URL again.
        holder.videoClick(outer, feedV2Outer, pos, id, view);
    }

    public static void onDoctorNameClick(ArticleMediumViewHolder holder, DoctorProfileData doctorProfileData, int position, View view) {
        holder.openDoctorProfileFromName(doctorProfileData, position, view);
    }

    public static void onTagNameClick(ArticleMediumViewHolder holder, TagsWithID tagsWithId, View view) {
        // Tag-name and tag-image taps reach handlers with identical behaviour.
        holder.tagNameClick(tagsWithId, view);
    }

    public static void onAdClick(ArticleMediumViewHolder holder, ContentShoppable contentShoppable, View view) {
        // Forwards a tap on either ad CTA button to adClick.
        holder.adClick(contentShoppable, view);
    }

    public static void onTagImageClick(ArticleMediumViewHolder holder, TagsWithID tagsWithId, View view) {
        holder.tagImageClick(tagsWithId, view);
    }


    /**
     * Binds the entry at the given position. The fields are set first because listeners and the
     * save handler read them later. The tag row and counts are then filled for every type. The
     * type switch runs after tvHeading's text is set, so the deferred line-count step sees the
     * final heading. Types other than videos or article get only the shared parts.
     */
    public void handleUI(final CommonFeedV2Outer feedV2Outer, final int position) {
        // Both fields are replaced on every bind, so a recycled holder always acts on the entry it
        // shows now.
        commonFeedV2Outer=feedV2Outer;
        slotData = feedV2Outer.getContent();

        /*
         * assign background color according to background parameter
         * */
        int colorWhite = Color.WHITE;
        // Only the false case is handled here; nothing in this method sets a different colour when
        // the flag is true.
        if (!showBackground) {
            rl_main.setBackgroundColor(colorWhite);
        }

        /*
         * Get Content Type
         * */
        String type = feedV2Outer.getContentType();
        // The primary tag row is filled only when the entry names a primary tag id and the content
        // has a non-empty tag list.
        if (feedV2Outer.getPrimary_tag_id() != null && slotData.getTagsWithId() != null && slotData.getTagsWithId().size() > 0) {
            ArrayList<TagsWithID> tagArray = slotData.getTagsWithId();
            // Stops at the first tag whose term_id, parsed as an int, equals the primary tag id. A
            // non-numeric term_id throws NumberFormatException.
            for (TagsWithID tagsWithID : tagArray) {
                // getPrimary_tag_id is unboxed for this comparison; the null check above guards
                // that unboxing.
                if (feedV2Outer.getPrimary_tag_id() == (Integer.parseInt(tagsWithID.getTerm_id()))) {
                    // A matching tag with a null or empty name still ends the loop, but it leaves
                    // the tag row and its listeners as they were.
                    if (tagsWithID.getName() != null && !tagsWithID.getName().isEmpty()) {
                        rlTags.setVisibility(View.VISIBLE);
                        tvPrimaryTag.setVisibility(View.VISIBLE);
                        // Both labels show the tag's description. The name only decides whether
                        // the row is filled at all.
                        tvPrimaryTag.setText(tagsWithID.getDescription());
                        tvTagName.setText(tagsWithID.getDescription());
                        if (slotData.getShowPrimaryTag()) {
                            tvTagName.setVisibility(View.VISIBLE);
                        } else {
                            tvTagName.setVisibility(View.GONE);
                        }
                        // The request is skipped when the activity behind the item's context is
                        // finishing. getActivityFromContext must resolve that context to an
                        // activity.
                        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
                            // Starts from the shared base options, keeps the decoded resource in
                            // the disk cache and scales the tag icon to fit inside its view.
                            com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.baseRequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside();
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                                    .load(tagsWithID.getImage())
                                    .override(ivTagImage.getWidth(), ivTagImage.getHeight()))
                                    .apply(requestOptions)
                                    .listener(new ArticleImageLoadListener(this, tagsWithID, 1)).into(ivTagImage);
                        }
                        // A content count of 0 hides the posts label. Any other count is shortened
                        // by formatCount and shown with the posts string.
                        int viewCount = tagsWithID.getContentCount();
                        if (viewCount!=0){
                            String formattedViews = app.dates.CommonUtils.formatCount(viewCount);
                            tvPosts.setVisibility(View.VISIBLE);
                            tvPosts.setText(StaticHelpers.stringBuilderOf("", formattedViews, " ").append(itemView.getContext().getString(R.string.text_posts)).toString());
                        } else {
                            tvPosts.setVisibility(View.GONE);
                        }
                        // The whole tag row and the tag name get separate listener instances built
                        // with different selector values.
                        rlTagsMain.setOnClickListener(new ArticleMediumTagsClickListener(this, tagsWithID, 0));
                        tvTagName.setOnClickListener(new ArticleMediumTagsClickListener(this, tagsWithID, 1));
                    }
                    // Leaves the loop after the first id match whether or not the row was filled,
                    // so later tags with the same id are ignored.
                    break;
                }
            }
        }
        tvHeading.setVisibility(View.VISIBLE);
        ll_like_view_save_count.setVisibility(View.VISIBLE);
        // Read time takes priority over likes. A null or empty read-time string falls back to the
        // like counts.
        if (slotData.getRead_times_in_minutes() != null && !slotData.getRead_times_in_minutes().isEmpty()) {
            // this will set read time if available
            likeViewSaveCount.setReadCount(slotData.getRead_times_in_minutes());
        } else {
            // other wise it will show like count
            likeViewSaveCount.setLikeData(slotData.getLikes(), slotData.getTotalLikes());
        }
        /*
         * using switch case for get perticular type card
         * */
        tvHeading.setText(slotData.getTitle());
        // Hidden on every bind; this holder never makes tvTitle visible again.
        tvTitle.setVisibility(View.GONE);
        // The type is lower-cased, so "Videos" and "videos" both match; a null content type throws
        // NullPointerException here.
        switch (type.toLowerCase()) {
            case "videos":
                setVideoData(feedV2Outer, position);
                // Gives the count view the same content key and saved flag that setVideoData has
                // just set.
                likeViewSaveCount.setContent("" + feedV2Outer.getContent().getFeedId(), "VideoArticle");
                likeViewSaveCount.setIsSaved(feedV2Outer.getContent().isSaved());
                break;
            case "article":
                setArticleData(feedV2Outer, position);
                break;
        }
        /*
         * getting line count of tvHeading
         * */
        tvHeading.post(new HolderActionRunnable(this, 10));
    }

    /*
     * limits the body to one line when the heading already takes most of the card
     * */
    private void adjustBodyLines() {
        Context context = itemView.getContext();
        // Large screens let the heading use one more line before the body is cut. There, only
        // exactly 4 heading lines reduce the body to 1 line; elsewhere, 3 or more do. Example: a
        // 3-line heading keeps a 2-line body on a large screen but gets a 1-line body otherwise.
        if (SessionManager2.Companion.getInstance(context).isLargeScreen()) {
            if (tvHeading != null && tvHeading.getLineCount() == 4) {
                tvBody.setMaxLines(1);
            } else {
                tvBody.setMaxLines(2);
            }
        } else if (tvHeading != null && tvHeading.getLineCount() >= 3) {
            tvBody.setMaxLines(1);
        } else {
            tvBody.setMaxLines(2);
        }
        // Ellipsizing at the end makes a cut-off body finish with an ellipsis instead of a clipped
        // word.
        tvBody.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Fills a video card. It takes the video id from the content URL, builds the thumbnail URL,
     * shows either the thumbnail block or the small arrow depending on viewType, and sets the card
     * tap.
     */
    private void setVideoData(final CommonFeedV2Outer feedV2Outer, final int position) {
        final String YOUTUBE_IMAGE_BASE = "http://img.youtube.com/vi/";
        final String YOUTUBE_IMAGE_FORMAT = "/0.jpg";

        final CommonFeedV2 outer = feedV2Outer.getContent();
        String youtubeUrl = outer.getUrl();
        final String id = SharedHelpers.extractYoutubeId(youtubeUrl);

        // The count view tracks videos under the "VideoArticle" key with the feed id as text.
        likeViewSaveCount.setContent("" + outer.getFeedId(), "VideoArticle");
        likeViewSaveCount.setIsSaved(outer.isSaved());

        // viewType 12 shows the image block with the play icon. Any other value hides both and
        // shows the small arrow, yet the thumbnail below is still requested in both cases.
        if (viewType == 12) {
            rlImage.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivSmallArrow.setVisibility(View.GONE);
        } else {
            rlImage.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivSmallArrow.setVisibility(View.VISIBLE);
        }
        final String YOUTUBE_THUMB_URL = YOUTUBE_IMAGE_BASE + id + YOUTUBE_IMAGE_FORMAT;
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
            // Options for the thumbnail request; transformations are chained and the chain ends
            // with centerCrop.
            com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside();
            requestOptions = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) requestOptions.circleCrop()).centerCrop();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(YOUTUBE_THUMB_URL)
                    .override(ivImage.getWidth(), ivImage.getHeight()))
                    .apply(requestOptions)
                    .listener(new ArticleImageLoadTracker(this, firebaseAnalyticsUtil, YOUTUBE_THUMB_URL, YOUTUBE_THUMB_URL, 2)).into(ivImage);
        }
        // Taps anywhere on the item view open the video. The listener gets the same arguments
        // onVideoClick accepts: the holder, both content objects, the position and the extracted
        // id.
        itemView.setOnClickListener(new FeedCardClickListener(this, outer, feedV2Outer, position, id, 4));
    }


    /**
     * Logs the tap twice, opens the video screen, then records the click for content tracking. The
     * shoppable branch changes only the first and last tracking arguments: the shoppable value and
     * true instead of 0 and false.
     */
    private void videoClick(final CommonFeedV2 outer, final CommonFeedV2Outer feedV2Outer, final int pos, final String id, View view) {
        // A null or empty multi-image list counts as 0 images.
        int multimageSize = 0;
        if (outer.getMultiImage() != null && outer.getMultiImage().size() > 0) {
            multimageSize = outer.getMultiImage().size();
        }
        String sourceLogic = "";
        // A missing source logic is logged as an empty string.
        if (feedV2Outer.getSource_logic() != null) {
            sourceLogic = feedV2Outer.getSource_logic();
        }
        if (outer.getContent_shoppable() != null && outer.getContent_shoppable().getShoppable() != 0) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClickLarge(outer.getContent_shoppable().getShoppable(), multimageSize, feedV2Outer.getFeedId(), "clicked_recommended_video", outer.getHeading(), CommonHelpers.appendFeedId(outer, new StringBuilder("")), StringUtils.concat(pos, ""), sourceLogic, true);
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClickLarge(0, multimageSize, feedV2Outer.getFeedId(), "clicked_recommended_video", outer.getHeading(), CommonHelpers.appendFeedId(outer, new StringBuilder("")), StringUtils.concat(pos, ""), sourceLogic, false);
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("video", outer.getHeading(), CommonHelpers.appendFeedId(outer, new StringBuilder("")), StringUtils.concat(pos, ""));
        Intent intent = new Intent(itemView.getContext(), WatchYoutubeActivityNew.class);
        // The "url" extra carries the bare video id, not the full URL. Appending "" to the heading
        // turns a null heading into the text "null".
        intent.putExtra("url", id);
        intent.putExtra("title", outer.getHeading() + "");
        // The cast requires the outer entry to be Parcelable; otherwise it throws
        // ClassCastException before the screen starts.
        intent.putExtra("CommonFeedV2Outer", (Parcelable) feedV2Outer);
        itemView.getContext().startActivity(intent);

        // Recorded after startActivity, under the "Recommended" label with the outer feed id and
        // content type.
        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(feedV2Outer.getFeedId(), "Recommended", feedV2Outer.getContentType()));
    }

    /**
     * Fills an article card. It sets the count view key from the article type, fills the body,
     * chooses between the multi-image gallery and a single image, shows an ad CTA for shoppable
     * content, and switches the header between the doctor row and the tag row.
     */
    private void setArticleData(final CommonFeedV2Outer feedV2Outer, final int position) {

        final CommonFeedV2 outer = feedV2Outer.getContent();
        rlImage.setVisibility(View.VISIBLE);
        ivSmallArrow.setVisibility(View.GONE);
        // Type 1 uses the "LinkArticle" key and any other type "OwnArticle"; articleClick
        // subscribes with the same keys.
        if (outer.getType() == 1) {
            likeViewSaveCount.setContent("" + outer.getFeedId(), "LinkArticle");
            likeViewSaveCount.setIsSaved(outer.isSaved());
        } else {
            likeViewSaveCount.setContent("" + outer.getFeedId(), "OwnArticle");
            likeViewSaveCount.setIsSaved(outer.isSaved());
        }

        // Tags are stripped before Html.fromHtml, so it only decodes entities. "<p>a &amp; b</p>"
        // becomes "a & b". A null or empty body leaves tvBody as it was.
        if (outer.getBody() != null && !outer.getBody().isEmpty()) {
            String htmlText = outer.getBody();
            htmlText = htmlText.replaceAll("\\<[^>]*>", "");
            tvBody.setText(Html.fromHtml(htmlText));
            tvBody.setVisibility(View.VISIBLE);
        }
        // The image area is changed only when the first file has an image URL or the first webp
        // entry is non-empty. getFiles().get(0) is evaluated first, so the files list must hold at
        // least one entry.
        if ((outer.getFiles().get(0).getImageUrl() != null && !outer.getFiles().get(0).getImageUrl().isEmpty()) || (outer.getWebpImages() != null && outer.getWebpImages().size() > 0 && !outer.getWebpImages().get(0).isEmpty())) {
            // With a card type set, only "multi_image" with more than one gallery image changes
            // the layout, and any other card type leaves the image views as the previous bind left
            // them. A null card type takes the single-image path below.
            if (outer.getCard_type() != null) {
                if (outer.getCard_type().equals("multi_image") && (outer.getMultiImage() != null && outer.getMultiImage().size() > 1)) {
                    multiImageCl.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.VISIBLE);
                    llDoctor.setVisibility(View.GONE);
                    multiLL.setVisibility(View.VISIBLE);
                    // The gallery layout replaces the normal title row with its own title and body
                    // views.
                    llTitleHeading.setVisibility(View.GONE);
                    tv_Title.setText(outer.getTitle());
                    if (outer.getBody() != null && !outer.getBody().isEmpty()) {
                        String htmlText = outer.getBody();
                        // Removes img tags and <br> first, then every remaining tag. The text is
                        // set raw, so entities stay as written: "<p>A<br>B &amp; C</p>" becomes
                        // "AB &amp; C", unlike tvBody.
                        htmlText = htmlText.replaceAll("<img.+?>", "").replaceAll("<br>","");
                        htmlText = htmlText.replaceAll("\\<[^>]*>", "");
                        tv_Body.setText(htmlText);
                        tv_Body.setVisibility(View.VISIBLE);
                    }
                    if (outer.getMultiImage() != null && outer.getMultiImage().size() > 0) {
                        String imageUri;
                        String imageUri1;
                        // Any size above 3 collapses to 4, so case 4 means "more than three
                        // images". Example: 7 images give size 4, which shows three thumbnails
                        // plus the overlay.
                        int size = outer.getMultiImage().size() > 3 ? 4 : outer.getMultiImage().size();
                        switch (size) {
                            case 4:
                                imageUri = outer.getMultiImage().get(0).getUrl();
                                imageUri1 = outer.getMultiImage().get(1).getUrl();
                                galleryPic1.setVisibility(View.VISIBLE);
                                imageIcon1.setVisibility(View.GONE);

                                galleryPic2.setVisibility(View.VISIBLE);
                                imageIcon2.setVisibility(View.GONE);
                                String imageUri2=outer.getMultiImage().get(2).getUrl();
                                galleryPic3.setVisibility(View.VISIBLE);
                                imageIcon3.setVisibility(View.GONE);
                                gallerTransparent.setVisibility(View.VISIBLE);
                                plusmoreCl.setVisibility(View.VISIBLE);
                                int remaining=0;
                                // countTv gets the list size minus 2; with 7 images it reads 5.
                                if (outer.getMultiImage().size()>=3){
                                    remaining=outer.getMultiImage().size()-2;
                                    countTv.setText(String.valueOf(remaining));
                                }
                                // Each slot passes its own index and placeholder card, so the load
                                // listener can handle that slot on its own.
                                loadMultiImage(imageUri, galleryPic1,1,imageIcon1);
                                loadMultiImage(imageUri1, galleryPic2,2,imageIcon2);
                                loadMultiImage(imageUri2, galleryPic3,3,imageIcon3);
                                break;
                            // Exactly three images fill every slot and hide the overlay and count.
                            case 3:
                                imageUri = outer.getMultiImage().get(0).getUrl();
                                imageUri1 = outer.getMultiImage().get(1).getUrl();
                                galleryPic1.setVisibility(View.VISIBLE);
                                imageIcon1.setVisibility(View.GONE);

                                galleryPic2.setVisibility(View.VISIBLE);
                                imageIcon2.setVisibility(View.GONE);
                                String imageUri3=outer.getMultiImage().get(2).getUrl();
                                galleryPic3.setVisibility(View.VISIBLE);
                                imageIcon3.setVisibility(View.GONE);
                                gallerTransparent.setVisibility(View.GONE);
                                plusmoreCl.setVisibility(View.GONE);
                                loadMultiImage(imageUri, galleryPic1,1,imageIcon1);
                                loadMultiImage(imageUri1, galleryPic2,2,imageIcon2);
                                loadMultiImage(imageUri3, galleryPic3,3,imageIcon3);
                                break;
                            // The third slot becomes INVISIBLE rather than GONE, so it keeps its
                            // space in the layout.
                            case 2:
                                imageUri = outer.getMultiImage().get(0).getUrl();
                                imageUri1 = outer.getMultiImage().get(1).getUrl();
                                galleryPic1.setVisibility(View.VISIBLE);
                                imageIcon1.setVisibility(View.GONE);
                                galleryPic2.setVisibility(View.VISIBLE);
                                imageIcon2.setVisibility(View.GONE);
                                gallerTransparent.setVisibility(View.GONE);
                                plusmoreCl.setVisibility(View.GONE);
                                galleryPic3.setVisibility(View.INVISIBLE);
                                loadMultiImage(imageUri, galleryPic1,1,imageIcon1);
                                loadMultiImage(imageUri1, galleryPic2,2,imageIcon2);
                                break;
                            case 1:
                                // Only the first slot is set; the other slots keep their previous
                                // state.
                                imageUri = outer.getMultiImage().get(0).getUrl();
                                galleryPic1.setVisibility(View.VISIBLE);
                                imageIcon1.setVisibility(View.GONE);
                                loadMultiImage(imageUri, galleryPic1,1,imageIcon1);
                                break;

                        }
                    }
                }

            } else {
                // Single-image path: the gallery and doctor image are hidden and the normal title
                // row is shown.
                rlImage.setVisibility(View.VISIBLE);
                llDoctor.setVisibility(View.GONE);
                multiImageCl.setVisibility(View.GONE);
                multiLL.setVisibility(View.GONE);
                llTitleHeading.setVisibility(View.VISIBLE);
                String imageurl = null;
                // The first webp image is used whenever that list is non-empty; otherwise the
                // first file's image URL is used.
                if (outer.getWebpImages() != null && outer.getWebpImages().size() > 0) {
                    imageurl = outer.getWebpImages().get(0);
                } else if (outer.getFiles().get(0).getImageUrl() != null && !outer.getFiles().get(0).getImageUrl().isEmpty()) {
                    imageurl = outer.getFiles().get(0).getImageUrl();
                }
                String extension = null;
                // The extension is the text after the last dot, so "a/b.webp" gives "webp". A URL
                // without a dot yields the whole URL because lastIndexOf returns -1.
                try {
                    extension = imageurl.substring(imageurl.lastIndexOf(".") + 1);
                } catch (Exception exception) {
                    // A null URL throws here. The exception is reported to Crashlytics, and the
                    // null check below then skips the load.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
                if (imageurl != null) {
                    loadImage(imageurl, extension);
                }
            }
        }
        // Shoppable values 1 and 3 fill the body or an ad CTA, and other non-zero values leave
        // both ad layouts unchanged. A null shoppable object, or a value of 0, hides both ad
        // layouts.
        if (slotData.getContent_shoppable() != null && slotData.getContent_shoppable().getShoppable() != 0) {
            if (slotData.getContent_shoppable().getShoppable() == 1 || slotData.getContent_shoppable().getShoppable() == 3) {
                // A non-null but empty body shows the shoppable subtext in tvBody instead of an ad
                // CTA.
                if (slotData.getBody() != null && slotData.getBody().isEmpty()) {
                    tvBody.setText(slotData.getContent_shoppable().getSubtext());
                    tvBody.setVisibility(View.VISIBLE);
                } else if (slotData.getContent_shoppable().getCta_text() != null && !slotData.getContent_shoppable().getCta_text().isEmpty()) {
                    // Otherwise, a non-empty CTA text shows one of the two ad layouts, chosen by
                    // setupAdLayout.
                    setupAdLayout(layoutAd1, layoutAd2, slotData.getContent_shoppable());
                }
            }
        } else {
            layoutAd1.setVisibility(View.GONE);
            layoutAd2.setVisibility(View.GONE);
        }

        // Card taps go through SmartCategoryClickListener, which gets the same arguments
        // onArticleClick accepts.
        cvMainCard.setOnClickListener(new SmartCategoryClickListener(this, outer, feedV2Outer, position, 5));

        /*
         Doctors Layout Condition Check
           */
        DoctorProfileData expertData = outer.getExpertData();
        // The doctor row appears only when the article was created or verified by a doctor and
        // expert data is present; otherwise the tag row is shown.
        if ((outer.getCreatedByDoctor() || outer.getVerifiedByDoctor()) && expertData != null) {
            tvVerifiedName.setText(expertData.getName());
            String specialisation = expertData.getSpecialization();
            tvDoctorInfo.setText(specialisation);

            // Unlike the other loads, the doctor image request applies no extra request options.
            if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                        .load(expertData.getImage())
                        .override(ivDoctorImage.getWidth(), ivDoctorImage.getHeight()))
                        .listener(new ArticleImageLoadListener(this, expertData, 2)).into(ivDoctorImage);
            }
            rlTags.setVisibility(View.VISIBLE);
            rlDoctorInfo.setVisibility(View.VISIBLE);
            rlTagsMain.setVisibility(View.GONE);
            ivArticlePlus.setVisibility(View.VISIBLE);
            llTitleHeading.setVisibility(View.VISIBLE);
            // The name, the photo and the whole info row each get a listener for the same expert,
            // built with a different selector value.
            tvVerifiedName.setOnClickListener(new DoctorProfileClickListener2(this, expertData, position, 0));
            ivDoctorImage.setOnClickListener(new DoctorProfileClickListener2(this, expertData, position, 1));
            rlDoctorInfo.setOnClickListener(new DoctorProfileClickListener2(this, expertData, position, 2));

        } else {
            ivArticlePlus.setVisibility(View.GONE);
            rlDoctorInfo.setVisibility(View.GONE);
            rlTagsMain.setVisibility(View.VISIBLE);
            // The non-doctor layout always sets the main card background to white.
            llMainCard.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }
    }


    /**
     * Load Feed Image using Glide
     */
    public final void loadImage(String imageUrl, String extension) {

        // Loads the main image with the base options and resource disk caching, sized to the
        // view's current width and height. The extension only reaches the ImageLoadListener.
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
            com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.baseRequestOptions())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .override(ivImage.getWidth(), ivImage.getHeight()))
                    .apply(requestOptions)
                    .listener(new ImageLoadListener(this, extension, imageUrl, 1)).into(ivImage);
        }
    }

    /**
     * The ivImage parameter is the gallery slot being filled and hides the field of the same name.
     * Any exception while building the request is reported to Crashlytics instead of aborting the
     * bind.
     */
    private void loadMultiImage(String url, ImageView ivImage, int position, CardView imageIcon) {
        try {
            if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
                // Plain options with resource disk caching; gallery thumbnails do not start from
                // the shared base options.
                com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                        .load(url)
                        .override(ivImage.getWidth(), ivImage.getHeight()))
                        .apply(options)
                        .listener(new CardImageLoadListener(this, position, imageIcon, url, 2)).into(ivImage);
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }


    /**
     * Builds the toggle request. The post id comes from the content feed id, the content id from
     * the outer entry's feed id, and the content type is always "article", even for videos.
     */
    private RequestFavouriteFeed requestFavourite(CommonFeedV2 slot) {
        RequestFavouriteFeed requestFavouriteFeed = new RequestFavouriteFeed();
        requestFavouriteFeed.setPostId(slot.getFeedId() + "");
        requestFavouriteFeed.setContent_type("article");
        requestFavouriteFeed.setFavorite(true);
        requestFavouriteFeed.setContentId(commonFeedV2Outer.getFeedId());
        try {
            // The requested value is the opposite of the current saved flag, so an unsaved item
            // produces a save request. If reading the flag throws, the value stays true from the
            // line above.
            requestFavouriteFeed.setFavorite(!slot.isSaved());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return requestFavouriteFeed;
    }


    /**
     * Sends a save toggle. It updates the local saved state through isFavourite, then posts the
     * parameter map. The callback gets the request, the content and the requested value, which is
     * held in wasFavourite.
     */
    private void eventFavorite(CommonFeedV2 slot) {
        RequestFavouriteFeed requestFavouriteFeed = requestFavourite(slot);
        if (requestFavouriteFeed == null) {
            return;
        }
        boolean wasFavourite = requestFavouriteFeed.isFavorite();
        isFavourite(requestFavouriteFeed.isFavorite());
        HashMap eventFavorite = ServiceLocator.buildFavouriteParams(requestFavouriteFeed.getPostId(), requestFavouriteFeed.getContent_type(), requestFavouriteFeed.isFavorite());
        // The map is built from the post id, content type and requested value, and posted
        // asynchronously. FavouriteFeedCallback handles the response with this holder, the request
        // and the content.
        dataManager.postStringMap(eventFavorite, new FavouriteFeedCallback(this, requestFavouriteFeed, slot, wasFavourite, 1));
    }


    /**
     * Writes the negation of its argument into slotData's saved flag, then stores slotData back
     * into the outer entry.
     */
    public void isFavourite(boolean wasFavourite) {
        slotData.setSaved(!wasFavourite);
        commonFeedV2Outer.setContent(slotData);
    }


    /**
     * Acts on the content of the entry bound by the latest handleUI call.
     */
    @Override
    public void onSavedPressed() {
        eventFavorite(commonFeedV2Outer.getContent());
    }

    /**
     * Reaction taps have no effect in this holder.
     */
    @Override
    public void onReactionPressed() {

    }

    /**
     * The subtext row is hidden when the subtext is null or empty. The CTA shows the CTA text as
     * given, and its taps go through GenericCategoryClickListener with this holder and the
     * shoppable data.
     */
    private void setAdTexts(TextView adText, TextView cta, ContentShoppable contentShoppable_) {
        if (contentShoppable_.getSubtext() != null && !contentShoppable_.getSubtext().isEmpty()) {
            adText.setVisibility(View.VISIBLE);
            adText.setText(contentShoppable_.getSubtext());
        } else {
            adText.setVisibility(View.GONE);
        }
        cta.setText(contentShoppable_.getCta_text());
        cta.setOnClickListener(new GenericCategoryClickListener(23, this, contentShoppable_));
    }

    private void setupAdLayout(LinearLayout layout1, LinearLayout layout2, ContentShoppable contentShoppable_) {
        // A placement of 0 uses the second layout and any other value the first, so exactly one of
        // the two is visible afterwards.
        int placement = ((FirebaseConfig) TaskDispatcher.getInstance().target).getAd_cta_placement();
        if (placement == 0) {
            layout2.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);

            setAdTexts(tvAdReward2, btnAdAction2, contentShoppable_);
        } else {
            layout2.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            setAdTexts(tvAdReward1, btnAdAction1, contentShoppable_);
        }
    }

    /**
     * Reuses the banner-card model only to feed DeeplinkHandler. Appending "" turns a null
     * deeplink into the text "null".
     */
    private void adClick(final ContentShoppable contentShoppable, View view) {
        ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
        responseListHomeBannerCardsDetails.setDeeplink(contentShoppable.getDeeplink() + "");
        responseListHomeBannerCardsDetails.setDeeplink_value(contentShoppable.getDeeplink_value());
        responseListHomeBannerCardsDetails.setDeeplinkExtraValue(contentShoppable.getQuery_params());
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackAdClick("home",
                getAdapterPosition(),
                PdpUtils.getShoppable2(commonFeedV2Outer),
                "NA",
                CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")));
        Intent intent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
        // When the handler returns no intent, nothing is started.
        if (intent != null) {
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Opens the expert profile for the doctor's user id, then logs the tap. The log includes the
     * name, the position, the user id, a "Home" screen label, the outer feed id and the content
     * type.
     */
    private void openDoctorProfileFromName(final DoctorProfileData doctorProfileData, final int position, View view) {
        int unsetIndex = ExpertProfileActivity.UNSET_INDEX;
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), Integer.valueOf(position), PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    /**
     * Reached from the doctor photo; same profile screen and tracking call as the name tap.
     */
    private void openDoctorProfileFromImage(final DoctorProfileData doctorProfileData, final int position, View view) {
        int unsetIndex = ExpertProfileActivity.UNSET_INDEX;
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), Integer.valueOf(position), PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    /**
     * Reached from the doctor info row; same profile screen and tracking call as the name tap.
     */
    private void openDoctorProfileFromInfo(final DoctorProfileData doctorProfileData, final int position, View view) {
        int unsetIndex = ExpertProfileActivity.UNSET_INDEX;
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), Integer.valueOf(position), PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), ""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, new StringBuilder(), ""), commonFeedV2Outer.getContentType());
    }

    /**
     * Logs the tag name, then opens the topic detail screen for general-tab-eligible tags and the
     * Q&A tabs screen for all others, keyed by the term id.
     */
    private void tagImageClick(final TagsWithID tagsWithId, View view) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(tagsWithId.getName());
        if (tagsWithId.getIs_general_tab_eligible()) {
            int topicFlag = TopicDetailActivity.defaultValue;
            SharedHelpers.startTopicDetail(itemView.getContext(), tagsWithId.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), tagsWithId.getTerm_id());
        }
    }

    /**
     * Same routing as the tag image tap, reached from the tag name.
     */
    private void tagNameClick(final TagsWithID tagsWithId, View view) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(tagsWithId.getName());
        if (tagsWithId.getIs_general_tab_eligible()) {
            int topicFlag = TopicDetailActivity.defaultValue;
            SharedHelpers.startTopicDetail(itemView.getContext(), tagsWithId.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), tagsWithId.getTerm_id());
        }
    }

    /**
     * Logs the tap, opens the screen that matches the article, then records the click. Shoppable
     * one-liners open their deeplink, type 1 opens the web screen, and other articles open one of
     * two detail screens.
     */
    private void articleClick(final CommonFeedV2 article, final CommonFeedV2Outer feedV2Outer, int position, View view) {
        int multimageSize = 0;
        if (article.getMultiImage() != null && article.getMultiImage().size() > 0) {
            multimageSize = article.getMultiImage().size();
        }
        String sourceLogic = "";
        if (feedV2Outer.getSource_logic() != null) {
            sourceLogic = feedV2Outer.getSource_logic();
        }
        // Three tracking variants. A shoppable article with an empty body is labelled
        // "product_one_liner", a shoppable article with a body (or a null body) passes a null
        // label, and a non-shoppable article passes 0 and false.
        if (article.getContent_shoppable() != null && article.getContent_shoppable().getShoppable() != 0) {
            if (article.getBody() != null && article.getBody().isEmpty()) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(article.getContent_shoppable().getShoppable(), multimageSize, feedV2Outer.getFeedId(), article.getTitle(), CommonHelpers.appendFeedId(article, new StringBuilder("")), StringUtils.concat(position, ""), "product_one_liner", sourceLogic, true);
            } else {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(article.getContent_shoppable().getShoppable(), multimageSize, feedV2Outer.getFeedId(), article.getTitle(), CommonHelpers.appendFeedId(article, new StringBuilder("")), StringUtils.concat(position, ""), null, sourceLogic, true);
            }
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(0, multimageSize, feedV2Outer.getFeedId(), article.getTitle(), CommonHelpers.appendFeedId(article, new StringBuilder("")), StringUtils.concat(position, ""), null, sourceLogic, false);
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("article", article.getTitle(), CommonHelpers.appendFeedId(article, new StringBuilder("")), StringUtils.concat(position, ""));
        // The same empty-body shoppable case bypasses the article screens and opens the shoppable
        // deeplink instead.
        if (article.getContent_shoppable() != null && article.getContent_shoppable().getShoppable() != 0 && article.getBody() != null && article.getBody().isEmpty()) {
            AppHelpers.openShoppableDeeplink(itemView.getContext(), article.getContent_shoppable());

        } else {
            // Type 1 opens the web screen. The image extra comes from getFiles().get(0), so the
            // files list must be non-empty.
            if (article.getType() == 1) {
                Intent intent = new Intent(itemView.getContext(), WebActivity.class);
                intent.putExtra("url", article.getUrl());
                intent.putExtra("article_type", "Mylo");
                intent.putExtra("title", article.getTitle());
                intent.putExtra("image", article.getFiles().get(0).getImageUrl());
                intent.putExtra("body", article.getBody());
                intent.putExtra("id", article.getFeedId() + "");
                intent.putParcelableArrayListExtra("tagsArray", article.getTagsWithId());

                itemView.getContext().startActivity(intent);
                // The key passed to subscribe matches the one setArticleData gives the count view
                // for this type.
                if (article.getType() == 1) {
                    AppTaskHandler.getInstance().subscribe("LinkArticle", article.getFeedId() + "");
                } else {
                    AppTaskHandler.getInstance().subscribe("OwnArticle", article.getFeedId() + "");
                }
            } else {

                // An extra event is sent only when the holder sits at adapter position 1. Missing
                // source logic and commented values are sent as "n/a", and ctaText stays null when
                // the shoppable has no CTA text.
                if (getAdapterPosition() == 1) {
                    String isDoctor = (feedV2Outer.getSource_logic() != null) ? feedV2Outer.getSource_logic() : "n/a";
                    String isDoctorCommented = (feedV2Outer.getUser_commented() != null) ? feedV2Outer.getUser_commented() : "n/a";
                    String shoppableId = "n/a";
                    String ctaText = "n/a";
                    if (article.getContent_shoppable() != null) {
                        shoppableId = article.getContent_shoppable().getShoppable() + "";
                        ctaText = article.getContent_shoppable().getCta_text();
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackFirstCardForYou("clicked", commonFeedV2Outer.getContentType(), shoppableId, isDoctor, feedV2Outer.getFeedId(), isDoctorCommented, getAdapterPosition(), ctaText);
                }

                // An is_home value of "0" opens the own-article detail screen with the content
                // feed id; any other value, including null, opens the detail screen through
                // AppUtils.
                if (feedV2Outer.getIs_home() != null && feedV2Outer.getIs_home().equals("0")) {
                    Context context = itemView.getContext();
                    OwnArticleFeedDetailActivityNew.startWithFeed(feedV2Outer,feedV2Outer.getContent().getFeedId(), context );
                } else {
                    int detailsFlag = HomeNewArticleDetailsActivity.defaultValue;
                    AppUtils.openArticleDetail(itemView.getContext(), feedV2Outer);
                }
            }
        }
        // Runs after every branch above, so each article tap is recorded under "Recommended".
        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(feedV2Outer.getFeedId(), "Recommended", feedV2Outer.getContentType()));
    }


    /**
     * Hides the divider under the card. handleUI never touches viewLine, so the hidden state stays
     * through later binds of this holder.
     */
    public void isLastItem() {
        viewLine.setVisibility(View.GONE);
    }

}
