/*
 * Binds one home-feed card for an article or a YouTube video into a RecyclerView row. The card
 * shows a single image, or a grid of up to three gallery images with a count badge, plus an expert
 * byline on a gradient card or a tag row, and optional shoppable call-to-action rows. handleUI is
 * the entry point: it stores the outer item and its content in fields and fills the primary-tag
 * row, leaving the tag name and count for setArticleData to read. It then dispatches on content
 * type to setVideoData or setArticleData. Glide loads images only while the hosting activity is
 * not finishing. Click handlers log analytics through the tracker taken from the app component,
 * then start web, detail, video, profile, topic or deeplink screens, and save taps on the counter
 * view come back through ReactionListener as a favourite request posted to the store.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import app.helpers3.CommonHelpers;
import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network2.ApiService;
import app.launch.AppEntryPoint;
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
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.helpers.ServiceLocator;
import app.feed.visibility.ReactionListener;
import app.helpers2.SharedHelpers;
import app.util3.AppHelpers;
import text.StringUtils;
import app.analytics.params.HomeCardUtils;

import java.util.Objects;

import java.util.HashMap;

/**
 * RecyclerView recycles instances, so values from one bind stay in fields and views until a later
 * handleUI overwrites them; any view a bind path does not touch keeps what an earlier item set.
 */
public class ArticleMultiImageHolder extends RecyclerView.ViewHolder implements ReactionListener {
    public TextView tvHeading, tvTitle, tvBody, tvPrimaryTag, tvEndorsedBy;
    private TextView tvPosts, tv_Title, tv_Body, tvDoctorInfo, tvVerifiedName, tvAdReward2, tvTagName, tvAdReward1;
    public AppCompatImageView ivImage, ivPlay;
    private AppCompatImageView ivArticlePlusNew, ivExpertTick;

    public RelativeLayout llCard, rlImage;
    private View ivSmallArrow;
    private LinearLayout llDoctor, ll_like_view_save_count, llMainCard, layoutAd1, layoutAd2, multiLL, llTitleHeading;
    private CircleImageView ivTagImage, ivDoctorImage;
    private RelativeLayout rlTags, rlDoctorInfo, rlMain, rlTagsMain;
    private LikeViewSaveCountView likeViewSaveCount;
    private CardView cvMainCard, imageIcon1, imageIcon2, imageIcon3;
    /**
     * Read once in the constructor; setupAdLayout reads the dispatcher's config again instead of
     * using this field.
     */
    private FirebaseConfig firebaseConfig;
    /**
     * When false, handleUI paints rl_main white on every bind; when true the layout's own
     * background is left as is.
     */
    private boolean showBackground;
    /**
     * Only setVideoData reads it: value 12 shows the image block with the play icon, any other
     * value shows the small arrow instead.
     */
    private int viewType;
    private ImageView singleImage, galleryPic1, galleryPic2, galleryPic3;
    private TextView btnAdAction1, btnAdAction2;
    private ConstraintLayout plusmoreCl, multiImageCl;
    ImageView gallerTransparent;
    private AppCompatImageView doctorProfileCircle;
    private TextView countTv;

    private ConstraintLayout viewLine;

    /**
     * Description of the matched primary tag, written by handleUI's tag loop and read by
     * setArticleData to label the expert row; reset to empty at the start of each bind.
     */
    private String tagName = "";
    /**
     * Post count of the matched primary tag; a nonzero value replaces the doctor's specialization
     * in the expert row, 0 means no tag count.
     */
    private Integer tagContentCount=0;


    /**
     * Content of the outer item bound last; isFavourite changes its saved flag and writes it back
     * into the outer item.
     */
    public CommonFeedV2 slotData;
    /**
     * Store taken from the app component; eventFavorite posts favourite params through it.
     */
    ApiService dataManager;
    /**
     * Set by handleUI; onSavedPressed, requestFavourite, the ad click and the profile and article
     * click handlers read it, so they rely on handleUI having run first.
     */
    CommonFeedV2Outer commonFeedV2Outer;

