package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.i1_2;

import com.google.protobuf.q2_2;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeHelpfulViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UtilitiesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.CommunityLoadMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import crash.CrashReporter;
import app.helpers3.CommonHelpers;
import app.helpers4.CommonHelper;
import app.dispatch9.TaskDispatcher;
import prefcheck.PreferenceChecks;
import bundles.BundleHelper;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHomeCardsAdapter extends i1_2 implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    /**
     * These static fields are shared by every instance of the adapter and are read on each
     * visibility pass. Replacing one affects all instances.
     */
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    public static P2MResidentModel p2MResidentModel;
    public static P2MNewData p2MNewData;
    public static RecommendedProductData recommendedProductsData;

    SharedPreferencesUtil sharedPreferencesUtil;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    private ArrayList<CommonFeedV2Outer> communityData;
    public static ArrayList<CommonFeedV2Outer> dailyTipData;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    private DailyTipViewHolder dailyTipViewHolder;
    private DoctorDailyTipViewHolder drDailyTipviewHolder;

    private YoutubePlayerViewHolder youtubePlayerViewHolder;
    private ProductAdsViewHolder productAdsViewHolder;
    private P2MNewV2CardViewHolder p2MNewViewHolder;
    private CommunityLoadMoreViewHolder communityLoadMoreViewHolder;
    private UtilitiesViewHolder utilitiesViewHolder;
    /**
     * A value of 1 selects the products-for-you impression in case 66. Any other value only
     * toggles the product ads holder.
     */
    private int userType = 2;
    private boolean isDrDailyTipVisible = false;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Each of these flags allows its event to be logged at most once per adapter instance. They
     * are set in handleVisibleCard and are not reset there.
     */
    private boolean impressionTrackerKidProfileEvent = false;
    private boolean impressionTrackerKidWeeklyCardEvent = false;
    private boolean impressionBabyQuickToolEvent = false;
    private boolean impressionDailyTipEvent = false;
    private boolean tooltipDailyTipEvent = false;
    private boolean impressionDietChartEvent = false;
    private boolean impression_doctor_daily_video_event = false;
    private boolean impression_p2m_resident_nudge_event = false;
    private boolean impression_p2m_resident_nudge_event_new_v2 = false;
    private boolean impression_topics_for_you_event = false;
    private boolean impression_memory_nudge_home_card_event = false;
    private boolean impression_tools_section_event = false;
    private boolean impression_question_for_you_event = false;
    private boolean impression_products_for_you_card_event = false;
    private boolean impression_for_did_you_get_Periods = false;
    private boolean impression_for_calendar_card = false;
    private boolean impression_for_home_cards = false;
    private boolean impression_m1_repeat_event = false;
    /**
     * isYoutubePlayerVisible is recomputed on every pass. impressionForYoutubePlayer is set only
     * once per adapter instance.
     */
    private boolean isYoutubePlayerVisible;
    private boolean impressionForYoutubePlayer;
    protected FirebaseConfig firebaseConfig;
    AppHomeHelpfulViewHolder appHomeHelpfulViewHolder = null;
    private boolean impression_today_digest_section = false;
    public FragmentActivity activity;

    /**
     * Called with the adapter positions currently on screen. Each position drives video playback
     * and fires impression events. Most events are one-shot: they are guarded either by a boolean
     * field on the adapter or by the item's impression_event_fired flag. Viewed contents and
     * impressions are collected over the whole list, and tracking is scheduled only once, after
     * the loop.
     */
    public void handleVisibleCard(ArrayList<Integer> visibleCards) {
        ArrayList viewedContents = new ArrayList<>();
        ArrayList<ImpressionToViewModel> impressions = new ArrayList<>();
        // fireEvent is cleared on every pass. It is set back to true only in case 66, and only
        // when userType is not 1, so the product ads holder fires only while its card is visible.
        if (productAdsViewHolder != null) {
            productAdsViewHolder.fireEvent = false;
        }
        // Both visibility flags are reset per pass and set again only when their card type is
        // found among the visible positions. Each video is therefore stopped or paused when it
        // scrolls off screen.
        isDrDailyTipVisible = false;
        isYoutubePlayerVisible = false;
        for (int i = 0; i < visibleCards.size(); i++) {
            // With auto-play off, a visible doctor tip only shows its player option and is never
            // started or stopped here.
            if (firebaseConfig.isDoctor_daily_auto_play()) {
                if (getItemViewType(visibleCards.get(i)) == 38) {
                    if (drDailyTipviewHolder != null) {
                        isDrDailyTipVisible = true;
                        drDailyTipviewHolder.playerHandling("play");
                    }
                } else {
                    // A stop is sent for each non-38 position that comes before the doctor tip in
                    // the list. Once a 38 position has been seen, later positions in the same pass
                    // no longer stop it.
                    if (drDailyTipviewHolder != null && !isDrDailyTipVisible) {
                        isDrDailyTipVisible = false;
                        drDailyTipviewHolder.playerHandling("stop");

                    }
                }
            } else {
                if (getItemViewType(visibleCards.get(i)) == 38) {
                    if (drDailyTipviewHolder != null) {
                        drDailyTipviewHolder.playerHandling("showPlayerOption");
                    }
                }
            }

            if (getItemViewType(visibleCards.get(i)) == 94) {
                if (youtubePlayerViewHolder != null) {
                    isYoutubePlayerVisible = true;
                    youtubePlayerViewHolder.handleVideoAutoPlay();
                    try {
                        // impressionForYoutubePlayer is never cleared in this method, so the
                        // stored count grows by at most one per adapter instance.
                        if (!impressionForYoutubePlayer) {
                            // Counts how often the home video was shown, keyed by its id
                            HashMap<String, Integer> countMap = new HashMap<>();
                            int impressionCount = 0;
                            // A missing or empty stored map starts a fresh one. The current video
                            // id is then written with a count of 1.
                            if (sharedPreferencesUtil.getHomeVideoToolImpCount() != null && sharedPreferencesUtil.getHomeVideoToolImpCount().size() > 0) {
                                countMap = sharedPreferencesUtil.getHomeVideoToolImpCount();
                                if (!sharedPreferencesUtil.getImpressionYoutubeId().isEmpty() && sharedPreferencesUtil.getHomeVideoToolImpCount().containsKey(sharedPreferencesUtil.getImpressionYoutubeId())) {
                                    impressionCount = sharedPreferencesUtil.getHomeVideoToolImpCount().get(sharedPreferencesUtil.getImpressionYoutubeId());
                                }
                            }
                            // For example, a stored count of 2 for the current video id becomes 3
                            // and is written back.
                            impressionCount = impressionCount + 1;
                            countMap.put(sharedPreferencesUtil.getImpressionYoutubeId(), impressionCount);
                            sharedPreferencesUtil.setHomeVideoToolImpCount(countMap);
                            impressionForYoutubePlayer = true;
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
            } else {
                // As with the doctor tip, positions before the video's own position in the list
                // pause it. Positions after it do not.
                if (youtubePlayerViewHolder != null && !isYoutubePlayerVisible) {
                    isYoutubePlayerVisible = false;
                    youtubePlayerViewHolder.pauseVideo();
                }
            }
            if (getItemViewType(visibleCards.get(i)) == 107) {
                if (p2MNewViewHolder != null) {
                    p2MNewViewHolder.animationJulla();
                }
            }
            int viewType = getItemViewType(visibleCards.get(i));
            // The helper is fetched on every iteration, and every role check below asks it for an
            // instance bound to activity.
            CommonHelper helpers = SessionManager2.PreferenceHolderInstance;
            switch (viewType) {
                case 1:
                    // This weekly tracker event is logged at most once per adapter. The mother
                    // branch below can log it under the same flag without the section fields.
                    if (helpers.getHelperInstance(activity).isPregnant() && !impressionTrackerKidWeeklyCardEvent) {
                        Bundle trackerCardWeekly = new Bundle();
                        trackerCardWeekly.putInt("position", visibleCards.get(i));
                        trackerCardWeekly.putString("section_name", "top_tracker_card_pregnant");
                        trackerCardWeekly.putString("screen_name", "home");
                        trackerCardWeekly.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_weekly_tracker_card", trackerCardWeekly);
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardWeekly);
                        impressionTrackerKidWeeklyCardEvent = true;
                    }
                    if (helpers.getHelperInstance(activity).isMother()) {
                        // This break leaves the switch, not the for loop, so the remaining visible
                        // positions are still handled.
                        if (trackerCardDetails == null || trackerCardDetails.size() < 1) {
                            break;
                        }

                        // The calendar section event is logged only when the calendar card is the
                        // sole tracker card. impression_for_calendar_card is shared with cases 25,
                        // 54 and 56, so whichever of these fires first suppresses the others.
                        if (!impression_for_calendar_card && trackerCardDetails.size() == 1 && trackerCardDetails.get(0).getItemType().equals("CALENDAR_CARD")) {
                            Bundle bundleSection = new Bundle();
                            bundleSection.putInt("section_position", visibleCards.get(i));
                            bundleSection.putString("section_name", "top_stage_card");
                            if (activity != null) {
                                bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                            }
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundleSection);
                            impression_for_calendar_card = true;
                        }
                        // The kid profile event takes precedence. The pregnant weekly event below
                        // is reached only after the kid profile event has already been logged.
                        if (!impressionTrackerKidProfileEvent) {
                            Bundle trackerCardKidProfile = new Bundle();
                            trackerCardKidProfile.putInt("section_position", visibleCards.get(i));
                            trackerCardKidProfile.putString("section_name", "top_stage_card");
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardKidProfile);
                            trackerCardKidProfile.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            firebaseAnalyticsUtil.logEvent("impression_kid_profile_card", trackerCardKidProfile);
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardKidProfile);
                            impressionTrackerKidProfileEvent = true;
                        } else if (helpers.getHelperInstance(activity).isPregnant() && !impressionTrackerKidWeeklyCardEvent) {
                            Bundle trackerCardWeekly = new Bundle();
                            trackerCardWeekly.putInt("position", visibleCards.get(i));
                            trackerCardWeekly.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            firebaseAnalyticsUtil.logEvent("impression_weekly_tracker_card", trackerCardWeekly);
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardWeekly);
                            impressionTrackerKidWeeklyCardEvent = true;
                        }

                        // impression_for_home_cards is set at the end of the first pass through
                        // this loop, so only the card at j = 0 is ever logged, and only once per
                        // adapter instance.
                        for (int j = 0; j < trackerCardDetails.size(); j++) {
                            if (!impression_for_home_cards) {
                                // A calendar card whose eventFired is null counts as not yet
                                // fired. Cards that fail this test fall into the else branch,
                                // which logs them whatever eventFired holds.
                                if (trackerCardDetails != null && trackerCardDetails.get(j).getItemType().equals("CALENDAR_CARD") && (trackerCardDetails.get(j).getEventFired() == null || !trackerCardDetails.get(j).getEventFired())) {
                                    Bundle bundleSection = new Bundle();
                                    bundleSection.putInt("position", j);
                                    bundleSection.putString("screen_name", "home");
                                    bundleSection.putString("section_name", "top_stage_card");
                                    bundleSection.putInt("section_position", visibleCards.get(i));
                                    bundleSection.putString("card_name", "Trackers/Kid ProfileDalnoLor");
                                    bundleSection.putString("card_id", trackerCardDetails.get(j).getCard_id());
                                    // The state reflects the stored collapse preference, which
                                    // defaults to expand when unset.
                                    if (sharedPreferencesUtil.getContextPrefs().getBoolean("showKidDetailCollapsed", false)) {
                                        bundleSection.putString("state", "collapse");
                                    } else {
                                        bundleSection.putString("state", "expand");
                                    }
                                    firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundleSection);
                                    trackerCardDetails.get(j).setEventFired(true);
                                } else {
                                    Bundle bundleSection = new Bundle();
                                    bundleSection.putInt("position", j);
                                    bundleSection.putString("screen_name", "home");
                                    bundleSection.putString("section_name", "top_stage_card");
                                    bundleSection.putInt("section_position", visibleCards.get(i));
                                    if (trackerCardDetails!=null && trackerCardDetails.get(j).getItemType().equalsIgnoreCase("CALENDAR_CARD")) {
                                        bundleSection.putString("card_name", "Trackers/Kid ProfilePeriod Tracker");
                                    } else {
                                        bundleSection.putString("card_name", "Trackers/Kid ProfileMother");

                                    }bundleSection.putInt("section_position", visibleCards.get(i));
                                    bundleSection.putString("card_id", trackerCardDetails.get(j).getCard_id());
                                    if (sharedPreferencesUtil.getContextPrefs().getBoolean("showKidDetailCollapsed", false)) {
                                        bundleSection.putString("state", "collapse");
                                    } else {
                                        bundleSection.putString("state", "expand");
                                    }
                                    firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundleSection);
                                    if (trackerCardDetails != null) {
                                        trackerCardDetails.get(j).setEventFired(true);
                                    }
                                }
                                impression_for_home_cards = true;
                            }
                        }
                    }


                    break;
                case 7:
                    if (bannerCardsDetails != null && utilitiesViewHolder != null) {
                        utilitiesViewHolder.fireImpressionEvent(bannerCardsDetails, visibleCards.get(i));
                    }
                    break;
                case 8:
                case 9:
                case 10:
                    // getCardActualPosition maps the adapter position to an index into the
                    // matching data list. The size check guards against an index past the end of
                    // the list.
                    int actual_position = getCardActualPosition(visibleCards.get(i));
                    if (videoCornerData != null && actual_position < videoCornerData.size()) {
                        if (!videoCornerData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_trending_video", false, 0, null, bundle);
                            videoCornerData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    if (videoCornerData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(videoCornerData.get(actual_position)) != 0) {
                        if (!videoCornerData.get(actual_position).isImpression_event_fired()) {
                            firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(videoCornerData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(videoCornerData.get(actual_position), new StringBuilder("")));
                            videoCornerData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    break;
                case 14:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (recommendedData != null && actual_position < recommendedData.size()) {
                        // Viewed content is added on every pass in which the card is visible. Only
                        // the analytics event is limited to once per item.
                        viewedContents.add(ContentTrackingManager.createViewedContent(recommendedData.get(actual_position).getFeedId(), "Recommended", recommendedData.get(actual_position).getSlotname()));
                        if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                            recommendedData.get(actual_position).setImpression_event_fired(true);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", recommendedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            bundle.putString("source_logic", recommendedData.get(actual_position).getSource_logic());
                            bundle.putInt("content_id", recommendedData.get(actual_position).getFeedId());
                            bundle.putInt("object_id", recommendedData.get(actual_position).getContent().getFeedId());
                            bundle.putString("title", recommendedData.get(actual_position).getContent().getTitle());
                            firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_infographics", false, 0, null, bundle);
                        }
                    }
                    break;
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            // The impression model is added on every visible pass, even after the
                            // feed event has fired, whenever the item has content.
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }
                    if (hotFeedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(hotFeedData.get(actual_position)) != 0) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(hotFeedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(hotFeedData.get(actual_position), new StringBuilder("")));
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    break;
                case 20:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }
                    // In this case the ad impression is not tied to impression_event_fired, so it
                    // is tracked on every pass in which the card is visible.
                    if (hotFeedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(hotFeedData.get(actual_position)) != 0) {
                        firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(hotFeedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(hotFeedData.get(actual_position), new StringBuilder("")));
                    }
                    break;
                case 11:
                case 12:
                case 13:
                case 50:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (recommendedData != null && actual_position < recommendedData.size()) {
                        viewedContents.add(ContentTrackingManager.createViewedContent(recommendedData.get(actual_position).getFeedId(), "Recommended", recommendedData.get(actual_position).getSlotname()));
                        // The image count is 0 when the content or its image list is missing or
                        // empty. For example, three images give 3.
                        int imageCount = (recommendedData.get(actual_position).getContent() != null && recommendedData.get(actual_position).getContent().getMultiImage() != null && recommendedData.get(actual_position).getContent().getMultiImage().size() > 0) ? recommendedData.get(actual_position).getContent().getMultiImage().size() : 0;
                        // The bundle is built on every pass, but it is logged only when the item's
                        // impression flag is still false.
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("content_type", recommendedData.get(actual_position).getContentType());
                        bundle.putInt("number_of_images", imageCount);
                        bundle.putString("source_logic", recommendedData.get(actual_position).getSource_logic());
                        bundle.putInt("content_id", recommendedData.get(actual_position).getFeedId());
                        bundle.putInt("object_id", recommendedData.get(actual_position).getContent().getFeedId());
                        bundle.putString("title", recommendedData.get(actual_position).getContent().getTitle());
                        if (recommendedData.get(actual_position).getContentType().equalsIgnoreCase("Videos")) {
                            if (recommendedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(recommendedData.get(actual_position)) != 0) {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_video", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), null, bundle);
                                }
                                // The bundled impression fires once per item, while this ad
                                // impression is tracked on every visible pass for shoppable items.
                                firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(recommendedData.get(actual_position), new StringBuilder("")));
                            } else {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_video", false, 0, null, bundle);
                                }
                            }
                        } else {
                            if (recommendedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(recommendedData.get(actual_position)) != 0) {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    // Articles with a non-empty body are logged with
                                    // "product_one_liner" as the extra argument. All other
                                    // articles pass null.
                                    if (recommendedData.get(actual_position).getContent().getBody() != null && !recommendedData.get(actual_position).getContent().getBody().isEmpty()) {
                                        firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "product_one_liner", bundle);
                                    } else {
                                        firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), null, bundle);
                                    }
                                }
                                firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(recommendedData.get(actual_position), new StringBuilder("")));
                            } else {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", false, 0, null, bundle);
                                }
                            }
                        }
                    }
                    break;
                case 40:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        viewedContents.add(ContentTrackingManager.createViewedContent(hotFeedData.get(actual_position).getFeedId(), "Community", hotFeedData.get(actual_position).getSlotname()));
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }

                    break;
                case 66:
                    // userType starts at 2, so unless it has been changed this case only
                    // re-enables the product ads holder.
                    if (userType == 1) {
                        StringBuilder productIds = new StringBuilder();
                        if (recommendedProductsData.getProducts() != null && recommendedProductsData.getProducts().size() > 0) {
                            for (GenericRepost genericRepost : recommendedProductsData.getProducts()) {
                                if (genericRepost.getId() != null) {
                                    // Ids are joined with a trailing comma. For example, products
                                    // 11 and 12 give "11,12,".
                                    productIds.append(genericRepost.getId()).append(",");
                                }
                            }
                            // The product ids are built on every pass, but the impression is sent
                            // only once per adapter.
                            if (!impression_products_for_you_card_event) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", visibleCards.get(i));
                                bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                                bundle.putInt("section_position", visibleCards.get(i));
                                bundle.putString("screen", "home");
                                firebaseAnalyticsUtil.trackProductsImpressionBundle(productIds, bundle);
                                impression_products_for_you_card_event = true;
                            }
                        }
                    } else {
                        if (productAdsViewHolder != null) {
                            productAdsViewHolder.fireEvent = true;
                        }
                    }


                    break;
                case 63:
                    if (!impression_p2m_resident_nudge_event) {
                        // When the resident model is fixed, display_type marks the sticky variant.
                        // Otherwise the key is left out.
                        Bundle bundle = q2_2.y("screen", "home");
                        if (p2MResidentModel != null && p2MResidentModel.isFixed()) {
                            bundle.putString("display_type", "p2m_sticky_nudge");
                        }
                        firebaseAnalyticsUtil.logEvent("impression_p2m_resident_nudge", bundle);
                        impression_p2m_resident_nudge_event = true;
                    }
                    break;
                case 107:
                    if (!impression_p2m_resident_nudge_event_new_v2) {
                        // This logs the same event name as case 63 under its own flag, with
                        // support_variable set to "p2m_new" so the two can be told apart.
                        Bundle bundle = BundleHelper.newBundleWithString("screen", "home", "support_variable", "p2m_new");
                        if (p2MNewData != null && p2MNewData.isFixed()) {
                            bundle.putString("display_type", "p2m_sticky_nudge");
                        }
                        firebaseAnalyticsUtil.logEvent("impression_p2m_resident_nudge", bundle);
                        impression_p2m_resident_nudge_event_new_v2 = true;
                    }
                    break;
                case 5:
                    if (!impressionDailyTipEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        if (dailyTipData != null && dailyTipData.size() > 0) {
                            // Content id and title come from the first daily tip only. They are
                            // omitted when the list is null or empty.
                            bundle.putInt("content_id", dailyTipData.get(0).getContent().getFeedId());
                            bundle.putString("title", dailyTipData.get(0).getContent().getTitle());
                        }
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_dailytip", bundle);
                        bundle.putString("section_name", "daily_tip");
                        // The same bundle is reused: section_name is added after the first log, so
                        // only the section event carries it.
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundle);
                        impressionDailyTipEvent = true;
                    }
                    if (dailyTipViewHolder != null) {
                        dailyTipViewHolder.startAnimationNew();
                        // When the tooltip step is 2, holder action 17 is posted on the main
                        // looper after a 3000 ms delay. The flag checked here is not set in this
                        // method.
                        if (sharedPreferencesUtil.getTooltipP2m() == 2) {
                            if (!tooltipDailyTipEvent) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new HolderActionRunnable(this, 17), 3000);
                            }
                        }
                        // The nux preference advances from "init" to "first_imp_done" on the first
                        // visible pass. Only a later pass that finds "first_imp_done" plays the
                        // read tip animation.
                        if (PreferenceChecks.isPreferenceEqual(sharedPreferencesUtil, "daily_tip_nux", "", "init")) {
                            q2_2.J(sharedPreferencesUtil, "daily_tip_nux", "first_imp_done");
                        } else if (PreferenceChecks.isPreferenceEqual(sharedPreferencesUtil, "daily_tip_nux", "", "first_imp_done")) {
                            if (dailyTipViewHolder != null) {
                                dailyTipViewHolder.showReadTipAnim();
                            }
                        }
                    }
                    break;
                case 62:
                    if (!impression_question_for_you_event) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("position", visibleCards.get(i));
                        sectionBundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        sectionBundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_faq_section", sectionBundle);
                        sectionBundle.putString("section_name", "faq_section");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_question_for_you_event = true;
                    }
                    break;
                case 2:
                    if (!impression_today_digest_section) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("position", visibleCards.get(i));
                        sectionBundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        sectionBundle.putString("screen", "home");
                        sectionBundle.putString("section_name", "today_digest");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_today_digest_section = true;
                    }
                    break;
                case 22:
                    if (!impression_topics_for_you_event) {
                        int spanCount = TaskDispatcher.getInstance().getConfig().getSpanCountForTopic().getHome_span_count();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen_name", "app_home");
                        bundle.putString("screen", "home");
                        // A span count of 3 is reported as "old_col_3". Any other count n is
                        // reported as "new_col_n", for example 2 becomes "new_col_2".
                        String displayType = (spanCount != 3) ? "new_col_" + spanCount : "old_col_3";
                        bundle.putString("display_type", displayType);
                        firebaseAnalyticsUtil.logEvent("impression_topics_for_you", bundle);
                        bundle.putString("section_name", "topics_for_you");
                        // section_name is added only after the topics event, so just the card
                        // event includes it.
                        firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundle);
                        impression_topics_for_you_event = true;
                    }

                    break;
                case 58:
                    if (!impression_memory_nudge_home_card_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_memory_nudge_home_card", bundle);
                        impression_memory_nudge_home_card_event = true;
                    }
                    break;
                case 38:
                    if (!impression_doctor_daily_video_event) {
                        Bundle bundle = new Bundle();
                        // The auto-play setting is recorded, so the impression shows whether the
                        // video started on its own.
                        bundle.putBoolean("doctor_daily_auto_play", firebaseConfig.isDoctor_daily_auto_play());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_doctor_daily_video", bundle);
                        impression_doctor_daily_video_event = true;
                    }
                    break;
                case 101:
                    // The helpful-card tooltip is shown only at tooltip step 3, on every pass in
                    // which the card is visible.
                    if (sharedPreferencesUtil.getTooltipP2m() == 3) {
                        if (appHomeHelpfulViewHolder != null) {
                            appHomeHelpfulViewHolder.showToolTipP2m();
                        }
                    }
                    break;
                case 28:
                    if (helpers.getHelperInstance(activity).isMother() && !impressionBabyQuickToolEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_quick_tools_card", bundle);
                        impressionBabyQuickToolEvent = true;
                    }
                    break;
                case 60:
                    if (!impressionDietChartEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_baby_diet_chart", bundle);
                        impressionDietChartEvent = true;
                    }
                    break;
                case 27:
                    if (!impression_tools_section_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_tools_section", bundle);
                        impression_tools_section_event = true;
                    }
                    break;
                case 54:
                    if (!impression_for_did_you_get_Periods) {
                        Bundle bundleSection = new Bundle();
                        bundleSection.putInt("section_position", visibleCards.get(i));
                        bundleSection.putString("screen_name", "Home");
                        bundleSection.putString("section_name", "log_period_section");
                        bundleSection.putString("screen", "home");
                        if (activity != null)
                            bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundleSection);
                        impression_for_did_you_get_Periods = true;
                    }
                    // falls through: the period tracker card impression is logged as well
                case 56:
                    // The same flag is set by cases 1 and 25, so this card event is skipped once
                    // either of those has logged.
                    if (!impression_for_calendar_card) {
                        Bundle bundleSection = new Bundle();
                        bundleSection.putInt("section_position", visibleCards.get(i));
                        bundleSection.putString("screen_name", "Home");
                        if (activity != null)
                            bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        firebaseAnalyticsUtil.logEvent("impression_period_tracker_card", bundleSection);
                        impression_for_calendar_card = true;
                    }
                    break;
                case 55:
                    // The baby tooltip appears only at tooltip step 1, and is shown again on each
                    // pass while this card is visible.
                    if (sharedPreferencesUtil.getTooltipP2m() == 1) {
                        showBabyTooltipForP2m();
                    }
                    break;
                case 25:
                    // Only non-TTC and TTC users log this stage card. The shared calendar flag
                    // limits it to once per adapter, together with cases 1, 54 and 56.
                    if ((helpers.getHelperInstance(activity).isNonTtc() || helpers.getHelperInstance(activity).isTtc()) && !impression_for_calendar_card) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("section_position", visibleCards.get(i));
                        sectionBundle.putString("section_name", "top_stage_card");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_for_calendar_card = true;
                        Bundle cardBundle = new Bundle();
                        cardBundle.putInt("position", visibleCards.get(i));
                        cardBundle.putString("screen_name", "home");
                        cardBundle.putString("section_name", "top_stage_card");
                        cardBundle.putString("state", "expand");
                        cardBundle.putInt("section_position", visibleCards.get(i));
                        cardBundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_card_in_home", cardBundle);
                        // The TTC card is marked as fired only after both events have been logged,
                        // and only when its details are present.
                        if (ttcCardDetails != null) {
                            ttcCardDetails.setEventFired(true);
                        }
                    }
                    break;
                case 26:
                    // Reaching the end is logged on every pass in which the load-more card is
                    // visible, with no once-only flag.
                    firebaseAnalyticsUtil.trackHomeReachEnd();
                    if (communityLoadMoreViewHolder != null)
                        communityLoadMoreViewHolder.animatedView();
                    break;
                case 30:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    // Community cards add only viewed content. No analytics event is logged for
                    // them here.
                    if (communityData != null && actual_position < communityData.size()) {
                        viewedContents.add(ContentTrackingManager.createViewedContent(
                                communityData.get(actual_position).getFeedId(), "Community",
                                communityData.get(actual_position).getSlotname()));
                    }
                    break;
                case 123:
                    // This is logged once per adapter as a home section impression named
                    // "purchase_triggered_article_section".
                    if (!impression_m1_repeat_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        bundle.putString("section_name", "purchase_triggered_article_section");

                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundle);
                        impression_m1_repeat_event = true;

                        android.util.Log.d("HomeCardsAdapter", "M1 Repeat Impression Fired at position: " + visibleCards.get(i));
                    }
                    break;
                default:
                    break;
            }
        }
        // A pass with no viewed content cancels the pending click timer, so scrolling away from
        // recommended and community cards stops their click tracking. activity must be set before
        // this method runs, because getApplicationContext is called on it here without a null
        // check.
        if (viewedContents.size() > 0) ContentTrackingManager.getInstance(activity.getApplicationContext()).scheduleClickTracking(viewedContents);
        else ContentTrackingManager.getInstance(activity.getApplicationContext()).cancelClickTimer();
        // Unlike viewed contents, an empty impressions list leaves any tracking already scheduled
        // untouched.
        if (impressions.size() > 0) ContentTrackingManager.getInstance(activity.getApplicationContext()).scheduleImpressionTracking(impressions);
    }
}
