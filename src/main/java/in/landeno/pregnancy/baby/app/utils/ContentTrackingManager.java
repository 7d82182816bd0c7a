/*
 * Keeps on-device records of feed content that was served, clicked, viewed, interacted with or
 * shown, and logs popular-feed clicks to analytics. The shared instance reads each record from
 * CacheStore JSON when it is built. An empty stored string or a failed parse gives an empty
 * collection instead. Each update changes the collection in memory and then rewrites the whole
 * serialized collection under the key it was read from. Click and impression batches are deferred
 * through Timers to ContentTrackingTask, which calls back into recordClick or updates
 * impressionContent directly. The interaction and impression maps are kept below 500 entries by
 * trimToLimit.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import util.StringUtils;
import app.tracker.CacheStore;
import app.component.SingletonComponentImpl;
import app.dates.CommonUtils;
import app.launch.AppEntryPoint;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import androidx.collection.ArraySet;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ContentTrackingManager {
    /**
     * Set once by getInstance and returned by every later call.
     */
    public static ContentTrackingManager instance;
    public final Context appContext;
    /**
     * Card type mapped to a HashMap of content id to ViewedContentModel, loaded from and saved
     * under "clickedContent"; not final because it is assigned from loadMap after construction
     * starts.
     */
    public ConcurrentHashMap clickedContent;
    /**
     * Feed id mapped to the epoch millis when it was served; saveServedContent prunes and persists
     * it under "hot_feed_served_content".
     */
    public final ConcurrentHashMap servedContent;
    /**
     * Holds the pending impression batch; each scheduleImpressionTracking call cancels it and
     * replaces it.
     */
    public Timer impressionTimer;
    /**
     * Content id mapped to an ImpressionContentModel with a view count, updated by
     * ContentTrackingTask; not final because trimToLimit may hand back a new map that replaces it.
     */
    public ConcurrentHashMap impressionContent;
    /**
     * Content ids passed to saveImpression; being a set, a repeated id is stored once.
     */
    public final ArraySet pfyImpressions;
    /**
     * Same shape as impressionContent but counts interactions from recordInteraction and persists
     * under "home_interact_content".
     */
    public ConcurrentHashMap interactContent;
    /**
     * Cast to AppPreferences when used, to read the first-session-of-week flag.
     */
    public final SharedPreferencesUtil userPrefs;
    public final FirebaseAnalyticsUtil analytics;
    public Timer clickedTimer;

    public ContentTrackingManager(Context context) {
        // The long-lived singleton keeps the application context rather than whatever context the
        // caller passed.
        this.appContext = context.getApplicationContext();
        this.loadMap("servedContent");
        this.clickedContent = this.loadMap("clickedContent");
        this.interactContent = this.loadImpressionMap("home_interact_content");
        this.impressionContent = this.loadImpressionMap("home_impression_content");

        ConcurrentHashMap servedMap;
        // Served times are parsed with LongMapTypeToken; a read or parse failure is reported to
        // Crashlytics and leaves an empty map.
        try {
            String servedJson = CacheStore.getInstance(this.appContext).getString("hot_feed_served_content");
            if (!servedJson.isEmpty()) {
                Type servedType = (new LongMapTypeToken()).getType();
                servedMap = (ConcurrentHashMap) new com.google.gson.Gson().fromJson(servedJson, servedType);
            } else {
                servedMap = new ConcurrentHashMap();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            servedMap = new ConcurrentHashMap();
        }

        this.servedContent = servedMap;
        ArraySet impressionSet;
        // The saved impression ids are parsed with the ResponseList type token and fall back to an
        // empty set the same way.
        try {
            String impressionJson = CacheStore.getInstance(this.appContext).getString("pfy_impression content");
            if (!impressionJson.isEmpty()) {
                Type impressionType = (new ResponseList()).getType();
                impressionSet = (ArraySet) new com.google.gson.Gson().fromJson(impressionJson, impressionType);
            } else {
                impressionSet = new ArraySet(0);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            impressionSet = new ArraySet(0);
        }

        this.pfyImpressions = impressionSet;
        // userPrefs and analytics both come from the SingletonComponentImpl resolved for
        // AppEntryPoint with the caller's context.
        SingletonComponentImpl component = (SingletonComponentImpl) g20.l.r(context, AppEntryPoint.class);
        this.userPrefs = component.getSession();
        this.analytics = component.getCache();
    }

    /**
     * Builds the same model that recordViews builds, plus a slot name from placement, stamped with
     * the current date formatted by CommonUtils.formatDate.
     */
    public static ViewedContentModel createContentModel(int contentId, String cardType, String placement) {
        ViewedContentModel model = new ViewedContentModel();
        model.setCardType(cardType);
        model.setContentId(contentId);
        model.setSlotName(placement);
        model.setDate(CommonUtils.formatDate(3, new Date()));
        return model;
    }

    /**
     * Double-checked creation: only the first call takes the class lock and builds the instance
     * from the application context, and later calls return the stored instance without locking.
     */
    public static ContentTrackingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ContentTrackingManager.class) {
                if (instance == null) {
                    instance = new ContentTrackingManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    // Drops the lowest-sorted entries until fewer than 500 remain.
    public static ConcurrentHashMap trimToLimit(ConcurrentHashMap map) {
        // At 499 entries or fewer the same map object comes back; otherwise a new map is returned,
        // so callers must assign the result back.
        if (map.size() < 500) {
            return map;
        } else {
            ArrayList sortedModels = new ArrayList(map.values());
            // Ordering comes from the values' natural ordering, and only the first sorted element
            // is dropped per pass; for example, 501 entries become 500, which is still not below
            // 500, so the recursive call drops one more and returns 499.
            Collections.sort(sortedModels);
            sortedModels.remove(0);
            ConcurrentHashMap trimmedMap = new ConcurrentHashMap();

            for (int i = 0; i < sortedModels.size(); ++i) {
                ImpressionContentModel model = (ImpressionContentModel) sortedModels.get(i);
                // The rebuilt map is keyed by each model's own content id, so two values carrying
                // the same id collapse into one.
                trimmedMap.put(model.getContentId(), model);
            }

            trimmedMap = trimToLimit(trimmedMap);
            return trimmedMap;
        }
    }

    /**
     * Counts interactions per content id: an existing entry gets its count raised by one and its
     * timestamp and UTC time refreshed, a new id starts at count 1; for example a second
     * interaction with content 7 leaves count 2. The map is then trimmed and written whole, and
     * any failure is only reported to Crashlytics.
     */
    public void recordInteraction(int contentId) {
        try {
            if (this.interactContent.get(contentId) != null) {
                ImpressionContentModel model = (ImpressionContentModel) this.interactContent.get(contentId);
                model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                model.setTime(CommonUtils.formatUtc(new Date()));
                model.setCount(model.getCount() + 1);

                this.interactContent.put(model.getContentId(), model);
            } else {
                ImpressionContentModel model = new ImpressionContentModel();
                model.setContentId(contentId);
                model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                model.setTime(CommonUtils.formatUtc(new Date()));
                model.setCount(1);
                this.interactContent.put(model.getContentId(), model);
            }

            this.interactContent = trimToLimit(this.interactContent);
            String jsonValue = new com.google.gson.Gson().toJson(this.interactContent);
            try {
                CacheStore.getInstance(this.appContext).putString("home_interact_content", jsonValue);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Sends a "clicked_popular_feed" event with the list position, the first-session-of-week flag,
     * the content type and the feed id; nothing is stored locally.
     */
    public void logPopularFeedClick(CommonFeedV2Outer feed, int listIndex) {
        Bundle extras = StringUtils.buildBundle(listIndex, "position");
        extras.putBoolean("is_fsow_home", ((AppPreferences) this.userPrefs).isFirstSessionOfWeekOfHome());
        extras.putString("content_type", feed.getContentType());
        extras.putInt("content_id", feed.getFeedId());
        ((AnalyticsTracker) this.analytics).logEvent("clicked_popular_feed", extras);
    }

    /**
     * Files the model under its card type and content id, replacing any earlier model with the
     * same id, then writes the whole map. If serializing hits a ConcurrentModificationException,
     * the change stays in memory but nothing is written.
     */
    public void recordClick(ViewedContentModel model) {
        String jsonValue;
        try {
            if (this.clickedContent.get(model.getCardType()) == null) {
                HashMap cardMap = new HashMap();
                cardMap.put(model.getContentId(), model);
                this.clickedContent.put(model.getCardType(), cardMap);
            } else {
                HashMap cardMap = (HashMap) this.clickedContent.get(model.getCardType());
                cardMap.put(model.getContentId(), model);
                this.clickedContent.put(model.getCardType(), cardMap);
            }
            jsonValue = new com.google.gson.Gson().toJson(this.clickedContent);
        } catch (ConcurrentModificationException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        try {
            CacheStore.getInstance(this.appContext).putString("clickedContent", jsonValue);
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (ConcurrentModificationException e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }

    /**
     * Each feed item becomes a ViewedContentModel stored through recordClick, so viewed items
     * share the clickedContent map with clicks, and every item triggers a full rewrite.
     */
    public void recordViews(String cardType, ArrayList feed) {

        for (Object item : feed) {
            CommonFeedV2Outer feedItem = (CommonFeedV2Outer) item;
            ViewedContentModel model = new ViewedContentModel();
            model.setCardType(cardType);
            model.setContentId(feedItem.getFeedId());
            model.setDate(CommonUtils.formatDate(3, new Date()));
            this.recordClick(model);
        }
    }

    /**
     * Returns a new list of the models stored for the card type; the list is empty when the type
     * has no entry or the lookup throws.
     */
    public ArrayList<ViewedContentModel> getClickedContent(String cardType) {
        try {
            HashMap map = new HashMap();
            if (this.clickedContent.get(cardType) != null) {
                map = (HashMap) this.clickedContent.get(cardType);
            }

            return new ArrayList(map.values());
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    // Stores when each feed item was served and forgets entries older than a minute.
    public void saveServedContent(ArrayList feed) {
        ConcurrentHashMap served = this.servedContent;

        for (Object item : feed) {
            CommonFeedV2Outer feedItem = (CommonFeedV2Outer) item;
            // Every timestamp here is taken before now, so newly served items always pass the age
            // check below; for example an item served 61,000 ms before now is removed, one served
            // 59,000 ms before is kept.
            served.put(feedItem.getFeedId(), Calendar.getInstance().getTimeInMillis());
        }

        long now = Calendar.getInstance().getTimeInMillis();
        Set feedIds = served.keySet();

        // Removing entries while walking the key set is allowed here because ConcurrentHashMap
        // iterators do not throw ConcurrentModificationException.
        for (Object item : feedIds) {
            Integer feedId = (Integer) item;
            if (now - (Long) served.get(feedId) > 60000L) {
                served.remove(feedId);
            }
        }

        String jsonValue = new com.google.gson.Gson().toJson(served);
        try {
            CacheStore.getInstance(this.appContext).putString("hot_feed_served_content", jsonValue);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Parses the JSON stored under key with ViewedContentMapTypeToken. An empty string returns an
     * empty map without logging, while a read or parse failure is logged before the empty map is
     * returned.
     */
    public ConcurrentHashMap loadMap(String key) {
        try {
            String jsonValue = CacheStore.getInstance(this.appContext).getString(key);
            if (!jsonValue.isEmpty()) {
                Type type = new ViewedContentMapTypeToken().getType();
                return (ConcurrentHashMap) new com.google.gson.Gson().fromJson(jsonValue, type);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return new ConcurrentHashMap();
    }

    /**
     * Same as loadMap, but parses with ImpressionMapTypeToken2 for the interaction and impression
     * maps.
     */
    public ConcurrentHashMap loadImpressionMap(String key) {
        try {
            String jsonValue = CacheStore.getInstance(this.appContext).getString(key);
            if (!jsonValue.isEmpty()) {
                Type type = new ImpressionMapTypeToken2().getType();
                return (ConcurrentHashMap) new com.google.gson.Gson().fromJson(jsonValue, type);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return new ConcurrentHashMap();
    }

    public void saveImpression(int contentId) {
        // The whole id set is serialized and stored again after every add.
        this.pfyImpressions.add(contentId);
        String jsonValue = new com.google.gson.Gson().toJson(this.pfyImpressions);

        try {
            CacheStore.getInstance(this.appContext).putString("pfy_impression content", jsonValue);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Debounces click batches: cancelling the earlier Timer drops a batch that has not run yet, so
     * for calls at 0 s and 1 s only the second batch runs, at 4 s.
     */
    public void scheduleClickTracking(ArrayList items) {
        if (this.clickedTimer != null) {
            this.clickedTimer.cancel();
        }

        this.clickedTimer = new Timer();
        // Mode 0 makes the task pass each item to recordClick.
        this.clickedTimer.schedule(new ContentTrackingTask(this, items, 0), 3000L);
    }

    public void scheduleImpressionTracking(ArrayList items) {
        if (this.impressionTimer != null) {
            this.impressionTimer.cancel();
        }

        this.impressionTimer = new Timer();
        // Mode 1 makes the task update impression counts.
        this.impressionTimer.schedule(new ContentTrackingTask(this, items, 1), 3000L);
    }

    public void cancelClickTimer() {
        if (this.clickedTimer != null) {
            // Clearing the field means the next scheduleClickTracking has no Timer to cancel.
            this.clickedTimer.cancel();
            this.clickedTimer = null;
        }

    }
}
