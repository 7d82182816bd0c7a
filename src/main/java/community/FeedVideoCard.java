/*
 * Binds and tracks one community feed card that plays a YouTube video. The constructor pulls the
 * session store, API service and analytics from the app component and reads the remote config that
 * TaskDispatcher holds. Callers set feedItem and outerFeedItem first, because buildVideoBundle
 * reads both, and trackVideoAction and trackTimeSpent add their own keys to that bundle before
 * logging. bindVideo copies the video settings into fields and loads or cues the video when a
 * player is attached. setupControls initializes the player view with a PlayerEventBridge built
 * from this card. The static helpers bind the shoppable CTA strip, log feed clicks by source and
 * send reactions to the server.
 */
package community;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.YoutubeVideoData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import app.callbacks3.ActionCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import strings.StringUtils;
import app.databinding.ListItemFeedArticleVideoBinding;
import app.databinding.LayoutAdStripCommunityBinding;
import app.databinding.LayoutAdStripCommunity2Binding;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;

public final class FeedVideoCard {
    public final FirebaseAnalyticsUtil analytics;

    public final FirebaseConfig firebaseConfig;

    public final String sourceName;

    public CommonFeedV2 feedItem;

    public CommonFeedV2Outer outerFeedItem;

    public final ApiService apiService;

    public final SharedPreferencesUtil sessionStore;

    public int position = 0;

    public boolean isMuted = false;

    /**
     * Starts true, and bindVideo overwrites it with the video data's mute setting.
     */
    public boolean muteByDefault = true;

    /**
     * Null until it is assigned from outside. bindVideo loads or cues only when it is set, but
     * onMuteToggled calls it with no check, so a player must be attached before any mute toggle.
     */
    public YouTubePlayer player = null;

    public boolean autoPlay = false;

    /**
     * trackTimeSpent sends this as video_length and timeSpentSec as time_spent_in_sec. This class
     * only reads the two values.
     */
    public int videoLength = 0;

    public int timeSpentSec = 0;

    public String videoId = "";

    public Boolean isSeekBarShown = false;

    public Boolean isShoppableShown = false;

    public Boolean isAdCtaShown = false;

    public Boolean isLoaded = false;

    /**
     * bindVideo copies this from the video data's seek-bar setting.
     */
    public Boolean seekBarEnabled = false;

    /**
     * sourceName is fixed per card. The component lookup uses the application instance, so no
     * Context is needed. firebaseConfig is a snapshot of TaskDispatcher's target taken at
     * construction, whereas bindShoppable reads the target again on every call.
     */
    public FeedVideoCard(String sourceName) {
        this.sourceName = sourceName;
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sessionStore = component.getSession();
        this.apiService = component.getStore();
        this.analytics = component.getCache();
        this.firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
    }

    public static String getSourceName(FeedVideoCard feedVideoCard) {
        return feedVideoCard.sourceName;
    }

    /**
     * Exactly one of the two CTA layouts ends up visible. The visible one gets its texts and click
     * listener through bindShoppableText, with tvSecond or secondText as the subtext slot and
     * tvFirst or firstText as the CTA text.
     */
    public static void bindShoppable(FeedVideoCard feedVideoCard, LayoutAdStripCommunityBinding twoTextBinding, LayoutAdStripCommunity2Binding itemTwoTextBaseBinding, ContentShoppable contentShoppable, int position) {
        // Placement 0 shows the CTA in the item layout, anything else in the two-text layout
        if (((FirebaseConfig) TaskDispatcher.getInstance().
                target).getAd_cta_placement() == 0) {
            itemTwoTextBaseBinding.ctaLayout.setVisibility(View.VISIBLE);
            twoTextBinding.ctaLayout.setVisibility(View.GONE);
            feedVideoCard.bindShoppableText(itemTwoTextBaseBinding.tvSecond, itemTwoTextBaseBinding.tvFirst, contentShoppable, position);
            return;
        }
        itemTwoTextBaseBinding.ctaLayout.setVisibility(View.GONE);
        twoTextBinding.ctaLayout.setVisibility(View.VISIBLE);
        feedVideoCard.bindShoppableText(twoTextBinding.secondText, twoTextBinding.firstText, contentShoppable, position);
    }

    public static void setFeedItem(FeedVideoCard feedVideoCard, CommonFeedV2 commonFeedV2) {
        feedVideoCard.feedItem = commonFeedV2;
    }

    public static void setOuterFeedItem(FeedVideoCard feedVideoCard, CommonFeedV2Outer commonFeedV2Outer) {
        feedVideoCard.outerFeedItem = commonFeedV2Outer;
    }

    public static Bundle getVideoBundleStatic(FeedVideoCard feedVideoCard) {
        return feedVideoCard.buildVideoBundle();
    }

