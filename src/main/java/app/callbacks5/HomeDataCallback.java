/*
 * Receives results for two of HomeDataLoadService's card requests, chosen by the index given at
 * construction. Index 0 fills the home banner details, and other indexes fill the discover-tools
 * data; both are stored in static fields of NewHomeCardsAdapter. Each completed branch clears
 * busy, moves cardIndex on and calls loadNextCard.
 */
package app.callbacks5;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import app.util2.CommonUtils;

import java.util.ArrayList;

public final class HomeDataCallback implements ApiCallback {
    public final HomeDataLoadService service;
    public final int index;

    public HomeDataCallback(HomeDataLoadService service, int i) {
        this.index = i;
        this.service = service;
    }

    @Override
    public final void onError2(ApiError error) {
        // Both branches behave the same way: an error skips the card so the chain keeps going.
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
        switch (index) {
            case 0:
                APICommonResponse response = (APICommonResponse) obj;
                // Only the first element of the returned list is used. An empty list leaves the
                // earlier banner details in place while the chain still advances.
                if (((ArrayList) response.getData()).size() > 0) {
                    NewHomeCardsAdapter.homeBannerCardsDetails = (ResponseListHomeBannerCardsDetails) ((ArrayList) response.getData()).get(0);
                }
                this.service.busy = false;
                this.service.cardIndex++;
                this.service.loadNextCard();
                break;
            default:
                response = (APICommonResponse) obj;
                // A null response ends the callback without advancing the chain.
                if (response != null) {
                    NewHomeCardsAdapter.discoverToolsData = (HomeDiscoverToolsResponseModel) response.getData();
                    // String concatenation turns a null title into the text "null", so the event
                    // is still logged with that value.
                    CommonUtils.sendBundleString((AnalyticsTracker) this.service.analytics, "utility_name", "" + ((HomeDiscoverToolsResponseModel) response.getData()).getTitle(), "utilities_on_home");
                    this.service.busy = false;
                    this.service.cardIndex++;
                    this.service.loadNextCard();
                    break;
                }
                break;
        }
    }
}
