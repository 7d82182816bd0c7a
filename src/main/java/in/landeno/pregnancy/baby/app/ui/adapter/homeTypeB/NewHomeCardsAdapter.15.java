package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.i1_2;
import bus.AppEventBus;
import app.tracker.CacheStore;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import com.bumptech.glide.f_2;
import crash.CrashReporter;
import app.payload.ConfigHolder;
import app.ui.general.HomeFragment;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the home card list and the data loaded for each card. Most loaded card data lives in the
 * static fields below rather than in the adapter instance.
 */
public class NewHomeCardsAdapter extends i1_2 implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    /**
     * Static card data is shared by every adapter instance and outlives this one. Each successful
     * load overwrites the previous value.
     */
    public static ResponseListFetchHomeCards memoryCard;
    public static ResponseListFetchHomeCardsDetails calendarCard;
    public static ResponseListFetchHomeCardsDetails predictedPeriodCard;
    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> weeklyTrackerCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ArrayList<TagsWithID> tagsData;
    public static int tagLimit = 0;
    public static String bottomCtaText = "";
    public static RecommendedProductData recommendedProductsData;
    public static HomeDiscoverToolsResponseModel discoverToolsData;
    public static ArrayList<CommonFeedV2Outer> recommendedData = null;
    public static ArrayList<CommonFeedV2Outer> todayDigestData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData = null;
    public static ArrayList<CommonFeedV2Outer> dailyDrTipVideo = null;
    public static ArrayList<CommonFeedV2Outer> questionForYouData = null;
    public static ArrayList<CommonFeedV2Outer> dailyTipData = null;
    public static P2MNewData p2MNewData;
    public static P2MClaimData p2MClaimData;
    SharedPreferencesUtil sharedPreferencesUtil;
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    Boolean isSection;
    ArrayList<String> sectionID;
    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    public FragmentActivity activity;
    /**
     * Counts cards whose data loaded. setBackgroundData adds one per successful load, and one for
     * each general card parsed.
     */
    public int loadedCardCount;
    EventsData eventsData;
    public Integer positionFromBe;
    public static P2MResidentModel p2MResidentModel;
    ArrayList<CommonFeedV2Outer> m1RepeatContentData;
    private CtaClickListener onTopCardLoadedListener;

    /**
     * Loads one home card from the JSON cached under its name and stores the parsed result in a
     * field. It then counts the card in loadedCardCount, reports it as served and rebinds the row
     * at pos. When the content is empty, fails to parse or has no items, most cards instead mark
     * their home section as not shown. Exceptions from the body are logged by the outer catch
     * rather than thrown.
     */
    private void setBackgroundData(String cardName, ResponseListFetchHomeCards cardData, int pos) {
        try {

            CacheStore cacheStore = CacheStore.getInstance(activity);
            String content = cacheStore.getCachedJson(cardName);

            if (cardData.getGeneralCard()) {
                if (!content.isEmpty()) {
                    ResponseGeneralData generalData = f_2.s().d(ResponseGeneralData.class, content);
                    if (generalData != null) {
                        removeSpinItemInQuickTools(generalData);
                        // The general card is added before the row is rebound, so binding at pos
                        // can find it in responseGeneralDataList.
                        responseGeneralDataList.add(generalData);
                        loadedCardCount++;
                        notifyCardChangedAtIndex(pos);
                        // mPos is the index in homeCardList. Every general card loaded so far is
                        // matched against the whole list on each call, so sectionID is what stops
                        // a section event firing twice for the same id.
                        int mPos = -1;
                        for (ResponseListFetchHomeCards data : homeCardList) {
                            mPos++;
                            for (ResponseGeneralData cardData1 : responseGeneralDataList) {
                                if (cardData1.getId().equals(data.getGeneralCardId())) {
                                    // With isSection false, no section event fires and sectionID
                                    // is left as it is.
                                    if (isSection) {
                                        if (!sectionID.contains(cardData1.getId()) || sectionID.isEmpty()) {
                                            fireServedSectionEvents(cardData1, mPos, false, eventsData);
                                            sectionID.add(cardData1.getId());
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
                // General cards never reach the switch. Empty content leaves them uncounted and
                // does not clear the section-shown flag.
                return;
            }

            // Cases are matched with String.equals, so card names must match exactly, including
            // case and spaces.
            switch (cardName) {
                case "M1 Repeat":
                    try {
                        ArrayList<CommonFeedV2Outer> cardDetails = new ArrayList<>();
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListRepeatToken().getType();
                            cardDetails = f_2.s().e(content, listSectionToken);
                            if (cardDetails != null) {
                                if (cardDetails.size() > 0) {
                                    // Data is stored before notifyCardChangedAtIndex so that the
                                    // rebind at pos reads the new value. The same order holds in
                                    // every case below.
                                    m1RepeatContentData = cardDetails;
                                    loadedCardCount++;
                                    // Served events use positionFromBe, not the adapter index pos.
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("M1 Repeat", false);
                    // Only "M1 Repeat" also drops its card from the list when nothing loads. The
                    // other cards just clear their shown flag.
                    removeHomeCard("M1 Repeat");
                    break;
                case "Video Corner":
                    try {
                        ArrayList<CommonFeedV2Outer> videoCornerDataResp = new ArrayList<>();
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListHotToken().getType();
                            videoCornerDataResp = f_2.s().e(content, listSectionToken);
                            if (videoCornerDataResp != null) {
                                if (videoCornerDataResp.size() > 0) {
                                    videoCornerData = videoCornerDataResp;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Video Corner", false);
                    break;
                case "Questions":
                    ArrayList<CommonFeedV2Outer> CommonFeedListQFY = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listTagsToken = new CommonFeedListTagsToken().getType();
                            CommonFeedListQFY = f_2.s().e(content, listTagsToken);
                            if (CommonFeedListQFY != null) {
                                if (CommonFeedListQFY.size() > 0) {
                                    questionForYouData = CommonFeedListQFY;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Questions", false);
                    break;
                case "Daily Tip":
                    ArrayList<CommonFeedV2Outer> dailyTipDataResponse = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListCacheToken().getType();
                            dailyTipDataResponse = f_2.s().e(content, listSectionToken);
                            if (dailyTipDataResponse != null) {
                                if (dailyTipDataResponse.size() > 0) {
                                    dailyTipData = dailyTipDataResponse;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Daily Tip", false);
                    break;
                case "Banner":
                    ArrayList<ResponseListHomeBannerCardsDetails> cardDetails = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listToken = new HomeBannerCardsListToken().getType();
                            cardDetails = f_2.s().e(content, listToken);
                            if (cardDetails != null) {
                                if (cardDetails.size() > 0) {
                                    bannerCardsDetails = cardDetails;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Banner", false);
                    break;

                case "Special Case Weekly Tracker":
                    ArrayList<ResponseListFetchHomeCardsDetails> cardDetailsSpecialCase = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new HomeCardsDetailsListSectionToken().getType();
                            cardDetailsSpecialCase = f_2.s().e(content, listSectionToken);
                            if (cardDetailsSpecialCase != null) {
                                if (cardDetailsSpecialCase.size() > 0) {
                                    weeklyTrackerCardDetails = cardDetailsSpecialCase;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }

                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Special Case Weekly Tracker", false);
                    break;

                case "Tags":
                    try {
                        if (!content.isEmpty()) {
                            ResponseListFeedData cardDataTags = f_2.s().d(ResponseListFeedData.class, content);
                            // Tags counts as loaded for any non-null parse, even one with no tags
                            // in it.
                            if (cardDataTags != null) {
                                tagsData = cardDataTags.getTagsWithId();
                                tagLimit = cardDataTags.getTagsLimit();
                                bottomCtaText = cardDataTags.getBottomCtaText();
                                loadedCardCount++;
                                fireServedHomeCard(cardData.getName(), positionFromBe);
                                notifyCardChangedAtIndex(pos);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Tags", false);
                    break;

                case "Recommended":
                    // The first "Recommended" card attaches the adapter to the fragment whether or
                    // not its own content loads. Clearing the listener makes this happen only
                    // once. The listener must be a HomeFragment: any other type throws
                    // ClassCastException here, and the outer catch then skips this card without
                    // clearing its flag.
                    if (onTopCardLoadedListener != null) {
                        ((HomeFragment) onTopCardLoadedListener).attachAdapter();
                        onTopCardLoadedListener = null;
                    }
                    ArrayList<CommonFeedV2Outer> todaysData = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListSectionToken().getType();
                            todaysData = f_2.s().e(content, listSectionToken);
                            if (todaysData != null) {
                                if (todaysData.size() > 0) {
                                    // Both fields hold the same list instance, so a change made
                                    // through one is seen through the other.
                                    recommendedData = todaysData;
                                    todayDigestData = todaysData;
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Recommended", false);
                    break;

                case "Doctor video":
                    ArrayList<CommonFeedV2Outer> recommendedDataResponse = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListFeedToken().getType();
                            recommendedDataResponse = f_2.s().e(content, listSectionToken);
                            if (recommendedDataResponse != null) {
                                if (recommendedDataResponse.size() > 0) {
                                    // The doctor video is flagged visible and a ConfigHolder is
                                    // posted on the bus before the card is counted. Subscribers
                                    // therefore hear of it before the row is rebound.
                                    dailyDrTipVideo = recommendedDataResponse;
                                    ((AppPreferences) sharedPreferencesUtil).setDoctorDailyVideoVisible(Boolean.TRUE);
                                    ConfigHolder configHolder = new ConfigHolder();
                                    AppEventBus.getDefault().post(configHolder);

                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Doctor video", false);
                    break;

                // Memory needs no cached content because the home card itself is the data. The
                // section is marked shown even when the block below throws.
                case "Memory":
                    try {
                        memoryCard = cardData;
                        loadedCardCount++;
                        fireServedHomeCard(cardData.getName(), positionFromBe);
                        notifyCardChangedAtIndex(pos);
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Memory", true);
                    break;

                case "Calendar Card":
                    ResponseListFetchHomeCardsDetails calendarCardDetails = new ResponseListFetchHomeCardsDetails();
                    try {

                        if (!content.isEmpty()) {
                            calendarCardDetails = f_2.s().d(ResponseListFetchHomeCardsDetails.class, content);
                            if (calendarCardDetails != null) {
                                calendarCard = calendarCardDetails;
                                loadedCardCount++;
                                fireServedHomeCard(cardData.getName(), positionFromBe);
                                notifyCardChangedAtIndex(pos);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    // A calendar card that fails to load leaves the section-shown flag as it was.
                    break;

                case "Log your Period Card":
                    ResponseListFetchHomeCardsDetails predictedPeriodDetails = new ResponseListFetchHomeCardsDetails();
                    try {

                        if (!content.isEmpty()) {
                            predictedPeriodDetails = f_2.s().d(ResponseListFetchHomeCardsDetails.class, content);
                            // Once the user has tapped the predicted-period CTA, the card is
                            // removed rather than shown, the same as when the content parses to
                            // null. Empty content neither shows nor removes the card. Failure
                            // leaves the section-shown flag as it was.
                            if (predictedPeriodDetails != null && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean(
                                    "UserClickPredictedCta", false)) {
                                predictedPeriodCard = predictedPeriodDetails;
                                loadedCardCount++;
                                fireServedHomeCard(cardData.getName(), positionFromBe);
                                notifyCardChangedAtIndex(pos);
                                return;
                            } else {
                                removePeriodCard();
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    break;

                case "P2MResidentNudge":
                    try {
                        // Non-empty content alone marks this card loaded. The parsed model is
                        // stored as returned, with no null or emptiness check.
                        if (!content.isEmpty()) {
                            p2MResidentModel = f_2.s().d(P2MResidentModel.class, content);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("P2MResidentNudge", false);
                    break;

                case "P2MResidentNudgeV2":
                    try {
                        // As with P2MResidentNudge, non-empty content alone counts as loaded and
                        // the model is stored as returned.
                        if (!content.isEmpty()) {
                            p2MNewData = f_2.s().d(P2MNewData.class, content);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("P2MResidentNudgeV2", false);
                    break;

                case "P2MClaimOffer":
                    try {
                        // As with P2MResidentNudge, non-empty content alone counts as loaded and
                        // the model is stored as returned.
                        if (!content.isEmpty()) {
                            p2MClaimData = f_2.s().d(P2MClaimData.class, content);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("P2MClaimOffer", false);
                    break;

                case "TrackersKid Profile":
                    // The stage must be non-null. A null stage throws inside equalsIgnoreCase, and
                    // the outer catch logs it, skipping the card without clearing its flag. "ttc"
                    // and "non_ttc" stages cache a single details object; other stages cache a
                    // list.
                    if (cardData.getStage().equalsIgnoreCase("ttc") ||
                            cardData.getStage().equalsIgnoreCase("non_ttc")) {
                        try {
                            ResponseListFetchHomeCardsDetails cardDetailsTTC = new ResponseListFetchHomeCardsDetails();
                            if (!content.isEmpty()) {
                                cardDetailsTTC = f_2.s().d(ResponseListFetchHomeCardsDetails.class, content);
                                if (cardDetailsTTC != null) {
                                    ttcCardDetails = cardDetailsTTC;
                                    // The details object is stamped with the parent card's id and
                                    // name.
                                    ttcCardDetails.setCard_id(cardData.getId());
                                    ttcCardDetails.setCard_name(cardData.getName());

                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            CrashReporter.getInstance().logException(e);
                        }
                    } else {
                        ArrayList<ResponseListFetchHomeCardsDetails> cardDetailsTracker = new ArrayList<>();
                        try {
                            if (!content.isEmpty()) {
                                Type listHomeCardDetailsToken = new HomeCardsDetailsListToken().getType();
                                cardDetailsTracker = f_2.s().e(content, listHomeCardDetailsToken);
                                if (cardDetailsTracker != null) {
                                    trackerCardDetails = cardDetailsTracker;
                                    // Unlike the other list cards, an empty tracker list still
                                    // counts as loaded. Only a null parse falls through to
                                    // clearing the flag.
                                    if (trackerCardDetails.size() > 0) {
                                        // Each entry is stamped with the parent card's id and
                                        // name.
                                        for (int i = 0; i < trackerCardDetails.size(); i++) {
                                            trackerCardDetails.get(i).setCard_id(cardData.getId());
                                            trackerCardDetails.get(i).setCard_name(cardData.getName());
                                        }
                                    }
                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            CrashReporter.getInstance().logException(e);
                        }
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown(
                            "TrackersKid Profile",
                            false
                    );
                    break;
                case "Utilities":
                    try {
                        // Non-empty content alone counts as loaded. The parsed model is stored as
                        // returned, with no null check.
                        if (!content.isEmpty()) {
                            discoverToolsData = f_2.s().d(HomeDiscoverToolsResponseModel.class, content);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown(
                            "Utilities", false);
                    break;
                case "Recommended_Products":
                    try {
                        RecommendedProductData recommendedProducts;
                        if (!content.isEmpty()) {
                            recommendedProducts =
                                    f_2.s().e(content, new RecommendedProductTypeToken().getType());
                            // The card loads when either products or items is non-empty. The whole
                            // data object is kept, including the empty one of the two.
                            if (recommendedProducts != null &&
                                    ((recommendedProducts.getProducts() != null && recommendedProducts.getProducts().size() > 0) || (recommendedProducts.getItems() != null && recommendedProducts.getItems().size() > 0))) {
                                recommendedProductsData = recommendedProducts;
                                loadedCardCount++;
                                fireServedHomeCard(cardData.getName(), positionFromBe);
                                notifyCardChangedAtIndex(pos);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().logException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Recommended_Products", false);
                    break;

                // Card names not listed here are neither counted nor flagged.
                default:
                    break;
            }

        } catch (Exception e) {
            // A throw from the first report is caught and reported once more.
            try {
                CrashReporter.getInstance().logException(e);
            } catch (Exception ex) {

                CrashReporter.getInstance().logException(ex);
            }
        }
    }

}
