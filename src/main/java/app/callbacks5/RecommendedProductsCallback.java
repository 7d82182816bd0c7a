/*
 * Receives results for two of HomeDataLoadService's card requests, chosen by the index given at
 * construction. Index 0 takes recommended products: a non-empty product list is put in a static
 * adapter field, cached as JSON and marked shown in preferences. Other indexes take the post from
 * a feed response as ad highlight data. Both success paths clear busy, advance cardIndex and call
 * loadNextCard to continue the chain.
 */
package app.callbacks5;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.prefs.AppPreferences;
import app.tracker.CacheStore;

public final class RecommendedProductsCallback implements ApiCallback {
    public final HomeDataLoadService service;
    public final int index;

    public RecommendedProductsCallback(HomeDataLoadService service, int i) {
        this.index = i;
        this.service = service;
    }

    @Override
    public final void onError2(ApiError error) {
        // An error on either index advances cardIndex and continues the chain, so one failing card
        // does not stop the cards after it.
        switch (index) {
            case 0:
                this.service.busy = false;
                this.service.cardIndex++;
                this.service.loadNextCard();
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
        int i = index;
        HomeDataLoadService homeDataLoadService = service;
        APICommonResponse response;
        switch (i) {
            case 0:
                response = (APICommonResponse) obj;
                if (response != null) {
                    // Data that is null, has null items or has no items skips the adapter, cache
                    // and section flag, but the card is still advanced below.
                    if (!(response.getData() == null || ((RecommendedProductData) response.getData()).getItems() == null || ((RecommendedProductData) response.getData()).getItems().size() <= 0)) {
                        NewHomeCardsAdapter.recommendedProductsData = (RecommendedProductData) response.getData();
                        RecommendedProductData data = (RecommendedProductData) response.getData();
                        String json = new com.google.gson.Gson().toJson(data);
                        // A failed cache write is reported to Crashlytics, and the section is
                        // still marked as shown.
                        try {
                            CacheStore.getInstance(homeDataLoadService).putString("Recommended_Products", json);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        ((AppPreferences) service.preferences).setHomeSectionShown("Recommended_Products", true);
                    }
                    service.busy = false;
                    service.cardIndex++;
                    service.loadNextCard();
                    break;
                }
                // Reached only when the response is null, in which case the chain is not advanced
                // from this callback.
                break;
            default:
                // This branch has no null check, so the response and its data must be non-null
                // here or a NullPointerException is thrown.
                NewHomeCardsAdapter.adHighLightData = ((ResponseListFeedData) ((APICommonResponse) obj).getData()).getPost();
                service.busy = false;
                service.cardIndex++;
                service.loadNextCard();
                break;
        }
    }
}