    /**
     * Sources are compared with equals, so a null source throws before any tracking. The checks
     * are not exclusive: each matching block runs in turn.
     */
    public static void handleItemClick(FeedVideoCard feedVideoCard, CommonFeedV2Outer commonFeedV2Outer, int position, Context context, String source) {
        if (source.equals("home_popular_feed")) {
            ContentTrackingManager.getInstance(context.getApplicationContext()).logPopularFeedClick(commonFeedV2Outer, position);
        }
        if (source.equals("review_discussion")) {
            Bundle bundle = new Bundle();
            bundle.putInt("review_disc_id", commonFeedV2Outer.getFeedId());
            // Logged one-based, so the first item (position = 0) is reported as 1.
            bundle.putInt("position_in_review_disc", position + 1);
            ((AnalyticsTracker) feedVideoCard.analytics).logEvent("clicked_review_disc_in_article", bundle);
        }
        // The home source leaves this block without a tracker call, and only for_you, contest,
        // birthclub and qnatab reach trackClick. For example, source "contest" at position 4 skips
        // the first two checks and calls trackClick with position 4.
        if (!source.equals("home")) {
            if (!source.equals("for_you") && !source.equals("contest") && !source.equals("birthclub") && !source.equals("qnatab")) {
                return;
            }
            ImpressionTracker.getInstance(context.getApplicationContext()).trackClick(commonFeedV2Outer, position, context, source, false);
        }
    }

    /**
     * The analytics event is keyed by postId, while the request carries contentId. Both the id and
     * the reaction code go out as decimal strings, so reaction 2 becomes "2".
     */
    public static void sendReaction(FeedVideoCard feedVideoCard, int contentId, int postId, int reaction, String contentType, String reactions, String screenName) {
        ((AnalyticsTracker) feedVideoCard.analytics).trackPostReaction(StringUtils.concat("", postId), contentType, "feed", reactions, screenName);
        RequestReaction requestReaction = new RequestReaction();
        requestReaction.setContentID("" + contentId);
        requestReaction.setReaction("" + reaction);
        feedVideoCard.apiService.submitReaction(requestReaction, new ActionCallback(9));
    }

    /**
     * The action and screen_name are added even when buildVideoBundle returns an empty bundle, so
     * the event always carries at least these two keys.
     */
    public final void trackVideoAction(String action) {
        Bundle buildVideoBundle = buildVideoBundle();
        buildVideoBundle.putString("action", action);
        buildVideoBundle.putString("screen_name", "community");
        ((AnalyticsTracker) this.analytics).logEvent("video_action", buildVideoBundle);
    }

    /**
     * Like trackVideoAction, this adds its two counts on top of whatever buildVideoBundle filled,
     * including an empty bundle.
     */
    public final void trackTimeSpent() {
        Bundle buildVideoBundle = buildVideoBundle();
        buildVideoBundle.putInt("time_spent_in_sec", this.timeSpentSec);
        buildVideoBundle.putInt("video_length", this.videoLength);
        ((AnalyticsTracker) this.analytics).logEvent("video_time_spent", buildVideoBundle);
    }

    /**
     * Fills the bundle only when feedItem, outerFeedItem, the outer content, the video data and
     * the shoppable block are all non-null. If any is missing, it returns an empty bundle instead
     * of null, so callers can add keys without checking.
     */
    public final Bundle buildVideoBundle() {
        Bundle bundle = new Bundle();
        CommonFeedV2 commonFeedV2 = this.feedItem;
        if (commonFeedV2 != null && this.outerFeedItem != null && this.outerFeedItem.getContent
                () != null && commonFeedV2.getYoutubeVideoData() != null && this.feedItem.getContent_shoppable() != null) {
            // card_id and section_id both carry feedItem's feed id, while content_id comes from
            // the outer item.
            bundle.putInt("card_id", this.feedItem.getFeedId());
            bundle.putInt("section_id", this.feedItem.getFeedId());
            bundle.putInt("content_id", this.outerFeedItem.getContent_id());
            bundle.putString("content_type", this.outerFeedItem.getContentType());
            bundle.putString("section_name", "feed");
            bundle.putString("section_title", this.feedItem.getHeading());
            bundle.putString("img_url", this.feedItem.getYoutubeVideoData().getVideoUrl());
            bundle.putString("screen_name", "community");
            // Autoplay is stored as an int: 1 when on, 0 when off.
            bundle.putInt("autoplay", this.autoPlay ? 1 : 0);
            bundle.putString("video_id", this.feedItem.getYoutubeVideoData().getVideoId());
            // The string concatenation turns a null deeplink into the text "null" instead of
            // leaving the value out.
            bundle.putString("deeplink", "" + this.feedItem.getYoutubeVideoData().getDeeplink());
            bundle.putString("deeplink_value", this.feedItem.getYoutubeVideoData().getDeeplinkValue());
        }
        return bundle;
    }

    /**
     * Swaps the icon on ivAvatar and mutes or unmutes the player, which must be non-null.
     * logChange decides whether a mute or unmute video_action is logged. Both arguments are
     * Boolean objects, so a null value throws when unboxed.
     */
    public final void onMuteToggled(Boolean muted, Boolean logChange, ListItemFeedArticleVideoBinding articleContentBinding) {
        if (muted.booleanValue()) {
            articleContentBinding.ivAvatar.setImageResource(R.drawable.ic_video_mute_new);
            ((YouTubePlayer) this.player).mute();
            if (logChange.booleanValue()) {
                trackVideoAction("mute");
                return;
            }
            return;
        }
        articleContentBinding.ivAvatar.setImageResource(R.drawable.ic_video_unmute_new);
        ((YouTubePlayer) this.player).unMute();
        if (logChange.booleanValue()) {
            trackVideoAction("unmute");
        }
    }

