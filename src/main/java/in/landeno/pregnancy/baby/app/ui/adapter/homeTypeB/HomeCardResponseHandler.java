/*
 * Handles replies for the content-feed home cards (Video Corner, Recommended, Questions, Doctor
 * video, Daily Tip) and stores each returned list in a static field on NewHomeCardsAdapter.
 * Follow-up work on the reply is queued on the adapter's bgExecutor through runnables that receive
 * this handler. On the UI side, the section is marked shown, per-card preference flags are reset,
 * and the card is either removed or has its served event fired and is refreshed by name. Matched
 * successes and every error advance loadedCardCount. Reaching parallelRequest clears isLoading and
 * calls fetchCardsFromAPI for the next batch.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.util.Log;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.AppUtils;
import app.auth2.ApiCallback;
import org.greenrobot.eventbus.EventBus;
import preferences.PreferenceHelper;
import app.jobs.ResourceUtil;
import app.payload.ConfigHolder;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;

public final class HomeCardResponseHandler implements ApiCallback {

    public final NewHomeCardsAdapter adapter;
    public final String cardName;
    public final int position;
    /**
     * Content list given at construction. For Video Corner and Recommended, its ids go to
     * trackHomeServedDetails alongside the ids of the newly returned list.
     */
    public final ArrayList cardData;

    public HomeCardResponseHandler(NewHomeCardsAdapter adapter, String cardName, int position, ArrayList cardData) {
        this.adapter = adapter;
        this.cardName = cardName;
        this.position = position;
        this.cardData = cardData;
    }

    @Override
    public void onSuccess(Object obj) {
        // A null response returns without counting. A card name outside the five cases also falls
        // through without counting, so such replies never advance the batch.
        APICommonResponse response = (APICommonResponse) obj;
        if (response != null) {
            ArrayList cardData1;
            switch (cardName) {
                case "Video Corner":
                    cardData1 = (ArrayList) response.getData();
                    ((FirebaseAnalyticsUtil) adapter.firebaseAnalyticsUtil).trackHomeServedDetails(adapter.getContentIds(cardData), adapter.getContentIdsFrom(cardData1));
                    // The new list is handed to the background runnable, together with this
                    // handler, before it is stored and checked here.
                    NewHomeCardsAdapter.bgExecutor.execute(new RepeatContentRunnable(this, cardData1, cardName, 1));
                    NewHomeCardsAdapter.videoCornerData = cardData1;
                    // An empty result removes the card. The section is still marked shown, and
                    // views are still recorded for the empty list.
                    if (cardData1.size() == 0)
                        adapter.removeHomeCard(cardName);
                    else {
                        adapter.fireServedHomeCard(cardName, position);
                        adapter.notifyCardChangedByName("Video Corner");
                    }
                    ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    // Records views of the returned list through ContentTrackingManager, obtained
                    // with the application context of adapter.activity.
                    ContentTrackingManager.getInstance(adapter.activity.getApplicationContext()).recordViews("Video Corner", cardData1);
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    break;
                case "Recommended":
                    cardData1 = (ArrayList) response.getData();
                    // Recommended data is kept in both todayDigestData and recommendedData.
                    NewHomeCardsAdapter.todayDigestData = (ArrayList) response.getData();
                    ((FirebaseAnalyticsUtil) adapter.firebaseAnalyticsUtil).trackHomeServedDetails(adapter.getContentIds(cardData), adapter.getContentIdsFrom(cardData1));
                    NewHomeCardsAdapter.bgExecutor.execute(new RepeatContentRunnable(this, cardData1, cardName, 0));
                    // Both video feedback flags are cleared on every new recommended list.
                    PreferenceHelper.saveBoolean((SharedPreferencesUtil) adapter.sharedPreferencesUtil, "videoFeedBackNo", false);
                    PreferenceHelper.saveBoolean((SharedPreferencesUtil) adapter.sharedPreferencesUtil, "videoFeedBackYes", false);
                    NewHomeCardsAdapter.recommendedData = cardData1;
                    ContentTrackingManager.getInstance(adapter.activity.getApplicationContext()).recordViews("Recommended", cardData1);
                    ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    // Here the section is marked shown before the empty check. As in Video Corner,
                    // it is marked either way.
                    if (cardData1.size() == 0)
                        adapter.removeHomeCard(cardName);
                    else {
                        adapter.fireServedHomeCard(cardName, position);
                        adapter.notifyCardChangedByName("Recommended");
                    }
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    break;
                case "Questions":
                    // Questions keeps its card even when the list is empty: the card is refreshed
                    // and counted, and only the served event is skipped.
                    NewHomeCardsAdapter.questionForYouData = (ArrayList) response.getData();
                    NewHomeCardsAdapter.bgExecutor.execute(new RepeatContentResponseRunnable(this, response, 1));
                    if (((ArrayList) response.getData()).size() != 0)
                        adapter.fireServedHomeCard(cardName, position);
                    ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("Questions", true);
                    adapter.notifyCardChangedByName("Questions");
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    break;
                case "Doctor video":
                    cardData1 = (ArrayList) response.getData();
                    NewHomeCardsAdapter.dailyDrTipVideo = cardData1;
                    // A non-empty doctor list sets the daily-video flag and posts a
                    // ConfigHolder(0) on the default EventBus.
                    if (cardData1 != null && cardData1.size() > 0) {
                        ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setDoctorDailyVideoVisible(true);
                        ConfigHolder configHolder = new ConfigHolder(0);
                        EventBus.getDefault().post(configHolder);
                    }
                    NewHomeCardsAdapter.bgExecutor.execute(new RepeatContentResponseRunnable(this, response, 0));
                    // Cleared on every doctor reply, including empty and null lists, before the
                    // card is refreshed or removed.
                    adapter.vpInitialized = false;
                    ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    // A null list and an empty list both remove the card. Only a non-empty list is
                    // refreshed and fires the served event.
                    if (cardData1 != null) {
                        if (((ArrayList) response.getData()).size() == 0)
                            adapter.removeHomeCard(cardName);
                        else {
                            adapter.notifyCardChangedByName("Doctor video");
                            adapter.fireServedHomeCard(cardName, position);
                        }
                    } else {
                        adapter.removeHomeCard(cardName);
                    }
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    break;
                case "Daily Tip":
                    cardData1 = (ArrayList) response.getData();
                    // Debug log of the list size and the first item's title. The guards print a
                    // placeholder instead of failing on null data, an empty list or missing
                    // content.
                    Log.d("DailyTipDebug", "API response received | dataSize=" + (response.getData() != null ? ((ArrayList) response.getData()).size() : "null") + " | content[0]=" + (response.getData() != null && !((ArrayList) response.getData()).isEmpty() && ((CommonFeedV2Outer) ((ArrayList) response.getData()).get(0)).getContent() != null ? ((CommonFeedV2Outer) ((ArrayList) response.getData()).get(0)).getContent().getTitle() : "null/empty"));
                    NewHomeCardsAdapter.dailyTipData = cardData1;
                    // Hands the full response and this card name to ResponseRunnable on the
                    // background executor.
                    NewHomeCardsAdapter.bgExecutor.execute(new androidx.fragment.app.ResponseRunnable(this, response, cardName, 20));
                    ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    // Each new tip resets per-tip state: newDailyTip true, tabClicked false, both
                    // tip feedback keys set to "new", and both tip content ids set to 0.
                    PreferenceHelper.saveBoolean((SharedPreferencesUtil) adapter.sharedPreferencesUtil, "newDailyTip", true);
                    PreferenceHelper.saveBoolean((SharedPreferencesUtil) adapter.sharedPreferencesUtil, "tabClicked", false);
                    StaticHelpers.putString((AppPreferences) adapter.sharedPreferencesUtil, "tipFeedBackYes", "new");
                    StaticHelpers.putString((AppPreferences) adapter.sharedPreferencesUtil, "tip2FeedBackYes", "new");
                    ResourceUtil.saveSessionInt((AppPreferences) adapter.sharedPreferencesUtil, "tipContentId", 0);
                    SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) adapter.sharedPreferencesUtil;
                    sharedPreferencesUtil.getContextEditor().putInt("tip2ContentId", 0);
                    sharedPreferencesUtil.getContextEditor().apply();
                    // Null and empty tip lists remove the card. The preference resets above run in
                    // every case.
                    if (cardData1 != null) {
                        if (((ArrayList) response.getData()).size() == 0) {
                            adapter.removeHomeCard(cardName);
                        } else {
                            adapter.notifyCardChangedByName("Daily Tip");
                            adapter.fireServedHomeCard(cardName, position);
                        }
                    } else {
                        adapter.removeHomeCard(cardName);
                    }
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    break;
            }
        }
    }

    /**
     * Any failure shows the error, removes the card and counts the request, so the batch still
     * reaches parallelRequest when cards fail.
     */
    @Override
    public void onError2(ApiError apiError) {
        AppUtils.showApiError(adapter.activity, apiError);
        adapter.removeHomeCard(cardName);
        adapter.loadedCardCount++;
        if (adapter.loadedCardCount >= adapter.parallelRequest) {
            adapter.isLoading = false;
            adapter.fetchCardsFromAPI();
        }
    }

}
