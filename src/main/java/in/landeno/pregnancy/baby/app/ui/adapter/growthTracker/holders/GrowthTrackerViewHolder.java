/*
 * Binds one growth-tracker feed item, either a video or an article, into a card. The card shows a
 * title, a comment count, an optional horizontal product carousel, a thumbnail or inline player,
 * an HTML body in a WebView, and upload-photo cards. handleUI runs on every bind: it stores the
 * item in dataModel and re-registers each click listener, so a recycled holder reacts only to its
 * latest item. Taps lead to detail screens, the full-screen player, image zoom or the image
 * chooser, and share hands a ShareContent to ShareSnippetSender. Binds and later callbacks share
 * state through pulseAnimatorSet, streamUrl, youTubePlayer with isMute, and fingerState with
 * isHyperLinkClicked.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers3.CommonHelpers;
import community.PlayerEventBridge;
import community.ScrollPager;
import androidx.core.content.ContextCompat;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.helpers.ServiceLocator;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.helpers2.SharedHelpers;
import com.bumptech.glide.request.RequestOptions;
import app.util2.CommonUtils;
import app.network2.ApiService;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import app.prefs.SharedPreferencesUtil;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.utils.helpers.AppUiUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.UploadPhotoCardData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ExoFullScreen;
import in.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyTrackerInfantActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.MappedProductAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frame;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frames;

import java.util.ArrayList;
import articledetail.AppUtils;

public class GrowthTrackerViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTitle, tvActivityThisWeek, tvShare, tvCommentCount, tvName, tvDesc,
            uploadedHeading, uploadedDesc;
    public AppCompatImageView ivThumb, ivPlay;
    private AppCompatImageView uploadedIv;
    private LinearLayout llMain, llShare, newLL;
    private CardView rlThumb;
    private String BASE_URL = "https://www.youtube.com";
    private WebView webView;
    /**
     * The player view, as opposed to youTubePlayer below: stopPlayer releases this view, while
     * play, pause and mute go through the player interface.
     */
    public YouTubePlayerView youtubePlayer;
    public AppCompatImageView ivMuteUnmute;
    /**
     * Never assigned in this class; pause, play and handleAudio do nothing while it is null.
     */
    public YouTubePlayer youTubePlayer = null;
    /**
     * Starts muted; toggleAudio flips it and handleAudio applies it, unboxing the Boolean.
     */
    public Boolean isMute = true;
    /**
     * Reassigned only when a non-YouTube video is bound; playVideo sends it to ExoFullScreen as
     * "video_path".
     */
    private String streamUrl = "";
    private ConstraintLayout commentCl, uploadCl, uploadedCl;
    public CircularBorderView circularBorderView;
    private RecyclerView rvProducts;
    /**
     * Kept so the next bind can cancel the infinite pulse started for a video item.
     */
    private AnimatorSet pulseAnimatorSet;
    Activity activity;
    /**
     * Touch states used by onThumbTouch to tell a tap on the body from a drag.
     */
    public static final int FINGER_RELEASED = 0;
    public static final int FINGER_TOUCHED = 1;
    public static final int FINGER_DRAGGING = 2;
    public static final int FINGER_UNDEFINED = 3;
    /**
     * Lives on the holder, not the item, so it carries over across binds until the next touch
     * event updates it.
     */
    private int fingerState = FINGER_RELEASED;
    /**
     * Last item passed to handleUI; playVideo reads the feed id from here rather than from a
     * lambda capture.
     */
    private CommonFeedV2Outer dataModel;
    /**
     * Not set in this class; openArticleDetail reads it and clears it, skipping exactly one
     * delayed open.
     */
    boolean isHyperLinkClicked = false;

    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Looks up every child view of the item layout by id, then pulls the preferences, API and
     * analytics helpers from the app-wide component.
     */
    public GrowthTrackerViewHolder(View view, Activity activity) {
        super(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        ivThumb = view.findViewById(R.id.ivThumb);
        tvActivityThisWeek = view.findViewById(R.id.tvActivityThisWeek);
        llMain = view.findViewById(R.id.llMain);
        rlThumb = view.findViewById(R.id.rlThumb);
        ivPlay = view.findViewById(R.id.ivPlay);
        llShare = view.findViewById(R.id.llShare);
        webView = view.findViewById(R.id.webView);
        tvShare = view.findViewById(R.id.tvShare);
        tvCommentCount = view.findViewById(R.id.tvCommentCount);
        commentCl = view.findViewById(R.id.commentCl);
        tvName = view.findViewById(R.id.tvName);
        tvDesc = view.findViewById(R.id.tvDesc);
        uploadCl = view.findViewById(R.id.uploadCl);
        uploadedCl = view.findViewById(R.id.uploadedCl);
        circularBorderView = view.findViewById(R.id.circularBorderView);
        uploadedDesc = view.findViewById(R.id.uploadedDesc);
        uploadedHeading = view.findViewById(R.id.uploadedHeading);
        uploadedIv = view.findViewById(R.id.uploadedIv);
        newLL = view.findViewById(R.id.newLL);
        rvProducts = view.findViewById(R.id.rvProducts);
        youtubePlayer = view.findViewById(R.id.youtubePlayer);
        ivMuteUnmute = view.findViewById(R.id.ivMuteUnmute);

        // The cast assumes ServiceLocator returns a SingletonComponentImpl; any other
        // implementation throws ClassCastException here.
        SingletonComponentImpl singletonComponent = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = singletonComponent.getSession();
        dataManager = singletonComponent.getStore();
        firebaseAnalyticsUtil = singletonComponent.getCache();

        // Used as the context for strings, colours, Glide and every screen launch, so handleUI
        // needs it non-null from its first line on.
        this.activity = activity;

    }

    /**
     * Must run on the main thread for each bind; position is passed only to the WebView client.
     */
    public void handleUI(CommonFeedV2Outer dataModelArticle, int position) {
        dataModel = dataModelArticle;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, activity.getResources().getDisplayMetrics());

        tvTitle.setText(dataModelArticle.getContent().getTitle());

        // getContent() is dereferenced here, so handleUI needs non-null content. 0 shows the plain
        // label, 1 the singular format, and any other count, e.g. 5, the plural format filled with
        // 5.
        int comments = dataModelArticle.getContent().getComments();
        if (comments == 0) {
            tvCommentCount.setText(activity.getString(R.string.text_comment));
        } else if (comments == 1) {
            tvCommentCount.setText(String.format(activity.getString(R.string.text_value_comment), comments));
        } else {
            tvCommentCount.setText(String.format(activity.getString(R.string.text_value_comments), comments));
        }

        // The carousel appears only for a non-empty mapped-product list; otherwise it is hidden
        // and the card keeps its current background.
        if (dataModelArticle.getContent() != null && dataModelArticle.getContent().getMappedProductData() != null &&
                !dataModelArticle.getContent().getMappedProductData().isEmpty()
        ) {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
            rvProducts.setLayoutManager(linearLayoutManager);

            // Stays "" only when activity is null; the adapter, the impression event and the
            // scroll listener all receive this same name.
            String screenName = "";
            if (activity != null) {
                if (activity instanceof WeeklyTrackerInfantActivity) {
                    screenName = "weekly_tracker";
                } else {
                    screenName = "growth_tracker";
                }
            }
            MappedProductAdapter adapter = new MappedProductAdapter(activity, activity, firebaseAnalyticsUtil,
                    sharedPreferencesUtil, dataModelArticle.getContent().getMappedProductData(), screenName, dataModelArticle.getContent().getFeedId());
            try {
                SnapHelper snapHelper = new LinearSnapHelper();
                // Clears the fling and scroll listeners left by an earlier bind, so a recycled
                // holder does not stack listeners before the pager is attached.
                rvProducts.setOnFlingListener(null);
                rvProducts.clearOnScrollListeners();
                snapHelper.attachToRecyclerView(null);
                final ScrollPager pager = new ScrollPager();
                pager.attachTo(rvProducts);

                // The impression event is logged on every bind that has products, carrying the
                // screen name and the feed id.
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screenName);
                bundle.putInt("content_id", dataModelArticle.getContent().getFeedId());

                if (firebaseAnalyticsUtil != null) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_product_carousel_section", bundle);
                }

                rvProducts.addOnScrollListener(new com.google.android.material.datepicker.h_2(linearLayoutManager, adapter, screenName, 10, false));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            rvProducts.setAdapter(adapter);
            rvProducts.setVisibility(View.VISIBLE);
            // The tracker card background and WebView colour are applied only when products are
            // shown.
            llMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_bg_tracker_card));
            webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_color_tracker));
        } else {
            rvProducts.setVisibility(View.GONE);
        }


        // Any pulse animation from an earlier bind of this holder is stopped first, also when the
        // new item is not a video.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        String imageUrl = null;
        // Any other content type, case-insensitively, goes down the article path; getContentType()
        // must be non-null.
        if (dataModelArticle.getContentType().equalsIgnoreCase("videos")) {
            ivPlay.setVisibility(View.VISIBLE);
            circularBorderView.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);

            // The pulse scales the ring from 1.0 to 2.5 while fading it from 1 to 0 over 2000 ms.
            // Both restart together, so at 1000 ms the default interpolator gives a fraction of
            // 0.5: scale 1.75, alpha 0.5.
            ValueAnimator scaleCircularBorderAnimator = ValueAnimator.ofFloat(1.0f, 2.5f);
            scaleCircularBorderAnimator.setDuration(2000); // Adjust the duration as needed
            scaleCircularBorderAnimator.setRepeatMode(ValueAnimator.RESTART); // Repeat the animation
            scaleCircularBorderAnimator.setRepeatCount(ValueAnimator.INFINITE); // Repeat indefinitely
            scaleCircularBorderAnimator.addUpdateListener(animation -> scaleCircularBorder(animation));

            ValueAnimator fadeCircularBorderAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            fadeCircularBorderAnimator.setDuration(2000); // Adjust the duration as needed
            fadeCircularBorderAnimator.setRepeatMode(ValueAnimator.RESTART); // Repeat the animation
            fadeCircularBorderAnimator.setRepeatCount(ValueAnimator.INFINITE); // Repeat indefinitely
            fadeCircularBorderAnimator.addUpdateListener(animation -> fadeCircularBorder(animation));

            // Both animators play in one set so the scale and the fade stay in step, and one
            // cancel stops both.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleCircularBorderAnimator, fadeCircularBorderAnimator);
            pulseAnimatorSet = animatorSet;
            animatorSet.start();

            // For YouTube (any case) the thumbnail URL is built from the id extracted from the
            // content URL. Other sources use the item image, or "" when it is missing, and store
            // the content URL in streamUrl.
            if (dataModelArticle.getContent().getSource().equals("youtube") || dataModelArticle.getContent().getSource().equalsIgnoreCase("Youtube")) {
                String videoId = SharedHelpers.extractYoutubeId(dataModelArticle.getContent().getUrl());
                imageUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
            } else {
                if (dataModelArticle.getImage() != null && !dataModelArticle.getImage().isEmpty()) {
                    imageUrl = dataModelArticle.getImage();
                } else {
                    imageUrl = "";
                }
                streamUrl = dataModelArticle.getContent().getUrl();
            }
            // The inline player and mute button appear only when a thumbnail URL exists; the event
            // bridge receives kind 3, this holder and the item.
            if (imageUrl != null && !imageUrl.isEmpty()) {

                MultiCallback multiCallback = new MultiCallback(itemView.getContext());
                multiCallback.putJsonInt(0, "controls");
                final TaggedCallback callback = multiCallback.newClothDiaperHolder();
                PlayerEventBridge eventBridge = new PlayerEventBridge(3, this, dataModelArticle);
                youtubePlayer.c(eventBridge, callback);
                youtubePlayer.setVisibility(View.VISIBLE);
                ivMuteUnmute.setVisibility(View.VISIBLE);
                ivMuteUnmute.setOnClickListener(v -> toggleAudio(v));
            } else {
                youtubePlayer.setVisibility(View.GONE);
                ivMuteUnmute.setVisibility(View.GONE);
            }

            // On a video, a thumbnail tap plays it, while the card body, newLL and the comment
            // area open the video detail screen.
            rlThumb.setClickable(true);
            rlThumb.setOnClickListener(v -> playVideoFromOuter(dataModelArticle, v));

            llMain.setOnClickListener(v -> openVideoDetail(dataModelArticle, v));
            newLL.setOnClickListener(v -> openVideoDetail(dataModelArticle, v));
            commentCl.setOnClickListener(v -> openVideoDetail(dataModelArticle, v));

            // The feed id and tag are applied to tvShare, whose text share later reads for the
            // share event.
            AppUiUtils.loadImageInto("" + dataModelArticle.getContent().getFeedId(), "VideoArticle", tvShare);
        } else {
            // Article items never show the player, mute button or pulse ring; the thumbnail comes
            // from the first file's image URL, or "" when there are none.
            ivMuteUnmute.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivThumb.setVisibility(View.VISIBLE);
            circularBorderView.setVisibility(View.GONE);
            youtubePlayer.setVisibility(View.GONE);

            if (dataModelArticle.getContent().getFiles() != null && dataModelArticle.getContent().getFiles().size() > 0) {
                imageUrl = dataModelArticle.getContent().getFiles().get(0).getImageUrl();
            } else {
                imageUrl = "";
            }
            rlThumb.setClickable(true);
            AppUiUtils.loadImageInto("" + dataModelArticle.getContent().getFeedId(), "OwnArticle", tvShare);
            // The thumbnail zooms the first image for ultrasound items and otherwise opens the
            // article. llMain and newLL open the article only for non-ultrasound items. The
            // comment area opens the article in every case.
            rlThumb.setOnClickListener(v -> openOwnArticleOrUltrasound(dataModelArticle, v));

            llMain.setOnClickListener(v -> openArticleIfNotUltrasound(dataModelArticle, v));
            newLL.setOnClickListener(v -> openArticleFromThumb(dataModelArticle, v));
            commentCl.setOnClickListener(v -> openOwnArticle(dataModelArticle, v));
        }

        llShare.setOnClickListener(v -> share(dataModelArticle));

        // An empty URL hides the whole thumbnail card. Otherwise Glide loads with the pattern
        // drawable as placeholder, resource-only disk caching, centre crop and a cross-fade, and
        // reports back through ImageLoadListener.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestOptions glideRequestOptions = CommonUtils.createRequestWithValue(R.drawable.pattern).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().placeholder(R.drawable.pattern);
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).load(imageUrl).apply(glideRequestOptions)
                    .listener(new ImageLoadListener(this, imageUrl));
            DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade();
            requestBuilder.transition(options).into(ivThumb);
            rlThumb.setVisibility(View.VISIBLE);
        } else {
            rlThumb.setVisibility(View.GONE);
        }

        if (dataModelArticle.isIs_activity()) {
            tvActivityThisWeek.setVisibility(View.GONE);
        } else {
            tvActivityThisWeek.setVisibility(View.GONE);
        }

        // getBody() must be non-null; an empty body hides the WebView.
        if (!dataModelArticle.getContent().getBody().isEmpty()) {
            webView.setVisibility(View.VISIBLE);

            try {
                // The body is wrapped in a full HTML page whose style sets an 18px font with 26px
                // line height for body and strong text.
                String head = "<head><style>@font-face " +
                        "{font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}" +
                        "body {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');" +
                        "font-size:18px;line-height:26px;}" +
                        "strong {font-family: 'fsaldrin';" +
                        "src: url('file:///android_res/font/fsaldrin_medium.otf');" +
                        "font-size:18px;line-height:26px;}" +
                        "</style></head>", bodyTagStart = "<body>", bodyTagEnd = "</body></html>";
                // For Hindi only the font family and its files change; the sizes stay the same.
                if (SessionManager2.Companion.getInstance(activity).getLanguage() == Language.HINDI) {
                    head = "<head><style>@font-face " +
                            "{font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}" +
                            "body {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.otf');" +
                            "font-size:18px;line-height:26px;}" +
                            "strong {font-family: 'poppins';" +
                            "src: url('file:///android_res/font/poppins_medium.otf');" +
                            "font-size:18px;line-height:26px;}" +
                            "</style></head>";
                }

                String htmlText = "<html>" + head + bodyTagStart + dataModelArticle.getContent().getBody() + bodyTagEnd;

                webView.loadDataWithBaseURL("file:///android_assets/", htmlText, "text/html", "charset=UTF-8", "");
                webView.setVerticalScrollBarEnabled(false);
                webView.setWebViewClient(new GrowthTrackerWebViewClient(this, dataModelArticle, position));

                webView.setOnTouchListener((v, event) -> onThumbTouch(dataModelArticle, v, event));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(283, "GrowthTrackerViewHolder", e.getLocalizedMessage(), "webview");
            }
        } else {
            webView.setVisibility(View.GONE);
        }

        // The upload card needs both the flag and its data.
        if (dataModelArticle.isShowUploadPhotoCard() && dataModelArticle.getUploadPhotoCardData() != null) {
            uploadCl.setVisibility(View.VISIBLE);
            tvName.setText(dataModelArticle.getUploadPhotoCardData().getTitle());
            tvDesc.setText(dataModelArticle.getUploadPhotoCardData().getDescription());
            uploadCl.setOnClickListener(v -> onUploadCardClick(dataModelArticle, v));
        } else {
            uploadCl.setVisibility(View.GONE);
        }

        // An uploaded image overrides the upload card: with the flag set and an image present,
        // uploadCl is hidden again and uploadedCl is shown with the same title and description.
        if (dataModelArticle.getUploadPhotoCardData() != null && dataModelArticle.getUploadPhotoCardData().getUploaded_image() != null &&
                !dataModelArticle.getUploadPhotoCardData().getUploaded_image().isEmpty()) {
            uploadCl.setVisibility(View.GONE);
            uploadedCl.setVisibility(View.VISIBLE);
            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(uploadedIv, dataModelArticle.getUploadPhotoCardData().getUploaded_image());
            uploadedHeading.setText(dataModelArticle.getUploadPhotoCardData().getTitle());
            uploadedDesc.setText(dataModelArticle.getUploadPhotoCardData().getDescription());
            uploadedCl.setOnClickListener(v -> onUploadedImageClick(dataModelArticle, v));
        } else {
            uploadedCl.setVisibility(View.GONE);
        }
    }

    /**
     * Animator callback: the animated value is the scale, applied to both axes so the ring grows
     * evenly.
     */
    private void scaleCircularBorder(ValueAnimator animation) {
        float scaleValue = (float) animation.getAnimatedValue();
        circularBorderView.setScaleX(scaleValue);
        circularBorderView.setScaleY(scaleValue);
    }

    /**
     * Animator callback for the fade; the value runs from 1 down to 0, so the ring vanishes as it
     * reaches full size.
     */
    private void fadeCircularBorder(ValueAnimator animation) {
        float alphaValue = (float) animation.getAnimatedValue();
        circularBorderView.setAlpha(alphaValue);
    }

    public void pause() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    public void play() {
        if (youTubePlayer != null) {
            youTubePlayer.play();
        }
    }

    /**
     * YouTube sources, in any case, open the video detail screen for dataModel's feed id; every
     * other source opens ExoFullScreen with streamUrl and the source name.
     */
    private void playVideo(String source) {
        if (source.equalsIgnoreCase("youtube")) {
            VideoLinkArticleFeedDetailActivity.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
        } else {
            Bundle bundle = ResourceUtil.bundleTwoStrings("video_path", streamUrl, "source", source);
            Intent intent = new Intent(activity, ExoFullScreen.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Releases the player view itself; the binding code does not create a new player here.
     */
    public void stopPlayer() {
        if (youtubePlayer != null) {
            youtubePlayer.release();
        }
    }

    /**
     * Changes the icon and the player together, and only when both exist, so the icon does not
     * show a state the player never received.
     */
    public void handleAudio(Boolean isMute) {
        if (isMute) {
            if (ivMuteUnmute != null && youTubePlayer != null) {
                ivMuteUnmute.setImageResource(R.drawable.ic_video_mute_new);
                youTubePlayer.mute();
            }
        } else {
            if (ivMuteUnmute != null && youTubePlayer != null) {
                ivMuteUnmute.setImageResource(R.drawable.ic_video_unmute_new);
                youTubePlayer.unMute();
            }
        }
    }

    // Tells a tap from a drag; a tap opens the detail screen after a short delay
    private boolean onThumbTouch(CommonFeedV2Outer dataModelArticle, View v, MotionEvent event) {
        // ACTION_MASK strips the pointer index, so only the basic action decides the state change.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // DOWN then UP opens the detail screen 300 ms later. DOWN, MOVE, UP only resets to
            // RELEASED, because a single MOVE event already counts as dragging.
            case MotionEvent.ACTION_UP:
                if (fingerState != FINGER_DRAGGING) {
                    fingerState = FINGER_RELEASED;
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                            () -> openArticleDetail(dataModelArticle), 300);
                } else if (fingerState == FINGER_DRAGGING) {
                    fingerState = FINGER_RELEASED;
                } else {
                    fingerState = FINGER_UNDEFINED;
                }
                // Returning false leaves the event to the WebView, so scrolling and link taps
                // inside the body keep working.
                return false;
            case MotionEvent.ACTION_DOWN:
                // A DOWN that does not follow a release, e.g. after a cancel, gives UNDEFINED; the
                // next UP still resets to RELEASED and opens, since UNDEFINED is not DRAGGING.
                if (fingerState == FINGER_RELEASED)
                    fingerState = FINGER_TOUCHED;
                else
                    fingerState = FINGER_UNDEFINED;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING)
                    fingerState = FINGER_DRAGGING;
                else
                    fingerState = FINGER_UNDEFINED;
                return false;
            default:
                // Cancel, extra-pointer and other actions make the state UNDEFINED, so a following
                // MOVE cannot become a drag.
                fingerState = FINGER_UNDEFINED;
                return false;
        }
    }

    /**
     * Wraps the memory image and tag in a single Frame, then launches the chooser with the
     * "growth_tracker" source. getDeeplinkValue() must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void addImageWithSticker(UploadPhotoCardData uploadPhotoCardData, String file_type) {
        Frame frame = new Frame(true, uploadPhotoCardData.getMemory_image(), uploadPhotoCardData.getTag_name(), Integer.parseInt(uploadPhotoCardData.getDeeplinkValue()), false, false);
        ArrayList<Frame> frames = new ArrayList<>();
        frames.add(frame);
        Frames frameObject = new Frames(frames);
        activity.startActivity(utils.AppUtils.createChooseImageIntent(activity, frameObject, Integer.parseInt(uploadPhotoCardData.getDeeplinkValue()), "growth_tracker"));
    }

    /**
     * Null content returns before any tracking. Videos share the content URL using the
     * "growth_tracker_videos" snippet values. Articles share the first new file as image plus the
     * web URL using "growth_tracker_articles". Each branch logs the share event with tvShare's
     * current text before the snippet is loaded.
     */
    private void share(CommonFeedV2Outer dataModel) {
        CommonFeedV2 content = dataModel.getContent();
        if (content == null) return;
        if (dataModel.getContentType().equalsIgnoreCase("videos")) {
            SharedHelpers.extractYoutubeId(dataModel.getContent().getUrl());

            ShareTextIconValues shareTextIconValues = AppUtils.getShareTextIconValues("growth_tracker_videos");
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareWithSnippet("infant_wt", "feed", "video", "whatsapp_share", dataModel.getContent().getFeedId(), "", tvShare.getText().toString(), shareTextIconValues.getIcon(), shareTextIconValues.getSnippet_variant(), "", dataModel.getContent_id());
            AppUiUtils.logEvent("VideoArticle", "" + dataModel.getContent().getFeedId());
            ShareContent shareContent = new ShareContent();
            shareContent.title = content.getTitle();
            shareContent.body = content.getBody();
            shareContent.id = CommonHelpers.appendFeedId(content, new StringBuilder(""));
            shareContent.url = content.getUrl();
            shareContent.contentType = "video";

            ShareSnippetSender shareSnippetSender = new ShareSnippetSender(activity, "growth_tracker_videos", firebaseAnalyticsUtil, true, shareContent);
            shareSnippetSender.loadSnippet();
        } else {
            ShareTextIconValues shareTextIconValues = AppUtils.getShareTextIconValues("growth_tracker_videos");
            shareTextIconValues = AppUtils.getShareTextIconValues("growth_tracker_articles");
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareWithSnippet("infant_wt", "feed", "article",
                    "whatsapp_share", dataModel.getContent().getFeedId(), "", tvShare.getText().toString(),
                    shareTextIconValues.getIcon(), shareTextIconValues.getSnippet_variant(), "", dataModel.getContent().getFeedId());
            AppUiUtils.logEvent("OwnArticle", "" + dataModel.getContent().getFeedId());
            ShareContent shareContent = new ShareContent();
            shareContent.title = content.getTitle();
            shareContent.body = content.getBody();
            shareContent.id = CommonHelpers.appendFeedId(content, new StringBuilder(""));

            if (content.getNewFiles() != null && content.getNewFiles().size() > 0) {
                shareContent.imageUrl = content.getNewFiles().get(0);
            }

            shareContent.webUrl = content.getWeb_url();
            shareContent.contentType = "article";

            ShareSnippetSender shareSnippetSender = new ShareSnippetSender(activity, "growth_tracker_articles", firebaseAnalyticsUtil, true, shareContent);
            shareSnippetSender.loadSnippet();
        }
    }

    /**
     * The chooser is started before the click event is logged, so a parse failure in
     * addImageWithSticker also skips the event.
     */
    private void onUploadCardClick(CommonFeedV2Outer dataModel, View view) {
        addImageWithSticker(dataModel.getUploadPhotoCardData(), "image");
        Bundle bundle = new Bundle();
        bundle.putString("card_name", dataModel.getUploadPhotoCardData().getTitle());
        bundle.putString("section_name", "upload_ultrasound_image");
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_card_in_growth_tracker", bundle);
    }

    /**
     * Opens the zoom screen on the uploaded image URL; handleUI sets this listener only when that
     * URL is non-empty.
     */
    private void onUploadedImageClick(CommonFeedV2Outer dataModel, View view) {
        ImageViewZoomActivity.startForImageUrl(activity, dataModel.getUploadPhotoCardData().getUploaded_image());
    }

    private void toggleAudio(View view) {
        isMute = !isMute;
        handleAudio(isMute);
    }

    /**
     * An empty source falls back to "youtube", so such an item opens the detail screen rather than
     * the stream player; getSource() must be non-null.
     */
    private void playVideoFromOuter(CommonFeedV2Outer dataModel, View view) {
        String source = (dataModel.getContent().getSource().isEmpty() ? "youtube" : dataModel.getContent().getSource());
        playVideo(source);
    }

    private void openVideoDetail(CommonFeedV2Outer dataModel, View view) {
        VideoLinkArticleFeedDetailActivity.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
    }

    /**
     * Ultrasound items return after the zoom attempt, even when there are no files, so they never
     * open the article screen from the thumbnail.
     */
    private void openOwnArticleOrUltrasound(CommonFeedV2Outer dataModel, View view) {
        if (dataModel.getContent() != null && dataModel.getContent().getUltrasound()) {
            if (dataModel.getContent().getFiles() != null && dataModel.getContent().getFiles().size() > 0) {
                ImageViewZoomActivity.startForImageUrl(activity, dataModel.getContent().getFiles().get(0).getImageUrl());
            }
            return;
        }
        OwnArticleFeedDetailActivityNew.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
    }

    /**
     * Bound to llMain; it does nothing for ultrasound items or when content is null.
     */
    private void openArticleIfNotUltrasound(CommonFeedV2Outer dataModel, View view) {
        if (dataModel.getContent() != null && !dataModel.getContent().getUltrasound()) {
            OwnArticleFeedDetailActivityNew.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
        }
    }

    /**
     * Bound to newLL, with the same ultrasound rule as openArticleIfNotUltrasound.
     */
    private void openArticleFromThumb(CommonFeedV2Outer dataModel, View view) {
        if (dataModel.getContent() != null && !dataModel.getContent().getUltrasound()) {
            OwnArticleFeedDetailActivityNew.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
        }
    }

    private void openOwnArticle(CommonFeedV2Outer dataModel, View view) {
        OwnArticleFeedDetailActivityNew.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
    }

    /**
     * Runs from the delayed tap in onThumbTouch. A set isHyperLinkClicked suppresses the open once
     * and is cleared. Videos open the video screen; non-ultrasound articles open the article
     * screen.
     */
    private void openArticleDetail(CommonFeedV2Outer dataModel) {
        if (!isHyperLinkClicked) {
            if (dataModel.getContentType().equalsIgnoreCase("videos")) {
                VideoLinkArticleFeedDetailActivity.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
            } else if (dataModel.getContent() != null && !dataModel.getContent().getUltrasound()) {
                OwnArticleFeedDetailActivityNew.launch(activity, dataModel.getContent().getFeedId(), "GrowthTracker");
            }
        } else {
            isHyperLinkClicked = false;
        }

    }

    /**
     * The body view's touch listener in static form, as ViewTouchListener kind 1 calls it (the
     * same bridge PostQAViewHolders.onCardTouch gives its handleCardTouch).
     */
    public static boolean onCardTouch(GrowthTrackerViewHolder holder, CommonFeedV2Outer dataModelArticle, View v, MotionEvent event) {
        return holder.onThumbTouch(dataModelArticle, v, event);
    }
}
