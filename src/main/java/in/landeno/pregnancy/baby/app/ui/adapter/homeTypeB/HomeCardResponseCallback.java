/*
 * Handles the reply to one home card request and updates the shared state of NewHomeCardsAdapter.
 * Depending on mode it stores or caches the data, marks the section shown in preferences,
 * refreshes the card by name and fires a served event, or removes the card when the data is
 * missing or empty. Each handled reply, success or error, increments the adapter's
 * loadedCardCount. When that count reaches parallelRequest, isLoading is cleared and
 * fetchCardsFromAPI starts the next batch. Replies of one batch therefore cooperate through the
 * adapter fields loadedCardCount, parallelRequest and isLoading.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;

import app.prefs.AppPreferences;
import strings.StringUtils;
import app.auth2.ApiCallback;

import java.util.ArrayList;
import utils.AppUtils;

/**
 * API callback for a home card request of {@link NewHomeCardsAdapter}; {@code mode} selects the
 * card type. Every finished request counts towards {@code parallelRequest} before the next batch
 * is fetched.
 */
public final class HomeCardResponseCallback implements ApiCallback {
    /**
     * Card type: 0 recommended products, 1 general section data, 2 repeat content, 3 tags, any
     * other value the hot feed.
     */
    public final int mode;
    public final NewHomeCardsAdapter adapter;
    /**
     * Name used to cache, mark shown, refresh and remove the card; modes 3 and default act only
     * when it equals "Tags" or "Whats Hot".
     */
    public final String cardName;
    /**
     * Position of the card, passed to served events and, in mode 1, compared against the size of
     * homeCardList before removal.
     */
    public final int position;