    /**
     * Copies the video's id, autoplay, mute and seek-bar settings into fields first, so later
     * tracking and the click listener see this item's values.
     */
    public final void bindVideo(CommonFeedV2 commonFeedV2, ListItemFeedArticleVideoBinding articleContentBinding) {
        YoutubeVideoData youtubeVideoData = commonFeedV2.getYoutubeVideoData();
        this.videoId = youtubeVideoData.getVideoId();
        this.autoPlay = youtubeVideoData.isAutoPlay();
        this.muteByDefault = youtubeVideoData.getMute();
        this.seekBarEnabled = youtubeVideoData.getSeekBar();
        View imageView = articleContentBinding.ivAvatar;
        ImageView imageView2 = articleContentBinding.ivPlay;
        // Clicks on ivAvatar go to a TagAndCtaClickListener of kind 0, which holds this card and
        // the binding.
        imageView.setOnClickListener(new TagAndCtaClickListener(0, this, articleContentBinding));
        // The thumbnail view is shown only when the thumbnail URL is non-empty. With an empty URL,
        // ivPlay is hidden.
        if (!youtubeVideoData.getThumbnailImage().isEmpty()) {
            Glide.with(imageView2.getContext()).load(youtubeVideoData.getThumbnailImage()).override(imageView2.getWidth(), imageView2.getHeight()).apply(new RequestOptions().placeholder(R.drawable.pattern)).placeholder(R.drawable.pattern).into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        Glide.with(imageView2.getContext()).load(youtubeVideoData.getThumbnailImage()).override(imageView2.getWidth(), imageView2.getHeight()).placeholder(R.drawable.pattern).into(imageView2);
        // With no player yet, nothing is loaded here. With a player, autoplay loads the video from
        // 0 seconds, and otherwise the video is only cued.
        YouTubePlayer player = this.player;
        if (player != null) {
            if (this.autoPlay) {
                ((YouTubePlayer) player).loadVideo(youtubeVideoData.getVideoId(), 0.0f);
                return;
            }
            ((YouTubePlayer) player).cueVideo(youtubeVideoData.getVideoId(), 0.0f);
        }
    }

    /**
     * Puts the int 0 under "controls" in a MultiCallback, builds a TaggedCallback from it, and
     * passes that to the player view's initialize along with a PlayerEventBridge of kind 0.
     */
    public final void setupControls(final ListItemFeedArticleVideoBinding articleContentBinding) {
        MultiCallback multiCallback = new MultiCallback(articleContentBinding.controlsView.getContext());
        multiCallback.putJsonInt(0, "controls");
        TaggedCallback newClothDiaperHolder = multiCallback.newClothDiaperHolder();
        PlayerEventBridge playerEventBridge = new PlayerEventBridge(0, this, articleContentBinding);
        articleContentBinding.youtubePlayer.initialize(playerEventBridge, newClothDiaperHolder);
    }

    /**
     * A null mediaUrl does nothing, and only "gif" and "image" load anything. A gif goes through
     * asBitmap, so it is shown as a single still image. A null mediaType throws inside the try,
     * and the catch records the exception to Crashlytics instead of propagating it. Both branches
     * cache the transformed resource and attach an ImageLoadListener, kind 0 for gif and 1 for
     * image.
     */
    public final void loadMedia(String mediaUrl, ImageView imageView, CardView cardView, String mediaType) {
        if (mediaUrl != null) {
            try {
                if (mediaType.equals("gif")) {
                    Glide.with(imageView.getContext()).asBitmap().load(mediaUrl).override(imageView.getWidth(), imageView.getHeight()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadListener(this, cardView, mediaUrl, 0)).into(imageView);
                } else if (mediaType.equals("image")) {
                    Glide.with(imageView.getContext()).load(mediaUrl).override(imageView.getWidth(), imageView.getHeight()).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadListener(this, cardView, mediaUrl, 1)).into(imageView);
                }
            } catch (Exception e) {
                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                crashReporter.recordException(e);
            }
        }
    }

    /**
     * textView is the optional subtext and is hidden when the subtext is null or empty. textView2
     * always gets the CTA text and a ShoppableClickListener that carries the position.
     */
    public final void bindShoppableText(TextView textView, TextView textView2, ContentShoppable contentShoppable, int position) {
        if (contentShoppable.getSubtext() != null && !contentShoppable.getSubtext().isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(contentShoppable.getSubtext());
        } else {
            textView.setVisibility(View.GONE);
        }
        textView2.setText(contentShoppable.getCta_text());
        textView2.setOnClickListener(new ShoppableClickListener(this, contentShoppable, textView2, position));
    }

    /**
     * Whether a poll option is selected: the options callback (TaskDispatcher kind 11) sets it,
     * and the vote button of FeedItemController requires it.
     */
    public boolean isOptionSelected;
}
