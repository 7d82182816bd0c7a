/*
 * Shows one of two highlighted ad cards in a RecyclerView row: a banner image or a YouTube video
 * thumbnail, each with a ripple effect around it. The constructor gets the preference and
 * analytics objects from the service locator and finds the views. handleBannerCard or
 * handleVideoCard then makes its own container visible, loads the image with Glide and attaches a
 * click listener. Taps come back through the static onBannerCardClick or onVideoCardClick. These
 * log a "clicked_ad_highlight_feature" event tagged with the card kind and the stored highlight
 * id, then open the deeplink target or the video player.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;
import com.skyfishjy.library.RippleBackground;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.analytics.params.HomeCardUtils;
import app.launch.AppEntryPoint;
import app.component.SingletonComponentImpl;
import app.helpers2.SharedHelpers;
import highlight.AdHighlightHelper;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.component.AppComponentImpl;
import app.helpers3.CommonHelpers;
import app.selrotra.ClickDispatcher2;
import app.helpers.ServiceLocator;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import java.util.Objects;

public class AdHighlightViewHolder extends RecyclerView.ViewHolder {
    /**
     * The two ripple views wrap the video card and the banner card; each handler sets up only its
     * own ripple.
     */
    RippleBackground videoRipple,bannerRipple;
    LinearLayout llVideo;
    RelativeLayout rlBanner;
    AppCompatImageView ivImage;
    AppCompatImageView iv_banner;
    TextView tvHeading;
    SharedPreferencesUtil sharedPreferencesUtil ;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil ;
    public AdHighlightViewHolder(View itemView) {
        super(itemView);
        // launchBanner and launchVideo later cast these two objects to AppPreferences and
        // AnalyticsTracker, so the component must hand out those concrete types or a tap throws
        // ClassCastException.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        ivImage = itemView.findViewById(R.id.ivImage);
        iv_banner = itemView.findViewById(R.id.iv_banner);
        llVideo = itemView.findViewById(R.id.llVideo);
        tvHeading = itemView.findViewById(R.id.tvHeading);
        videoRipple = itemView.findViewById(R.id.adHighLightView);
        bannerRipple = itemView.findViewById(R.id.adHighLightView1);
        rlBanner = itemView.findViewById(R.id.rlBanner);
    }

    /**
     * Makes the banner container visible without touching the video container.
     */
    public void handleBannerCard(ResponseListHomeBannerCardsDetails model) {
        rlBanner.setVisibility(View.VISIBLE);

        AdHighlightHelper.setupHighlightRipple(bannerRipple, "banner", sharedPreferencesUtil, firebaseAnalyticsUtil);

        // Use the Hindi banner only when the app language is Hindi and one is available
        String currentImage;
        Language language = CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache);
        // Hindi wins only when both hold: the language is HINDI and the Hindi URL is non-null and
        // non-empty. Otherwise the default banner_image is used, even if that is null.
        if (language == Language.HINDI && model.getBanner_image_hindi() != null && !model.getBanner_image_hindi().isEmpty()) {
            currentImage = model.getBanner_image_hindi();
        } else {
            currentImage = model.getBanner_image();
        }
        // requireNonNull throws when the context does not resolve to an Activity. The image is
        // skipped for a finishing activity, but the click listener below is still attached.
        if (itemView.getContext() != null) {
            Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
            Objects.requireNonNull(activity);
            if (!activity.isFinishing()) {
                // Glide is sized to the view's current width and height. The pattern drawable
                // shows while loading and on error. The listener gets the URL and 1, where the
                // video card passes 0.
                com.bumptech.glide.Glide.with(itemView.getContext()).load(currentImage).override(iv_banner.getWidth(), iv_banner.getHeight())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.pattern).
                                centerInside().
                                error(R.drawable.pattern)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener( new AdHighlightImageListener(this,currentImage,1))
                        .into(iv_banner);
            }
        }
        iv_banner.setOnClickListener(new GenericCategoryClickListener(5,this,model));
    }

    /**
     * The static entry point for banner clicks; the View argument is passed along, but
     * launchBanner does not use it.
     */
    public static void onBannerCardClick(AdHighlightViewHolder holder , ResponseListHomeBannerCardsDetails details,View v) {
        holder.launchBanner(details,v);
    }

    /**
     * The event is logged before resolving the deeplink, so a click is counted even when no intent
     * is started. The id falls back to 0 when AD_FEATURE_HIGHLIGHT_ID was never stored.
     */
    private void launchBanner(ResponseListHomeBannerCardsDetails details,View v) {
        Bundle params = StaticHelpers.bundleWithString("highlight","banner");
        params.putInt("id",((AppPreferences) sharedPreferencesUtil).getContextPrefs().getInt("AD_FEATURE_HIGHLIGHT_ID",0));
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_ad_highlight_feature",params);
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(itemView.getContext());
        Intent intent = deeplinkHandler.getDeeplinkIntent(details);
        if (intent != null)
            itemView.getContext().startActivity(intent);
    }


    public void handleVideoCard(CommonFeedV2Outer model) {
        llVideo.setVisibility(View.VISIBLE);
        AdHighlightHelper.setupHighlightRipple(videoRipple, "video", sharedPreferencesUtil, firebaseAnalyticsUtil);

        // getContent() must be non-null, and so must its URL if extractYoutubeId needs it; the
        // title is read from the same object.
        CommonFeedV2 commonFeedV2 = model.getContent();

        String videoId = SharedHelpers.extractYoutubeId(commonFeedV2.getUrl());
        tvHeading.setText(commonFeedV2.getTitle());
        if (itemView.getContext() != null) {
            Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
            Objects.requireNonNull(activity);
            if (!activity.isFinishing()) {
                String thumbnailUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                com.bumptech.glide.Glide.with(itemView.getContext()).load(
                                thumbnailUrl
                        ).override
                                (ivImage.getWidth(), ivImage.getHeight())
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()
                        )
                        .listener( new AdHighlightImageListener(this,thumbnailUrl,0)).into(ivImage);
            }
        }
        // The whole row is clickable here, not just the image as with the banner. The dispatcher
        // keeps the id, the content and the outer model for the click.
        itemView.setOnClickListener(new ClickDispatcher2(this, videoId , commonFeedV2, model ,19));
    }

    public static void onVideoCardClick(AdHighlightViewHolder holder , String videoId , CommonFeedV2 contentModel, CommonFeedV2Outer model,View v) {
        holder.launchVideo(videoId , contentModel, model,v);
    }

    /**
     * Logs the same event as the banner, but with "video", then opens WatchYoutubeActivityNew
     * directly with no deeplink lookup.
     */
    private void launchVideo(String videoId , CommonFeedV2 contentModel, CommonFeedV2Outer model ,View v) {
        Bundle params = StaticHelpers.bundleWithString("highlight","video");
        params.putInt("id",((AppPreferences) sharedPreferencesUtil).getContextPrefs().getInt("AD_FEATURE_HIGHLIGHT_ID",0));
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_ad_highlight_feature",params);
        Intent intent = new Intent(itemView.getContext(), WatchYoutubeActivityNew.class);
        // The "url" extra carries the bare video id, not the full URL.
        intent.putExtra("url", videoId);
        // Concatenating with "" turns a null title into the text "null" rather than a null extra.
        intent.putExtra("title", "" + contentModel.getTitle());
        // The outer model is cast to Parcelable; a model that is not Parcelable throws
        // ClassCastException on tap.
        intent.putExtra("CommonFeedV2Outer", (Parcelable) model);
        itemView.getContext().startActivity(intent);
    }

}