    public HomeCardResponseCallback(NewHomeCardsAdapter adapter, String cardName, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.cardName = cardName;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        switch (mode) {
            case 0 -> {
                final APICommonResponse apiCommonResponse = (APICommonResponse) response;
                // The recommended data is also kept in a static field, so it outlives this adapter
                // instance and is shared by all of them.
                if (apiCommonResponse != null && apiCommonResponse.getData() != null) {
                    NewHomeCardsAdapter.recommendedProductsData = (RecommendedProductData) apiCommonResponse.getData();
                    adapter.cacheHomeRecommendedProductsData((RecommendedProductData) apiCommonResponse.getData(), cardName);
                    ((AppPreferences) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    // The refresh targets the fixed name "Recommended_Products", not cardName, so
                    // the card must be registered under that name to update.
                    adapter.notifyCardChangedByName("Recommended_Products");
                    adapter.fireServedHomeCard(cardName, position);
                    // Because && binds tighter than ||, the card is removed when products is
                    // non-null and empty, or items is non-null and empty; a null products list
                    // with 3 items keeps the card.
                    if (((RecommendedProductData) apiCommonResponse.getData()).getProducts() != null && ((RecommendedProductData) apiCommonResponse.getData()).getProducts().size() == 0 || ((RecommendedProductData) apiCommonResponse.getData()).getItems() != null && ((RecommendedProductData) apiCommonResponse.getData()).getItems().size() == 0) {
                        adapter.removeHomeCard(cardName);
                    }
                }
                // Example: with parallelRequest 3, the first two replies only count up to 1 and 2;
                // the third reaches 3 and triggers the next fetch.
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 1 -> {
                final APICommonResponse apiCommonResponse = (APICommonResponse) response;
                if (apiCommonResponse != null && apiCommonResponse.getData() != null) {
                    ((AppPreferences) adapter.sharedPreferencesUtil).setHomeSectionShown(StringUtils.concat("_", cardName), true);
                    adapter.cacheHomeGeneralData((ResponseGeneralData) apiCommonResponse.getData(), cardName);
                    adapter.removeSpinItemInQuickTools((ResponseGeneralData) apiCommonResponse.getData());
                    // Every successful reply is appended, so responseGeneralDataList grows across
                    // batches and the loop below walks all earlier entries again.
                    adapter.responseGeneralDataList.add((ResponseGeneralData) apiCommonResponse.getData());
                    adapter.notifyCardChangedByName(cardName);
                    if (adapter.isSection) {
                        // sectionID records ids that already fired a served event; an id already
                        // listed is skipped, so each section id fires at most once per adapter.
                        for (ResponseGeneralData data : adapter.responseGeneralDataList) {
                            if (adapter.sectionID.contains(data.getId()) && !adapter.sectionID.isEmpty()) {
                                continue;
                            }
                            adapter.fireServedSectionEvents(data, position, false, adapter.eventsData);
                            adapter.sectionID.add(data.getId());
                        }
                    }
                } else if (position < adapter.homeCardList.size()) {
                    adapter.removeHomeCard(cardName);
                }

                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 2 -> {
                final APICommonResponse apiCommonResponse = (APICommonResponse) response;
                // The data must be an ArrayList; an empty list goes to the else branch and removes
                // the card, like a missing one.
                if (apiCommonResponse != null && apiCommonResponse.getData() != null && !((ArrayList) apiCommonResponse.getData()).isEmpty()) {
                    // Kept on the adapter before relayMetdaUpdate receives the same list and the
                    // card is refreshed.
                    adapter.m1RepeatContentData = (ArrayList) apiCommonResponse.getData();
                    NewHomeCardsAdapter.relayMetdaUpdate(adapter, (ArrayList) apiCommonResponse.getData(), cardName);
                    ((AppPreferences) adapter.sharedPreferencesUtil).setHomeSectionShown(cardName, true);
                    adapter.notifyCardChangedByName(cardName);
                    adapter.fireServedHomeCard(cardName, position);
                } else {
                    adapter.removeHomeCard(cardName);
                }
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 3 -> {
                final APICommonResponse apiCommonResponse = (APICommonResponse) response;
                // Unlike modes 0 to 2, a null response skips everything below, including the
                // increment of loadedCardCount.
                if (apiCommonResponse != null) {
                    if (apiCommonResponse.getData() != null) {
                        if ("Tags".equals(cardName)) {
                            // Caching runs on the shared background executor, so it may finish
                            // after the static tag fields below are set and the card is judged.
                            NewHomeCardsAdapter.bgExecutor.execute(() -> adapter.cacheHomeTagsData(apiCommonResponse, cardName));
                            NewHomeCardsAdapter.tagsData = ((ResponseListFeedData) apiCommonResponse.getData()).getTagsWithId();
                            NewHomeCardsAdapter.tagLimit = ((ResponseListFeedData) apiCommonResponse.getData()).getTagsLimit();
                            NewHomeCardsAdapter.bottomCtaText = ((ResponseListFeedData) apiCommonResponse.getData()).getBottomCtaText();
                            ((AppPreferences) adapter.sharedPreferencesUtil).setHomeSectionShown("Tags", true);

                            // A null or empty tag list removes the card even though the section
                            // was already marked shown above.
                            if (NewHomeCardsAdapter.tagsData != null && NewHomeCardsAdapter.tagsData.size() != 0) {
                                adapter.fireServedHomeCard(cardName, position);
                            } else {
                                adapter.removeHomeCard(cardName);
                            }
                        }
                    } else if ("Tags".equals(cardName)) {
                        adapter.removeHomeCard(cardName);
                    }

                    adapter.loadedCardCount += 1;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                }
            }
            default -> {
                final APICommonResponse apiCommonResponse = (APICommonResponse) response;
                if (apiCommonResponse != null) {
                    if (apiCommonResponse.getData() != null) {
                        // Only the "Whats Hot" card is handled; data for any other name is ignored
                        // but the reply is still counted.
                        if ("Whats Hot".equals(cardName)) {
                            if (((ArrayList) apiCommonResponse.getData()).size() == 0) {
                                adapter.removeHomeCard(cardName);
                            } else {
                                adapter.isHotFeedFetched = true;
                                // isHotFeedFetched is set before the list is rearranged
                                // asynchronously, so it is already true while rearrangement may
                                // still be running.
                                adapter.rearrangeHotFeedAsync((ArrayList) apiCommonResponse.getData(), true);
                                adapter.fireServedHomeCard(cardName, position);
                            }
                        }
                    } else if ("Whats Hot".equals(cardName)) {
                        adapter.removeHomeCard(cardName);
                    }

                    adapter.loadedCardCount += 1;
                    if (adapter.loadedCardCount >= adapter.parallelRequest) {
                        adapter.isLoading = false;
                        adapter.fetchCardsFromAPI();
                    }
                }
            }
        }
    }

    @Override
    public void onError2(ApiError error) {
        // Every mode removes the card and counts the reply so the batch can still finish; only
        // mode 0 removes silently, the others first show the error from AppUtils.
        switch (mode) {
            case 0 -> {
                adapter.removeHomeCard(this.cardName);
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 1 -> {
                AppUtils.showApiError(adapter.activity, error);
                adapter.removeHomeCard(this.cardName);
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 2 -> {
                AppUtils.showApiError(adapter.activity, error);
                adapter.removeHomeCard(this.cardName);
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            case 3 -> {
                AppUtils.showApiError(adapter.activity, error);
                adapter.removeHomeCard(this.cardName);
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
            default -> {
                AppUtils.showApiError(adapter.activity, error);
                adapter.removeHomeCard(this.cardName);
                adapter.loadedCardCount += 1;
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false;
                    adapter.fetchCardsFromAPI();
                }
            }
        }
    }
}
