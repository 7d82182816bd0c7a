/*
 * Keeps three histories of feed content, each keyed by content id: items scrolled past, items
 * counted as impressions, and items interacted with. Each history is restored from CacheStore
 * under its own key when the singleton is built. recordScroll stores the feed state it is given
 * and, once a scrolled item's count reaches the configured threshold, forwards it to
 * recordImpression. recordInteraction reuses that stored state and also records an impression.
 * Entries for videos whose tracked play count is below the impression check are dropped right
 * after being stored. reportCommunityStats counts entries stamped since this tracker was created,
 * while trackClick separately builds a click analytics event.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ImpressionEventModel;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.data.models.RecordImpressionForYou;
import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;

import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.dispatch9.TaskDispatcher;
import app.tracker.CacheStore;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;

/**
 * One tracker serves the whole process. impressionContent and interactContent are replaced by
 * whatever trimMap returns, so a reference to either map taken earlier may no longer be the live
 * one.
 */
public final class ImpressionTracker {
    public static ImpressionTracker instance;
    public final Context appContext;

    /**
     * Each map holds one ImpressionContentModel per content id, with its last time stamp, a count
     * and an autoplay flag. recordScroll does not trim scrolledContent, while recordImpression and
     * recordInteraction trim their maps.
     */
    public ConcurrentHashMap<Integer, ImpressionContentModel> scrolledContent;
    public ConcurrentHashMap<Integer, ImpressionContentModel> impressionContent;
    public ConcurrentHashMap<Integer, ImpressionContentModel> interactContent;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Construction time in milliseconds. reportCommunityStats counts only entries stamped at or
     * after it, so each new tracker starts a new session.
     */
    public long sessionStart = 0;


    /**
     * The last feed state passed to recordScroll. recordInteraction reads it, so before the first
     * scroll it is null and interactions skip both the video filter and the follow-up impression.
     */
    public SharedPreferencesUtil feedState;
    /**
     * Supplies scroll_over_count, the count at which a scrolled item is passed to
     * recordImpression; it is fixed when the tracker is built.
     */
    public final RecordImpressionForYou recordImpressionConfig;
    public ArrayList queue;
    public Timer timer;