    /**
     * Taken from the component's getCache and cast to AnalyticsTracker at every tracking call, so
     * a different implementation would throw ClassCastException at the first click.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * type is kept for setVideoData's layout choice and showBackground for handleUI's background
     * rule; all view lookups happen once here, not per bind.
     */
    public ArticleMultiImageHolder(View view, int type, boolean showBackground) {
        super(view);
        tvHeading = view.findViewById(R.id.tvHeading);
        ivImage = view.findViewById(R.id.ivImage);
        singleImage = view.findViewById(R.id.singleImage);
        ivPlay = view.findViewById(R.id.ivPlay);
        llCard = view.findViewById(R.id.llCard);
        tvPrimaryTag = view.findViewById(R.id.tvPrimaryTag);
        tvEndorsedBy = view.findViewById(R.id.tvEndorsedBy);
        tvTitle = view.findViewById(R.id.tvFeatureTitle);
        tvBody = view.findViewById(R.id.tvBody);
        rlImage = view.findViewById(R.id.rlImage);
        ivSmallArrow = view.findViewById(R.id.ivSmallArrow);
        llDoctor = view.findViewById(R.id.llImageDoctor);
        ivTagImage = view.findViewById(R.id.ivTagImage);
        rlTags = view.findViewById(R.id.rlTags);
        ll_like_view_save_count = view.findViewById(R.id.ll_like_view_save_count);
        likeViewSaveCount = view.findViewById(R.id.like_view_save_count);
        cvMainCard = view.findViewById(R.id.cvMainCard);
        tvPosts = view.findViewById(R.id.tvPosts);
        rlMain = view.findViewById(R.id.rl_main);
        layoutAd1 = view.findViewById(R.id.layoutAd1);
        layoutAd2 = view.findViewById(R.id.layoutAd2);
        btnAdAction1 = view.findViewById(R.id.btnAdAction1);
        btnAdAction2 = view.findViewById(R.id.btnAdAction2);
        tvAdReward2 = view.findViewById(R.id.tvAdReward2);
        tvAdReward1 = view.findViewById(R.id.tvAdReward1);
        galleryPic1 = view.findViewById(R.id.galleryPic1);
        galleryPic2 = view.findViewById(R.id.galleryPic2);
        galleryPic3 = view.findViewById(R.id.galleryPic3);
        imageIcon1 = view.findViewById(R.id.image_icon1);
        imageIcon2 = view.findViewById(R.id.image_icon2);
        imageIcon3 = view.findViewById(R.id.image_icon3);
        plusmoreCl = view.findViewById(R.id.plusMoreCl);
        gallerTransparent = view.findViewById(R.id.galleryPicTransparent);
        countTv = view.findViewById(R.id.countPhotosTV);
        multiImageCl = view.findViewById(R.id.multiImageCl);
        multiLL = view.findViewById(R.id.multiLL);
        tv_Title = view.findViewById(R.id.tvHeadingMul);
        tv_Body = view.findViewById(R.id.tvBodyMul);
        llTitleHeading = view.findViewById(R.id.llTitleHeading);
        ivDoctorImage = view.findViewById(R.id.ivDoctorArticleImage);
        tvVerifiedName = view.findViewById(R.id.tvVerifiedName);
        tvDoctorInfo = view.findViewById(R.id.tvDoctorInfo);
        ivArticlePlusNew = view.findViewById(R.id.ivArticlePlusNew);
        ivExpertTick = view.findViewById(R.id.ivExpertTick);
        doctorProfileCircle = view.findViewById(R.id.doctorProfileCircle);
        llMainCard = view.findViewById(R.id.llMainCard);
        tvTagName = view.findViewById(R.id.tvTagName);
        rlDoctorInfo = view.findViewById(R.id.rlDoctorInfo);
        rlTagsMain = view.findViewById(R.id.rlTagsMain);
        viewLine = view.findViewById(R.id.clViewLine);

        // Registers the holder so save taps on the counter view arrive in onSavedPressed.
        likeViewSaveCount.setListener(this);
        viewType = type;
        this.showBackground = showBackground;
        // The cast assumes the dispatcher's config object is a FirebaseConfig.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
        // The application-wide component is resolved through the entry point, and both
        // dependencies are taken once per holder.
        SingletonComponentImpl appRoot =
                (SingletonComponentImpl) ServiceLocator.getEntryPoint(
                        MyloApplication.getInstance()
                        , AppEntryPoint.class);

        dataManager = appRoot.getStore();
        firebaseAnalyticsUtil = appRoot.getCache();
    }

    /**
     * Builds the request from the item's current saved flag, updates the local item through
     * isFavourite before the network call, then posts map params built from post id, content type
     * and flag.
     */
    private void eventFavorite(CommonFeedV2 commonFeedV2) {
        RequestFavouriteFeed favouriteRequest = requestFavourite(commonFeedV2);
        if (favouriteRequest == null) return;
        final boolean isBookmark = favouriteRequest.isFavorite();
        isFavourite(isBookmark);
        HashMap options = ServiceLocator.buildFavouriteParams(favouriteRequest.getPostId(), favouriteRequest.getContent_type(), favouriteRequest.isFavorite());
        // FavouriteCallback receives the holder, request, item, flag and the constant 2, and
        // handles the store's response.
        dataManager.postStringMap(options, new FavouriteCallback(this, favouriteRequest, commonFeedV2, isBookmark, 2));
    }

