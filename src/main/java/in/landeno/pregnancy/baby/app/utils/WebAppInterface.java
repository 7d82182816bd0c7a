/*
 * Exposes app state and actions to JavaScript in a WebView, where each @JavascriptInterface method
 * can be called from the page. Such calls arrive on a WebView background thread, so the deeplink
 * methods move their work to the UI thread with runOnUiThread. State is read and written through
 * webHost, always cast to AppPreferences, and through SessionManager2. Results go back as strings,
 * often JSON, while effects on native screens happen through EventBus posts or activity launches.
 * Several entry points first check isWebUserLoggedIn() and, when it returns true, open the stage
 * selector instead.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.LocationData;
import in.landeno.pregnancy.baby.app.data.models.ProductRatingModel;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.CreateReviewProductActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.analytics.AnalyticsTracker;
import app.payload.ClearStripEvent;
import app.payload.FlagHolder;
import app.payload.PhoneRecordedEvent;
import app.payload.RatingHolder;

import java.lang.reflect.Type;
import java.util.HashMap;
import app.util2.CommonUtils;

public class WebAppInterface {
    public final Activity activity;
    /**
     * Returned unchanged by getAndroidPageInstance.
     */
    public final String pageInstanceId;
    /**
     * Declared as SharedPreferencesUtil but cast to AppPreferences at every use, so the
     * constructor must receive an AppPreferences or calls fail with ClassCastException.
     */
    public final SharedPreferencesUtil webHost;

    public WebAppInterface(Activity activity, SharedPreferencesUtil sharedPreferencesUtil, String pageInstanceId) {
        this.activity = activity;
        this.webHost = sharedPreferencesUtil;
        this.pageInstanceId = pageInstanceId;
    }

    /**
     * Resets the stored NUX state: strip map, offer order id, stage and badge data become null,
     * the NUX and badge sessions become -1, and the user session becomes 0. Clearing the offer
     * order id makes getDeeplinkExtraData return an empty string afterward. ClearStripEvent is
     * posted only after these writes, so subscribers that read preferences see the cleared values.
     */
    @JavascriptInterface
    public void clearNuxData() {
        SharedPreferencesUtil sharedPreferencesUtil = this.webHost;
        ((AppPreferences)sharedPreferencesUtil).setTopStripDataMap(null);
        ((AppPreferences)sharedPreferencesUtil).setOfferOrderId(null);
        ((AppPreferences)sharedPreferencesUtil).setTabBadgeData(null);
        ((AppPreferences)sharedPreferencesUtil).setNuxSessionData(-1);
        ((AppPreferences)sharedPreferencesUtil).setUserSessionData(0);
        ((AppPreferences)sharedPreferencesUtil).setTabBadgeSession(-1);
        ((AppPreferences)sharedPreferencesUtil).setNuxStageData(null);
        ClearStripEvent clearStripEvent = new ClearStripEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(clearStripEvent);
    }

    @JavascriptInterface
    public void discussProduct(String repostJson) {
        Activity activity = this.activity;
        Context context = activity.getApplicationContext();
        // When isWebUserLoggedIn() returns true, the stage selector opens and the JSON is never
        // parsed.
        if (SessionManager2.getInstance(context).isWebUserLoggedIn()) {
            StageSelector.startDefault(activity);
            return;
        }
        ContentRepostModel contentRepostModel = (ContentRepostModel)CommonUtils.fromJson(ContentRepostModel.class, repostJson);
        // A positive rating id routes to the product review screen ahead of any post type;
        // getContentData() must be non-null here.
        if (contentRepostModel != null && contentRepostModel.getContentData().getRatingId() > 0) {
            CreateReviewProductActivity.start(activity, contentRepostModel, contentRepostModel.getTags());
            return;
        }
        // A non-empty contentType leads to a switch on getPostAs(), which throws
        // NullPointerException if postAs is null. Matching is exact and case-sensitive, and any
        // other value does nothing.
        if (contentRepostModel != null && contentRepostModel.getContentType() != null && !contentRepostModel.getContentType().isEmpty()) {
            String postAs = contentRepostModel.getPostAs();
            switch (postAs) {
                case "question": {
                    contentRepostModel.getTags();
                    CreateContentPost.startRepost(activity, "question", contentRepostModel);
                    break;
                }
                case "article": {
                    CreateContentStory.startForResult(activity, contentRepostModel, contentRepostModel.getTags());
                    return;
                }
                case "poll": {
                    contentRepostModel.getTags();
                    CreateContentPost.startRepost(activity, "poll", contentRepostModel);
                    return;
                }
                default:
                    break;
            }
        }
    }

    @JavascriptInterface
    public String getAdCampaign() {
        return ((AppPreferences)this.webHost).getAdCampaign();
    }

    @JavascriptInterface
    public String getAndroidPageInstance() {
        return this.pageInstanceId;
    }

    @JavascriptInterface
    public String getAppVersion() {
        Activity activity = this.activity;
        Context context = activity.getApplicationContext();
        // Concatenating with an empty string turns the int into text, so 42 becomes "42".
        return "" + SessionManager2.getInstance(context).getProfileIntField(AppConfigKeys.APPVERSION);
    }

    @JavascriptInterface
    public String getDeeplinkExtraData() {
        AppPreferences appPreferences = (AppPreferences)this.webHost;
        // The offer order id preference holds a RequestNuxBody as JSON. Its extra_values text is
        // returned when present, and "" is returned when the preference or that field is empty.
        if (appPreferences.getOfferOrderId() != null && !appPreferences.getOfferOrderId().isEmpty()) {
            RequestNuxBody requestNuxBody = (RequestNuxBody)CommonUtils.fromJson(RequestNuxBody.class, appPreferences.getOfferOrderId());
            if (requestNuxBody.getExtra_values() != null && !requestNuxBody.getExtra_values().isEmpty()) {
                return requestNuxBody.getExtra_values();
            }
        }
        return "";
    }

    @JavascriptInterface
    public String getLocationData() {
        AppPreferences appPreferences = (AppPreferences)this.webHost;
        // Pincode and selected location are wrapped together and returned as one JSON object.
        LocationData locationData = new LocationData(appPreferences.getUserPincode(), appPreferences.getUserSelectedLocation());
        return new com.google.gson.Gson().toJson(locationData);
    }

    @JavascriptInterface
    public String getUserData() {
        Context activityContext = this.activity;
        Context context = activityContext.getApplicationContext();
        // Returns "{}" when there is no login data, so the page always receives a JSON object.
        if (SessionManager2.getInstance(context).loginData != null) {
            return new com.google.gson.Gson().toJson(SessionManager2.getInstance(activityContext.getApplicationContext()).loginData);
        }
        return "{}";
    }

    @JavascriptInterface
    public String getUserId() {
        Context context = this.activity.getApplicationContext();
        return SessionManager2.getInstance(context).getGuidOrToken();
    }

    @JavascriptInterface
    public String getUserInformation() {
        try {
            com.google.gson.JsonObject userInformation = new com.google.gson.JsonObject();
            // The result looks like {"device_id":"..."}; any exception is sent to Crashlytics and
            // an empty string is returned instead.
            userInformation.addProperty("device_id", SessionManager2.getInstance(this.activity.getApplicationContext()).getAndroidId());
            return userInformation.toString();
        }
        catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return "";
        }
    }

    @JavascriptInterface
    public String getWebData(String key) {
        // Reads from getContextPrefs(); a missing key returns an empty string.
        return ((AppPreferences)this.webHost).getContextPrefs().getString(key, "");
    }

    @JavascriptInterface
    public String headbar_style() {
        return "new";
    }

    @JavascriptInterface
    public Boolean isAdOnForUser() {
        // True only when the ad slot collection is non-null and has at least one entry.
        if (((AppPreferences)this.webHost).getAdSlots() != null && ((AppPreferences)this.webHost).getAdSlots().size() > 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @JavascriptInterface
    public void logFacebookEvent(String eventName, String paramsJson) {
        HashMap eventParams = new HashMap<>();
        // A null or empty paramsJson logs nothing at all. On a parse failure the exception is
        // recorded and the event is still logged with an empty map. The input "null" makes Gson
        // return null, which replaces the map.
        if (paramsJson != null && !paramsJson.isEmpty()) {
            try {
                Type type = new FacebookStringMapTypeToken().getType();
                eventParams = (HashMap)new com.google.gson.Gson().fromJson(paramsJson, type);
            }
            catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            h2.d1_2.h(this.activity).f(eventName, eventParams);
        }
    }

    @JavascriptInterface
    public void logFirebaseEvent(String eventName, String paramsJson) {
        HashMap eventParams = new HashMap<>();
        // As in logFacebookEvent, a null or empty paramsJson skips logging entirely.
        if (paramsJson != null && !paramsJson.isEmpty()) {
            try {
                Type type = new FirebaseStringMapTypeToken().getType();
                HashMap parsedParams = (HashMap)new com.google.gson.Gson().fromJson(paramsJson, type);
                // A null parse result, such as from the input "null", keeps the empty map, so
                // trackMapEvent always receives a map.
                if (parsedParams != null) {
                    eventParams = parsedParams;
                }
            }
            catch (IllegalStateException | JsonSyntaxException throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
            catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.activity);
            // This one event name also sets the edit-profile flag before tracking; eventName must
            // be non-null or equals() throws.
            if (eventName.equals("clicked_cta_on_kks_welcome_screen")) {
                ((AppPreferences)this.webHost).setEditProfile(true);
            }
            analyticsTracker.trackMapEvent(eventName, eventParams);
        }
    }

    @JavascriptInterface
    public void onImageClick(String imageUrl) {
        // Null or empty URLs are ignored.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageViewZoomActivity.startForImageUrl(this.activity, imageUrl);
        }
    }

    @JavascriptInterface
    public void openChromeTab(String url) {
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        builder.setUrlBarHidingEnabled(true);
        Activity activity = this.activity;
        // Toolbar color is forced to be fully opaque.
        Integer toolbarColor = activity.getResources().getColor(R.color.colorPrimary) | 0xff000000;
        // For example, a resource color of 0x00336699 is set as 0xFF336699.
        builder.setToolbarColor(toolbarColor);
        Intent intent = builder.build().intent;
        // The intent is pinned to the Chrome package, so startActivity throws
        // ActivityNotFoundException when Chrome is absent or disabled.
        intent.setPackage("com.android.chrome");
        intent.setData(Uri.parse(com.bumptech.glide.c_2.J(activity, url)));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openDeeplink(String deeplink, String extraData) {
        Activity activity = this.activity;
        Context context = activity.getApplicationContext();
        // This is the same login gate as in discussProduct. Otherwise the deeplink work runs on
        // the UI thread, because the bridge call arrives on a background thread.
        if (SessionManager2.getInstance(context).isWebUserLoggedIn()) {
            StageSelector.startDefault(activity);
            return;
        }
        activity.runOnUiThread(new androidx.fragment.app.l(this, deeplink, extraData, 23));
    }

    @JavascriptInterface
    public void openDeeplinkNew(String deeplink, String extraData, String source, int position) {
        // Unlike openDeeplink, no login check happens here; the task carries all four arguments to
        // the UI thread.
        androidx.fragment.app.z1_2 deeplinkTask = new androidx.fragment.app.z1_2(this, deeplink, extraData, source, position);
        this.activity.runOnUiThread(deeplinkTask);
    }

    @JavascriptInterface
    public void openDetailPage(int id, String contentType) {
        Context activityContext = this.activity;
        Context context = activityContext.getApplicationContext();
        // Same login gate as openDeeplink.
        if (SessionManager2.getInstance(context).isWebUserLoggedIn()) {
            StageSelector.startDefault(activityContext);
            return;
        }
        // contentType must be non-null and match exactly, and unknown types do nothing. "Question"
        // is the only case that passes no "WebActivity" source.
        switch (contentType) {
            case "Videos": {
                VideoLinkArticleFeedDetailActivity.start(activityContext, id, "WebActivity");
                return;
            }
            case "Question": {
                int defaultId = QandAFeedDetailActivity.DEFAULT_ID;
                QandAFeedDetailActivity.Companion.start(activityContext, id);
                return;
            }
            case "Poll": {
                PollFeedDetailActivity.startFromActivity(activityContext, id, "WebActivity");
                return;
            }
            case "Media": {
                ImageGifFeedDetailActivity.start(activityContext, id, "WebActivity");
                return;
            }
            case "Article": {
                OwnArticleFeedDetailActivityNew.launch(activityContext, id, "WebActivity");
                return;
            }
            default:
                return;
        }
    }

    @JavascriptInterface
    public void openSuggestedProduct(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public void recordPhoneOnDevice() {
        // Carries no data; subscribers learn only that the event happened.
        PhoneRecordedEvent phoneRecordedEvent = new PhoneRecordedEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(phoneRecordedEvent);
    }

    @JavascriptInterface
    public boolean requestOrGrantLocationPermission() {
        Activity activity = this.activity;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and either fine or coarse access
        // returns true. Otherwise fine access is requested with code 1111 and false is returned
        // before the user answers. So false means the request was made, not that it was refused.
        int result = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
        if (result != 0) {
            result = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
            if (result != 0) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1111);
                return false;
            }
            return true;
        }
        return true;
    }

    @JavascriptInterface
    public void setBottomBarVisibility(boolean visible) {
        FlagHolder flagHolder = new FlagHolder();
        // The EventBus subscriber receives the visible value unchanged.
        flagHolder.flag = visible;
        org.greenrobot.eventbus.EventBus.getDefault().post(flagHolder);
    }

    @JavascriptInterface
    public void setWebData(String key, String value) {
        com.google.protobuf.StaticHelpers.putString((AppPreferences)this.webHost, key, value);
    }

    @JavascriptInterface
    public void showMenu(int position, int heightDp, String key) {
        // Density-independent pixels are converted to pixels by screen density and truncated: 48
        // dp at density 2.75 gives 132 px, and 10 dp at 1.5 gives 15.
        int heightPx = (int)((float)heightDp * this.activity.getResources().getDisplayMetrics().density);
        SharedPreferencesUtil sharedPreferencesUtil = this.webHost;
        // The map is written back with setHeadingMap after each put. An existing key is
        // overwritten, and a fresh map is created when none is stored.
        if (((AppPreferences)sharedPreferencesUtil).getHeadingMap() != null) {
            HashMap headingMap = ((AppPreferences)sharedPreferencesUtil).getHeadingMap();
            headingMap.put(key, heightPx);
            ((AppPreferences)sharedPreferencesUtil).setHeadingMap(headingMap);
            return;
        }
        HashMap headingMap = new HashMap<>();
        headingMap.put(key, heightPx);
        ((AppPreferences)sharedPreferencesUtil).setHeadingMap(headingMap);
    }

    @JavascriptInterface
    public void showReviewDialog(String ratingJson) {
        // The parsed rating is handed to EventBus inside a RatingHolder; this method shows nothing
        // itself.
        ProductRatingModel productRatingModel = (ProductRatingModel)CommonUtils.fromJson(ProductRatingModel.class, ratingJson);
        RatingHolder ratingHolder = new RatingHolder();
        ratingHolder.rating = productRatingModel;
        org.greenrobot.eventbus.EventBus.getDefault().post(ratingHolder);
    }

    @JavascriptInterface
    public void showToast(String message) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, (CharSequence)message, 0).show();
    }
}
