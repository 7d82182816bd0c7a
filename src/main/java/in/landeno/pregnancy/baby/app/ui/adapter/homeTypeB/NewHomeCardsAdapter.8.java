package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import com.google.gson.Gson;
import com.google.protobuf.q2_2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.HomeLoaderMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import preferences.PreferenceHelper;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.ui.general.HomeFragment;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Home feed adapter whose fetchCardsFromAPI walks the card list in order and loads each card's
 * data.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    ArrayList<ResponseListFetchHomeCards> homeCardList;

    /**
     * These static fields are shared by every instance and outlive any single adapter. A non-null
     * value makes fetchCardsFromAPI treat that card as already loaded and skip its fetch.
     */
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ResponseListHomeBannerCardsDetails homeBannerCardsDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> weeklyTrackerCardDetails;
    public static ResponseListFetchHomeCards memoryCard;
    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    public static ResponseListFetchHomeCardsDetails calendarCard;
    public static ResponseListFetchHomeCardsDetails predictedPeriodCard;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> dailyTipData;
    public static ArrayList<TagsWithID> tagsData;
    public static ArrayList<CommonFeedV2Outer> questionForYouData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    public static CommonFeedV2Outer adHighLightData;
    public static P2MClaimData p2MClaimData;
    public static P2MNewData p2MNewData;
    public static P2MResidentModel p2MResidentModel;
    public static RecommendedProductData recommendedProductsData;
    public static HomeDiscoverToolsResponseModel discoverToolsData;
    /**
     * Unlike the card data above, this field belongs to the instance, so a new adapter starts with
     * no M1 Repeat data.
     */
    ArrayList<CommonFeedV2Outer> m1RepeatContentData;
    /**
     * While true, fetchCardsFromAPI returns at once. It is set whenever a card fetch starts.
     */
    public boolean isLoading = false;
    private HomeLoaderMoreViewHolder homeLoaderMoreViewHolder;
    public Integer positionFromBe;
    public boolean isHomeLoadCompleted;
    /**
     * Counts card fetches that were started while the walk kept going instead of returning.
     */
    public int parallelRequest;
    Boolean isFromJson, isFromCache;
    Boolean showHomeLoader;
    private DataChangedListener enablePullToRefresh;
    private CtaClickListener onTopCardLoadedListener;
    private HashMap<String, ResponseListFetchHomeCards> insertedCards;
    public FragmentActivity activity;
    private DoctorDailyTipViewHolder drDailyTipviewHolder;
    private long initStartTime;
    private String hotFeedId = "0";
    boolean isHotFeedFetched = false;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;
    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    private boolean isDrDailyTipVisible = false;
    private String dietCardImageUrl;

    /**
     * Walks the home cards in order from the first one. Each card either already has data, is
     * restored from a stored section, or starts a fetch. Most fetches end the walk with a return,
     * and any later call starts again from the first card, passing over cards that are already
     * loaded. When the walk reaches the end, the load may be marked complete and inserted cards
     * are fetched. Without network, cached or default cards are shown instead.
     */
    public void fetchCardsFromAPI() {
        Log.d("DailyTipDebug", "fetchCardsFromAPI called | isLoading=" + isLoading
                + " isLogin=" + AppUtils.PreferenceHolderInstance.getHelperInstance(activity).getUserWeekDay()
                + " isFromJson=" + isFromJson);

        // The walk starts only when no card fetch is outstanding, getUserWeekDay() is true and the
        // cards did not come from JSON. isFromJson is a Boolean and is unboxed here, so it must be
        // set before this runs.
        if (isLoading || !AppUtils.PreferenceHolderInstance.getHelperInstance(activity).getUserWeekDay() || isFromJson) {
            return;
        }

        if (CommonUtils.isNetworkConnected(activity)) {
            int positionToCompare = -1;
            // The walk iterates a copy so that changes made to homeCardList by calls inside the
            // loop cannot throw ConcurrentModificationException. The live list is still used for
            // the bound check below.
            ArrayList<ResponseListFetchHomeCards> homeCards = new ArrayList<>(homeCardList);

            for (ResponseListFetchHomeCards responseListFetchHomeCards : homeCards) {
                positionToCompare++;

                // Stops when the live list has become shorter than the copy. Example: the copy has
                // 5 cards and the live list shrinks to 3. At the fourth card the index reaches 3,
                // is stepped back to 2 (the last valid live index), and the walk ends there.
                if (positionToCompare >= homeCardList.size()) {
                    // keep the last handled position
                    positionToCompare--;
                    break;
                }

                // Holds the index of the card being handled. After an early return, it names the
                // card whose fetch is outstanding.
                positionFromBe = positionToCompare;

                String cardName = responseListFetchHomeCards.getName();

                // Switching on a String throws NullPointerException when getName() is null, so
                // every card needs a name. A name that matches no case goes straight to the
                // general-card check below.
                switch (cardName) {
                    case "Banner":
                        if (bannerCardsDetails == null) {
                            // Each card follows the same rule. A null field means the card has no
                            // data yet. If its section was already shown, the stored copy is
                            // applied through setBackgroundData and the walk continues. Otherwise
                            // a fetch starts, isLoading makes later calls return at the guard, and
                            // the method returns with positionFromBe at this card.
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Banner")) {
                                setBackgroundData("Banner", responseListFetchHomeCards);
                            } else {
                                fetchBannerData(responseListFetchHomeCards.getId(), positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            // When data is already present, the card is only reported as served,
                            // and only once isHomeloadServiceCalled() is true.
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Trackers/Kid Profile":
                        // Stage "ttc" or "non_ttc", in any letter case, routes the card to
                        // fetchTTCData and ttcCardDetails. Every other stage uses fetchData and
                        // trackerCardDetails. getStage() must not be null.
                        if (responseListFetchHomeCards.getStage().equalsIgnoreCase("ttc")
                                || responseListFetchHomeCards.getStage().equalsIgnoreCase("non_ttc")) {
                            if (ttcCardDetails == null) {
                                // The section key here is "TrackersKid Profile", without the slash
                                // the card name has. The same spelling is used for the check and
                                // for setBackgroundData.
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
                                    setBackgroundData("TrackersKid Profile", responseListFetchHomeCards);
                                } else {
                                    ((AppPreferences) this.sharedPreferencesUtil).clearProfileUpdate();
                                    isLoading = true;
                                    // Unlike most cases, this one breaks instead of returning. The
                                    // walk goes on to later cards while this request is
                                    // outstanding, and parallelRequest counts it.
                                    parallelRequest++;
                                    fetchTTCData(responseListFetchHomeCards, responseListFetchHomeCards.getId(), "Trackers/Kid Profile", positionToCompare, false);
                                    break;
                                }
                            } else {
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                    fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                                }
                                break;
                            }
                        } else {
                            if (trackerCardDetails == null) {
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
                                    setBackgroundData("TrackersKid Profile", responseListFetchHomeCards);
                                } else {
                                    ((AppPreferences) this.sharedPreferencesUtil).clearProfileUpdate();
                                    isLoading = true;
                                    parallelRequest++;
                                    fetchData(responseListFetchHomeCards, responseListFetchHomeCards.getId(), "Trackers/Kid Profile", positionToCompare, false);
                                    break;
                                }
                            } else {
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                    fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                                }
                                break;
                            }
                        }
                        break;
                    case "M1 Repeat":
                        if (m1RepeatContentData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("M1 Repeat")) {
                                setBackgroundData("M1 Repeat", responseListFetchHomeCards);
                            } else {
                                fetchM1RepeatData(responseListFetchHomeCards.getId(), "M1 Repeat", positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                        }
                        break;
                    case "Mother Diet Chart":
                        // This card needs no fetch. Its description is kept as dietCardImageUrl,
                        // and it is reported as served on every walk regardless of
                        // isHomeloadServiceCalled().
                        dietCardImageUrl = responseListFetchHomeCards.getDescription();
                        fireServedHomeCard("Mother Diet Chart", positionToCompare);
                        break;
                    case "Memory":
                        if (memoryCard == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Memory")) {
                                setBackgroundData("Memory", responseListFetchHomeCards);
                            } else {
                                memoryCard = responseListFetchHomeCards;
                                cacheMemoryData(responseListFetchHomeCards, "Memory");
                                fireServedHomeCard("Memory", positionToCompare);
                                ((AppPreferences) this.sharedPreferencesUtil).setHomeSectionShown("Memory", true);
                                // Memory needs no request, so the walk restarts from the first
                                // card right away. memoryCard is now non-null and the section is
                                // marked shown, so the rerun takes the else branch here and
                                // recurses no further. This call returns afterwards, so the code
                                // after the loop runs only once.
                                fetchCardsFromAPI();
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Video Corner":
                        if (videoCornerData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Video Corner")) {
                                setBackgroundData("Video Corner", responseListFetchHomeCards);
                            } else {
                                fetchDataPost(responseListFetchHomeCards.getId(), "Video Corner", positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Calendar Card":
                        if (calendarCard == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Calendar Card")) {
                                setBackgroundData("Calendar Card", responseListFetchHomeCards);
                            } else {
                                ((AppPreferences) this.sharedPreferencesUtil).clearProfileUpdate();
                                fetchTTCData(responseListFetchHomeCards, responseListFetchHomeCards.getId(), "Calendar Card", positionToCompare, false);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Log your Period Card":
                        if (predictedPeriodCard == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Log your Period Card")) {
                                setBackgroundData("Log your Period Card", responseListFetchHomeCards);
                            } else {
                                ((AppPreferences) this.sharedPreferencesUtil).clearProfileUpdate();
                                fetchTTCData(responseListFetchHomeCards, responseListFetchHomeCards.getId(), "Log your Period Card", positionToCompare, false);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Daily Tip":
                        Log.d("DailyTipDebug", "Daily Tip case hit | dailyTipData=" +
                                (dailyTipData == null ? "null" : "size=" + dailyTipData.size())
                                + " | cardId=" + responseListFetchHomeCards.getId()
                                + " | isCached=" + ((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Daily Tip"));
                        if (dailyTipData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Daily Tip")) {
                                Log.d("DailyTipDebug", "Loading from cache");
                                setBackgroundData("Daily Tip", responseListFetchHomeCards);
                            } else {
                                Log.d("DailyTipDebug", "Fetching from API | cardId=" + responseListFetchHomeCards.getId());
                                // Same pattern as the tracker fetch: the request is counted in
                                // parallelRequest and the walk continues past Daily Tip.
                                parallelRequest++;
                                fetchDataPost(responseListFetchHomeCards.getId(), "Daily Tip", positionToCompare);
                                isLoading = true;
                                break;
                            }
                        } else {
                            Log.d("DailyTipDebug", "dailyTipData already loaded, skipping fetch");
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Questions":
                        if (questionForYouData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Questions")) {
                                setBackgroundData("Questions", responseListFetchHomeCards);
                            } else {
                                fetchDataPost(responseListFetchHomeCards.getId(), "Questions", positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Tags":
                        if (tagsData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Tags")) {
                                setBackgroundData("Tags", responseListFetchHomeCards);
                            } else {
                                fetchTagsData(responseListFetchHomeCards.getId(), "Tags", positionToCompare, "newUser");
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "P2MResidentNudge":
                        if (p2MResidentModel == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("P2MResidentNudge")) {
                                setBackgroundData("P2MResidentNudge", responseListFetchHomeCards);
                            } else {
                                fetchP2MResidentData(responseListFetchHomeCards.getId(), positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "P2MResidentNudgeV2":
                        if (p2MNewData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("P2MResidentNudgeV2")) {
                                setBackgroundData("P2MResidentNudgeV2", responseListFetchHomeCards);
                            } else {
                                fetchP2MNewData(responseListFetchHomeCards.getId(), positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "P2MClaimOffer":
                        if (p2MClaimData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("P2MClaimOffer")) {
                                setBackgroundData("P2MClaimOffer", responseListFetchHomeCards);
                            } else {
                                fetchP2MClaimOfferData(responseListFetchHomeCards.getId(), positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "AD_HIGHLIGHT":
                        // Every path in this case ends in return or break. It therefore never
                        // falls through into "Whats Hot", even though the case has no closing
                        // break of its own.
                        if (responseListFetchHomeCards.getDescription().equalsIgnoreCase("video")) {
                            if (adHighLightData == null) {
                                getVideoDetails(responseListFetchHomeCards.getId());
                                isLoading = true;
                                return;
                            } else  {
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                    fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                                }
                                break;
                            }
                        } else {
                            if (homeBannerCardsDetails == null) {
                                getBannerDetails(responseListFetchHomeCards.getId());
                                isLoading = true;
                                return;
                            } else  {
                                if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                    fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                                }
                                break;
                            }
                        }
                    case "Whats Hot":
                        // hotFeedId is updated on every walk. The fetch starts only while
                        // hotFeedData is null and isHotFeedFetched is false.
                        hotFeedId = responseListFetchHomeCards.getId();
                        if (hotFeedData == null && !isHotFeedFetched) {
                            fetchPopularDataPost(responseListFetchHomeCards.getId(), "Whats Hot", positionToCompare);
                            isLoading = true;
                            return;
                        }
                        break;
                    case "Special Case Weekly Tracker":
                        if (weeklyTrackerCardDetails == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Special Case Weekly Tracker")) {
                                setBackgroundData("Special Case Weekly Tracker", responseListFetchHomeCards);
                            } else {
                                fetchData(responseListFetchHomeCards, responseListFetchHomeCards.getId(), "Special Case Weekly Tracker", positionToCompare, false);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Recommended_Products":
                        if (recommendedProductsData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Recommended_Products")) {
                                setBackgroundData("Recommended_Products", responseListFetchHomeCards);
                            } else {
                                fetchRecommendedProductsData(responseListFetchHomeCards.getId(), "Recommended_Products", positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Recommended":
                        if (recommendedData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Recommended")) {
                                setBackgroundData("Recommended", responseListFetchHomeCards);
                            } else {
                                // attachAdapter() runs at most once per listener, because the
                                // listener is cleared right after. The listener must be a
                                // HomeFragment or the cast throws ClassCastException.
                                if (onTopCardLoadedListener != null) {
                                    ((HomeFragment) onTopCardLoadedListener).attachAdapter();
                                    onTopCardLoadedListener = null;
                                }
                                fetchDataPost(responseListFetchHomeCards.getId(), "Recommended", positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                    case "Utilities":
                        if (discoverToolsData == null) {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("Utilities")) {
                                setBackgroundData("Utilities", responseListFetchHomeCards);
                            } else {
                                fetchDiscoverToolsData(responseListFetchHomeCards.getId(), positionToCompare);
                                isLoading = true;
                                return;
                            }
                        } else {
                            if (((AppPreferences) this.sharedPreferencesUtil).isHomeloadServiceCalled()) {
                                fireServedHomeCard(responseListFetchHomeCards.getName(), positionFromBe);
                            }
                            break;
                        }
                        break;
                }

                // Runs for every card the switch did not return from. That includes cards whose
                // case just started a parallel fetch with break.
                if (responseListFetchHomeCards.getGeneralCard()) {
                    boolean optin = false;
                    // A general card counts as loaded when its getGeneralCardId() matches an id
                    // already in responseGeneralDataList.
                    for (ResponseGeneralData responseGeneralData : responseGeneralDataList) {
                        if (responseGeneralData.getId().equals(responseListFetchHomeCards.getGeneralCardId())) {
                            optin = true;
                            break;
                        }
                    }

                    if (!optin) {
                        if (((AppPreferences) this.sharedPreferencesUtil).isHomeSectionShown("_" + responseListFetchHomeCards.getName())) {
                            setBackgroundData(responseListFetchHomeCards.getName(), responseListFetchHomeCards);
                        } else {
                            ((AppPreferences) this.sharedPreferencesUtil).clearProfileUpdate();

                            // remember the section so it is refreshed on the next day
                            AppPreferences appPreferences = (AppPreferences) this.sharedPreferencesUtil;
                            String sectionKey = "_" + responseListFetchHomeCards.getName();
                            Gson gson = AppPreferences.gson;
                            // Adds "_" plus the card name to the stored section list. A missing or
                            // empty list is replaced by a new one holding only this key. The JSON
                            // is then passed to q2_2.J with the key string below.
                            ArrayList<String> sectionNames = appPreferences.getGeneralSectionNamesForRefresh();
                            String sectionNamesJson;
                            if (sectionNames != null && sectionNames.size() > 0) {
                                sectionNames.add(sectionKey);
                                sectionNamesJson = gson.toJson(sectionNames);
                            } else {
                                ArrayList<String> newSectionNames = new ArrayList<>();
                                newSectionNames.add(sectionKey);
                                sectionNamesJson = gson.toJson(newSectionNames);
                            }
                            q2_2.J(appPreferences, "HomeGeneralSectionNameForRefreshOnNextDay", sectionNamesJson);

                            isLoading = true;
                            parallelRequest++;
                            fetchGeneralHomeData(responseListFetchHomeCards.getGeneralCardId(), responseListFetchHomeCards.getName(), positionToCompare);
                            return;
                        }
                    }
                }

            }

            // positionToCompare is now the index of the last card walked, or -1 when the list is
            // empty. isFromCache is unboxed here and must not be null.
            if (!isFromCache) {
                addOnDataInTheList(positionToCompare);
            }
            // The bottom loader is hidden only for lists of more than five cards, and only when
            // the walk reached the last one. Example: with 8 cards the last index is 7, and 7 + 1
            // >= 8, so the loader goes away. With 5 or fewer cards it is left as is.
            if (homeCardList.size() > 5) {
                if (positionToCompare + 1 >= homeCardList.size()) {
                    showHomeLoader = false;
                    if (homeLoaderMoreViewHolder != null) {
                        homeLoaderMoreViewHolder.handleUI(false);
                    }
                }
            }

            // The home load counts as complete only when no inserted cards are pending. Only then
            // is "served_complete_home" sent and the detail weekly tracker flag cleared.
            if (insertedCards == null || insertedCards.size() == 0) {
                isHomeLoadCompleted = true;
                String.valueOf(Calendar.getInstance().getTimeInMillis() - initStartTime);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                analyticsTracker.sendEvent(analyticsTracker.buildBaseBundle(), "served_complete_home");
                ((AppPreferences) this.sharedPreferencesUtil).setShowDetailWeeklyTracker(false);
            }

            if (drDailyTipviewHolder != null && isDrDailyTipVisible) {
                drDailyTipviewHolder.playerHandling("play");
            }

            // isHomeLoadCompleted can still be true from an earlier walk, in which case the retry
            // flag is cleared again.
            if (isHomeLoadCompleted) {
                PreferenceHelper.putBoolean((AppPreferences) this.sharedPreferencesUtil, "RetryHomeButtom", false);
            }
            // Inserted cards are fetched only after the ordered walk has reached its end without
            // returning.
            fetchInsertedCardFromAPI();
        } else {
            // Offline path. The toast and all UI changes are skipped when the activity is null or
            // finishing. Cached home data is loaded before anything else.
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "No internet found", Toast.LENGTH_SHORT).show();
                loadHomeCacheDataWhenInternetNotAvailable();

                HomeFragment homeFragment = (HomeFragment) enablePullToRefresh;
                // Connectivity is checked a second time through the fragment's context. If it came
                // back in between, the bundled default cards are shown instead of the offline view
                // and the method stops here. enablePullToRefresh must be a HomeFragment.
                if (CommonUtils.isNetworkConnected(homeFragment.getContext())) {
                    homeFragment.binding.noInternetView.setVisibility(View.GONE);
                    NewHomeCardsAdapter homeCardsAdapter = homeFragment.homeCardsAdapter;
                    ArrayList<ResponseListFetchHomeCards> defaultCards = HomeFragment.toHomeCardList(
                            HomeFragment.readHomeCardsJson(homeFragment.requireHostContext()));
                    if (homeCardsAdapter != null) {
                        homeCardsAdapter.addData(defaultCards, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    } else {
                        homeFragment.setUpHomeAdapter(defaultCards, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    }
                    homeFragment.onHomeCardsShown();
                    return;
                }
                // Still offline: the no-internet view is shown, the refresh spinner is stopped,
                // and pull-to-refresh stays enabled so the load can be retried.
                homeFragment.binding.noInternetView.setVisibility(View.VISIBLE);
                SwipeRefreshLayout swipeRefreshLayout = homeFragment.binding.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    homeFragment.binding.swipeRefreshLayout.setEnabled(true);
                }
            }
        }
    }
}