    /**
     * Post id is the inner content's feed id as a string, and content id is the outer item's feed
     * id. Content type is fixed as article for every card type. Example: a saved item gives
     * favorite false, an unsaved one gives true.
     */
    private RequestFavouriteFeed requestFavourite(CommonFeedV2 commonFeedV2) {
        RequestFavouriteFeed object = new RequestFavouriteFeed();
        object.setPostId(commonFeedV2.getFeedId() + "");
        object.setContent_type("article");
        object.setFavorite(true);
        object.setContentId(commonFeedV2Outer.getFeedId());

        // An exception while reading isSaved is logged, and favorite stays at the true set above.
        try {
            boolean isBookmark = commonFeedV2.isSaved();
            isBookmark = !isBookmark;
            object.setFavorite(isBookmark);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return object;
    }

    /**
     * Called on each bind with the outer item and the position that click analytics report later.
     */
    public void handleUI(CommonFeedV2Outer commonFeedV2Outer, int pos) {
        this.commonFeedV2Outer = commonFeedV2Outer;
        slotData = commonFeedV2Outer.getContent();
        // Cleared before the tag loop so a card with no matching tag does not carry the previous
        // item's name and count into the expert row.
        tagName = "";
        tagContentCount = 0;
        if (!showBackground) rlMain.setBackgroundColor(Color.WHITE);
        String type = commonFeedV2Outer.getContentType();
        // The loop runs only with a primary tag id and a non-empty tag list.
        if (commonFeedV2Outer.getPrimary_tag_id() != null && slotData.getTagsWithId() != null && slotData.getTagsWithId().size() > 0) {
            // only the first tag matching the primary tag id is considered
            for (TagsWithID iii : slotData.getTagsWithId()) {
                // Term ids arrive as strings and are parsed for the comparison; a non-numeric id
                // throws NumberFormatException out of handleUI.
                if (commonFeedV2Outer.getPrimary_tag_id() == Integer.parseInt(iii.getTerm_id())) {
                    // The name is checked but the description is displayed; a match with an empty
                    // name fills nothing yet still ends the loop at the break.
                    if (iii.getName() != null && !iii.getName().isEmpty()) {
                        tagName = iii.getDescription();
                        // Shown only on a match; nothing in handleUI hides rlTags or tvPrimaryTag
                        // for items without one.
                        rlTags.setVisibility(View.VISIBLE);
                        tvPrimaryTag.setVisibility(View.VISIBLE);
                        tvPrimaryTag.setText(iii.getDescription());
                        tvTagName.setText(iii.getDescription());
                        if (slotData.getShowPrimaryTag()) {
                            tvTagName.setVisibility(View.VISIBLE);
                        } else {
                            tvTagName.setVisibility(View.GONE);
                        }
                        // Sizes are read at bind time and passed to Glide as the target size for
                        // the tag icon.
                        int width1 = ivTagImage.getWidth();
                        int height1 = ivTagImage.getHeight();
                        // The context is resolved to its activity, and requireNonNull throws if
                        // none is found. A finishing activity skips the load, because Glide.with
                        // rejects a destroyed activity.
                        if (itemView.getContext() != null) {
                            Activity activityFromContext = HomeCardUtils.getActivityFromContext(itemView.getContext());
                            Objects.requireNonNull(activityFromContext);
                            if (!activityFromContext.isFinishing()) {
                                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(iii.getImage()).override(width1, height1))
                                        .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance())
                                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).listener(new ArticleImageLoadListener(this, iii, 3)).into(ivTagImage);
                            }

                        }

                        // Count 0 hides the posts label. Any other count is passed through
                        // formatCount, and the result is combined with the localized text_posts
                        // string.
                        int contentCount = iii.getContentCount();
                        tagContentCount=iii.getContentCount();
                        if (contentCount != 0) {
                            String text = app.dates.CommonUtils.formatCount(contentCount);

                            tvPosts.setVisibility(View.VISIBLE);
                            tvPosts.setText(StaticHelpers.stringBuilderOf("", text, " ").append(itemView.getContext().getString(R.string.text_posts)).toString());

                        } else {
                            tvPosts.setVisibility(View.GONE);
                        }
                        // Both listeners do the same thing: log the tag click, then open topic
                        // detail when the tag is general-tab eligible, or else the QnA tab for
                        // that term id.
                        rlTagsMain.setOnClickListener(v -> openTagFromTagsMain(iii, v));
                        tvTagName.setOnClickListener(v -> openTagFromTagName(iii, v));
                    }
                    break;
                }
            }
        }
        tvHeading.setVisibility(View.VISIBLE);

        ll_like_view_save_count.setVisibility(View.VISIBLE);
        // A non-empty read time takes the counter slot; otherwise likes and total likes are shown.
        if (slotData.getRead_times_in_minutes() != null && !slotData.getRead_times_in_minutes().isEmpty()) {
            likeViewSaveCount.setReadCount(slotData.getRead_times_in_minutes());
        } else {
            likeViewSaveCount.setLikeData(slotData.getLikes(), slotData.getTotalLikes());
        }
        tvHeading.setText(slotData.getTitle());
        // The feature title is always hidden; the title text goes to tvHeading.
        tvTitle.setVisibility(View.GONE);

        // Matching ignores case, so "Videos" and "VIDEOS" both take the video path. A null content
        // type throws here, and types other than videos and article get no media binding.
        switch (type.toLowerCase()) {
            case "videos":
                setVideoData(commonFeedV2Outer, pos);
                likeViewSaveCount.setContent(commonFeedV2Outer.getContent().getFeedId() + "", "VideoArticle");
                likeViewSaveCount.setIsSaved(commonFeedV2Outer.getContent().isSaved());
                break;

            case "article":
                setArticleData(commonFeedV2Outer, pos);
                break;

            default:
                break;

        }


    }

    public void isLastItem() {
        viewLine.setVisibility(View.GONE);
    }


    /**
     * Derives the YouTube id from the item url, fills the counter, chooses the layout by viewType
     * and loads the thumbnail.
     */
    private void setVideoData(final CommonFeedV2Outer commonFeedV2Outer, int pos) {
        CommonFeedV2 commonFeedV2 = commonFeedV2Outer.getContent();
        String videoId = SharedHelpers.extractYoutubeId(commonFeedV2.getUrl());
        likeViewSaveCount.setContent(commonFeedV2.getFeedId() + "", "VideoArticle");
        likeViewSaveCount.setIsSaved(commonFeedV2.isSaved());
        // Even when the image block is hidden, the thumbnail is still requested into ivImage
        // below.
        if (viewType == 12) {

            rlImage.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivSmallArrow.setVisibility(View.GONE);

        } else {
            rlImage.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivSmallArrow.setVisibility(View.VISIBLE);
        }

        String url = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
        int width1 = ivImage.getWidth();
        int height1 = ivImage.getHeight();
        if (itemView.getContext() != null) {
            Activity activityFromContext = HomeCardUtils.getActivityFromContext(itemView.getContext());
            Objects.requireNonNull(activityFromContext);
            if (!activityFromContext.isFinishing()) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(url).override(width1, height1))
                        .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).circleCrop()).centerCrop()).listener(new ArticleImageLoadTracker(this, firebaseAnalyticsUtil, url, url, 3)).into(ivImage);
            }
        }


        // The position and video id are captured at bind time; this listener replaces any listener
        // an earlier bind set on itemView.
        itemView.setOnClickListener(v -> onVideoCardClicked(commonFeedV2, commonFeedV2Outer, pos, videoId, v));
    }

    /**
     * Logs the tag name, then routes by general-tab eligibility using the term id.
     */
    private void openTagFromTagsMain(TagsWithID iii, View v) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(iii.getName());
        if (iii.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(itemView.getContext(), iii.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), iii.getTerm_id());
        }
    }

    /**
     * Same routing as openTagFromTagsMain, attached to the tag name label.
     */
    private void openTagFromTagName(TagsWithID iii, View v) {
        new AnalyticsTracker(itemView.getContext()).trackPrimaryTagClick(iii.getName());
        if (iii.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(itemView.getContext(), iii.getTerm_id());
        } else {
            QnATabActivity.openWithId(itemView.getContext(), iii.getTerm_id());
        }
    }

    /**
     * Trades body lines for heading lines. On large screens the body drops to one line only when
     * the heading has exactly 4 lines; on other screens it drops from 3 heading lines up. Example:
     * a 3-line heading gives a 2-line body on a large screen and a 1-line body otherwise.
     */
    private void adjustBodyMaxLines() {
        if (SessionManager2.Companion.getInstance(itemView.getContext()).isLargeScreen()) {
            // getLineCount is 0 before layout, so setArticleData posts this call instead of
            // running it inline.
            if (tvHeading != null && tvHeading.getLineCount() == 4) {
                tvBody.setMaxLines(1);
                tvBody.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tvBody.setMaxLines(2);
                tvBody.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            if (tvHeading != null && tvHeading.getLineCount() >= 3) {
                tvBody.setMaxLines(1);
                tvBody.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tvBody.setMaxLines(2);
                tvBody.setEllipsize(TextUtils.TruncateAt.END);
            }

        }
    }


    /**
     * Sets the counter kind, fills the body text, then builds one of two media layouts: a gallery
     * when more than one multi image exists, a single image otherwise. After that it sets the
     * shoppable rows, the card click, and either the expert byline or the tag row.
     */
    public void setArticleData(CommonFeedV2Outer commonFeedV2Outer, int pos) {
        CommonFeedV2 commonFeedV2 = commonFeedV2Outer.getContent();
        String url;
        String type = null;
        rlImage.setVisibility(View.VISIBLE);
        ivSmallArrow.setVisibility(View.GONE);
        // Type 1 items count as LinkArticle and open in WebActivity on click; every other type
        // counts as OwnArticle.
        if (commonFeedV2.getType() == 1) {
            likeViewSaveCount.setContent(commonFeedV2.getFeedId() + "", "LinkArticle");
        } else {
            likeViewSaveCount.setContent(commonFeedV2.getFeedId() + "", "OwnArticle");
        }
        likeViewSaveCount.setIsSaved(commonFeedV2.isSaved());

        if (commonFeedV2.getBody() != null && !commonFeedV2.getBody().isEmpty()) {
            String desp = commonFeedV2.getBody();
            // Img tags are removed first, then br, then any remaining tag. What reaches
            // Html.fromHtml is plain text with entities. For example, "<p>Eat&nbsp;well<br><img
            // src=a.jpg></p>" becomes "Eat&nbsp;well", shown as "Eat well". Text on either side of
            // a removed br is joined with no space.
            String imgCurrent = desp.replaceAll("<img.+?>", "") // regex to remove img tags
                    .replaceAll("<br>", "") // regex to remove br tags
                    .replaceAll("\\<[^>]*>", ""); // regex to remove any other tags
            tvBody.setText(Html.fromHtml(imgCurrent));
            tvBody.setVisibility(View.VISIBLE);
        } else {
            // Cleared as well as hidden so no earlier item's body remains in the view.
            tvBody.setText("");
            tvBody.setVisibility(View.GONE);
        }
        // More than one image selects the gallery. A list of exactly one image falls through to
        // the single-image path, where its URL overrides the webp or file URL.
        if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size() > 1) { // multi image data
            multiImageCl.setVisibility(View.VISIBLE);
            rlImage.setVisibility(View.GONE);
            llDoctor.setVisibility(View.GONE);
            multiLL.setVisibility(View.VISIBLE);
            llTitleHeading.setVisibility(View.GONE);
            tv_Title.setText(commonFeedV2.getTitle());
            if (commonFeedV2.getBody() != null && !commonFeedV2.getBody().isEmpty()) {
                String Body = commonFeedV2.getBody();
                // Same stripping as for tvBody, applied to the gallery layout's own body view.
                String imgCurrent = Body.replaceAll("<img.+?>", "") // regex to remove img tags
                        .replaceAll("<br>", "") // regex to remove br tags
                        .replaceAll("\\<[^>]*>", ""); // regex to remove any other tags
                tv_Body.setText(Html.fromHtml(imgCurrent));
                tv_Body.setVisibility(View.VISIBLE);
            } else {
                tv_Body.setText("");
                tv_Body.setVisibility(View.GONE);
            }
            if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size() > 1) {
                // Within this branch imagesSize is at least 2.
                int imagesSize = commonFeedV2.getMultiImage().size();
                if (imagesSize == 0) {
                    multiImageCl.setVisibility(View.GONE);
                    multiLL.setVisibility(View.GONE);

                } else {
                    // Sizes above 3 collapse to 4 so one case covers every larger gallery; for
                    // example, 9 images go to case 4 and load only indices 0 to 2.
                    if (imagesSize > 3) {
                        imagesSize = 4;
                    }
                    String url1;
                    String url2;
                    String url3;
                    switch (imagesSize) {
                        case 1:

                            url1 = commonFeedV2.getMultiImage().get(0).getUrl();
                            galleryPic1.setVisibility(View.VISIBLE);
                            imageIcon1.setVisibility(View.GONE);
                            loadMultiImage(url1, galleryPic1, 1, imageIcon1, commonFeedV2.getMultiImage().get(0).getType());
                            break;
                        case 2:
                            url1 = commonFeedV2.getMultiImage().get(0).getUrl();
                            url2 = commonFeedV2.getMultiImage().get(1).getUrl();
                            galleryPic1.setVisibility(View.VISIBLE);

                            imageIcon1.setVisibility(View.GONE);
                            galleryPic2.setVisibility(View.VISIBLE);

                            imageIcon2.setVisibility(View.GONE);
                            gallerTransparent.setVisibility(View.GONE);
                            plusmoreCl.setVisibility(View.GONE);
                            // INVISIBLE keeps the third slot's space in the layout while hiding
                            // any image an earlier bind loaded there.
                            galleryPic3.setVisibility(View.INVISIBLE);

                            loadMultiImage(url1, galleryPic1, 1, imageIcon1, commonFeedV2.getMultiImage().get(0).getType());
                            loadMultiImage(url2, galleryPic2, 2, imageIcon2, commonFeedV2.getMultiImage().get(1).getType());
                            break;
                        case 3:
                            url1 = commonFeedV2.getMultiImage().get(0).getUrl();
                            url2 = commonFeedV2.getMultiImage().get(1).getUrl();
                            galleryPic1.setVisibility(View.VISIBLE);

                            imageIcon1.setVisibility(View.GONE);
                            galleryPic2.setVisibility(View.VISIBLE);

                            imageIcon2.setVisibility(View.GONE);
                            url3 = commonFeedV2.getMultiImage().get(2).getUrl();
                            galleryPic3.setVisibility(View.VISIBLE);
                            imageIcon3.setVisibility(View.GONE);
                            // The overlay and badge are hidden for exactly three images, since all
                            // of them are shown.
                            gallerTransparent.setVisibility(View.GONE);
                            plusmoreCl.setVisibility(View.GONE);

                            loadMultiImage(url1, galleryPic1, 1, imageIcon1, commonFeedV2.getMultiImage().get(0).getType());
                            loadMultiImage(url2, galleryPic2, 2, imageIcon2, commonFeedV2.getMultiImage().get(1).getType());
                            loadMultiImage(url3, galleryPic3, 3, imageIcon3, commonFeedV2.getMultiImage().get(2).getType());
                            break;

                        case 4:
                            url1 = commonFeedV2.getMultiImage().get(0).getUrl();
                            url2 = commonFeedV2.getMultiImage().get(1).getUrl();
                            galleryPic1.setVisibility(View.VISIBLE);
                            imageIcon1.setVisibility(View.GONE);
                            galleryPic2.setVisibility(View.VISIBLE);
                            imageIcon2.setVisibility(View.GONE);
                            url3 = commonFeedV2.getMultiImage().get(2).getUrl();
                            galleryPic3.setVisibility(View.VISIBLE);
                            imageIcon3.setVisibility(View.GONE);
                            // The translucent overlay and plus badge appear only when there are
                            // more than three images.
                            gallerTransparent.setVisibility(View.VISIBLE);
                            plusmoreCl.setVisibility(View.VISIBLE);
                            if (commonFeedV2.getMultiImage().size() >= 3) {
                                // The badge counts images beyond the first two; for example, 5
                                // images show 3 and 9 images show 7.
                                int count1 = commonFeedV2.getMultiImage().size() - 2;
                                countTv.setText(String.valueOf(count1));
                            }

                            loadMultiImage(url1, galleryPic1, 1, imageIcon1, commonFeedV2.getMultiImage().get(0).getType());
                            loadMultiImage(url2, galleryPic2, 2, imageIcon2, commonFeedV2.getMultiImage().get(1).getType());
                            loadMultiImage(url3, galleryPic3, 3, imageIcon3, commonFeedV2.getMultiImage().get(2).getType());


                            break;

                    }

                }
            } else {
                llDoctor.setVisibility(View.GONE);
                multiImageCl.setVisibility(View.GONE);
                multiLL.setVisibility(View.GONE);
            }


        } else {//single image data

            // The single-image layout hides the doctor strip and both gallery containers, and
            // shows the regular title heading.
            rlImage.setVisibility(View.VISIBLE);
            llDoctor.setVisibility(View.GONE);
            multiImageCl.setVisibility(View.GONE);
            multiLL.setVisibility(View.GONE);
            llTitleHeading.setVisibility(View.VISIBLE);
            try {
                // URL priority: the first webp image, then the first file's image URL, else null.
                if (commonFeedV2.getWebpImages() != null && commonFeedV2.getWebpImages().size() > 0 && !commonFeedV2.getWebpImages().isEmpty()) {
                    url = commonFeedV2.getWebpImages().get(0);
                } else if (commonFeedV2.getFiles() != null && commonFeedV2.getFiles().size() > 0 && commonFeedV2.getFiles().get(0).getImageUrl() != null && !commonFeedV2.getFiles().get(0).getImageUrl().isEmpty()) {
                    url = commonFeedV2.getFiles().get(0).getImageUrl();
                } else {
                    url = null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                url = null;
            }
            try {
                // Type is the text after the last dot, so cover.webp gives webp. A null url
                // throws; the exception is logged and type stays null.
                type = url.substring(url.lastIndexOf(".") + 1);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // A single multi image entry takes over as the URL that is loaded, while type
                // keeps the extension taken from the earlier URL.
                if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size() > 0) {
                    url = commonFeedV2.getMultiImage().get(0).getUrl();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The file fallback covers a multi image entry whose URL is null or empty; if both are
            // empty, no request is made.
            if (url != null && !url.isEmpty()) {
                loadImage(url, type);
            } else if (commonFeedV2.getFiles() != null && commonFeedV2.getFiles().size() > 0 && commonFeedV2.getFiles().get(0).getImageUrl() != null && !commonFeedV2.getFiles().get(0).getImageUrl().isEmpty()) {
                loadImage(commonFeedV2.getFiles().get(0).getImageUrl(), type);
            }
        }

        // A shoppable value of 0, or no shoppable at all, hides both ad rows. Only values 1 and 3
        // are acted on: an empty body shows the subtext in tvBody in place of the ads, otherwise a
        // non-empty CTA text builds an ad row.
        if (slotData.getContent_shoppable() != null && slotData.getContent_shoppable().getShoppable() != 0) {
            if (slotData.getContent_shoppable().getShoppable() == 1 || slotData.getContent_shoppable().getShoppable() == 3) {
                // A null body does not count as empty here, so it goes on to the CTA check.
                if (slotData.getBody() != null && slotData.getBody().isEmpty()) {
                    tvBody.setText(slotData.getContent_shoppable().getSubtext());
                    tvBody.setVisibility(View.VISIBLE);
                    layoutAd1.setVisibility(View.GONE);
                    layoutAd2.setVisibility(View.GONE);
                } else if (slotData.getContent_shoppable().getCta_text() != null && !slotData.getContent_shoppable().getCta_text().isEmpty()) {
                    setupAdLayout(layoutAd1,layoutAd2, slotData.getContent_shoppable());
                }
            }
        } else {
            layoutAd1.setVisibility(View.GONE);
            layoutAd2.setVisibility(View.GONE);
        }
        // The card click captures this bind's item and position.
        cvMainCard.setOnClickListener(v -> onArticleCardClicked(commonFeedV2, commonFeedV2Outer, pos, v));
        DoctorProfileData doctorProfileData = commonFeedV2.getExpertData();
        // The expert byline needs a created-by or verified-by doctor flag plus profile data;
        // otherwise the tag row is shown and the card background is reset to white.
        if ((commonFeedV2.getCreatedByDoctor() || commonFeedV2.getVerifiedByDoctor()) && doctorProfileData != null) {
            // The tag description from the tag loop takes precedence over the doctor's name, and a
            // nonzero tag post count takes precedence over the specialization.
            if (tagName != null && !tagName.isEmpty()) {
                tvVerifiedName.setText(tagName);
            } else {
                tvVerifiedName.setText(doctorProfileData.getName());
            }
            if (tagContentCount != null && tagContentCount!=0) {
                String textWithComma=app.dates.CommonUtils.formatCount(tagContentCount);

                tvDoctorInfo.setText(StaticHelpers.stringBuilderOf("", textWithComma, " ").append(itemView.getContext().getString(R.string.text_posts)).toString());
            } else {
                String spec= doctorProfileData.getSpecialization();

                tvDoctorInfo.setText(spec);
            }
            // Doctor photo size is measured at bind time and used as Glide's target size.
            int widthDoctorImage = ivDoctorImage.getWidth();
            int heightDoctorImage = ivDoctorImage.getHeight();
            if (itemView.getContext() != null) {
                Activity activityFromContext = HomeCardUtils.getActivityFromContext(itemView.getContext());
                Objects.requireNonNull(activityFromContext);
                if (!activityFromContext.isFinishing()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(doctorProfileData.getImage()).override(widthDoctorImage, heightDoctorImage)).listener(new ArticleImageLoadListener2(this, doctorProfileData, 0)).into(ivDoctorImage);
                }
            }

            // The expert row replaces the tag row: rlTags stays visible as the container,
            // rlTagsMain is hidden.
            rlTags.setVisibility(View.VISIBLE);
            rlDoctorInfo.setVisibility(View.VISIBLE);
            rlTagsMain.setVisibility(View.GONE);
            if (itemView.getContext() != null) { //verify image
                Activity activityFromContext2 = HomeCardUtils.getActivityFromContext(itemView.getContext());
                Objects.requireNonNull(activityFromContext2);
                // The verified badge is shown only with a non-empty verified image URL and a live
                // activity.
                if (!activityFromContext2.isFinishing() && doctorProfileData.getDoctorVerifiedImage() != null && !doctorProfileData.getDoctorVerifiedImage().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(doctorProfileData.getDoctorVerifiedImage()).override(ivArticlePlusNew.getWidth(), ivArticlePlusNew.getHeight())).listener(new ArticleImageLoadListener2(this, doctorProfileData, 1)).into(ivArticlePlusNew);
                    ivArticlePlusNew.setVisibility(View.VISIBLE);
                } else {
                    ivArticlePlusNew.setVisibility(View.GONE);
                }
            } else {
                ivArticlePlusNew.setVisibility(View.GONE);
            }

            String doctorCardBgStartColor = doctorProfileData.getExpertCardBgStartColor();
            String doctorCardBgEndColor = doctorProfileData.getExpertCardBgEndColor();

            // The gradient runs from the start colour at the bottom to the end colour at the top.
            // Color.parseColor throws IllegalArgumentException for a malformed colour string, and
            // nothing here catches it.
            GradientDrawable gd = new GradientDrawable();
            gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
            gd.setColors(new int[]{
                    Color.parseColor(doctorCardBgStartColor),
                    Color.parseColor(doctorCardBgEndColor),
            });
            llMainCard.setBackground(gd);

            // The tick and the profile circle stay hidden on this card in the expert branch.
            ivExpertTick.setVisibility(View.GONE);
            doctorProfileCircle.setVisibility(View.GONE);

            // The name, the photo and the info block all open the same expert profile.
            tvVerifiedName.setOnClickListener(v -> openExpertProfileFromName(doctorProfileData, pos, v));
            ivDoctorImage.setOnClickListener(v -> openExpertProfileFromImage(doctorProfileData, pos, v));
            rlDoctorInfo.setOnClickListener(v -> openExpertProfileFromCard(doctorProfileData, pos, v));
        } else {
            ivArticlePlusNew.setVisibility(View.GONE);
            rlDoctorInfo.setVisibility(View.GONE);
            rlTagsMain.setVisibility(View.VISIBLE);
            // Resets any gradient left from a bind that showed an expert card.
            llMainCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Posted so it runs after the heading text is laid out and its line count is known.
        tvHeading.post(() -> adjustBodyMaxLines());

    }

    /**
     * pos, iconView and the URL go only to the listener. gif entries load with asBitmap, so Glide
     * decodes a still frame instead of animating; image entries load normally; any other type
     * string requests nothing. A null type throws on equals and is logged by the catch below.
     */
    private void loadMultiImage(String feedUrl, ImageView multiImage, int pos, CardView iconView, String imageTypeGifImg) {
        try {
            if (feedUrl != null && itemView.getContext() != null) {
                Activity activityFromContext = HomeCardUtils.getActivityFromContext(itemView.getContext());
                Objects.requireNonNull(activityFromContext);
                if (!activityFromContext.isFinishing()) {
                    boolean isVisible = imageTypeGifImg.equals("gif");
                    com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
                    if (isVisible) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                                .asBitmap().load(feedUrl)
                                .override(multiImage.getWidth(), multiImage.getHeight()))
                                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(diskCacheStrategy)).listener(new CardImageLoadListener(this, pos, iconView, feedUrl, 0)).into(multiImage);

                    } else if (imageTypeGifImg.equals("image")) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                                .load(feedUrl)
                                .override(multiImage.getWidth(), multiImage.getHeight()))
                                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(diskCacheStrategy)).listener(new CardImageLoadListener(this, pos, iconView, feedUrl, 1)).into(multiImage);

                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reaction taps have no effect on this card.
     */
    @Override
    public void onReactionPressed() {
    }

    @Override
    public void onSavedPressed() {
        // Saves act on the item stored by the last handleUI, not on anything captured at tap time.
        final CommonFeedV2 slot = commonFeedV2Outer.getContent();
        eventFavorite(slot);

    }

    /**
     * Stores the negation of the argument as the saved flag, then writes the content back into the
     * outer item.
     */
    public void isFavourite(boolean isLiked) {
        slotData.setSaved(!isLiked);
        commonFeedV2Outer.setContent(slotData);
    }

    /**
     * Converts the shoppable's deeplink fields into a banner-details object so DeeplinkHandler can
     * build the intent. A null deeplink becomes the string "null" through the concatenation. The
     * tracked position is getAdapterPosition at tap time.
     */
    public void onAdShoppableClicked(ContentShoppable trending, View v) {
        ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
        details.setDeeplink(trending.getDeeplink() + "");
        details.setDeeplink_value(trending.getDeeplink_value());
        details.setDeeplinkExtraValue(trending.getQuery_params());
        AnalyticsTracker appHelper = (AnalyticsTracker) firebaseAnalyticsUtil;
        appHelper.trackAdClick("home", getAdapterPosition()
                , PdpUtils.getShoppable2(commonFeedV2Outer), "NA",
                CommonHelpers.appendOuterFeedId(commonFeedV2Outer,new StringBuilder("")));
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(itemView.getContext());
        Intent intent = deeplinkHandler.getDeeplinkIntent(details);
        // When no intent is produced, the tap only records analytics.
        if (intent != null) {

            itemView.getContext().startActivity(intent);
        }

    }


    /**
     * Loads the single main image into singleImage and passes type and URL to ImageLoadListener;
     * type may be null when no extension was found.
     */
    public final void loadImage(String feedUrl, String type) {   //main image single
        if (itemView.getContext() != null) {
            Activity activityFromContext = HomeCardUtils.getActivityFromContext(itemView.getContext());
            Objects.requireNonNull(activityFromContext);
            if (!activityFromContext.isFinishing()) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(feedUrl).override(singleImage.getWidth(), singleImage.getHeight()))
                        .apply(((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadListener(this, type, feedUrl,2)).into(singleImage);
            }
        }
    }

    /**
     * Logs the click, then opens exactly one destination: the shoppable deeplink, the web view, or
     * the article detail. Every path ends by recording the click as Recommended content.
     */
    public void onArticleCardClicked(CommonFeedV2 commonFeedV2, CommonFeedV2Outer commonFeedV2Outer, int pos, View v) {
        int article_multi_image_count = 0;
        String source_logic = "";
        // Image count for analytics; 0 when there are no multi images.
        if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size() > 0) {
            article_multi_image_count = commonFeedV2.getMultiImage().size();
        }
        if (commonFeedV2Outer.getSource_logic() != null) {
            source_logic = commonFeedV2Outer.getSource_logic();
        }
        // A nonzero shoppable with an empty body is tagged product_one_liner; the same condition
        // later opens the deeplink instead of the article.
        if (commonFeedV2.getContent_shoppable() != null && commonFeedV2.getContent_shoppable().getShoppable() != 0) {
            if (commonFeedV2.getBody() != null && commonFeedV2.getBody().isEmpty()) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(commonFeedV2.getContent_shoppable().getShoppable(), article_multi_image_count, commonFeedV2Outer.getFeedId(), commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""), "product_one_liner", source_logic, true);
            } else {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(commonFeedV2.getContent_shoppable().getShoppable(), article_multi_image_count, commonFeedV2Outer.getFeedId(), commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""), null, source_logic, true);

            }
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedArticleClick(0, article_multi_image_count, commonFeedV2Outer.getFeedId(), commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""), null, source_logic, false);
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("article", commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""));


        // A null body never counts as empty, so such items always open the article rather than the
        // deeplink.
        if (commonFeedV2.getContent_shoppable() != null && commonFeedV2.getContent_shoppable().getShoppable() != 0 && (commonFeedV2.getBody() != null && commonFeedV2.getBody().isEmpty())) {
            AppHelpers.openShoppableDeeplink(itemView.getContext(), commonFeedV2.getContent_shoppable());
        } else {
            if (commonFeedV2.getType() == 1) {
                // Type 1 opens WebActivity with url, title, first file image (an empty string if
                // none), body, id and tags as extras.
                Intent intent = new Intent(itemView.getContext(), WebActivity.class);
                intent.putExtra("url", commonFeedV2.getUrl());
                intent.putExtra("article_type", "Nestly");
                intent.putExtra("title", commonFeedV2.getTitle());
                String url = "";
                if (commonFeedV2.getFiles() != null && !commonFeedV2.getFiles().isEmpty()) {
                    url = commonFeedV2.getFiles().get(0).getImageUrl();
                }
                intent.putExtra("image", url);
                intent.putExtra("body", commonFeedV2.getBody());
                intent.putExtra("id", commonFeedV2.getFeedId() + "");
                intent.putParcelableArrayListExtra("tagsArray", commonFeedV2.getTagsWithId());
                itemView.getContext().startActivity(intent);
                if (commonFeedV2.getType() == 1) {
                    // Registers the feed id with AppTaskHandler under its content kind after the
                    // web screen starts.
                    AppTaskHandler.getInstance().subscribe("LinkArticle", commonFeedV2.getFeedId() + "");
                } else {
                    AppTaskHandler.getInstance().subscribe("OwnArticle", commonFeedV2.getFeedId() + "");
                }
            } else {
                // Position at click time, not the bind-time pos; only position 1 adds the
                // first-card event, with n/a defaults for absent fields.
                int articlePos = getAdapterPosition();

                //here cta means call to action
                if (articlePos == 1) {
                    String CTA_text = "n/a";
                    String shoppable = "n/a";
                    String user_commented = "n/a";
                    String source_logic_str = "n/a";
                    if (commonFeedV2Outer.getSource_logic() != null) {
                        source_logic_str = commonFeedV2Outer.getSource_logic();
                    }
                    if (commonFeedV2Outer.getUser_commented() != null) {
                        user_commented = commonFeedV2Outer.getUser_commented();
                    }
                    if (commonFeedV2.getContent_shoppable() != null) {
                        CTA_text = commonFeedV2.getContent_shoppable().getCta_text();
                        shoppable = commonFeedV2.getContent_shoppable().getShoppable() + "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackFirstCardForYou("clicked", this.commonFeedV2Outer.getContentType(), shoppable, source_logic_str, commonFeedV2Outer.getFeedId(), user_commented, articlePos, CTA_text);
                }

                // is_home "0" opens the own-article detail with the inner feed id; null or any
                // other value goes through AppUtils.openArticleDetail.
                if (commonFeedV2Outer.getIs_home() != null && commonFeedV2Outer.getIs_home().equals("0")) {
                    OwnArticleFeedDetailActivityNew.startWithFeed(commonFeedV2Outer, commonFeedV2Outer.getContent().getFeedId(), itemView.getContext());
                } else {
                    AppUtils.openArticleDetail(itemView.getContext(), commonFeedV2Outer);
                }


            }
        }

        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(commonFeedV2Outer.getFeedId(), "Recommended", commonFeedV2Outer.getContentType()));
    }

    /**
     * Logs the video click with the heading, then opens the player. The extracted id, not the page
     * url, travels under the url extra, together with the outer item.
     */
    public void onVideoCardClicked(CommonFeedV2 commonFeedV2, CommonFeedV2Outer commonFeedV2Outer, int pos, String videoId, View v) {
        int article_multi_image_count = 0;
        String source_logic = "";
        if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size() > 0) {
            article_multi_image_count = commonFeedV2.getMultiImage().size();
        }
        if (commonFeedV2Outer.getSource_logic() != null) {
            source_logic = commonFeedV2Outer.getSource_logic();
        }
        if (commonFeedV2.getContent_shoppable() != null && commonFeedV2.getContent_shoppable().getShoppable() != 0) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedVideoClick(commonFeedV2.getContent_shoppable().getShoppable(), article_multi_image_count, commonFeedV2Outer.getFeedId(), "clicked_recommended_video", commonFeedV2.getHeading(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""), source_logic, true);
        } else {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedVideoClick(0, article_multi_image_count, commonFeedV2Outer.getFeedId(), "clicked_recommended_video", commonFeedV2.getHeading(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""), source_logic, false);
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedItemClick("video", commonFeedV2.getHeading(), CommonHelpers.appendFeedId(commonFeedV2,new StringBuilder("")), StringUtils.concat(pos, ""));

        Intent intent = new Intent(itemView.getContext(), WatchYoutubeActivityNew.class);
        intent.putExtra("url", videoId);
        intent.putExtra("title", "" + commonFeedV2.getHeading());
        // The cast assumes the outer item implements Parcelable; otherwise it throws
        // ClassCastException before the player starts.
        intent.putExtra("CommonFeedV2Outer", (Parcelable) commonFeedV2Outer);
        itemView.getContext().startActivity(intent);

        PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(commonFeedV2Outer.getFeedId(), "Recommended", commonFeedV2Outer.getContentType()));
    }

    /**
     * The first view gets the subtext and is hidden when it is empty; the second gets the CTA text
     * and the deeplink click.
     */
    private void setAdTexts(TextView tvAdPrice, TextView tvAdSubtext, ContentShoppable trending) {
        if (trending.getSubtext() != null && !trending.getSubtext().isEmpty()) {
            tvAdPrice.setVisibility(View.VISIBLE);
            tvAdPrice.setText(trending.getSubtext());
        } else {
            tvAdPrice.setVisibility(View.GONE);
        }
        tvAdSubtext.setText(trending.getCta_text());
        tvAdSubtext.setOnClickListener(v -> onAdShoppableClicked(trending, v));
    }

    /**
     * Placement 0 uses the second ad layout and any other value uses the first; the unused layout
     * is hidden so only one ad row shows.
     */
    private void setupAdLayout(LinearLayout layoutAd1,LinearLayout layoutAd2,  ContentShoppable trending) {
        // Read from the dispatcher on each call, not from the cached firebaseConfig field.
        int btnSubtext = ((FirebaseConfig) TaskDispatcher.getInstance().config).getAd_cta_placement();
        if (btnSubtext == 0) {

            layoutAd2.setVisibility(View.VISIBLE);
            layoutAd1.setVisibility(View.GONE);

            setAdTexts(tvAdReward2, btnAdAction2, trending);

        } else {
            layoutAd2.setVisibility(View.GONE);
            layoutAd1.setVisibility(View.VISIBLE);

            setAdTexts(tvAdReward1, btnAdAction1, trending);

        }
    }

    /**
     * Opens the expert profile by user id, then logs the tap with name, bind position, user id,
     * outer feed id and content type under Home.
     */
    private void openExpertProfileFromCard(DoctorProfileData doctorProfileData, int pos, View v) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), pos, PdpUtils.appendUserId(doctorProfileData,new StringBuilder(),""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer,new StringBuilder(),""), commonFeedV2Outer.getContentType());
    }

    /**
     * Same as openExpertProfileFromCard, reached from the name label.
     */
    private void openExpertProfileFromName(DoctorProfileData doctorProfileData, int pos, View v) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), pos, PdpUtils.appendUserId(doctorProfileData,new StringBuilder(),""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer,new StringBuilder(),""), commonFeedV2Outer.getContentType());
    }

    /**
     * Same as openExpertProfileFromCard, reached from the doctor photo.
     */
    private void openExpertProfileFromImage(DoctorProfileData doctorProfileData, int pos, View v) {
        itemView.getContext().startActivity(ExpertProfileActivity.createIntent(doctorProfileData.getUser_id(), itemView.getContext()));
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNamedProfileClick(doctorProfileData.getName(), pos, PdpUtils.appendUserId(doctorProfileData,new StringBuilder(),""), "Home", CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer,new StringBuilder(),""), commonFeedV2Outer.getContentType());

    }

    /**
     * Posted after the heading is laid out (HolderActionRunnable kind 12), as ArticleMediumViewHolder.onHeadingLaidOut.
     */
    public static void adjustBodyMaxLines(ArticleMultiImageHolder holder) {
        // The static entry point only delegates to the private instance method, which needs the
        // heading already laid out.
        holder.adjustBodyMaxLines();
    }
}
