package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.helpers4.CommonHelper;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.callbacks8.DataUpdateListener;
import crash.CrashReporter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    /**
     * Static card and feed data are shared by all instances of the adapter, while the event*Fired
     * booleans below belong to each instance.
     */
    public static ResponseListFetchHomeCardsDetails calendarCard;

    /**
     * Single-thread executor shared by every adapter instance, so background analytics tasks run
     * one at a time in submission order.
     */
    static final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();

    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;

    public static RecommendedProductData recommendedProductsData;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> dailyDrTipVideo;
    public static ArrayList<CommonFeedV2Outer> dailyTipData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> questionForYouData;
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ArrayList<TagsWithID> tagsData;
    /**
     * Unlike the feed lists above, this list belongs to each adapter instance.
     */
    ArrayList<CommonFeedV2Outer> m1RepeatContentData;

    public static P2MResidentModel p2MResidentModel;
    public static P2MNewData p2MNewData;
    /**
     * Once set, a flag suppresses its event for the lifetime of this adapter instance, because
     * nothing in this method clears it.
     */
    public boolean eventDietCardFired = false;
    public boolean eventTagFired = false;
    public boolean eventBabyToolFired = false;
    public boolean eventDiscoverToolFired = false;
    public boolean eventBannerFired = false;
    public boolean eventRecommendedFired = false;
    public boolean eventHotFeedFired = false;
    public boolean eventMemoryFired = false;
    public boolean eventHomeQuestionsForYouFired = false;
    public boolean eventServedPopularFeedFired = false;
    public boolean evetDidYouGetPeriodCardFired = false;
    public boolean eventP2MResidentNudgeFired = false;
    public boolean eventM1RepeatFired = false;
    public boolean eventP2MNewCardFired = false;

    protected FirebaseConfig firebaseConfig;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public FragmentActivity activity;

    /**
     * One flag for both the infant and the pregnancy weekly tracker events.
     */
    private boolean isSpecialCaseWeeklyEventFired = false;

    /**
     * Logs a "served" analytics event for the home card named by the backend, using that card's
     * position, mostly once per card type. Names must match exactly, including spelling. Any
     * exception is recorded and swallowed. A case that throws before setting its flag will try
     * again on the next call.
     */
    final void fireServedHomeCard(String name, int position) {
        try {
            CommonHelper helper = AppUtils.commonHelper;
            switch (name) {
                case "Mother Diet Chart":
                    if (!eventDietCardFired) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position_from_backend", position);
                        // sharedPreferencesUtil and firebaseAnalyticsUtil are cast on use. A
                        // failed cast ends up in the catch at the bottom.
                        bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_baby_diet_chart", bundle);
                        eventDietCardFired = true;
                    }
                    break;
                case "Tags":
                    // Tags send one event per tag, all with the same position. An empty list sends
                    // nothing but still sets the flag.
                    if (tagsData != null && !eventTagFired) {
                        for (int k = 0; k < tagsData.size(); k++) {
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackTopicsServed(position, tagsData.get(k).getTerm_id(), ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome(), tagsData.get(k).getDescription());
                        }
                        eventTagFired = true;
                    }
                    break;
                case "BABY_QUICK_TOOLS":
                    if (!eventBabyToolFired) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("position_from_backend", position);
                        bundle1.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_quick_tools_card", bundle1);
                        eventBabyToolFired = true;
                    }
                    break;
                case "Utilities":
                    if (!eventDiscoverToolFired) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("position_from_backend", position);
                        bundle2.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_tools_section", bundle2);
                        eventDiscoverToolFired = true;
                    }
                    break;
                // These two card names deliberately log nothing here.
                case "Ovulation Calender":
                case "Video Corner":
                    break;

                case "Banner":
                    if (bannerCardsDetails != null && !eventBannerFired) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (int i = 0; i < bannerCardsDetails.size(); i++) {
                            ids.add(bannerCardsDetails.get(i).getId());
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("screen", "home");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        // ArrayList.toString() formats the ids as, for example, "[3, 7, 12]".
                        bundle3.putString("banner_ids", ids.toString());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_utility_banner", bundle3);
                        eventBannerFired = true;

                    }
                    break;
                case "Recommended":
                    if (recommendedData != null && !eventRecommendedFired) {

                        // The Recommended event is built off the main thread on the shared
                        // executor, with code 0 passed to the runnable. The flag is set when the
                        // task is submitted, not when it finishes, so a failure inside the task is
                        // never retried from here.
                        bgExecutor.execute(
                                new HomeCardsAdapterRunnable(this, position, 0)
                        );

                        eventRecommendedFired = true;
                    }
                    break;
                case "Recommended_Products":
                    // This case has no once-only flag, so every call logs again. Products take
                    // precedence over items. Products with a null id are skipped, and each id gets
                    // a trailing comma, so ids 5 and 9 give "5,9,".
                    if (recommendedProductsData != null && recommendedProductsData.getProducts() != null && recommendedProductsData.getProducts().size() > 0) {
                        StringBuilder productIds = new StringBuilder();
                        for (GenericRepost repost : recommendedProductsData.getProducts()) {

                            if (repost.getId() != null) {
                                productIds.append(repost.getId()).append(",");
                            }
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackBranchProductsServed(productIds, "product", bundle3);
                    } else if (recommendedProductsData != null && recommendedProductsData.getItems() != null && recommendedProductsData.getItems().size() > 0) {
                        StringBuilder ids = new StringBuilder();
                        for (CommonFeedV2Outer id : recommendedProductsData.getItems()) {
                            ids.append(id.getFeedId()).append(",");
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackBranchProductsServed(ids, "content", bundle3);
                    }

                    break;
                case "Whats Hot":
                    if (hotFeedData != null && !eventHotFeedFired) {
                        // The popular-feed event has its own flag. fireHotFeedServed runs on every
                        // call that passes the outer check.
                        if (!eventServedPopularFeedFired) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("position_from_backend", position);
                            bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_popular_feed", bundle3);
                            eventServedPopularFeedFired = true;
                        }
                        fireHotFeedServed(hotFeedData, position);
                    }
                    eventHotFeedFired = true;
                    break;
                case "Memory":
                    if (!eventMemoryFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_memory_nudge_home_card", bundle3);
                        eventMemoryFired = true;
                    }
                    break;
                case "Questions":
                    // The flag is set only once question data is present, so calls made before the
                    // data arrives can still log later.
                    if (!eventHomeQuestionsForYouFired && questionForYouData != null) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_faq_section", bundle3);
                        eventHomeQuestionsForYouFired = true;
                    }
                    break;
                case "Log your Period Card":
                    // This event uses section_position instead of position_from_backend and
                    // carries no is_fsow_home. The title is added only when an activity is
                    // attached.
                    if (!evetDidYouGetPeriodCardFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("section_position", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putString("section_name", "log_period_section");
                        if (activity != null) {
                            bundle3.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                        evetDidYouGetPeriodCardFired = true;
                    }
                    break;
                case "Calendar Card":
                    // The fired mark is stored on the static model object rather than on this
                    // adapter, so it survives a new adapter for as long as that object is kept. A
                    // null mark counts as not fired.
                    if (calendarCard != null && (calendarCard.getEventFired() == null || !calendarCard.getEventFired())) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putInt("section_position", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_period_tracker_card", bundle3);
                        calendarCard.setEventFired(true);
                    }
                    break;
                case "Trackers/Kid Profile":
                    // TTC and non-TTC users are deduplicated on ttcCardDetails. All other users
                    // are deduplicated on the first tracker card only.
                    if (helper.getHelperInstance(this.activity).isTtc() || helper.getHelperInstance(this.activity).isNonTtc()) {
                        if (ttcCardDetails != null && (ttcCardDetails.getEventFired() == null || !ttcCardDetails.getEventFired())) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("section_position", position);
                            bundle3.putString("screen_name", "home");
                            bundle3.putString("section_name", "top_stage_card");
                            bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                            ttcCardDetails.setEventFired(true);
                        }
                    } else if (trackerCardDetails != null && (trackerCardDetails.get(0).getEventFired() == null || !trackerCardDetails.get(0).getEventFired())) {
                        if (helper.getHelperInstance(this.activity).isMother()) {
                            // More than one tracker card logs both the section event and the kid
                            // profile event per card. A single card logs only the kid profile
                            // event.
                            if (trackerCardDetails != null && trackerCardDetails.size() > 1) {
                                for (int i = 0; i < trackerCardDetails.size(); i++) {
                                    // A tracker card is logged unless it is a CALENDAR_CARD that
                                    // has not yet been marked fired. Every card in the list is
                                    // marked fired after the check, whether or not it was logged.
                                    if (!(trackerCardDetails.get(i).getItemType().equals("CALENDAR_CARD")) || (trackerCardDetails.get(i).getEventFired() != null && trackerCardDetails.get(i).getEventFired())) {
                                        Bundle bundle3 = new Bundle();
                                        bundle3.putInt("section_position", position);
                                        bundle3.putString("screen_name", "home");
                                        bundle3.putString("section_name", "top_stage_card");
                                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                                        boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                                        Bundle bundle4 = analyticsTracker.buildBaseBundle();
                                        bundle4.putInt("position_from_backend", position);
                                        bundle4.putBoolean("is_fsow_home", isFsowHome);
                                        analyticsTracker.sendEvent(bundle4, "served_kid_profile_card");
                                    }
                                    trackerCardDetails.get(i).setEventFired(true);
                                }
                            } else {
                                trackerCardDetails.get(0).setEventFired(true);
                                boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                                Bundle bundle4 = analyticsTracker.buildBaseBundle();
                                bundle4.putInt("position_from_backend", position);
                                bundle4.putBoolean("is_fsow_home", isFsowHome);
                                analyticsTracker.sendEvent(bundle4, "served_kid_profile_card");
                            }
                        } else if (helper.getHelperInstance(this.activity).isPregnant()) {
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackWeeklyTrackerServed(position, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        }
                    }
                    break;
                case "Doctor video":
                    // The doctor video is deduplicated on the first item's fired mark.
                    if (dailyDrTipVideo != null && (dailyDrTipVideo.get(0).getEventFired() == null || !dailyDrTipVideo.get(0).getEventFired())) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_dr_dailytip", bundle3);
                        dailyDrTipVideo.get(0).setEventFired(true);
                    }
                    break;
                case "Daily Tip":

                    if (dailyTipData != null && (dailyTipData.get(0).getEventFired() == null || !dailyTipData.get(0).getEventFired())) {
                        // The new daily tip event is used only for pregnant users when the remote
                        // mode is "new". Every other user goes to the older tracking below.
                        if (firebaseConfig.getDaily_tip_mode().equals("new") && helper.getHelperInstance(this.activity).isPregnant()) {

                            // The item is marked fired before the event is sent.
                            dailyTipData.get(0).setEventFired(true);
                            boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                            Bundle bundle3 = analyticsTracker.buildBaseBundle();
                            // The mascot status mirrors the shake-animation preference.
                            if (((AppPreferences) sharedPreferencesUtil).isShakeDailyTipAnimation()) {
                                bundle3.putString("mascot_status", "animated");
                            } else {
                                bundle3.putString("mascot_status", "static");
                            }
                            bundle3.putInt("position_from_backend", position);
                            bundle3.putBoolean("is_fsow_home", isFsowHome);
                            analyticsTracker.sendEvent(bundle3, "served_dailytip");
                        } else {
                            String question = "";
                            int isPoll = 0, isImage = 0;
                            dailyTipData.get(0).setEventFired(true);
                            // isPoll becomes 1, and the question text is sent, only for a
                            // non-empty question. Otherwise it stays 0 with "".
                            if (dailyTipData.get(0).getQuestion() != null && dailyTipData.get(0).getQuestion().getQuestion() != null && !dailyTipData.get(0).getQuestion().getQuestion().isEmpty()) {
                                isPoll = 1;
                                question = dailyTipData.get(0).getQuestion().getQuestion();
                            }
                            // isImage becomes 1 when the content has at least one file.
                            if (dailyTipData.get(0).getContent().getFiles() != null && dailyTipData.get(0).getContent().getFiles().size() > 0) {
                                isImage = 1;
                            }
                            dailyTipData.get(0).setEventFired(true);
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipServed(dailyTipData.get(0).getContent().getTitle(), getCardTypeNew(position).getId(), position, isImage, isPoll, question, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        }

                    }
                    break;
                case "P2MResidentNudge":
                    if (!eventP2MResidentNudgeFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        // display_type is added only for a sticky (fixed) nudge.
                        if (p2MResidentModel != null && p2MResidentModel.isFixed()) {
                            bundle3.putString("display_type", "p2m_sticky_nudge");
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_p2m_resident_nudge", bundle3);
                        eventP2MResidentNudgeFired = true;
                    }
                    break;
                case "M1 Repeat":
                    if (m1RepeatContentData != null && !eventM1RepeatFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putString("title", "Because you purchased");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_purchase_triggered_article_section", bundle3);
                        eventM1RepeatFired = true;

                        // Debug log only, with no effect on the analytics sent.
                        Log.d("HomeCardsAdapter", "M1 Repeat Served Event Fired for position: " + position);
                    }
                    break;
                // V2 shares the V1 event name and is told apart by support_variable "p2m_new". Its
                // separate flag lets both versions log within one adapter instance.
                case "P2MResidentNudgeV2":
                    if (!eventP2MNewCardFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("support_variable", "p2m_new");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        if (p2MNewData != null && p2MNewData.isFixed()) {
                            bundle3.putString("display_type", "p2m_sticky_nudge");
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_p2m_resident_nudge", bundle3);
                        eventP2MNewCardFired = true;
                    }
                    break;
                case "Special Case Weekly Tracker":
                    ResponseListFetchHomeCards tracker = getCardTypeNew(position);
                    // Stage names are compared ignoring case. The infant and pregnant branches
                    // share one flag, so only the first matching call logs per adapter instance.
                    // Any other stage logs nothing and leaves the flag unset.
                    if (tracker != null && tracker.getStage() != null && tracker.getStage().equalsIgnoreCase("infant") && !isSpecialCaseWeeklyEventFired) {
                        isSpecialCaseWeeklyEventFired = true;
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_infant_wt", bundle3);
                        UserWeekDay userWeekDay = helper.getUserWeekDay(this.activity);
                        // Runs only on day 0 of a week and only when the stored "currentWeek"
                        // differs from the current week, so the detail weekly tracker is switched
                        // on at most once per week. For example, week 12 day 0 with "11" stored
                        // writes "12" and sets the flag, and later calls that week find "12" and
                        // skip. A missing key reads as "0". apply() writes the preference
                        // asynchronously.
                        if (userWeekDay.getDays() == 0 && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("currentWeek", "0").equalsIgnoreCase("" + userWeekDay.getWeek())) {
                            ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("currentWeek", "" + userWeekDay.getWeek());
                            ((AppPreferences) sharedPreferencesUtil).getContextEditor().apply();
                            ((AppPreferences) sharedPreferencesUtil).setShowDetailWeeklyTracker(true);
                        }
                    } else if (tracker != null && tracker.getStage() != null && tracker.getStage().equalsIgnoreCase("pregnant") && !isSpecialCaseWeeklyEventFired) {
                        isSpecialCaseWeeklyEventFired = true;
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_pregnancy_wt", bundle3);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Errors are reported and not rethrown, so a failure during analytics never reaches
            // the caller.
            CrashReporter.getInstance().recordException(e);
        }
    }
}
