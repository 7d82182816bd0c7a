/*
 * Handles the reply to one home-card fetch and stores the returned card details in static fields
 * on NewHomeCardsAdapter, then refreshes that card. The type field decides how the payload is
 * read: 0 treats the data as a list of details, and any other value treats it as a single details
 * object. For each handled card name, the section is marked shown in preferences and the served
 * event is fired. The card is then either updated at position or refreshed by name. Handled
 * successes and every error advance the adapter's loadedCardCount. Once the count reaches
 * parallelRequest, isLoading is cleared and fetchCardsFromAPI runs for the next cards.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import app.auth2.ApiCallback;
import preferences.PreferenceHelper;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;
import utils.AppUtils;

public final class HomeCardFetchCallback implements ApiCallback {
    // 0: the response holds a list of card details; otherwise a single details object
    public final int type;
    /**
     * Adapter whose static card fields, preferences, load counter and refresh methods this
     * callback updates.
     */
    public final NewHomeCardsAdapter adapter;
    /**
     * Picks the branch in onSuccess. On success with type 0, names not matched below are ignored.
     * With other types they are only cached.
     */
    public final String cardName;
    /**
     * Written onto the stored details for the tracker, period and calendar cards, so each stored
     * entry carries its card's id.
     */
    public final String cardId;
    /**
     * Unboxed in onSuccess on the tracker, period and calendar branches, so it must be non-null
     * there. True updates the item at position, false refreshes the card found by name.
     */
    public final Boolean inPlaceUpdate;
    /**
     * Adapter index of this card, used for the served event and for in-place updates.
     */
    public final int position;

    public HomeCardFetchCallback(NewHomeCardsAdapter adapter, String cardName, String cardId, int position, Boolean inPlaceUpdate, int type) {
        this.type = type;
        this.adapter = adapter;
        this.cardName = cardName;
        this.cardId = cardId;
        this.position = position;
        this.inPlaceUpdate = inPlaceUpdate;
    }

    /**
     * A null response, or in type 0 a null data payload, returns without touching loadedCardCount,
     * so such a reply does not count toward the batch.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 0:
                APICommonResponse response = (APICommonResponse) obj;
                if (response != null && response.getData() != null) {
                    switch (cardName) {
                        // The weekly tracker list is stored as returned, with no card id or name
                        // stamped onto its entries. Its served event fires before the refresh.
                        case "Special Case Weekly Tracker":
                            NewHomeCardsAdapter.weeklyTrackerCardDetails =
                                    (ArrayList<ResponseListFetchHomeCardsDetails>) response.getData();
                            ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("Special Case Weekly Tracker", true);
                            adapter.fireServedHomeCard(cardName, position);
                            adapter.notifyCardChangedByName("Special Case Weekly Tracker");
                            adapter.cacheHomeCardData((ArrayList) response.getData(), cardName);
                            adapter.loadedCardCount++;
                            // Counted after caching, so the next fetch starts only once this
                            // card's data is stored. Example: with parallelRequest 3 and two cards
                            // already counted, this reply raises the count to 3. Since 3 >= 3,
                            // isLoading becomes false and fetchCardsFromAPI runs; the >= test also
                            // catches counts past the limit.
                            if (adapter.loadedCardCount >= adapter.parallelRequest) {
                                adapter.isLoading = false;
                                adapter.fetchCardsFromAPI();
                            }
                            break;
                        case "Trackers/Kid Profile":
                            // An empty tracker list removes the card, but the empty list is still
                            // cached and counted below, so the batch can still complete.
                            if (((ArrayList) response.getData()).size() == 0)
                                adapter.removeHomeCard(cardName);
                            else {
                                if (response.getData() != null) {
                                    NewHomeCardsAdapter.trackerCardDetails = (ArrayList<ResponseListFetchHomeCardsDetails>) response.getData();
                                    // The setSwappingOfCardDone flag is reset to false whenever a
                                    // non-empty tracker list arrives.
                                    PreferenceHelper.saveBoolean((SharedPreferencesUtil) adapter.sharedPreferencesUtil, "setSwappingOfCardDone", false);
                                    if (NewHomeCardsAdapter.trackerCardDetails.size() > 0) {
                                        // Stamps every entry with this card's id and name, so each
                                        // stored entry carries the card it came from.
                                        for (int m = 0; m < NewHomeCardsAdapter.trackerCardDetails.size(); m++) {
                                            NewHomeCardsAdapter.trackerCardDetails.get(m).setCard_id(cardId);
                                            NewHomeCardsAdapter.trackerCardDetails.get(m).setCard_name(cardName);
                                        }
                                    }
                                }
                                if (NewHomeCardsAdapter.trackerCardDetails.size() > 0) {
                                    for (int j = 0; j < NewHomeCardsAdapter.trackerCardDetails.size(); j++) {
                                        NewHomeCardsAdapter.trackerCardDetails.get(j).setCard_id(cardId);
                                        NewHomeCardsAdapter.trackerCardDetails.get(j).setCard_name(cardName);
                                    }
                                }
                                ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("TrackersKid Profile", true);
                                adapter.fireServedHomeCard(cardName, position);
                                // True redraws only the item at position; false looks the card up
                                // by name.
                                if (inPlaceUpdate)
                                    adapter.notifyItemDataChanged(position);
                                else
                                    adapter.notifyCardChangedByName("Trackers/Kid Profile");
                            }
                            // Runs for both empty and non-empty tracker lists.
                            adapter.cacheHomeCardData((ArrayList) response.getData(), cardName);
                            adapter.loadedCardCount++;
                            if (adapter.loadedCardCount >= adapter.parallelRequest) {
                                adapter.isLoading = false;
                                adapter.fetchCardsFromAPI();
                            }
                            break;
                    }
                }
                break;
            default:
                APICommonResponse common_response = (APICommonResponse) obj;
                if (common_response != null) {
                    // Caching happens before the name check, so any card name is cached, even one
                    // with no branch below. Unmatched names are not counted.
                    adapter.cacheHomeData(((ResponseListFetchHomeCardsDetails) common_response.getData()), cardName);
                    if ("Trackers/Kid Profile".equals(cardName)) {
                        // Single-object tracker details go to ttcCardDetails, kept apart from the
                        // list held in trackerCardDetails.
                        NewHomeCardsAdapter.ttcCardDetails = (ResponseListFetchHomeCardsDetails) common_response.getData();
                        NewHomeCardsAdapter.ttcCardDetails.setCard_id(cardId);
                        NewHomeCardsAdapter.ttcCardDetails.setCard_name(cardName);
                        ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("TrackersKid Profile", true);
                        adapter.fireServedHomeCard(cardName, position);
                        adapter.loadedCardCount++;
                        if (adapter.loadedCardCount >= adapter.parallelRequest) {
                            adapter.isLoading = false;
                            adapter.fetchCardsFromAPI();
                        }
                        // The count is advanced before this refresh, so when the threshold is met,
                        // fetchCardsFromAPI runs before this card is redrawn.
                        adapter.notifyCardChangedByName("Trackers/Kid Profile");
                    } else if ("Log your Period Card".equals(cardName)) {
                        // The period card is kept only when data exists and
                        // getPredictedWindowStart is non-null and non-empty. Otherwise the card is
                        // removed. The counter advances in both cases.
                        if (common_response.getData() != null && ((ResponseListFetchHomeCardsDetails) common_response.getData()).getPredictedWindowStart() != null && !((ResponseListFetchHomeCardsDetails) common_response.getData()).getPredictedWindowStart().isEmpty()) {
                            // Storing a new prediction also clears the saved predicted-CTA click
                            // flag and the saved clicked-card value before the served event fires.
                            NewHomeCardsAdapter.predictedPeriodCard = (ResponseListFetchHomeCardsDetails) common_response.getData();
                            NewHomeCardsAdapter.predictedPeriodCard.setCard_id(cardId);
                            NewHomeCardsAdapter.predictedPeriodCard.setCard_name(cardName);
                            ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("Log your Period Card", true);
                            ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setUserClickPredictedCta(false);
                            ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setUserClickedOnPredictedPeriodCard("");
                            adapter.fireServedHomeCard(cardName, position);
                            if (inPlaceUpdate)
                                adapter.notifyItemDataChanged(position);
                            else
                                adapter.notifyCardChangedByName("Log your Period Card");
                        } else
                            adapter.removeHomeCard(cardName);
                        adapter.loadedCardCount++;
                        if (adapter.loadedCardCount >= adapter.parallelRequest) {
                            adapter.isLoading = false;
                            adapter.fetchCardsFromAPI();
                        }
                    } else if ("Calendar Card".equals(cardName)) {
                        // The calendar card refreshes before the counter advances, the reverse of
                        // the single-object tracker branch above.
                        NewHomeCardsAdapter.calendarCard = (ResponseListFetchHomeCardsDetails) common_response.getData();
                        NewHomeCardsAdapter.calendarCard.setCard_id(cardId);
                        NewHomeCardsAdapter.calendarCard.setCard_name(cardName);
                        ((SharedPreferencesUtil) adapter.sharedPreferencesUtil).setHomeSectionShown("Calendar Card", true);
                        adapter.fireServedHomeCard(cardName, position);
                        if (inPlaceUpdate)
                            adapter.notifyItemDataChanged(position);
                        else
                            adapter.notifyCardChangedByName("Calendar Card");
                        adapter.loadedCardCount++;
                        if (adapter.loadedCardCount >= adapter.parallelRequest) {
                            adapter.isLoading = false;
                            adapter.fetchCardsFromAPI();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the API error, drops the card and still counts the request, so a failed card does not
     * hold the batch below parallelRequest.
     */
    @Override
    public void onError2(ApiError apiError) {
        switch (type) {
            case 0:
                AppUtils.showApiError(adapter.activity, apiError);
                adapter.removeHomeCard(cardName);
                if (cardName != "Trackers/Kid Profile") {
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                } else {
                    adapter.loadedCardCount++;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                }
                break;
            default:
                // Single-object requests fail the same way as list requests.
                AppUtils.showApiError(adapter.activity, apiError);
                adapter.removeHomeCard(cardName);
                adapter.loadedCardCount++;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
                break;
        }
    }
}
