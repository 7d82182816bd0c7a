package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.content.SharedPreferences;

import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.n2_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaNewTopViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.WeeklyTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.FirebaseAnalyticsUtil;
import app.tracker.CacheStore;
import cache.CacheEntries;
import app.payload.ListState;
import app.ui.general.HomeFragment;
import crash.CrashReporter;

import app.callbacks8.DateCardListener;
import app.callbacks8.TabPositionListener;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.ItemNotifier;
import app.callbacks8.SubStageListener;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.PermissionSharer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter that provides the views for the home cards.
 */
public class NewHomeCardsAdapter extends i1_2 implements
        LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader,
        TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover , ItemNotifier  {
    /**
     * These static lists are shared by every adapter instance, so a change here is seen by all of
     * them.
     */
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> weeklyTrackerCardDetails;

    static final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();

    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> questionForYouData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;


    public static ResponseListFetchHomeCardsDetails calendarCard;
    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    private ArrayList<CommonFeedV2Outer> communityData;

    private CtaClickListener onTopCardLoadedListener;
    private PermissionSharer sharePermissionListener;
    private GeoPopupLoader openPopUpListener;
    /*Listener to check the Scrolling = true or false*/
    public ContestBannerController isRecyclerViewScrolling;
    private DataChangedListener enablePullToRefresh;
    private long initStartTime;
    /**
     * These holders are kept so destroyResources can stop their timer handlers.
     */
    GeneralTimerNewOfferViewHolder generalNewTimerViewHolder = null;
    GeneralTimerWithCtaNewTopViewHolder generalTimerWithCtaNewTopViewHolder = null;
    GeneralTimerInBannerBottomViewHolder generalTimerInBannerBottomViewHolder = null;
    GeneralTimerWithCtaViewHolder generalTimerWithCtaViewHolder = null;
    GeneralTimerMiniViewHolder generalTimerMiniViewHolder = null;

    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    /*NativeAdList*/
    private HashMap<String, NativeAd> nativeAdList;
    private HashMap<String, AdManagerAdView> adManagerList;
    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public k0_2 activity;
    Boolean isFromJson, isFromCache, isFromApi;

    protected FirebaseConfig firebaseConfig;
    /**
     * This is the displayed list, read by position when binding. mainList is the staging list that
     * holds the "Load More" entry.
     */
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    private ArrayList<ResponseListFetchHomeCards> mainList;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;

    /**
     * Binds the TTC details if present, otherwise the calendar card, otherwise a loading state.
     */
    private void setTtcCardDetails(TTCCardViewHolder binding, int position) {
        if (ttcCardDetails != null) {
            binding.handleUi(ttcCardDetails, true, position, 0, position);
        } else if (calendarCard != null) {
            binding.handleUi(calendarCard, true, position, 0, position);
        } else {
            binding.showLoading();
        }
    }

    private void setVideoCorner(
            n2_2 binding, int type, int position) {

    }


    /**
     * Uses getCardTypeNew as a fallback when position is past the displayed list. Nothing is bound
     * until weeklyTrackerCardDetails is set.
     */
    private void setWeeklyTracker(WeeklyTrackerViewHolder binding, int position) {
        ResponseListFetchHomeCards cardData = getCardTypeNew(position);
        if (homeCardList.size() > position) {
            cardData = homeCardList.get(position);
        }
        if (weeklyTrackerCardDetails != null) {
            binding.setWeeklyTracker(cardData, weeklyTrackerCardDetails);
        }
    }

    /**
     * Finds the first entry whose feed id equals info.page and copies the like and save state from
     * info onto its content. Returns false and queues nothing when data is null or has no match.
     */
    private boolean updateMetda(ArrayList<CommonFeedV2Outer> data, ListState info,
                                String type) {
        boolean isupdated = false;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                CommonFeedV2Outer object = data.get(i);
                // Only the first match is updated; the loop stops at the break.
                if (object.getFeedId() == info.page) {
                    CommonFeedV2 object2 = object.getContent();
                    isupdated = true;
                    object2.setLiked(info.token);
                    object2.setLikes(info.items);
                    object2.setSaved(info.hasMore);
                    object2.setTotalLikes(info.total);
                    // Removing and re-adding at the same index keeps the entry's position and the
                    // list length unchanged.
                    data.remove(i);
                    data.add(i, object);
                    break;
                }
            }
        }

        // The background task is queued only after a real change. The single-thread executor runs
        // these tasks one at a time, in the order they were queued.
        if (isupdated)
            bgExecutor.execute(new androidx.fragment.app.l(this, data, type, 19));

        return isupdated;
    }

    public void addActivity(
            k0_2 activity1,
            RecyclerView recyclerView1,
            ViewPager2 viewPager,
            CtaClickListener cardLoadListener,
            BadgeImageListener pregnancyName,
            ContestBannerController scrollFlag,
            DataChangedListener scrollTrackerFlag
    ) {
        this.recyclerView = recyclerView1;
        this.viewPager = viewPager;
        this.onTopCardLoadedListener = cardLoadListener;
        // Sets the start time for this adapter's initialisation.
        this.initStartTime = Calendar.getInstance().getTimeInMillis();
        this.isRecyclerViewScrolling = scrollFlag;
        this.enablePullToRefresh = scrollTrackerFlag;
    }

    /**
     * Rebuilds the staged list from list and always appends a "Load More" entry as its last
     * element. isFromJson and isFromCache are unboxed, so neither may be null.
     */
    public void addData(ArrayList<ResponseListFetchHomeCards> list, Boolean isFromJson, Boolean isFromCache, Boolean isFromApi) {
        mainList.clear();
        mainList.addAll(list);
        this.isFromJson = isFromJson;
        this.isFromCache = isFromCache;
        this.isFromApi = isFromApi;
        if (!isFromJson) {
            removeItemFromView();
        }
        ResponseListFetchHomeCards loadMore = new ResponseListFetchHomeCards();
        loadMore.setName("Load More");
        mainList.add(loadMore);
        // Cached data is copied straight into the displayed list; any other source goes through
        // addList().
        if (!isFromCache)
            addList();
        else {
            homeCardList.clear();
            homeCardList.addAll(mainList);
        }
        // A full refresh is skipped while the fragment shows its FAB. If the scroll listener is
        // not a HomeFragment, the cast throws; the error is reported, no refresh happens, and the
        // API fetch below still runs.
        try {
            if (!(((HomeFragment) isRecyclerViewScrolling).isFabShown)) {
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
        fetchCardsFromAPI();
    }

    /**
     * Stores the ad maps, then rebinds only cards named "AdManagerAdSlot", ignoring case. Every
     * card name must be non-null.
     */
    public void adsData(HashMap<String, NativeAd> nativeAd, HashMap<String, AdManagerAdView> adManagerAdSlot) {
        this.nativeAdList = nativeAd;
        this.adManagerList = adManagerAdSlot;
        for (int i = 0; i < homeCardList.size(); i++) {
            if (homeCardList.get(i).getName().equalsIgnoreCase("AdManagerAdSlot")) {
                notifyCardChangedAtIndex(i);
            }
        }
    }

    /**
     * Swaps the two tracker cards at most once, guarded by the "setSwappingOfCardDone" flag. It
     * runs only if the user visited the weekly tracker this week and stored home cards exist.
     * trackerCardDetails must be non-null.
     */
    public void changeThePositionOfCards() {
        ArrayList<ResponseListFetchHomeCards> rs = new ArrayList<>();
        rs = ((AppPreferences) sharedPreferencesUtil).getHomeCards();
        SharedPreferences sharedPref = ((AppPreferences) sharedPreferencesUtil).getContextPrefs();
        boolean v = sharedPref.getBoolean("setSwappingOfCardDone", false);
        if (!v && !rs.isEmpty() && rs.size() > 0 && (((AppPreferences) sharedPreferencesUtil).getContextPrefs()).getBoolean("UserVisitedWeeklyTrackerCardThisWeek", false)) {
            for (int i = 0; i < rs.size(); i++) {
                if (rs.get(i).getName().equals("Trackers/Kid Profile")) {
                    ArrayList<ResponseListFetchHomeCardsDetails> responseListFetchHomeCardsDetails;
                    // A missing cache entry makes isEmpty() throw inside the try; it is reported
                    // and the loop moves on to the next card.
                    String trackerData = CacheStore.getInstance(activity).get("TrackersKid Profile");
                    try {
                        responseListFetchHomeCardsDetails = new ArrayList<>();
                        if (!trackerData.isEmpty()) {
                            responseListFetchHomeCardsDetails = (ArrayList<ResponseListFetchHomeCardsDetails>) com.bumptech.glide.f_2.s()
                                    .e(trackerData, new HomeCardsDetailsListAltToken().getType());
                            if (responseListFetchHomeCardsDetails != null) {
                                // Swaps only when exactly two details were cached and the second
                                // one's period type is not "not_logged".
                                if (responseListFetchHomeCardsDetails.size() > 0 && responseListFetchHomeCardsDetails.size() == 2 && !responseListFetchHomeCardsDetails.get(1).getPeriodType().equals("not_logged")) {
                                    // store the two tracker cards in reverse order
                                    trackerCardDetails.clear();
                                    // Copies the details in reverse, so [A, B] becomes [B, A].
                                    for (int j = responseListFetchHomeCardsDetails.size() - 1; j >= 0; j--) {
                                        trackerCardDetails.add(responseListFetchHomeCardsDetails.get(j));
                                    }
                                    notifyItemDataChanged(i);
                                    ((AppPreferences) sharedPreferencesUtil).getContextEditor().putBoolean("setSwappingOfCardDone", true);
                                    ((AppPreferences) sharedPreferencesUtil).getContextEditor().apply();
                                    CacheStore.getInstance(activity);
                                    CacheEntries.remove("TrackersKid Profile");
                                    CacheStore.getInstance(activity).put("TrackersKid Profile", trackerCardDetails.toString());
                                }
                                // Returns once the cached list parses to non-null, even when no
                                // swap happened.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    /**
     * Clears the shared static feed lists in place and drops every collaborator reference. After
     * this, methods that use sharedPreferencesUtil or activity need them set again. The tracker,
     * calendar and TTC static fields are left as they are.
     */
    public void clearList() {
        if (hotFeedData != null) {
            hotFeedData.clear();
        }
        if (communityData != null) {
            communityData.clear();
        }
        if (recommendedData != null) {
            recommendedData.clear();
        }
        if (videoCornerData != null) {
            videoCornerData.clear();
        }
        if (questionForYouData != null) {
            questionForYouData.clear();
        }
        if (mainList != null) {
            mainList.clear();
        }
        if (onTopCardLoadedListener != null) {
            onTopCardLoadedListener = null;
        }
        if (openPopUpListener != null) {
            openPopUpListener = null;
        }
        if (sharePermissionListener != null) {
            sharePermissionListener = null;
        }
        if (firebaseAnalyticsUtil != null) {
            firebaseAnalyticsUtil = null;
        }
        if (firebaseConfig != null) {
            firebaseConfig = null;
        }
        if (dataManager != null) {
            dataManager = null;
        }
        if (sharedPreferencesUtil != null) {
            sharedPreferencesUtil = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (homeCardList != null) {
            homeCardList.clear();
        }
    }

    public void clearResponseGeneralList() {
        if (responseGeneralDataList != null) {
            responseGeneralDataList.clear();
        }
    }

    /**
     * Stops the timer handlers of any timer holders that were created; the holders themselves stay
     * referenced.
     */
    public void destroyResources() {
        if (generalNewTimerViewHolder != null) {
            generalNewTimerViewHolder.removeHandler();
        }
        if (generalTimerWithCtaViewHolder != null) {
            generalTimerWithCtaViewHolder.removeHandler();
        }
        if (generalTimerMiniViewHolder != null) {
            generalTimerMiniViewHolder.removeHandler();
        }
        if (generalTimerWithCtaNewTopViewHolder != null) {
            generalTimerWithCtaNewTopViewHolder.removeHandler();
        }
        if (generalTimerInBannerBottomViewHolder != null) {
            generalTimerInBannerBottomViewHolder.removeHandler();
        }
    }
}
