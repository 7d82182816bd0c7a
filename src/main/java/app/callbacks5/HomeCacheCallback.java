/*
 * Receives results of home-screen API calls made by HomeDataLoadService; the index chosen at
 * construction decides which call it serves. Index 0 handles the home card list: it caches the
 * list as JSON, records cache flags and date, and hands the list to the service. Other indexes
 * store banner card details in a static adapter field. Successful paths clear the service's busy
 * flag and call loadNextCard to continue the chain.
 */
package app.callbacks5;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.tracker.CacheStore;

import java.util.ArrayList;
import java.util.Date;

public final class HomeCacheCallback implements ApiCallback {
    public final HomeDataLoadService service;
    public final int index;

    public HomeCacheCallback(HomeDataLoadService service, int i) {
        this.index = i;
        this.service = service;
    }

    private final void onError(ApiError error) {
    }

    @Override
    public final void onError2(ApiError error) {
        // An error on index 0 does nothing, so busy and cardIndex stay as they were and
        // loadNextCard is not called. Other indexes skip past the failed card.
        switch (index) {
            case 0:
                break;
            default:
                this.service.busy = false;
                this.service.cardIndex++;
                this.service.loadNextCard();
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (index) {
            case 0:
                APICommonResponse response = (APICommonResponse) obj;
                // A null response falls through without clearing busy or calling loadNextCard.
                if (response != null) {
                    this.service.busy = false;
                    ArrayList arrayList = (ArrayList) response.getData();
                    String json = new com.google.gson.Gson().toJson(arrayList);
                    // A failed cache write is reported to Crashlytics and does not stop the
                    // preference updates and hand-off below.
                    try {
                        CacheStore.getInstance(this.service).putString("home_cache1", json);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) this.service.preferences).setD0Cache(true);
                    PreferenceHelper.putBoolean((AppPreferences) this.service.preferences, "HomeloadServiceCalled", true);
                    StaticHelpers.putString((AppPreferences) this.service.preferences, "HOME_CACHE_DATE", CommonUtils.formatDate(3, new Date()));
                    // Unlike the other branch, cardIndex is not advanced here. The fetched list
                    // becomes homeCards, and loadNextCard continues from the current index.
                    this.service.homeCards = arrayList;
                    this.service.loadNextCard();
                    break;
                }
                break;
            default:
                response = (APICommonResponse) obj;
                // Banner details go into a static adapter field, so every adapter instance sees
                // them.
                if (response != null) {
                    NewHomeCardsAdapter.bannerCardsDetails = (ArrayList) response.getData();
                    this.service.busy = false;
                    this.service.cardIndex++;
                    this.service.loadNextCard();
                    break;
                }
                break;
        }
    }
}