    public ImpressionTracker(Context context) {
        // Keeping the application context rather than the caller's keeps the long-lived singleton
        // from holding on to a screen.
        appContext = context.getApplicationContext();
        scrolledContent = loadMap("scrolled_content");
        impressionContent = loadMap("impression_content");
        interactContent = loadMap("interact_content");

        sessionStart = Calendar.getInstance().getTimeInMillis();
        // The constructor needs TaskDispatcher's target to already be a FirebaseConfig. Unlike the
        // record methods it has no try block, so a missing config throws out of getInstance.
        FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().target;
        recordImpressionConfig = config.getRecordImpressionForYou();
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building a tracker. The context argument only matters on the first call.
     */
    public static ImpressionTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ImpressionTracker.class) {
                if (instance == null) {
                    instance = new ImpressionTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The whole update runs under a catch-all that reports to Crashlytics. A feedState that is not
     * an AppPreferences, or any other failure, stops the update at the point where it failed.
     */
    public final void recordScroll(int contentId, SharedPreferencesUtil feedState) {

        try {
            // Stored before anything else so recordInteraction can reuse it later.
            this.feedState = feedState;
            // A repeat scroll refreshes the time stamp and autoplay flag but leaves the count
            // unchanged.
            if (scrolledContent.get(contentId) != null) {
                ImpressionContentModel impressionContentModel = scrolledContent.get(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                // autoPlayNewView marks items that appear in the feed's video impression counts.
                if (this.feedState != null && ((AppPreferences) this.feedState).getFeedVideoImpCount().containsKey(contentId)) {
                    impressionContentModel.setAutoPlayNewView(true);
                } else {
                    impressionContentModel.setAutoPlayNewView(false);
                }
                // e.g. with scroll_over_count 1, every repeat scroll of an item forwards it to
                // recordImpression. That call adds a new impression entry or refreshes an existing
                // one without raising its count.
                if (impressionContentModel.getCount() >= recordImpressionConfig.getScroll_over_count()) {
                    recordImpression(contentId, this.feedState, false);
                }

                scrolledContent.put(impressionContentModel.getContentId(), impressionContentModel);

                if (this.feedState != null && ((AppPreferences) this.feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {


                    // A tracked video is removed again while its play count is below the
                    // impression check. For example, a count of 1 against a check of 3 drops the
                    // entry, while a count of 3 keeps it. An item absent from the counts is always
                    // kept.
                    if ((Integer) ((AppPreferences) this.feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) this.feedState).getImpressionCheck()) {
                        scrolledContent.remove(impressionContentModel.getContentId());
                    }

                }


            } else {


                // First scroll of an item: a new model with count 1. It is not forwarded to
                // recordImpression here, even when the threshold is 1.
                ImpressionContentModel impressionContentModel = new ImpressionContentModel();
                impressionContentModel.setContentId(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                impressionContentModel.setCount(1);
                if (this.feedState != null && ((AppPreferences) this.feedState).getFeedVideoImpCount().containsKey(contentId)) {
                    impressionContentModel.setAutoPlayNewView(true);
                } else {
                    impressionContentModel.setAutoPlayNewView(false);
                }
                scrolledContent.put(impressionContentModel.getContentId(), impressionContentModel);
                if (this.feedState != null && ((AppPreferences) this.feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {

                    if ((Integer) ((AppPreferences) this.feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) this.feedState).getImpressionCheck()) {
                        scrolledContent.remove(impressionContentModel.getContentId());
                    }

                }


            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * incrementCount decides whether an existing entry's count rises; a new entry starts at 1
     * whichever value is passed. The video filter below works as in recordScroll, but on the
     * feedState argument rather than the stored field.
     */
    public final void recordImpression(int contentId, SharedPreferencesUtil feedState, boolean incrementCount) {

        try {
            if (impressionContent.get(contentId) != null) {
                ImpressionContentModel impressionContentModel = impressionContent.get(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                if (incrementCount) {
                    impressionContentModel.setCount(impressionContentModel.getCount() + 1);
                }


                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {
                    impressionContentModel.setAutoPlayNewView(true);
                } else {
                    impressionContentModel.setAutoPlayNewView(false);
                }
                impressionContent.put(impressionContentModel.getContentId(), impressionContentModel);

                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {

                    if ((Integer) ((AppPreferences) feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) feedState).getImpressionCheck()) {
                        impressionContent.remove(impressionContentModel.getContentId());
                    }

                }

            } else {


                ImpressionContentModel impressionContentModel = new ImpressionContentModel();
                impressionContentModel.setContentId(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                impressionContentModel.setCount(1);
                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(contentId)) {
                    impressionContentModel.setAutoPlayNewView(true);
                } else {
                    impressionContentModel.setAutoPlayNewView(false);
                }

                impressionContent.put(impressionContentModel.getContentId(), impressionContentModel);

                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {

                    if ((Integer) ((AppPreferences) feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) feedState).getImpressionCheck()) {
                        impressionContent.remove(impressionContentModel.getContentId());
                    }

                }

            }

            // Trimming runs after every impression and keeps the map below 2000 entries; the field
            // takes whatever map trimMap returns.
            impressionContent = trimMap(impressionContent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses the stored feedState rather than a parameter. Each call raises an existing entry's
     * count by one, so the count is the number of interactions since the entry was first stored or
     * last trimmed away.
     */
    public final void recordInteraction(int contentId) {
        try {
            if (interactContent.get(contentId) != null) {
                ImpressionContentModel impressionContentModel = interactContent.get(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                impressionContentModel.setCount(impressionContentModel.getCount() + 1);
                interactContent.put(impressionContentModel.getContentId(), impressionContentModel);

                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {
                    if ((Integer) ((AppPreferences) feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) feedState).getImpressionCheck()) {
                        interactContent.remove(impressionContentModel.getContentId());
                    }

                }

            } else {
                ImpressionContentModel impressionContentModel = new ImpressionContentModel();
                impressionContentModel.setContentId(contentId);
                impressionContentModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                impressionContentModel.setTime(CommonUtils.formatUtc(new Date()));
                impressionContentModel.setCount(1);
                interactContent.put(impressionContentModel.getContentId(), impressionContentModel);
                if (feedState != null && ((AppPreferences) feedState).getFeedVideoImpCount().containsKey(impressionContentModel.getContentId())) {
                    if ((Integer) ((AppPreferences) feedState).getFeedVideoImpCount().get(impressionContentModel.getContentId()) < ((AppPreferences) feedState).getImpressionCheck()) {
                        interactContent.remove(impressionContentModel.getContentId());
                    }

                }
            }
            // After trimming, when a feed state is known, the item also passes through
            // recordImpression without raising the impression count.
            interactContent = trimMap(interactContent);
            if (feedState != null) {
                recordImpression(contentId, feedState, false);
            }


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reads the JSON stored under key and rebuilds the map with Gson. An empty string or any
     * exception, such as malformed JSON, gives a new empty map instead.
     */
    public final ConcurrentHashMap<Integer, ImpressionContentModel> loadMap(String key) {
        try {
            // getInstance is called before the static read, in the same order as in saveMap.
            CacheStore.getInstance(appContext);
            String json = CacheStore.getString(key);
            if (!json.isEmpty()) {
                return (ConcurrentHashMap<Integer, ImpressionContentModel>) new com.google.gson.Gson().fromJson(json, new ImpressionMapTypeToken().getType());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new ConcurrentHashMap<>();
    }

    /**
     * Counterpart of loadMap: writes the map as JSON under key. A storage failure is reported to
     * Crashlytics rather than thrown, but a Gson failure happens before the try and propagates.
     */
    public final void saveMap(ConcurrentHashMap<Integer, ImpressionContentModel> map, String key) {
        String json = new com.google.gson.Gson().toJson(map);
        try {
            CacheStore.getInstance(appContext);
            CacheStore.putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Below 2000 entries the map is returned untouched. Otherwise the first entry in the sorted
     * order is dropped, a new map keyed by content id is rebuilt, and the method recurses. e.g.
     * 2000 entries give 1999, and 2003 give 1999 after four removals, each with a full sort.
     */
    public static ConcurrentHashMap<Integer, ImpressionContentModel> trimMap(ConcurrentHashMap<Integer, ImpressionContentModel> map) {
        if (map.size() < 2000) {
            return map;
        } else {
            ArrayList<ImpressionContentModel> list = new ArrayList<>(map.values());
            // Which entry is dropped depends on ImpressionContentModel's compareTo.
            Collections.sort(list);
            list.remove(0);
            ConcurrentHashMap<Integer, ImpressionContentModel> newMap = new ConcurrentHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                newMap.put(list.get(i).getContentId(), list.get(i));
            }
            // Once trimming happens, the result is a new map rather than the argument.
            return trimMap(newMap);
        }
    }

    /**
     * For each of the three maps, counts the entries from the first one stamped at or after
     * sessionStart to the end of the sorted list. It then sends these counts with the given depths
     * as a community_stats event. e.g. sorted stamps before, before, after, after give a start of
     * 2 and a count of 2, and an empty map gives 0.
     */
    public final void reportCommunityStats(FirebaseAnalyticsUtil firebaseAnalyticsUtil, int scrollDepth, int pageDepth) {

        ArrayList<ImpressionContentModel> list = new ArrayList<>(scrolledContent.values());
        Collections.sort(list);

        int scrolledStart = 0;
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).getTimeStamp() >= sessionStart) {
                scrolledStart = x;
                break;
            }
            // An entry before sessionStart moves the start past it, so with no match none counts.
            scrolledStart = x + 1;
        }
        int scrolledOverCount = list.size() - scrolledStart;


        ArrayList<ImpressionContentModel> listImp = new ArrayList<>(impressionContent.values());
        Collections.sort(listImp);

        int impressionStart = 0;
        for (int x = 0; x < listImp.size(); x++) {
            if (listImp.get(x).getTimeStamp() >= sessionStart) {
                impressionStart = x;
                break;
            }
            impressionStart = x + 1;
        }
        int impressionCount = listImp.size() - impressionStart;


        ArrayList<ImpressionContentModel> listInt = new ArrayList<>(interactContent.values());
        Collections.sort(listInt);

        int interactStart = 0;
        for (int x = 0; x < listInt.size(); x++) {
            if (listInt.get(x).getTimeStamp() >= sessionStart) {
                interactStart = x;
                break;
            }
            interactStart = x + 1;
        }

        // firebaseAnalyticsUtil must be an AnalyticsTracker. A failed cast or send is dropped
        // silently, with no Crashlytics report, unlike the other methods.
        try {
            int interatctCount = listInt.size() - interactStart;

            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle1 = analyticsTracker.buildBaseBundle();
            bundle1.putInt("scrolled_over_count", scrolledOverCount);
            bundle1.putInt("impression_count", impressionCount);
            bundle1.putInt("interact_count", interatctCount);
            bundle1.putInt("scroll_depth", scrollDepth);
            bundle1.putInt("page_depth", pageDepth);
            analyticsTracker.sendEvent(bundle1, "community_stats");
        } catch (Exception e) {
        }
    }

    /**
     * Builds and logs a click event for a feed item from its arguments alone, without reading the
     * tracker's maps. Any exception, for example from a null content once number_of_images is
     * computed, is reported to Crashlytics and no event is logged.
     */
    public static void trackClick(CommonFeedV2Outer commonFeedV2Outer, int clickedPosition, Context context, String currentScreenName,boolean featuredInMicroCommunity) {
        try {
            String formatReposted = "";
            CommonFeedV2 content = commonFeedV2Outer.getContent();
            String formatAd = "n/a";
            // Shoppable codes 0 to 3 map to the labels below; any other code, or missing shoppable
            // info, keeps n/a.
            if (content != null && content.getContent_shoppable() != null) {
                switch (content.getContent_shoppable().getShoppable()) {
                    case 0: {
                        formatAd = "not_shoppable";
                        break;
                    }
                    case 1: {
                        formatAd = "mylo_product_content";
                        break;
                    }
                    case 2: {
                        formatAd = "admob";
                        break;
                    }
                    case 3: {
                        formatAd = "partner";
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            if (commonFeedV2Outer.getGeneric_repost() != null) {
                formatReposted = commonFeedV2Outer.getGeneric_repost().getType();
            }
            // The raw shoppable code, or 0 when absent; e.g. code 2 gives support_variable admob
            // and shoppable 2.
            int shoppable = commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getContent_shoppable() != null
                    && commonFeedV2Outer.getContent().getContent_shoppable().getShoppable() != 0
                    ? commonFeedV2Outer.getContent().getContent_shoppable().getShoppable() : 0;

            int number_of_images = 0;
            // Images are counted only when both a card type and an image list exist; an empty list
            // leaves the count at 0.
            if (content.getCard_type() != null && content.getMultiImage() != null) {
                if (content.getMultiImage().size() > 0) {
                    number_of_images = content.getMultiImage().size();
                }
            }
            ImpressionEventModel impressionEventModel = new ImpressionEventModel(currentScreenName, clickedPosition, commonFeedV2Outer.getSource_logic(), commonFeedV2Outer.getContent().getTotalLikes(), commonFeedV2Outer.getContent().getComments(), commonFeedV2Outer.getUser_commented(), shoppable, number_of_images);
            impressionEventModel.setReposted_content_type(formatReposted);
            impressionEventModel.setNumber_of_images(number_of_images);
            if (commonFeedV2Outer.getContentCta() != null) {
                impressionEventModel.setCta(commonFeedV2Outer.getContentCta().getBtn_text());
                impressionEventModel.setSubtext(commonFeedV2Outer.getContentCta().getSub_text());
            }
            // A null primary tag id is passed as 0.
            ImpressionToViewModel impressionToViewModel = new ImpressionToViewModel(commonFeedV2Outer.getFeedId(), commonFeedV2Outer.getContentType(), commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.isImpressionToView(), impressionEventModel, commonFeedV2Outer.isMicroCommunity(), commonFeedV2Outer.getMicroCommunityTitle(), commonFeedV2Outer.isFromTopicDetailPage(), commonFeedV2Outer.isOldTopicPage(),commonFeedV2Outer.isFromTagDetailPage(), commonFeedV2Outer.getPrimary_tag_id() !=null? commonFeedV2Outer.getPrimary_tag_id():0);

            Bundle bundle = new Bundle();
            // An empty QnA tab name falls back to the current screen name.
            bundle.putString("subtab_screen_name", commonFeedV2Outer.getQnaTabName().isEmpty() ? currentScreenName : commonFeedV2Outer.getQnaTabName());
            bundle.putString("support_variable", formatAd);
            // One more than the model's position_in_feed, e.g. 0 becomes 1.
            bundle.putInt("section_position", impressionToViewModel.getImpressionEventModel().getPosition_in_feed() + 1);
            bundle.putString("source_logic", impressionToViewModel.getImpressionEventModel().getSource_logic());
            bundle.putInt("content_id", impressionToViewModel.getContentId());
            bundle.putInt("comments_count", impressionToViewModel.getImpressionEventModel().getTotalComments());
            bundle.putInt("like_count", impressionToViewModel.getImpressionEventModel().getTotalLikes());
            bundle.putString("content_type", impressionToViewModel.getContentType());
            bundle.putString("title", impressionToViewModel.getImpressionEventModel().getMeta_strip_text());
            bundle.putInt("number_of_images", impressionToViewModel.getImpressionEventModel().getNumber_of_images());
            // post_id and object_id carry the same value.
            bundle.putInt("post_id", impressionToViewModel.getPostId());
            bundle.putInt("object_id", impressionToViewModel.getPostId());

            // The first matching case sets screen_name: topic detail comes before the featured
            // flag, which comes before micro-community and old topic. Topic detail and featured
            // also replace the support_variable set above, e.g. a featured item gets
            // "microcommunity : " followed by its title.
            if (commonFeedV2Outer.isFromTopicDetailPage()) {
                bundle.putString("screen_name", "new_topic_" + impressionToViewModel.getMicroCommunityTitle());
                bundle.putString("support_variable", "topic_detail");
            } else if (featuredInMicroCommunity){
                bundle.putString("screen_name", "featured_in_microcommunity");
                bundle.putString("support_variable", "microcommunity : "+impressionToViewModel.getMicroCommunityTitle());
            } else if (commonFeedV2Outer.isMicroCommunity()) {
                bundle.putString("screen_name", "microcommunity_" + commonFeedV2Outer.getMicroCommunityTitle());
            }else if (commonFeedV2Outer.isOldTopicPage()){
                bundle.putString("screen_name", "old_topic_" + commonFeedV2Outer.getMicroCommunityTitle());

            } else {
                bundle.putString("screen_name", "community");
            }
            // Profile screens add their own profile id as a string.
            if (context instanceof ExpertProfileActivity)
                bundle.putString("profile_id", String.valueOf(((ExpertProfileActivity) context).profileId));
            else if (context instanceof BrandProfileActivity)
                bundle.putString("profile_id", String.valueOf(((BrandProfileActivity) context).profileId));
            if (impressionToViewModel.getImpressionEventModel().getReposted_content_type() != null && !impressionToViewModel.getImpressionEventModel().getReposted_content_type().isEmpty()) {
                bundle.putString("reposted_content_type", impressionToViewModel.getImpressionEventModel().getReposted_content_type());
            }
            if (impressionToViewModel.getImpressionEventModel().getCta() != null) {
                bundle.putString("cta", impressionToViewModel.getImpressionEventModel().getCta());
            }
            if (impressionToViewModel.getImpressionEventModel().getSubtext() != null) {
                bundle.putString("subtext", impressionToViewModel.getImpressionEventModel().getSubtext());
            }

            // With a null context the bundle is built but nothing is logged.
            if (context != null) {
                // Topic detail, old topic and micro-community items share one event name and add
                // screen_id. Everything else, including featured items that match none of these
                // flags, logs clicked_in_community_feed without screen_id.
                if (commonFeedV2Outer.isFromTopicDetailPage()) {
                    bundle.putInt("screen_id", impressionToViewModel.getTagId());

                    new AnalyticsTracker(context).logEvent("clicked_content_in_topic_detail_page", bundle);
                    Log.d("MAMASUTRA", "eventForClick: 1");
                } else if (commonFeedV2Outer.isOldTopicPage()) {
                    bundle.putInt("screen_id", impressionToViewModel.getTagId());

                    new AnalyticsTracker(context).logEvent("clicked_content_in_topic_detail_page", bundle);
                    Log.d("MAMASUTRA", "eventForClick: 2");
                } else if (commonFeedV2Outer.isMicroCommunity()) {
                    bundle.putInt("screen_id", impressionToViewModel.getTagId());

                    new AnalyticsTracker(context).logEvent("clicked_content_in_topic_detail_page", bundle);
                    Log.d("MAMASUTRA", "eventForClick: 3");

                } else {

                    new AnalyticsTracker(context).logEvent("clicked_in_community_feed", bundle);
                    Log.d("MAMASUTRA", "eventForClick: 4");
                }

                // Two specific tag ids also log a success action for the named tool, after the
                // click event.
                if (impressionToViewModel.getTagId() == 4620) {
                    new AnalyticsTracker(context).trackToolSuccessAction("Mamasutra", "clicked_content");
                } else if (impressionToViewModel.getTagId() == 4597) {
                    new AnalyticsTracker(context).trackToolSuccessAction("Zordar Dadi Ke Nuskhe", "clicked_content");
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
