/*
 * Takes the result of one home-card API request and updates the shared NewHomeCardsAdapter. The
 * cardType picks one of five cards: 0 is P2MResidentNudgeV2, 1 is P2MClaimOffer, 2 is
 * P2MResidentNudge, 3 is Banner, and any other value is Utilities. On success it stores the
 * payload in a static field of the adapter, marks the section as shown in preferences, and passes
 * the response to the adapter's background executor. It then either marks the card served and
 * refreshes it, or removes it. On error it shows the API error and removes the card. Each error
 * path and each success path with a non-null response then adds one to loadedCardCount, and
 * reaching parallelRequest clears isLoading and asks the adapter for the next cards.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util2.CommonUtils;
import in.dortarix.hypersdk.analytics.e_2;

import java.util.ArrayList;
import utils.AppUtils;

// Handles the API result of one home card; cardType selects which card it belongs to.
public final class HomeCardCallback implements ApiCallback {
    /**
     * Selects the card. It decides both the payload type cast in onSuccess and the card name used
     * to remove or refresh the card.
     */
    public final int cardType;
    /**
     * Adapter whose counters, loading flag, static card data and card list this callback updates;
     * its fields are read when the result arrives, not when the callback is built.
     */
    public final NewHomeCardsAdapter adapter;
    /**
     * Position passed to fireServedHomeCard when the card is shown; removal and refresh find the
     * card by name instead.
     */
    public final int position;

    public HomeCardCallback(NewHomeCardsAdapter adapter, int position, int cardType) {
        this.cardType = cardType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onError2(ApiError apiError) {
        // Each branch shows the error on the adapter's activity, drops its card by name, and still
        // counts the request as finished; without the increment, the count would stay below
        // parallelRequest and this callback could not trigger the next fetch.
        switch (cardType) {
            case 0: {
                NewHomeCardsAdapter homeAdapter = adapter;
                AppUtils.showApiError(homeAdapter.activity, apiError);
                homeAdapter.removeHomeCard("P2MResidentNudgeV2");
                homeAdapter.loadedCardCount++;
                // Batch gate. If a batch starts at 0 with parallelRequest 3, the first two results
                // raise the count to 1 and 2 and do nothing more; the third raises it to 3, clears
                // isLoading and calls fetchCardsFromAPI. With >=, any result beyond the target
                // also triggers a fetch.
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                }
                break;
            }
            case 1: {
                NewHomeCardsAdapter homeAdapter = adapter;
                AppUtils.showApiError(homeAdapter.activity, apiError);
                homeAdapter.removeHomeCard("P2MClaimOffer");
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                }
                break;
            }
            case 2: {
                NewHomeCardsAdapter homeAdapter = adapter;
                AppUtils.showApiError(homeAdapter.activity, apiError);
                homeAdapter.removeHomeCard("P2MResidentNudge");
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                }
                break;
            }
            case 3: {
                NewHomeCardsAdapter homeAdapter = adapter;
                AppUtils.showApiError(homeAdapter.activity, apiError);
                homeAdapter.removeHomeCard("Banner");
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                }
                break;
            }
            // Any cardType outside 0 to 3 is treated as the Utilities card.
            default: {
                NewHomeCardsAdapter homeAdapter = adapter;
                AppUtils.showApiError(homeAdapter.activity, apiError);
                homeAdapter.removeHomeCard("Utilities");
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each branch casts obj to APICommonResponse. The cast checks only that outer class; the
        // payload type is trusted until getData is used.
        switch (cardType) {
            case 0: {
                final APICommonResponse<P2MNewData> response = (APICommonResponse) obj;
                // Cards 0 and 1 treat a null response and a null payload the same way: the card is
                // removed and the request still counts toward the batch.
                if (response == null || response.getData() == null) {
                    adapter.removeHomeCard("P2MResidentNudgeV2");
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    return;
                }
                // The payload is kept in a static field, so every NewHomeCardsAdapter instance
                // shares it, and it holds the latest result until the next one overwrites it.
                NewHomeCardsAdapter.p2MNewData = response.getData();
                NewHomeCardsAdapter homeAdapter = adapter;
                // The section is marked shown before the display decision, so the flag stays set
                // even if the catch block below removes the card.
                homeAdapter.sharedPreferencesUtil.setHomeSectionShown("P2MResidentNudgeV2", true);
                // Queues this callback and the response on the adapter's static background
                // executor with the code 23; the other branches pass 24 to 27.
                NewHomeCardsAdapter.bgExecutor.execute(new e_2(23, this, response));
                // An exception while marking the card served or refreshing it is recorded to
                // Crashlytics and the card is removed. The count update sits after the try, so it
                // runs in both cases.
                try {
                    if (NewHomeCardsAdapter.p2MNewData != null) {
                        homeAdapter.fireServedHomeCard("P2MResidentNudgeV2", position);
                        homeAdapter.notifyCardChangedByName("P2MResidentNudgeV2");
                    } else {
                        homeAdapter.removeHomeCard("P2MResidentNudgeV2");
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    homeAdapter.removeHomeCard("P2MResidentNudgeV2");
                }
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                    return;
                }
                return;
            }
            case 1: {
                // Same flow as card 0, using the claim-offer payload and the code 24.
                final APICommonResponse<P2MClaimData> response = (APICommonResponse) obj;
                if (response == null || response.getData() == null) {
                    adapter.removeHomeCard("P2MClaimOffer");
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    return;
                }
                NewHomeCardsAdapter.p2MClaimData = response.getData();
                NewHomeCardsAdapter homeAdapter = adapter;
                homeAdapter.sharedPreferencesUtil.setHomeSectionShown("P2MClaimOffer", true);
                NewHomeCardsAdapter.bgExecutor.execute(new e_2(24, this, response));
                try {
                    if (NewHomeCardsAdapter.p2MClaimData != null) {
                        homeAdapter.fireServedHomeCard("P2MClaimOffer", position);
                        homeAdapter.notifyCardChangedByName("P2MClaimOffer");
                    } else {
                        homeAdapter.removeHomeCard("P2MClaimOffer");
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    homeAdapter.removeHomeCard("P2MClaimOffer");
                }
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                    return;
                }
                return;
            }
            // Cards 2 and 3 check only the response for null; a null payload continues and is
            // judged further down.
            case 2: {
                final APICommonResponse<P2MResidentModel> response = (APICommonResponse) obj;
                if (response == null) {
                    adapter.removeHomeCard("P2MResidentNudge");
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    return;
                }
                NewHomeCardsAdapter.p2MResidentModel = response.getData();
                NewHomeCardsAdapter homeAdapter = adapter;
                homeAdapter.sharedPreferencesUtil.setHomeSectionShown("P2MResidentNudge", true);
                NewHomeCardsAdapter.bgExecutor.execute(new e_2(25, this, response));
                try {
                    // The resident nudge needs both a model and a title. For example, a model
                    // whose title is null is removed rather than shown.
                    if (NewHomeCardsAdapter.p2MResidentModel != null && NewHomeCardsAdapter.p2MResidentModel.getTitle() != null) {
                        homeAdapter.fireServedHomeCard("P2MResidentNudge", position);
                        homeAdapter.notifyCardChangedByName("P2MResidentNudge");
                    } else {
                        homeAdapter.removeHomeCard("P2MResidentNudge");
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    homeAdapter.removeHomeCard("P2MResidentNudge");
                }
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                    return;
                }
                return;
            }
            case 3: {
                // The banner payload is a list of banner card details, also stored statically and
                // shared across adapters.
                final APICommonResponse<ArrayList<ResponseListHomeBannerCardsDetails>> response = (APICommonResponse) obj;
                if (response == null) {
                    adapter.removeHomeCard("Banner");
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                    return;
                }
                NewHomeCardsAdapter.bannerCardsDetails = response.getData();
                NewHomeCardsAdapter homeAdapter = adapter;
                homeAdapter.sharedPreferencesUtil.setHomeSectionShown("Banner", true);
                NewHomeCardsAdapter.bgExecutor.execute(new e_2(26, this, response));
                ArrayList<ResponseListHomeBannerCardsDetails> arrayList = NewHomeCardsAdapter.bannerCardsDetails;
                // Only a non-null empty list removes the banner; a list with one or more entries
                // is marked served and refreshed.
                if (arrayList != null && arrayList.size() == 0) {
                    homeAdapter.removeHomeCard("Banner");
                } else {
                    homeAdapter.fireServedHomeCard("Banner", position);
                    homeAdapter.notifyCardChangedByName("Banner");
                }
                homeAdapter.loadedCardCount++;
                if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                    homeAdapter.isLoading = false;
                    homeAdapter.fetchCardsFromAPI();
                    return;
                }
                return;
            }
            default: {
                final APICommonResponse<HomeDiscoverToolsResponseModel> response = (APICommonResponse) obj;
                if (response != null) {
                    // Here the background task is queued before the payload is stored and before
                    // the section is marked shown, which is the reverse of the other branches.
                    NewHomeCardsAdapter.bgExecutor.execute(new e_2(27, this, response));
                    NewHomeCardsAdapter.discoverToolsData = response.getData();
                    NewHomeCardsAdapter homeAdapter = adapter;
                    homeAdapter.sharedPreferencesUtil.setHomeSectionShown("Utilities", true);
                    // A null payload leaves the card neither refreshed nor removed; only the count
                    // below advances.
                    if (NewHomeCardsAdapter.discoverToolsData != null) {
                        // Logs the tool's title as utility_name for utilities_on_home. String
                        // concatenation turns a null title into the text "null".
                        CommonUtils.sendBundleString((AnalyticsTracker) homeAdapter.firebaseAnalyticsUtil, "utility_name", "" + NewHomeCardsAdapter.discoverToolsData.getTitle(), "utilities_on_home");
                        homeAdapter.notifyCardChangedByName("Utilities");
                        homeAdapter.fireServedHomeCard("Utilities", position);
                    }
                    homeAdapter.loadedCardCount++;
                    if (homeAdapter.loadedCardCount >= homeAdapter.parallelRequest) {
                        homeAdapter.isLoading = false;
                        homeAdapter.fetchCardsFromAPI();
                    }
                }
            }
        }
    }
}
