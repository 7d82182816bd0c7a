/*
 * Loads the home screen's cards one at a time as an IntentService whose work starts in onCreate
 * rather than onHandleIntent. onCreate resolves the injected dependencies and builds the
 * onboarding profile sent with every request. It then logs an analytics event and issues the first
 * cache request with a HomeCacheCallback. loadNextCard walks homeCards from cardIndex, choosing a
 * repository call and callback by card name, and does nothing while busy is set. The static
 * helpers serialize card lists into CacheStore and join ids into comma-separated strings.
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.tracker.CacheStore;
import app.cache.DispatchingCallback;
import app.component.ViewModelComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch9.TaskDispatcher;
import app.function.ValueSupplier;
import listeners.CheckInClickListener;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.ui.common.CallbackRouter;
import app.callbacks5.HomeCacheCallback;
import app.callbacks5.HomeDataCallback;
import app.background.BackgroundJobListener;
import app.callbacks5.RecommendedProductsCallback;
import app.util2.CommonUtils;

import com.google.gson.Gson;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataLoadService extends IntentService implements ValueSupplier {
    /**
     * Monitor used only by get() for the double-checked creation of component.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first null check in get() sees a fully built manager published by
     * another thread.
     */
    public volatile ServiceComponentManager component;
    /**
     * Set on the first injectDependencies call, so the dependency fields are pulled from the
     * component at most once.
     */
    public boolean injected = false;
    /**
     * Cards to load; loadNextCard reads them by cardIndex and also scans the whole list for a card
     * named Banner.
     */
    public ArrayList<ResponseListFetchHomeCards> homeCards = new ArrayList<>();
    /**
     * Set after most card requests are started; while it is true, loadNextCard returns without
     * doing anything.
     */
    public boolean busy = false;
    /**
     * Position of the next card in homeCards; loadNextCard advances it itself only when it skips a
     * card.
     */
    public int cardIndex = 0;
    /**
     * Wall-clock milliseconds captured in onCreate; the final load_time event reports the time
     * elapsed since this point.
     */
    public long startTime = 0;
    public ApiService repository;
    /**
     * Profile sent with every repository request from this service; onCreate replaces a missing
     * stored profile with a new one, so it is not null afterwards.
     */
    public TempOnboardingData onboardingData;
    public SharedPreferencesUtil preferences;
    public FirebaseAnalyticsUtil analytics;


    public HomeDataLoadService() {
        super("HomeDataLoadService");
    }

    /**
     * Serializes cardArrayList with Gson and stores it in CacheStore under cardName with every
     * slash removed, e.g. "Trackers/Kid Profile" becomes the key "TrackersKid Profile". Any
     * exception from the store is recorded in Crashlytics and not rethrown.
     */
    public static void storeCardList(HomeDataLoadService serviceController, ArrayList cardArrayList, String cardName) {
        String key = cardName.replace("/", "");
        String value = new Gson().toJson(cardArrayList);
        try {
            CacheStore.getInstance(serviceController).putString(key, value);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Joins the content ids into one comma-separated string, e.g. ids a, b, c give "a,b,c", and an
     * empty list gives "". A comma is added only once the builder is non-empty, so an empty first
     * id produces no leading comma.
     */
    public static String joinContentIds(HomeDataLoadService serviceController, ArrayList<ViewedContentModel> contentModelArrayList) {
        StringBuilder result = new StringBuilder();
        for (ViewedContentModel v : contentModelArrayList) {
            if (!result.toString().isEmpty()) {
                result.append(",");
            }
            result.append(v.getContentId());
        }
        return result.toString();
    }

    /**
     * Same joining rule as joinContentIds, applied to feed ids.
     */
    public static String joinFeedIds(HomeDataLoadService serviceController, ArrayList<CommonFeedV2Outer> contentModelArrayList) {
        StringBuilder result = new StringBuilder();
        for (CommonFeedV2Outer v : contentModelArrayList) {
            if (!result.toString().isEmpty()) {
                result.append(",");
            }
            result.append(v.getFeedId());
        }
        return result.toString();
    }

    /**
     * Does no per-intent work; the loading sequence is started from onCreate.
     */
    @Override
    public final void onHandleIntent(Intent intent) {

    }

    @Override
    public final void onCreate() {
        // Must run first: repository, preferences and analytics stay null until it fills them, and
        // it also performs the IntentService onCreate.
        injectDependencies();

        // Falls back to an empty profile when none is stored, so the setters below and every later
        // request have an object to use.
        onboardingData = ((AppPreferences) preferences).getOnboardingProfile();
        if (onboardingData == null) {
            onboardingData = new TempOnboardingData();
        }
        // The currently selected language replaces whatever language the stored profile held.
        onboardingData.setLanguage(((AppPreferences) preferences).getSelectedLanguage());
        // Start of the load timer, read again once every card has been processed.
        startTime = Calendar.getInstance().getTimeInMillis();
        // Reports the exit deeplink source, path and value stored in preferences with the
        // clicked_next_for_home_data event.
        Bundle bundle=new Bundle();
        bundle.putString("entry_source",((AppPreferences)preferences).getExitDeeplinkEntrySource());
        bundle.putInt("exit_deeplink_path",((AppPreferences) preferences).getExitDeeplinkPath());
        bundle.putString("exit_deeplink_value",((AppPreferences) preferences).getExitDeeplinkValue());
        ((AnalyticsTracker) analytics).logEvent("clicked_next_for_home_data",bundle);
        onboardingData.setAppversion("10757");
        // Parses the product_for_you remote config value as JSON. A malformed value or a missing
        // user_type key throws JSONException, which is recorded in Crashlytics, and onCreate
        // continues.
        try {
            FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().target;
            JSONObject json = new JSONObject(config.getProduct_for_you());
            int user_type = json.getInt("user_type");

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Issues the first request of the loading sequence; it runs whether or not the config
        // parse above succeeded.
        repository.saveOnboardingHomeCacheB(new HomeCacheCallback(this, 0), onboardingData);
    }

    /**
     * Requests one content card. The clicked content stored for catName is read from
     * ContentTrackingManager and handed, together with catName, to the CheckInClickListener passed
     * as the callback for url.
     */
    public final void loadCardDetails(String url, String catName) {

        ArrayList<ViewedContentModel> contentModels = ContentTrackingManager.getInstance(getApplicationContext()).getClickedContent(catName);

        RequestHomeCardDetail requestHomeCardDetail = new RequestHomeCardDetail();
        requestHomeCardDetail.setContent(contentModels);
        repository.saveOnboarding(new CheckInClickListener(this, catName, contentModels, 26, false), url, onboardingData);

    }


    /**
     * Starts the request for the card at cardIndex, choosing the call by the card's name. Content
     * categories go through loadCardDetails, while trackers, tags, banners, highlights, utilities
     * and products each use their own repository call and callback. Unknown names are skipped by
     * advancing cardIndex and recursing, once for each consecutive unknown card. For example,
     * names [X, Y, Recommended] starting from index 0 end with cardIndex 2 and a Recommended
     * request. When cardIndex reaches the end of the list, the elapsed load time is logged
     * instead.
     */
    public final void loadNextCard() {
        // Re-entry guard: a call made while busy is set does nothing, including the final
        // load_time log.
        if (busy) return;
        if (homeCards.size() > cardIndex) {
            ResponseListFetchHomeCards responseListFetchHomeCards = homeCards.get(cardIndex);
            String cardType = responseListFetchHomeCards.getName();
            // A switch on a String compares with equals, so card names must match exactly,
            // including case and spaces.
            switch (cardType) {
                case "Recommended":
                    loadCardDetails(responseListFetchHomeCards.getId(), "Recommended");
                    busy = true;
                    break;

                case "Video Corner":

                    loadCardDetails(responseListFetchHomeCards.getId(), "Video Corner");
                    busy = true;
                    break;
                case "Whats Hot":

                    loadCardDetails(responseListFetchHomeCards.getId(), "Whats Hot");
                    busy = true;
                    break;

                case "Doctor video":

                    loadCardDetails(responseListFetchHomeCards.getId(), "Doctor video");
                    busy = true;
                    break;

                case "Daily Tip":

                    loadCardDetails(responseListFetchHomeCards.getId(), "Daily Tip");
                    busy = true;
                    break;
                // For the ttc and non_ttc stages, compared case-insensitively, the card goes to
                // the routed onboarding call; any other stage fetches trackers.
                case "Trackers/Kid Profile":
                    if (responseListFetchHomeCards.getStage().equalsIgnoreCase("ttc") || responseListFetchHomeCards.getStage().equalsIgnoreCase("non_ttc")) {
                        repository.saveOnboardingRouted(new CallbackRouter(this, 1), responseListFetchHomeCards.getId(), onboardingData);

                    } else {
                        repository.fetchTrackers(new DispatchingCallback(14, this, "Trackers/Kid Profile", false), responseListFetchHomeCards.getId(), onboardingData);
                    }
                    busy = true;
                    break;
                case "Special Case Weekly Tracker":
                    repository.fetchTrackers(new DispatchingCallback(14, this, "Special Case Weekly Tracker", false), responseListFetchHomeCards.getId(), onboardingData);

                    break;

                case "Questions":
                    loadCardDetails(responseListFetchHomeCards.getId(), "Questions");
                    busy = true;
                    break;
                case "Tags":
                    repository.saveOnboardingForPayment(new DueDateListenerAdapter(this, 24), responseListFetchHomeCards.getId(), onboardingData);

                    busy = true;
                    break;
                case "Banner":

                    repository.saveOnboardingHomeCache(new HomeCacheCallback(this, 1), responseListFetchHomeCards.getId(), onboardingData);

                    break;

                case "AD_HIGHLIGHT":
                    // Any description other than video, compared case-insensitively, pairs this
                    // highlight with the id of the first card named Banner in homeCards.
                    if (!responseListFetchHomeCards.getDescription().equalsIgnoreCase("video")) {

                        String id = responseListFetchHomeCards.getId();
                        String bannerID = null;
                        for (ResponseListFetchHomeCards cards : homeCards) {
                            if (cards.getName().equalsIgnoreCase("Banner")) {
                                bannerID = cards.getId();
                                break;
                            }
                        }
                        // With no Banner card in the list, the highlight is skipped: busy is
                        // cleared and the next card is loaded at once.
                        if (bannerID == null) {
                            busy = false;
                            cardIndex++;
                            loadNextCard();
                        } else
                            repository.saveOnboardingDetails(new HomeDataCallback(this, 0), bannerID, id, onboardingData);
                    } else {

                        // Video highlights need no banner and are fetched directly by their own
                        // id.
                        repository.fetchAdHighlightVideo(new RecommendedProductsCallback(this, 1), responseListFetchHomeCards.getId(), onboardingData);

                    }
                    busy = true;
                    break;
                case "Utilities":
                    repository.saveOnboardingHomeData(new HomeDataCallback(this, 1), responseListFetchHomeCards.getId(), onboardingData);
                    busy = true;

                    break;
                case "Recommended_Products":
                    repository.fetchRecommendedProducts(new RecommendedProductsCallback(this, 0), responseListFetchHomeCards.getId(), onboardingData);
                    busy = true;
                    break;
                // Names not listed above are skipped without making any request.
                default:
                    cardIndex++;
                    loadNextCard();
            }
        } else {
            // Logs the milliseconds since startTime as text, e.g. startTime 1000 and now 4500 give
            // "3500".
            CommonUtils.sendBundleString((AnalyticsTracker) analytics, "load_time", "" + (Calendar.getInstance().getTimeInMillis() - startTime), "served_complete_home_login");
        }
    }

    /**
     * Pulls the repository, preferences and analytics singletons from the component on the first
     * call only. It runs IntentService.onCreate on every call, and onCreate relies on this instead
     * of calling super directly.
     */
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Creates the component on first use through get().
            BackgroundJobListener interfaze = (BackgroundJobListener) get();
            this.repository = (ApiService) ((ViewModelComponentImpl) interfaze).singletonComponent.apiServiceProvider.get();
            this.preferences = (SharedPreferencesUtil) ((ViewModelComponentImpl) interfaze).singletonComponent.preferencesProvider.get();
            this.analytics = (FirebaseAnalyticsUtil) ((ViewModelComponentImpl) interfaze).singletonComponent.analyticsProvider.get();
        }
        super.onCreate();
    }

    /**
     * Double-checked lazy creation: the unlocked check avoids locking once component exists, and
     * the second check under lock stops two threads from building separate managers.
     */
    @Override
    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
