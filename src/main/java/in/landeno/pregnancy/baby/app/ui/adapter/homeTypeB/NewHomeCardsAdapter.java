package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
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
import in.landeno.pregnancy.baby.app.data.models.request.RequestForYouModel;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeHelpfulViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeMultipleBannerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaNewTopViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterNewHomeV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsStaggeredViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UpdateAvailableViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UtilitiesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.CommunityLoadMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.HomeLoaderMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.TagsMainViewHolderNew;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.databinding.PeriodDetailsBinding;
import app.databinding.VideoDetailBinding;
import entrypoint.AppEntryPoint;
import component.AppComponent;
import injection.EntryPointProvider;
import bus.EventDispatcher;
import events.DailyTipVideoEvent;
import config.ConfigStore;
import crash.CrashLogger;
import cache.FileCacheManager;
import extensions.PreferenceExtensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter drives every home card type. It also acts as the listener for its own holders, which
 * is why it implements so many callback interfaces.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    /**
     * These static fields are shared by every instance. Data loaded for one adapter is still there
     * when the next one is built, until clearHomeScreenData resets it.
     */
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ArrayList<CommonFeedV2Outer> todayDigestData;
    public static ArrayList<CommonFeedV2Outer> dailyTipData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    public static HomeDiscoverToolsResponseModel discoverToolsData;
    public static CommonFeedV2Outer adHighLightData;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ResponseListHomeBannerCardsDetails homeBannerCardsDetails;
    public static ResponseListFetchHomeCards memoryCard;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    public static ArrayList<CommonFeedV2Outer> dailyDrTipVideo;
    public static ArrayList<CommonFeedV2Outer> questionForYouData;
    public static ArrayList<TagsWithID> tagsData;
    public static RecommendedProductData recommendedProductsData;
    public static P2MResidentModel p2MResidentModel;
    public static P2MNewData p2MNewData;
    public static P2MClaimData p2MClaimData;
    public static int tagLimit = 0;
    public static ResponseListFetchHomeCardsDetails calendarCard;
    public static ResponseListFetchHomeCardsDetails predictedPeriodCard;
    public static String bottomCtaText = "";
    public static ResponseListFetchHomeCardsDetails ttcCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
    public static ArrayList<ResponseListFetchHomeCardsDetails> weeklyTrackerCardDetails;
    /**
     * This executor has a single thread, so submitted tasks run one at a time in the order they
     * were submitted. It is static, so all adapters share it.
     */
    static final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
    /**
     * Work posted here runs on the UI thread. Views and notify calls must not be touched from
     * bgExecutor directly.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TrackerCardViewHolder trackerCardHolder;
    public FragmentActivity activity;
    public int page = 2;
    public boolean eventDietCardFired = false;
    public boolean eventTagFired = false;
    public boolean eventBabyToolFired = false;
    public boolean eventDiscoverToolFired = false;
    public boolean eventBannerFired = false;
    public boolean eventRecommendedFired = false;
    public boolean eventHotFeedFired = false;
    public boolean eventMemoryFired = false;
    public boolean eventHomeQuestionsForYouFired = false;
    public boolean eventServedPopularFeedFired = false;
    public boolean evetDidYouGetPeriodCardFired = false;
    public boolean eventP2MResidentNudgeFired = false;
    public boolean eventM1RepeatFired = false;
    public boolean eventP2MNewCardFired = false;
    public Integer maximpression = 3;
    protected FirebaseConfig firebaseConfig;
    private HomeDigestViewHolder HomedigestViewHolder;
    private UpdateAvailableViewHolder updateAvailableViewHolder;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private PermissionSharer sharePermissionListener;
    private GeoPopupLoader openPopUpListener;
    private TabPositionListener viewPagerListener;
    private OnTopCardLoadedListener onTopCardLoadedListener;
    private int userType = 2;
    private DoctorDailyTipViewHolder drDailyTipviewHolder;
    private UtilitiesViewHolder utilitiesViewHolder;
    private DailyTipViewHolder dailyTipViewHolder;
    private ProductAdsViewHolder productAdsViewHolder;
    private YoutubePlayerViewHolder youtubePlayerViewHolder;
    private P2MNewV2CardViewHolder p2MNewViewHolder;
    private PeriodDetailsBinding generalTimerNewViewTopBinding;
    private VideoDetailBinding youtubeitemView;
    private TagsMainViewHolderNew tagsMainViewHolderNew;
    private CommunityLoadMoreViewHolder communityLoadMoreViewHolder;
    private ArrayList<CommonFeedV2Outer> communityData;
    private HomeLoaderMoreViewHolder homeLoaderMoreViewHolder;
    private String dietCardImageUrl;
    private HashMap<String, ResponseListFetchHomeCards> insertedCards;
    /**
     * These three values default to 3000. They stay at 3000 unless the product_for_you config
     * parses in the constructor.
     */
    private int scrollTime = 3000;
    private int scaleTime = 3000;
    private int impressionPFYEventTime = 3000;
    public boolean isLoading = false;
    /**
     * Starts at "0". It is sent with every community request together with page.
     */
    private String hotFeedId = "0";
    private boolean isDrDailyTipVisible = false;
    int hotFeedEndActualPosition;
    boolean isHotFeedFetched = false;
    private long initStartTime;
    private boolean impressionTrackerKidProfileEvent = false;
    private boolean impressionTrackerKidWeeklyCardEvent = false;
    private boolean impressionBabyQuickToolEvent = false;
    private boolean impressionDailyTipEvent = false;
    private boolean tooltipDailyTipEvent = false;
    private boolean impressionDietChartEvent = false;
    private boolean impression_doctor_daily_video_event = false;
    private boolean impression_p2m_resident_nudge_event = false;
    private boolean impression_p2m_resident_nudge_event_new_v2 = false;
    private boolean impression_topics_for_you_event = false;
    private boolean impression_memory_nudge_home_card_event = false;
    private boolean impression_tools_section_event = false;
    private boolean impression_question_for_you_event = false;
    private boolean impression_products_for_you_card_event = false;
    private boolean isSpecialCaseWeeklyEventFired = false;
    private boolean impression_for_did_you_get_Periods = false;
    private boolean impression_for_calendar_card = false;
    private boolean impression_for_home_cards = false;
    private boolean impression_m1_repeat_event = false;
    GeneralTimerNewOfferViewHolder generalNewTimerViewHolder = null;
    GeneralTimerWithCtaNewTopViewHolder generalTimerWithCtaNewTopViewHolder = null;
    GeneralTimerInBannerBottomViewHolder generalTimerInBannerBottomViewHolder = null;
    GeneralTimerWithCtaViewHolder generalTimerWithCtaViewHolder = null;
    CategoryFilterViewHolder categoryFilterViewHolder = null;
    ProductCardsFilterViewHolder productCardsFilterViewHolder = null;
    ProductCardsFilterNewHomeV2ViewHolder productCardsFilterNewHomeV2ViewHolder = null;
    AppHomeCategoriesViewHolder appHomeCategoriesViewHolder = null;
    AppHomeCategoriesV2ViewHolder appHomeCategoriesV2ViewHolder = null;
    AppHomeHelpfulViewHolder appHomeHelpfulViewHolder = null;
    AppHomeMultipleBannerViewHolder appHomeMultipleBannerViewHolder = null;
    GeneralTimerMiniViewHolder generalTimerMiniViewHolder = null;
    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    private Boolean isProduct = false, isCarousel = false, isMultipleItem = false, isProductHorizontal = false, isGeneralActivity = false;
    Boolean isSection = false;
    ArrayList<String> sectionID = new ArrayList<>();
    ArrayList<String> gridImpressionIds = new ArrayList<>();
    ArrayList<String> sectionImpressionIds = new ArrayList<>();
    private String screenName = "", sectionName = "", sectionId = "";
    private FragmentManager fragmentManager = null;

    public MultipleItemsGeneralViewHolder quicToolsViewHolder = null;
    public QuickToolsViewHolder quickToolsViewHolder = null;
    public QuickToolsViewHolder quickToolsNewStaggeredViewHolder = null;
    public QuickToolsStaggeredViewHolder quickToolsStaggeredViewHolderNew1 = null;
    Boolean showHomeLoader = true;
    public int loadedCardCount = 0;
    public int parallelRequest = 0;
    public int quickToolsPosition = 0;
    public boolean spinToolImpression = false;
    private boolean youtubePlayerAttached = false;
    private boolean isYoutubePlayerVisible = false;
    private boolean impressionForYoutubePlayer = false;
    public boolean isHomeLoadCompleted = false;
    public int pos = 0;
    public int bannerPosition = -1;
    public Integer positionFromBe = -1;
    ArrayList<CommonFeedV2Outer> m1RepeatContentData;
    private boolean impression_today_digest_section = false;
    public boolean isP2MAvailable = false;
    private int p2mClaimOfferCardPosition = -1;
    private HashMap<String, NativeAd> nativeAdList = new HashMap<>();
    private HashMap<String, AdManagerAdView> adManagerList = new HashMap<>();
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    private String className = null;
    public boolean vpInitialized;
    EventsData eventsData;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private RecyclerView.RecycledViewPool bannerRecycledViewPool;
    private RecyclerView.RecycledViewPool categoriesRecycledViewPool;
    private RecyclerView.RecycledViewPool productCardsRecycledViewPool;
    private RecyclerView.RecycledViewPool tagCardRecycledViewPool;
    private RecyclerView.RecycledViewPool generalReelsRecycledViewPool;
    private ArrayList<ResponseListFetchHomeCards> mainList;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    Boolean isFromCache, isFromJson;
    Boolean isFromApi;
    private PullToRefreshListener enablePullToRefresh;
    ApiService dataManager;
    public RecyclerViewScrollListener isRecyclerViewScrolling;

    /**
     * isFromJson, isFromCache and isFromApi are unboxed. Passing null for isFromJson or isFromApi
     * throws NullPointerException while the constructor runs.
     */
    public NewHomeCardsAdapter(FragmentActivity activity, ArrayList<ResponseListFetchHomeCards> list, RecyclerView recyclerView,
            ViewPager2 viewPager, OnTopCardLoadedListener onTopCardLoadedListener, HomeCardsListener homeCardsListener,
            Boolean isFromJson, Boolean isFromCache, Boolean isFromApi, RecyclerViewScrollListener isRecyclerViewScrolling,
            PullToRefreshListener enablePullToRefresh, String className) {
        AppComponent appComponent = (AppComponent) EntryPointProvider.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appComponent.getSharedPreferencesUtil();
        dataManager = appComponent.getApiService();
        firebaseAnalyticsUtil = appComponent.getFirebaseAnalyticsUtil();
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.onTopCardLoadedListener = onTopCardLoadedListener;
        initStartTime = Calendar.getInstance().getTimeInMillis();
        this.isFromJson = isFromJson;
        this.className = className;
        this.isFromCache = isFromCache;
        this.isFromApi = isFromApi;
        this.isRecyclerViewScrolling = isRecyclerViewScrolling;
        this.enablePullToRefresh = enablePullToRefresh;
        // Each adapter gets its own pools. Recycled views are kept separately per card family and
        // are never shared with another adapter instance.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        bannerRecycledViewPool = new RecyclerView.RecycledViewPool();
        categoriesRecycledViewPool = new RecyclerView.RecycledViewPool();
        productCardsRecycledViewPool = new RecyclerView.RecycledViewPool();
        tagCardRecycledViewPool = new RecyclerView.RecycledViewPool();
        generalReelsRecycledViewPool = new RecyclerView.RecycledViewPool();
        // This uses static data left from an earlier load. An empty or null list leaves the
        // preference and the event untouched.
        if (dailyDrTipVideo != null && dailyDrTipVideo.size() > 0) {
            ((AppPreferences) sharedPreferencesUtil).setDailyDrTipVideoAvailable(Boolean.TRUE);
            EventDispatcher.getDefault().post(new DailyTipVideoEvent(0));
        }
        // This adds to the caller's own list, not a copy, so the caller sees the extra card. It
        // must happen before the two copies below so that both end with "Load More".
        if (!this.isFromJson) {
            ResponseListFetchHomeCards loadMoreCard = new ResponseListFetchHomeCards();
            loadMoreCard.setName("Load More");
            list.add(loadMoreCard);
        }
        // These are two separate copies. addList can clear homeCardList while mainList keeps the
        // full order that cards are revealed from. Only the lists are copied, not the card
        // objects.
        homeCardList = new ArrayList<>(list);
        mainList = new ArrayList<>(list);
        // When isFromApi is false, homeCardList keeps every card from the start and addList is
        // skipped.
        if (isFromApi) {
            addList();
        }
        vpInitialized = false;
        // The check keeps this instance from being registered twice if it is already subscribed.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        firebaseConfig = (FirebaseConfig) ConfigStore.getInstance().value;
        // If parsing fails, the values already assigned stay set. For example, if scroll_time is
        // 5000 and scale_time is missing, scrollTime becomes 5000 while scaleTime and
        // impressionPFYEventTime keep 3000.
        try {
            JSONObject productForYouConfig = new JSONObject(firebaseConfig.getProduct_for_you());
            scrollTime = productForYouConfig.getInt("scroll_time");
            scaleTime = productForYouConfig.getInt("scale_time");
            impressionPFYEventTime = productForYouConfig.getInt("impression_event_time");
        } catch (JSONException e) {
            CrashLogger.getInstance().logException(e);
        }
        if (!isFromJson) {
            removeItemFromView();
        }
        // This call runs whether or not the list was trimmed. It happens after removeItemFromView,
        // so the fetch works on the pruned list.
        fetchCardsFromAPI();
        // The flag is reset last, after the fetch above has been started.
        PreferenceExtensions.putBoolean((AppPreferences) sharedPreferencesUtil, "HomeloadServiceCalled", false);
    }

    // Shows only the first four cards at first; the rest are added one by one
    private void addList() {
        homeCardList.clear();
        for (int i = 0; i < 4; i++) {
            homeCardList.add(mainList.get(i));
        }
    }

    /**
     * This reveals the card that follows position in mainList. Each call appends one card; it does
     * not check whether that card is already in homeCardList.
     */
    private void addOnDataInTheList(int position) {
        // This guards the position + 1 read. With six cards, position 4 adds index 5, and position
        // 5 adds nothing.
        if (position < mainList.size() - 1) {
            homeCardList.add(mainList.get(position + 1));
            if (!isFromJson) {
                removeItemFromView();
            }
            // The new card is always appended, so only the last index changes.
            notifyCardChangedAtIndex(homeCardList.size() - 1);
            fetchCardsFromAPI();
        }
    }

    /**
     * Slashes are removed so the card name can serve as a cache key. For example, "home/tips"
     * becomes "hometips". A failed write is logged and swallowed, so caching never interrupts the
     * caller.
     */
    final void cacheHomeCardData(ArrayList<ResponseListFetchHomeCardsDetails> list, String name) {
        String key = name.replace("/", "");
        String json = com.bumptech.glide.f_2.s().j(list);
        try {
            FileCacheManager.getInstance(activity).saveData(key, json);
        } catch (Exception e) {
            CrashLogger.getInstance().logException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for a single details
     * object.
     */
    private void cacheHomeData(ResponseListFetchHomeCardsDetails details, String name) {
        String key = name.replace("/", "");
        String json = com.bumptech.glide.f_2.s().j(details);
        try {
            FileCacheManager.getInstance(activity).saveData(key, json);
        } catch (Exception e) {
            CrashLogger.getInstance().logException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for general section
     * data.
     */
    final void cacheHomeGeneralData(ResponseGeneralData data, String name) {
        String key = name.replace("/", "");
        String json = com.bumptech.glide.f_2.s().j(data);
        try {
            FileCacheManager.getInstance(activity).saveData(key, json);
        } catch (Exception e) {
            CrashLogger.getInstance().logException(e);
        }
    }

    /**
     * Unlike the other cache methods, this one uses the key exactly as given, without removing
     * slashes. A failed write is only logged.
     */
    final void cacheHomeRecommendedProductsData(RecommendedProductData data, String key) {
        String json = com.bumptech.glide.f_2.s().j(data);
        try {
            FileCacheManager.getInstance(activity).saveData(key, json);
        } catch (Exception e) {
            CrashLogger.getInstance().logException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for the memory card.
     */
    private void cacheMemoryData(ResponseListFetchHomeCards cards, String name) {
        String key = name.replace("/", "");
        String json = com.bumptech.glide.f_2.s().j(cards);
        try {
            FileCacheManager.getInstance(activity).saveData(key, json);
        } catch (Exception e) {
            CrashLogger.getInstance().logException(e);
        }
    }

    /**
     * Both content lists are copied into new ArrayLists. Later changes to the tracking maps do not
     * alter a request that has already been built.
     */
    private void callAPIForCommunityMore() {
        RequestForYouModel requestForYouModel = new RequestForYouModel();
        requestForYouModel.setInteractedContent(new ArrayList<>(ContentTrackingManager.getInstance(activity.getApplicationContext()).interactedContent.values()));
        requestForYouModel.setImpressionContent(new ArrayList<>(ContentTrackingManager.getInstance(activity.getApplicationContext()).impressionContent.values()));
        // The response comes back to this adapter through the tagged callback, using tag 10, for
        // the current hotFeedId and page.
        dataManager.fetchForYouFeed(new in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback(this, 10), hotFeedId, page, requestForYouModel);
    }

    /**
     * This resets only the static card data shared across instances. Instance fields, event flags
     * and bgExecutor are left as they are.
     */
    public static void clearHomeScreenData() {
        bannerCardsDetails = null;
        discoverToolsData = null;
        adHighLightData = null;
        homeBannerCardsDetails = null;
        memoryCard = null;
        dailyTipData = null;
        videoCornerData = null;
        recommendedData = null;
        hotFeedData = null;
        // Once this is null, the next constructor skips setting the daily doctor tip preference
        // and posting DailyTipVideoEvent.
        dailyDrTipVideo = null;
        questionForYouData = null;
        todayDigestData = null;
        tagsData = null;
        recommendedProductsData = null;
        p2MResidentModel = null;
        p2MNewData = null;
        p2MClaimData = null;
        // tagLimit and bottomCtaText go back to their declared starting values rather than null.
        tagLimit = 0;
        bottomCtaText = "";
        ttcCardDetails = null;
        calendarCard = null;
        trackerCardDetails = null;
        weeklyTrackerCardDetails = null;
    }
}
