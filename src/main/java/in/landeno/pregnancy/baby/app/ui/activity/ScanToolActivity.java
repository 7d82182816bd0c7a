/*
 * Shows a scan and test tool screen built from a cached JSON entry, with ads requested for a
 * configured list of slots. initViews reads the cached "scan_tool" string and copies its known
 * fields into a ToolDetailModel. It then starts ad loading and builds the ScanTestAdapter that
 * putAdAndRefresh later feeds with the ad maps. nativeAds and managerAds are shared by
 * putAdAndRefresh, the adapter and onDestroy, which destroys every stored ad. onStart posts a
 * delayed task whose delay comes from preferences, and onStop cancels it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.cart.BaseNotificationActivity;
import callbacks.ActivityCallbacks;
import config.AdSlotIds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ActivityScanToolBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.ToolDetailModel;
import in.landeno.pregnancy.baby.app.ui.adapter.ScanTestAdapter;
import in.landeno.pregnancy.baby.app.ui.util.RadiusCornerImageView;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tracker.CacheStore;
import app.support.SupportUtils;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Objects;

public class ScanToolActivity extends BaseActivity implements ActivityCallbacks {
    public static final int DEFAULT_INDEX = 0;
    public ActivityScanToolBinding binding;
    public ToolDetailModel toolDetail;
    public Handler handler;
    /**
     * Maps a slot id string from AdSlotIds.scanSlots to its loaded NativeAd. The map uses raw
     * types, so values are cast to NativeAd when read, and onDestroy destroys each one.
     */
    public final HashMap nativeAds = new HashMap();
    /**
     * Holds AdManagerAdView values. They are handed to the adapter together with nativeAds and are
     * cast to AdManagerAdView and destroyed in onDestroy.
     */
    public final HashMap managerAds = new HashMap();
    /**
     * Set in initViews only when the cached tool JSON is non-empty; putAdAndRefresh calls into it.
     */
    public ScanTestAdapter adapter;

    /**
     * Nothing is requested unless the current activity exists and is not finishing and activityContext
     * is set. The try wraps the whole loop, so an exception records a crash and skips the
     * remaining slots.
     */
    public final void loadAds() {
        try {
            final Activity activity = this.currentActivity;
            if (activity != null && !activity.isFinishing() && this.activityContext != null) {
                // Slots are walked in list order, and the index i goes to each listener so that a
                // result can be matched back to AdSlotIds.scanSlots.get(i).
                for (int i = 0; i < AdSlotIds.scanSlots.size(); i++) {
                    final SharedPreferencesUtil pref = preferenceManager;
                    // A slot is requested only if isTrackedAdSlot accepts it for the current
                    // preferences, and an "ad_served" event is logged before the request goes out.
                    if (SupportUtils.isTrackedAdSlot((String) AdSlotIds.scanSlots.get(i), pref)) {
                        logAdEvent("ad_served", (String) AdSlotIds.scanSlots.get(i), "", chatClient);
                        final BaseNotificationActivity act = this.currentActivity;
                        Objects.requireNonNull(act);
                        // One loader per accepted slot accepts either a native ad or a
                        // medium-rectangle Ad Manager banner for the same slot id, and uses a
                        // separate listener for ad events.
                        AdLoader.Builder builder = new AdLoader.Builder(act, (String) AdSlotIds.scanSlots.get(i));
                        builder.forNativeAd(new NativeAdLoadListener(this, i, 0));
                        builder.forAdManagerAdView(new app.lambda.CallbackDispatcher(this, i, 15), AdSize.MEDIUM_RECTANGLE);
                        builder.withAdListener(new AdEventListener(this, i, 0));
                        builder.withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build());
                        AdLoader adLoader = builder.build();
                        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the analytics bundle with source "google" and strips the network prefix from the slot
     * path to form "parent". For example, "/YOUR_AD_NETWORK_CODE/android_temptracker_top" becomes
     * "android_temptracker_top". The tracker is cast to AnalyticsTracker, so it must be one.
     */
    public static void logAdEvent(String event, String parent, String error, FirebaseAnalyticsUtil tracker) {
        final Bundle params = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        params.putString("parent", parent.replace("/YOUR_AD_NETWORK_CODE/", ""));
        params.putString("card_id", "YOUR_AD_NETWORK_CODE");
        params.putString("error_message", error);
        ((AnalyticsTracker) tracker).logEvent(event, params);
    }

    /**
     * Stores the ad under the slot id at index, replacing any earlier ad for that slot, then
     * passes both maps to the adapter. index must be a valid position in AdSlotIds.scanSlots.
     */
    public static void putAdAndRefresh(ScanToolActivity activity, int index, NativeAd ad) {
        final HashMap gAds = activity.managerAds;
        final HashMap nativeAdMap = activity.nativeAds;
        nativeAdMap.put((String) AdSlotIds.scanSlots.get(index), ad);

        if (nativeAdMap.size() <= 0 && gAds.size() <= 0) {
            return;
        }
        activity.adapter.adsData(nativeAdMap, gAds);
    }

    @Override
    public final void initViews() {
        // Casts the base class's inflated layout to this screen's binding.
        binding = (ActivityScanToolBinding) screenLayout;
        String previousScreen = "";
        // previous_screen stays empty when the intent has no extras; the value is sent with the
        // tool-viewed event at the end of the method.
        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null)
            previousScreen = getIntent().getExtras().getString("previous_screen", "");
        try {
            // CacheStore.getInstance is called for its setup before the static getString read.
            CacheStore.getInstance(activityContext);
            String jsonString = CacheStore.getString("scan_tool");
            // When nothing is cached, no model, list or ads are created, but the click listener
            // and the analytics call below still run.
            if (!jsonString.isEmpty()) {
                com.google.gson.Gson tools = new com.google.gson.Gson();
                JsonObject weArrayObject = (JsonObject) tools.fromJson(jsonString, JsonObject.class);
                toolDetail = new ToolDetailModel();
                // Each field is copied only if its key is present, so an absent key leaves that
                // model field unset. A present key whose value is not a string makes getAsString
                // throw, and the catch handles it.
                Map members = weArrayObject.asMap();
                if (members.containsKey("name")) {
                    toolDetail.setName(weArrayObject.get("name").getAsString());
                }
                if (members.containsKey("description")) {
                    toolDetail.setDescription(weArrayObject.get("description").getAsString());
                }
                if (members.containsKey("hindiName")) {
                    toolDetail.setHindiName(weArrayObject.get("hindiName").getAsString());
                }
                if (members.containsKey("hindiDescription")) {
                    toolDetail.setHindiDescription(weArrayObject.get("hindiDescription").getAsString());
                }
                if (members.containsKey("toolId")) {
                    toolDetail.setToolId(weArrayObject.get("toolId").getAsString());
                }
                if (members.containsKey("image")) {
                    toolDetail.setImage(weArrayObject.get("image").getAsString());
                }
                // Ad loading starts here, before the adapter is created; load results arrive
                // asynchronously.
                loadAds();
                RadiusCornerImageView layoutManager = new RadiusCornerImageView(1);
                binding.listView.setLayoutManager(layoutManager);
                adapter = new ScanTestAdapter(toolDetail, this, this, chatClient, preferenceManager);
                binding.listView.setAdapter(adapter);
                sessionTracker.scheduleDelayed(0, new DelayedTask(this, 24));
            }
        } catch (Exception e) {
            // Any parse or setup failure is recorded and a short error toast is shown; the
            // listener and tracking code after the catch still run.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        binding.imageView.setOnClickListener(new DispatchClickListener(this, 10));
        final FirebaseAnalyticsUtil tracker = chatClient;

        ((AnalyticsTracker) tracker).trackToolViewed("Tests and Scans", previousScreen);

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ScanToolActivity");
        stripData.setSharedPreferences(this.preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan_tool;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Ads are released after super.onDestroy. Each nativeAds value is destroyed as a NativeAd
        // and each managerAds value as an AdManagerAdView.
        super.onDestroy();
        final HashMap nativeAdMap = nativeAds;
        if (nativeAdMap.size() > 0) {
            Set entrySet = nativeAdMap.entrySet();
            for (Iterator iter = entrySet.iterator(); iter.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iter.next();
                ((NativeAd) entry.getValue()).destroy();

            }
        }
        final HashMap adManagerAds = managerAds;
        if (adManagerAds.size() > 0) {
            Set managerAdsSet = adManagerAds.entrySet();
            for (Iterator iter = managerAdsSet.iterator(); iter.hasNext(); ) {
                Map.Entry adViewEntry = (Map.Entry) iter.next();
                ((AdManagerAdView) adViewEntry.getValue()).destroy();

            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new main-thread handler is created on each start, and the task is posted after
        // getFeedbackDialogDelay from preferences.
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.postDelayed(new ActionRunnable(this, 19), ((AppPreferences) preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        Handler handler = this.handler;
        // Removing all callbacks cancels the delayed task if the screen stops before the task
        // fires.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
