package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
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
import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;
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

import app.prefs.AppPreferences;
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
import app.databinding.ItemTimerTopBannerHomeBinding;
import app.databinding.YoutubePlayerViewBinding;
import app.launch.AppEntryPoint;
import app.component.SingletonComponentImpl;
import dagger.hilt.EntryPoints;

import events.DailyTipVideoEvent;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.tracker.CacheStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import android.os.Bundle;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.RequestPFYModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail;
import app.analytics.AnalyticsTracker;
import app.payload.FooterHeaderFlags;
import app.helpers3.CommonHelpers;
import android.util.Log;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import app.helpers4.CommonHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommonTitleViewHolder;
import app.databinding.IncludeItemFeedQuestionBlockBinding;
import app.databinding.ListItemFeedArticleOwnBinding;
import app.databinding.ListItemFeedArticleVideoBinding;
import app.databinding.ListItemFeedImageGifBinding;
import app.databinding.ListItemFeedLargeArticleOwnBindingImpl;
import app.databinding.ListItemFeedMultiImageArticleBinding;
import app.databinding.ListItemFeedPollBinding;
import app.analytics.params.HomeCardUtils;
import androidx.databinding.DataBinderMapperImpl;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.ActionRunnable3;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.M1RepeatViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.VideoCornerLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.VideoCornerMediumViewHolder;
import app.jobs.ResourceUtil;
import app.ui.general.HomeFragment;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingComponents;
import app.databinding.HomeNewTodayDigestV2Binding;
import java.util.concurrent.ConcurrentHashMap;
import app.events.StatusBarEvent;
import app.tracker.CacheStore;
import com.google.gson.Gson;
import in.landeno.pregnancy.baby.app.data.models.BranchTopicsData;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.DietCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DateConfirmViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DiscoverToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MClaimOfferCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MResidentNudgeViewHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew;
import in.landeno.pregnancy.baby.app.utils.Language;
import android.content.SharedPreferences;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.WeeklyTrackerViewHolder;
import app.payload.ListState;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.protobuf.StaticHelpers;
import preferences.PreferenceHelper;
import app.util.CommonUtils;
import org.greenrobot.eventbus.Subscribe;
import app.payload.IntValue;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.dispatch9.TaskDispatcher;
import callbacks.NativeAdLoaderHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CoinsEarnedUserGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.DiscussionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnCoinShopGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeaturedTopicsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralReelsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HeadingGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.LiveSessionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PendingReviewViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ReferralCodeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.SubstageSelectorViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.TrendingTopicGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant;
import androidx.annotation.NonNull;
import app.databinding.ItemTimerMiniBinding;
import app.databinding.ItemGeneralAdsSectionBinding;
import app.databinding.AdSectionBinding;
import app.databinding.ItemOfferTimerNewBinding;
import app.databinding.ReferralPopupBindingImpl;
import app.databinding.ViewP2mNewCardBinding;
import app.databinding.ItemOuterMulitpleBannerHomeBinding;
import bindings.ContentP2mNudgeV2Binding;
import app.databinding.ItemDidYouGetPeriodsBinding;
import app.databinding.ViewP2mClaimOfferBinding;
import app.databinding.ItemHomeloadmoreViewBinding;
import app.databinding.ItemMainAppHomeCategoriesBinding;
import app.databinding.ItemProductCardsFilterViewBinding;
import app.databinding.ItemProductCardsNewV2FilterViewBinding;
import app.databinding.ItemQuickToolsBinding;
import app.databinding.ItemTimerCtaBinding;
import app.databinding.ItemTimerInBannerBottomBinding;
import app.databinding.ItemTopicDiscussionBinding;
import app.databinding.ItemTopicFeaturesBinding;
import app.databinding.ItemTopicLiveSessionBinding;
import app.databinding.ItemTrendingTopicGeneralBinding;
import app.databinding.ItemTrackerCardViewBinding;
import app.databinding.MainHelpfulToolsBinding;
import app.databinding.ViewMultipleItemsBinding;
import app.databinding.ItemViewPeriodHomeCardBinding;
import app.databinding.ItemCategoryFilterBinding;
import app.databinding.LayoutGeneralVideosReelViewV2Binding;
import app.databinding.ViewCategoryShopBinding;
import app.databinding.ViewCheckinMyloCashTodayBinding;
import app.databinding.ViewCheckinTodayBinding;
import app.databinding.ViewCoinsUsersEarnedBinding;
import app.databinding.ItenmMainAppHomeCategoriesV2Binding;
import app.databinding.ViewPostReviewBinding;
import app.databinding.ViewQuicktoolsStaggeredBinding;
import app.databinding.ViewReferralCodeBinding;
import app.databinding.ViewSectionTitleBinding;
import app.databinding.ViewShopEarnCoinsBinding;
import app.databinding.DetailContentBinding;
import app.databinding.ViewSubstageSelectorBinding;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsSectionGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInMyloCashViewHolder;
import org.greenrobot.eventbus.EventBus;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;
import app.payload.ConfigHolder;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import java.lang.reflect.Type;
import app.payload.TitleSubtitle;

/**
 * One adapter drives every home card type. It also acts as the listener for its own holders, which
 * is why it implements so many callback interfaces.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier, NativeAdLoaderHolder {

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
    private ItemTimerTopBannerHomeBinding generalTimerNewViewTopBinding;
    private YoutubePlayerViewBinding youtubeitemView;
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
            ViewPager2 viewPager, OnTopCardLoadedListener onTopCardLoadedListener, HomeTypeBMarkerH homeCardsListener,
            Boolean isFromJson, Boolean isFromCache, Boolean isFromApi, RecyclerViewScrollListener isRecyclerViewScrolling,
            PullToRefreshListener enablePullToRefresh, String className) {
        SingletonComponentImpl appComponent = (SingletonComponentImpl) EntryPoints.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appComponent.getSharedPreferencesUtil();
        dataManager = appComponent.getStore();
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
            ((AppPreferences) sharedPreferencesUtil).setDoctorDailyVideoVisible(Boolean.TRUE);
            EventBus.getDefault().post(new DailyTipVideoEvent(0));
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firebaseConfig = TaskDispatcher.getInstance().getConfig();
        // If parsing fails, the values already assigned stay set. For example, if scroll_time is
        // 5000 and scale_time is missing, scrollTime becomes 5000 while scaleTime and
        // impressionPFYEventTime keep 3000.
        try {
            JSONObject productForYouConfig = new JSONObject(firebaseConfig.getProduct_for_you());
            scrollTime = productForYouConfig.getInt("scroll_time");
            scaleTime = productForYouConfig.getInt("scale_time");
            impressionPFYEventTime = productForYouConfig.getInt("impression_event_time");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (!isFromJson) {
            removeItemFromView();
        }
        // This call runs whether or not the list was trimmed. It happens after removeItemFromView,
        // so the fetch works on the pruned list.
        fetchCardsFromAPI();
        // The flag is reset last, after the fetch above has been started.
        PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "HomeloadServiceCalled", false);
    }

    // Shows only the first four cards at first; the rest are added one by one
    private void addList() {
        homeCardList.clear();
        for (int i = 0; i < 4; i++) {
            if (i >= mainList.size()) break;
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
        String json = new com.google.gson.Gson().toJson(list);
        try {
            CacheStore.getInstance(activity).putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for a single details
     * object.
     */
    final void cacheHomeData(ResponseListFetchHomeCardsDetails details, String name) {
        String key = name.replace("/", "");
        String json = new com.google.gson.Gson().toJson(details);
        try {
            CacheStore.getInstance(activity).putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for general section
     * data.
     */
    final void cacheHomeGeneralData(ResponseGeneralData data, String name) {
        String key = name.replace("/", "");
        String json = new com.google.gson.Gson().toJson(data);
        try {
            CacheStore.getInstance(activity).putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Caches the Tags card: the response's data (a ResponseListFeedData) as JSON, under the same
     * key rule as cacheHomeCardData, which is what setBackgroundData parses back for "Tags".
     */
    final void cacheHomeTagsData(APICommonResponse response, String name) {
        cacheHomeData(new com.google.gson.Gson().toJson(response.getData()), name);
    }

    /**
     * Unlike the other cache methods, this one uses the key exactly as given, without removing
     * slashes. A failed write is only logged.
     */
    final void cacheHomeRecommendedProductsData(RecommendedProductData data, String key) {
        String json = new com.google.gson.Gson().toJson(data);
        try {
            CacheStore.getInstance(activity).putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * This has the same key rule and error handling as cacheHomeCardData, but for the memory card.
     */
    private void cacheMemoryData(ResponseListFetchHomeCards cards, String name) {
        String key = name.replace("/", "");
        String json = new com.google.gson.Gson().toJson(cards);
        try {
            CacheStore.getInstance(activity).putString(key, json);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both content lists are copied into new ArrayLists. Later changes to the tracking maps do not
     * alter a request that has already been built.
     */
    private void callAPIForCommunityMore() {
        RequestForYouModel requestForYouModel = new RequestForYouModel();
        requestForYouModel.setInteractedContent(new ArrayList<>(ContentTrackingManager.getInstance(activity.getApplicationContext()).interactContent.values()));
        requestForYouModel.setImpressionContent(new ArrayList<>(ContentTrackingManager.getInstance(activity.getApplicationContext()).impressionContent.values()));
        // The response comes back to this adapter through the tagged callback, using tag 10, for
        // the current hotFeedId and page.
        dataManager.fetchClothForYou(new in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback(this, 10), hotFeedId, page, requestForYouModel);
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


    /**
     * These static helpers forward to instance methods, so a caller holding only the adapter can
     * bind or remove cards through it.
     */
    public static void bindMultipleItems(NewHomeCardsAdapter newHomeCardsAdapter, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder) {
        newHomeCardsAdapter.onBindMultipleItems(multipleItemsGeneralViewHolder);

    }

    public static void removeHomeCardAt(NewHomeCardsAdapter newHomeCardsAdapter, int position) {
        newHomeCardsAdapter._lambda$removeHomeCard$4(position);
    }

    public static void bindQuickTools(NewHomeCardsAdapter newHomeCardsAdapter, QuickToolsStaggeredViewHolder quickToolsStaggeredViewHolder) {
        newHomeCardsAdapter.onBindQuickTools(quickToolsStaggeredViewHolder);
    }


    private void fetchBannerData(String path, int type) {
        // The same listener class serves five fetches; only its third argument differs between
        // them (3 here, then 4, 0, 2 and 1). Keep these values apart when adding an endpoint.
        dataManager.fetchHomeTypeGD(new HomeCardCallback(this, type, 3), path);
    }

    private void fetchDiscoverToolsData(String path, int type) {


        dataManager.fetchHomeTypeGB(new HomeCardCallback(this, type, 4), path);
    }

    private void fetchP2MNewData(String path, int type) {


        dataManager.fetchHomeTypeGE(new HomeCardCallback(this, type, 0), path);
    }

    private void fetchP2MResidentData(String path, int type) {


        dataManager.fetchHomeTypeGC(new HomeCardCallback(this, type, 2), path);
    }

    private void fetchP2MClaimOfferData(String path, int type) {

        dataManager.fetchHomeTypeG(new HomeCardCallback(this, type, 1), path);
    }

    private void fetchM1RepeatData(String path, int type) {
    }


    private void fetchRecommendedProductsData(String path, String name, int type) {
        RequestPFYModel model = new RequestPFYModel();
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The impressions are copied into a new list, so the request carries a snapshot taken at
        // this moment.
        ArrayList<Integer> artListId = new ArrayList<>(contentTrackingManager.pfyImpressions);
        model.setImpressions(artListId);

        // HomeCardResponseCallback is built with 0 here, with 4, 3 and 1 in the sibling fetches.
        dataManager.fetchPfyModel(new HomeCardResponseCallback(this, name, type, 0), path, userType, model);
    }

    private void fetchPopularDataPost(String path, String name, int type) {

        RequestForYouModel model = new RequestForYouModel();
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The map values are copied into lists, in the map's iteration order, both for interacted
        // content and for impressions.
        ArrayList<ImpressionContentModel> interactedContents = new ArrayList<>(contentTrackingManager.interactContent.values());

        model.setInteractedContent(interactedContents);
        ContentTrackingManager impressionTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        ArrayList<ImpressionContentModel> impressionContents = new ArrayList<>(impressionTrackingManager.impressionContent.values());
        model.setImpressionContent(impressionContents);

        dataManager.fetchForYou(new HomeCardResponseCallback(this, name, type, 4), path, model);
    }

    private void fetchTagsData(String path, String name, int type, String lastModifiedDate) {

        dataManager.fetchHomeTypeBStrings(new HomeCardResponseCallback(this, name, type, 3),
                path, lastModifiedDate);
    }


    private void fetchDataPost(String path, String name, int type) {
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The same list of clicked ids goes both into the request body and to the response
        // callback.
        ArrayList<ViewedContentModel> artListId = contentTrackingManager.getClickedContent(name);
        RequestHomeCardDetail requestHomeCardDetail = new RequestHomeCardDetail();
        requestHomeCardDetail.setContent(artListId);

        dataManager.fetchHomeCardDetail(new HomeCardResponseHandler(this,
                        name, type, artListId),
                path, requestHomeCardDetail,
                ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("lastCardViewedDate", ""));


    }


    /**
     * Returns the first card whose name matches ignoring case, or -1 if none matches. A null
     * cardName never matches, so it gives -1. A card with a null name throws when it is reached.
     */
    public final int findCardIndexByName(String cardName) {
        for (int i = 0; i < homeCardList.size(); i++) {
            if (homeCardList.get(i).getName().equalsIgnoreCase(cardName)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Marks the home feed as completely loaded and notifies the footer and header listeners.
     */
    private void fetchInsertedCardFromAPI() {


        // While a load is still running, nothing is marked complete and no completion events are
        // sent. A later call after isLoading turns false does that work.
        if (isLoading) {
            return;
        }
        isHomeLoadCompleted = true;

        String.valueOf(Calendar.getInstance().getTimeInMillis() - initStartTime);
        // The tracker must be a FirebaseAnalyticsUtil, and elsewhere sharedPreferencesUtil must be
        // an AppPreferences, or these casts throw ClassCastException.
        FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) firebaseAnalyticsUtil;
        analyticsUtil.sendEvent(analyticsUtil.buildBaseBundle(), "served_complete_home");

        // Two separate FooterHeaderFlags objects are posted, the first with (true, false) and the
        // second with (false, true).
        org.greenrobot.eventbus.EventBus.getDefault().post(new FooterHeaderFlags(true, false));
        org.greenrobot.eventbus.EventBus.getDefault().post(new FooterHeaderFlags(false, true));
    }

    private void fetchGeneralHomeData(String path, String name, int type) {
        // path must be a decimal integer, or parseInt throws NumberFormatException, which is not
        // caught here. If no "lastShop" preference is stored, an empty string is sent.
        dataManager.fetchHomeTypeIntString(new HomeCardResponseCallback(this, name, type, 1), Integer.parseInt(path),
                ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("lastShop", ""));
    }


    private void fetchData(ResponseListFetchHomeCards responseDashboardCards, String path, String name, int type, Boolean addCalendarCard) {


        // HomeCardFetchCallback gets 0 here and 1 in fetchTTCData; the two fetches differ only in
        // this value and the endpoint called.
        dataManager.fetchHomeTypeFB(new HomeCardFetchCallback(this, name, path, type, addCalendarCard, 0),
                path);
    }


    private void fetchTTCData(ResponseListFetchHomeCards responseDashboardCards, String path, String name, int type, Boolean addCalendarCard) {
        dataManager.fetchHomeTypeF(new HomeCardFetchCallback(this, name, path, type, addCalendarCard, 1), path);
    }

    /**
     * Sends served events for the popular feed, at most once per item. Content types are matched
     * ignoring case; types other than the five handled here send nothing and are not flagged.
     */
    private void fireHotFeedServed(ArrayList<CommonFeedV2Outer> data, int type) {
        try {
            for (int j = 0; j < data.size(); j++) {
                String contentType = data.get(j).getContentType();
                CommonFeedV2Outer outer = (data.get(j));
                CommonFeedV2 commonFeedV2 = outer.getContent();
                Bundle bundle = new Bundle();
                bundle.putInt("position_from_backend", type);
                bundle.putInt("position_in_feed", j);
                bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                bundle.putString("content_type", recommendedData.get(j).getContentType());
                if (contentType.equalsIgnoreCase("infographic")) {
                    // The eventFired flag makes each item report at most once: null or false means
                    // not yet reported, and it is set to true only after the events go out.
                    // Binding the same list again sends nothing for items already flagged.
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        // A null shoppable object and a shoppable value of 0 are both treated as
                        // not shoppable. Any other value is sent as-is and also records an ad
                        // served.
                        if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getHeading(), false, 0, null, bundle);
                        } else {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getHeading(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", 0, commonFeedV2.getContent_shoppable().getShoppable(), "NA", "" + outer.getFeedId());
                        }
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("infographic", commonFeedV2.getTitle(), "" + commonFeedV2.getFeedId(), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        outer.setEventFired(true);
                    }
                } else if (contentType.equalsIgnoreCase("article")) {
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getTitle(), false, 0, null, bundle);
                        } else {
                            // Only a body that is non-null and empty is tagged
                            // "product_one_liner", and that case sends no ad-served event. A null
                            // body goes to the else branch.
                            if (commonFeedV2.getBody() != null && commonFeedV2.getBody().isEmpty()) {
                                commonFeedV2.getFeedId();
                                ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getTitle(), true, commonFeedV2.getContent_shoppable().getShoppable(), "product_one_liner", bundle);
                            } else {
                                commonFeedV2.getFeedId();
                                ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getTitle(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                                ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", 0, commonFeedV2.getContent_shoppable().getShoppable(), "NA", "" + outer.getFeedId());
                            }

                        }
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("article", commonFeedV2.getTitle(), "" + commonFeedV2.getFeedId(), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        outer.setEventFired(true);
                    }
                } else if (contentType.equalsIgnoreCase("videos")) {
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getHeading(), false, 0, null, bundle);
                        } else {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_popular_feed", commonFeedV2.getHeading(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", 0, commonFeedV2.getContent_shoppable().getShoppable(), "NA", "" + outer.getFeedId());
                        }
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("video", commonFeedV2.getHeading(), "" + commonFeedV2.getFeedId(), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        outer.setEventFired(true);
                    }
                } else if (contentType.equalsIgnoreCase("Question")) {
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        // Question and Poll have their own try, so a failure here (for example a
                        // null message) skips only this item. Its flag stays unset, so it is tried
                        // again on the next call.
                        try {
                            // The element label is cut to at most 36 characters. A 50-character
                            // message sends its first 36; a 20-character one is sent whole.
                            String element = commonFeedV2.getMessage().length() > 36 ? commonFeedV2.getMessage().substring(0, 36) : commonFeedV2.getMessage();
                            String id = "" + commonFeedV2.getFeedId();
                            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) firebaseAnalyticsUtil;
                            Bundle eventBundle = analyticsUtil.buildBaseBundle();
                            eventBundle.putAll(bundle);
                            eventBundle.putString("element", element);
                            eventBundle.putString("id", id);
                            analyticsUtil.sendEvent(eventBundle, "served_popular_feed");
                            outer.setEventFired(true);
                        } catch (Exception e) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                } else if (contentType.equalsIgnoreCase("Poll"))
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        try {
                            String element = commonFeedV2.getQuestion().length() > 36 ? commonFeedV2.getQuestion().substring(0, 36) : commonFeedV2.getQuestion();
                            String id = "" + commonFeedV2.getFeedId();
                            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) firebaseAnalyticsUtil;
                            Bundle eventBundle = analyticsUtil.buildBaseBundle();
                            eventBundle.putAll(bundle);
                            eventBundle.putString("element", element);
                            eventBundle.putString("id", id);
                            analyticsUtil.sendEvent(eventBundle, "served_popular_feed");
                            outer.setEventFired(true);
                        } catch (Exception e) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends one served event per recommended item, at most once per item. Only article, videos and
     * infographic are reported, matched ignoring case; any other content type is passed over.
     */
    private void fireRecommendedServed(ArrayList<CommonFeedV2Outer> data, int type) {

        for (int i = 0; i < data.size(); i++) {
            CommonFeedV2Outer outer = (data.get(i));
            CommonFeedV2 commonFeedV2 = outer.getContent();
            Bundle bundle = new Bundle();
            bundle.putInt("position_from_backend", type);
            bundle.putInt("position_in_daily_digest", i);
            bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
            // recommendedData is read with the index of data, so it must hold at least data.size()
            // items or get(i) throws. This method has no catch, so the exception reaches the
            // caller and the remaining items are not reported.
            bundle.putString("content_type", recommendedData.get(i).getContentType());
            bundle.putString("source_logic", recommendedData.get(i).getSource_logic());
            bundle.putInt("content_id", outer.getFeedId());
            bundle.putInt("object_id", commonFeedV2.getFeedId());
            if (data.get(i).getContentType().equalsIgnoreCase("article")) {
                if (outer.getEventFired() == null || !outer.getEventFired()) {
                    if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                        commonFeedV2.getFeedId();
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_article", commonFeedV2.getTitle(), false, 0, null, bundle);
                    } else {
                        if (commonFeedV2.getBody() != null && commonFeedV2.getBody().isEmpty()) {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_article", commonFeedV2.getTitle(), true, commonFeedV2.getContent_shoppable().getShoppable(), "product_one_liner", bundle);
                        } else {
                            commonFeedV2.getFeedId();
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_article", commonFeedV2.getTitle(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", type, commonFeedV2.getContent_shoppable().getShoppable(), "NA", CommonHelpers.appendOuterFeedId(outer, new StringBuilder("")));
                        }

                    }
                    ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("article", commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                    outer.setEventFired(true);
                }
            } else if (data.get(i).getContentType().equalsIgnoreCase("videos")) {
                if (outer.getEventFired() == null || !outer.getEventFired()) {
                    if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                        commonFeedV2.getFeedId();
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_video", commonFeedV2.getHeading(), false, 0, null, bundle);
                    } else {
                        commonFeedV2.getFeedId();
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_video", commonFeedV2.getHeading(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", 0, commonFeedV2.getContent_shoppable().getShoppable(), "NA", CommonHelpers.appendOuterFeedId(outer, new StringBuilder("")));
                    }
                    ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("video", commonFeedV2.getHeading(), CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                    outer.setEventFired(true);
                }
            } else if (data.get(i).getContentType().equalsIgnoreCase("infographic")) {
                if (outer.getEventFired() == null || !outer.getEventFired()) {
                    if (commonFeedV2.getContent_shoppable() == null||commonFeedV2.getContent_shoppable().getShoppable()==0) {
                        commonFeedV2.getFeedId();
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_infographic", commonFeedV2.getHeading(), false, 0, null, bundle);
                    } else {
                        commonFeedV2.getFeedId();
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackElementClick("served_recommended_infographic", commonFeedV2.getHeading(), true, commonFeedV2.getContent_shoppable().getShoppable(), null, bundle);
                        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackAdServed("digest", 0, commonFeedV2.getContent_shoppable().getShoppable(), "NA", CommonHelpers.appendOuterFeedId(outer, new StringBuilder("")));
                    }
                    ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackRecommendedItemServed("infographic", commonFeedV2.getTitle(), CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), type, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                    outer.setEventFired(true);
                }
            }
        }
    }

    /**
     * Logs a "served" analytics event for the home card named by the backend, using that card's
     * position, mostly once per card type. Names must match exactly, including spelling. Any
     * exception is recorded and swallowed. A case that throws before setting its flag will try
     * again on the next call.
     */
    final void fireServedHomeCard(String name, int position) {
        try {
            CommonHelper helper = SessionManager2.cache;
            switch (name) {
                case "Mother Diet Chart":
                    if (!eventDietCardFired) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position_from_backend", position);
                        // sharedPreferencesUtil and firebaseAnalyticsUtil are cast on use. A
                        // failed cast ends up in the catch at the bottom.
                        bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_baby_diet_chart", bundle);
                        eventDietCardFired = true;
                    }
                    break;
                case "Tags":
                    // Tags send one event per tag, all with the same position. An empty list sends
                    // nothing but still sets the flag.
                    if (tagsData != null && !eventTagFired) {
                        for (int k = 0; k < tagsData.size(); k++) {
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackTopicsServed(position, tagsData.get(k).getTerm_id(), ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome(), tagsData.get(k).getDescription());
                        }
                        eventTagFired = true;
                    }
                    break;
                case "BABY_QUICK_TOOLS":
                    if (!eventBabyToolFired) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("position_from_backend", position);
                        bundle1.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_quick_tools_card", bundle1);
                        eventBabyToolFired = true;
                    }
                    break;
                case "Utilities":
                    if (!eventDiscoverToolFired) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("position_from_backend", position);
                        bundle2.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_tools_section", bundle2);
                        eventDiscoverToolFired = true;
                    }
                    break;
                // These two card names deliberately log nothing here.
                case "Ovulation Calender":
                case "Video Corner":
                    break;

                case "Banner":
                    if (bannerCardsDetails != null && !eventBannerFired) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (int i = 0; i < bannerCardsDetails.size(); i++) {
                            ids.add(bannerCardsDetails.get(i).getId());
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("screen", "home");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        // ArrayList.toString() formats the ids as, for example, "[3, 7, 12]".
                        bundle3.putString("banner_ids", ids.toString());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_utility_banner", bundle3);
                        eventBannerFired = true;

                    }
                    break;
                case "Recommended":
                    if (recommendedData != null && !eventRecommendedFired) {

                        // The Recommended event is built off the main thread on the shared
                        // executor, with code 0 passed to the runnable. The flag is set when the
                        // task is submitted, not when it finishes, so a failure inside the task is
                        // never retried from here.
                        bgExecutor.execute(
                                new HomeCardsAdapterRunnable(this, position, 0)
                        );

                        eventRecommendedFired = true;
                    }
                    break;
                case "Recommended_Products":
                    // This case has no once-only flag, so every call logs again. Products take
                    // precedence over items. Products with a null id are skipped, and each id gets
                    // a trailing comma, so ids 5 and 9 give "5,9,".
                    if (recommendedProductsData != null && recommendedProductsData.getProducts() != null && recommendedProductsData.getProducts().size() > 0) {
                        StringBuilder productIds = new StringBuilder();
                        for (GenericRepost repost : recommendedProductsData.getProducts()) {

                            if (repost.getId() != null) {
                                productIds.append(repost.getId()).append(",");
                            }
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackBranchProductsServed(productIds, "product", bundle3);
                    } else if (recommendedProductsData != null && recommendedProductsData.getItems() != null && recommendedProductsData.getItems().size() > 0) {
                        StringBuilder ids = new StringBuilder();
                        for (CommonFeedV2Outer id : recommendedProductsData.getItems()) {
                            ids.append(id.getFeedId()).append(",");
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackBranchProductsServed(ids, "content", bundle3);
                    }

                    break;
                case "Whats Hot":
                    if (hotFeedData != null && !eventHotFeedFired) {
                        // The popular-feed event has its own flag. fireHotFeedServed runs on every
                        // call that passes the outer check.
                        if (!eventServedPopularFeedFired) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("position_from_backend", position);
                            bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_popular_feed", bundle3);
                            eventServedPopularFeedFired = true;
                        }
                        fireHotFeedServed(hotFeedData, position);
                    }
                    eventHotFeedFired = true;
                    break;
                case "Memory":
                    if (!eventMemoryFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_memory_nudge_home_card", bundle3);
                        eventMemoryFired = true;
                    }
                    break;
                case "Questions":
                    // The flag is set only once question data is present, so calls made before the
                    // data arrives can still log later.
                    if (!eventHomeQuestionsForYouFired && questionForYouData != null) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_faq_section", bundle3);
                        eventHomeQuestionsForYouFired = true;
                    }
                    break;
                case "Log your Period Card":
                    // This event uses section_position instead of position_from_backend and
                    // carries no is_fsow_home. The title is added only when an activity is
                    // attached.
                    if (!evetDidYouGetPeriodCardFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("section_position", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putString("section_name", "log_period_section");
                        if (activity != null) {
                            bundle3.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                        evetDidYouGetPeriodCardFired = true;
                    }
                    break;
                case "Calendar Card":
                    // The fired mark is stored on the static model object rather than on this
                    // adapter, so it survives a new adapter for as long as that object is kept. A
                    // null mark counts as not fired.
                    if (calendarCard != null && (calendarCard.getEventFired() == null || !calendarCard.getEventFired())) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putInt("section_position", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_period_tracker_card", bundle3);
                        calendarCard.setEventFired(true);
                    }
                    break;
                case "Trackers/Kid Profile":
                    // TTC and non-TTC users are deduplicated on ttcCardDetails. All other users
                    // are deduplicated on the first tracker card only.
                    if (helper.getHelperInstance(this.activity).isTtc() || helper.getHelperInstance(this.activity).isNonTtc()) {
                        if (ttcCardDetails != null && (ttcCardDetails.getEventFired() == null || !ttcCardDetails.getEventFired())) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("section_position", position);
                            bundle3.putString("screen_name", "home");
                            bundle3.putString("section_name", "top_stage_card");
                            bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                            ttcCardDetails.setEventFired(true);
                        }
                    } else if (trackerCardDetails != null && (trackerCardDetails.get(0).getEventFired() == null || !trackerCardDetails.get(0).getEventFired())) {
                        if (helper.getHelperInstance(this.activity).isMother()) {
                            // More than one tracker card logs both the section event and the kid
                            // profile event per card. A single card logs only the kid profile
                            // event.
                            if (trackerCardDetails != null && trackerCardDetails.size() > 1) {
                                for (int i = 0; i < trackerCardDetails.size(); i++) {
                                    // A tracker card is logged unless it is a CALENDAR_CARD that
                                    // has not yet been marked fired. Every card in the list is
                                    // marked fired after the check, whether or not it was logged.
                                    if (!(trackerCardDetails.get(i).getItemType().equals("CALENDAR_CARD")) || (trackerCardDetails.get(i).getEventFired() != null && trackerCardDetails.get(i).getEventFired())) {
                                        Bundle bundle3 = new Bundle();
                                        bundle3.putInt("section_position", position);
                                        bundle3.putString("screen_name", "home");
                                        bundle3.putString("section_name", "top_stage_card");
                                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle3);
                                        boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                                        Bundle bundle4 = analyticsTracker.buildBaseBundle();
                                        bundle4.putInt("position_from_backend", position);
                                        bundle4.putBoolean("is_fsow_home", isFsowHome);
                                        analyticsTracker.sendEvent(bundle4, "served_kid_profile_card");
                                    }
                                    trackerCardDetails.get(i).setEventFired(true);
                                }
                            } else {
                                trackerCardDetails.get(0).setEventFired(true);
                                boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                                Bundle bundle4 = analyticsTracker.buildBaseBundle();
                                bundle4.putInt("position_from_backend", position);
                                bundle4.putBoolean("is_fsow_home", isFsowHome);
                                analyticsTracker.sendEvent(bundle4, "served_kid_profile_card");
                            }
                        } else if (helper.getHelperInstance(this.activity).isPregnant()) {
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackWeeklyTrackerServed(position, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        }
                    }
                    break;
                case "Doctor video":
                    // The doctor video is deduplicated on the first item's fired mark.
                    if (dailyDrTipVideo != null && (dailyDrTipVideo.get(0).getEventFired() == null || !dailyDrTipVideo.get(0).getEventFired())) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_dr_dailytip", bundle3);
                        dailyDrTipVideo.get(0).setEventFired(true);
                    }
                    break;
                case "Daily Tip":

                    if (dailyTipData != null && (dailyTipData.get(0).getEventFired() == null || !dailyTipData.get(0).getEventFired())) {
                        // The new daily tip event is used only for pregnant users when the remote
                        // mode is "new". Every other user goes to the older tracking below.
                        if (firebaseConfig.getDaily_tip_mode().equals("new") && helper.getHelperInstance(this.activity).isPregnant()) {

                            // The item is marked fired before the event is sent.
                            dailyTipData.get(0).setEventFired(true);
                            boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
                            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                            Bundle bundle3 = analyticsTracker.buildBaseBundle();
                            // The mascot status mirrors the shake-animation preference.
                            if (((AppPreferences) sharedPreferencesUtil).isShakeDailyTipAnimation()) {
                                bundle3.putString("mascot_status", "animated");
                            } else {
                                bundle3.putString("mascot_status", "static");
                            }
                            bundle3.putInt("position_from_backend", position);
                            bundle3.putBoolean("is_fsow_home", isFsowHome);
                            analyticsTracker.sendEvent(bundle3, "served_dailytip");
                        } else {
                            String question = "";
                            int isPoll = 0, isImage = 0;
                            dailyTipData.get(0).setEventFired(true);
                            // isPoll becomes 1, and the question text is sent, only for a
                            // non-empty question. Otherwise it stays 0 with "".
                            if (dailyTipData.get(0).getQuestion() != null && dailyTipData.get(0).getQuestion().getQuestion() != null && !dailyTipData.get(0).getQuestion().getQuestion().isEmpty()) {
                                isPoll = 1;
                                question = dailyTipData.get(0).getQuestion().getQuestion();
                            }
                            // isImage becomes 1 when the content has at least one file.
                            if (dailyTipData.get(0).getContent().getFiles() != null && dailyTipData.get(0).getContent().getFiles().size() > 0) {
                                isImage = 1;
                            }
                            dailyTipData.get(0).setEventFired(true);
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipServed(dailyTipData.get(0).getContent().getTitle(), getCardTypeNew(position).getId(), position, isImage, isPoll, question, ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        }

                    }
                    break;
                case "P2MResidentNudge":
                    if (!eventP2MResidentNudgeFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        // display_type is added only for a sticky (fixed) nudge.
                        if (p2MResidentModel != null && p2MResidentModel.isFixed()) {
                            bundle3.putString("display_type", "p2m_sticky_nudge");
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_p2m_resident_nudge", bundle3);
                        eventP2MResidentNudgeFired = true;
                    }
                    break;
                case "M1 Repeat":
                    if (m1RepeatContentData != null && !eventM1RepeatFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("screen_name", "home");
                        bundle3.putString("title", "Because you purchased");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_purchase_triggered_article_section", bundle3);
                        eventM1RepeatFired = true;

                        // Debug log only, with no effect on the analytics sent.
                        Log.d("HomeCardsAdapter", "M1 Repeat Served Event Fired for position: " + position);
                    }
                    break;
                // V2 shares the V1 event name and is told apart by support_variable "p2m_new". Its
                // separate flag lets both versions log within one adapter instance.
                case "P2MResidentNudgeV2":
                    if (!eventP2MNewCardFired) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putString("support_variable", "p2m_new");
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        if (p2MNewData != null && p2MNewData.isFixed()) {
                            bundle3.putString("display_type", "p2m_sticky_nudge");
                        }
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_p2m_resident_nudge", bundle3);
                        eventP2MNewCardFired = true;
                    }
                    break;
                case "Special Case Weekly Tracker":
                    ResponseListFetchHomeCards tracker = getCardTypeNew(position);
                    // Stage names are compared ignoring case. The infant and pregnant branches
                    // share one flag, so only the first matching call logs per adapter instance.
                    // Any other stage logs nothing and leaves the flag unset.
                    if (tracker != null && tracker.getStage() != null && tracker.getStage().equalsIgnoreCase("infant") && !isSpecialCaseWeeklyEventFired) {
                        isSpecialCaseWeeklyEventFired = true;
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_infant_wt", bundle3);
                        UserWeekDay userWeekDay = helper.getUserWeekDay(this.activity);
                        // Runs only on day 0 of a week and only when the stored "currentWeek"
                        // differs from the current week, so the detail weekly tracker is switched
                        // on at most once per week. For example, week 12 day 0 with "11" stored
                        // writes "12" and sets the flag, and later calls that week find "12" and
                        // skip. A missing key reads as "0". apply() writes the preference
                        // asynchronously.
                        if (userWeekDay.getDays() == 0 && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("currentWeek", "0").equalsIgnoreCase("" + userWeekDay.getWeek())) {
                            ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("currentWeek", "" + userWeekDay.getWeek());
                            ((AppPreferences) sharedPreferencesUtil).getContextEditor().apply();
                            ((AppPreferences) sharedPreferencesUtil).setShowDetailWeeklyTracker(true);
                        }
                    } else if (tracker != null && tracker.getStage() != null && tracker.getStage().equalsIgnoreCase("pregnant") && !isSpecialCaseWeeklyEventFired) {
                        isSpecialCaseWeeklyEventFired = true;
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("position_from_backend", position);
                        bundle3.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_pregnancy_wt", bundle3);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Errors are reported and not rethrown, so a failure during analytics never reaches
            // the caller.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Number of adapter rows a home card takes. Every position helper sums these, so any change
     * here shifts all later rows. A feed card takes one title row plus one row per item, so a null
     * list still takes one row.
     */
    private int getHomeCardTypeNewSize(String cardTypeNew) {
        switch (cardTypeNew) {
            case "Recommended":
                if (recommendedData != null) {
                    return 1;
                }
                // without recommended data this card is sized like the hot feed
            case "Whats Hot":
                return hotFeedData == null ? 1 : hotFeedData.size() + 1;
            case "Video Corner":
                return videoCornerData == null ? 1 : videoCornerData.size() + 1;
            case "Recommended_Products":
                // Since && binds tighter than ||, this gives one row when the data is null, or
                // when products and items are both null or empty. Otherwise it gives two rows.
                return recommendedProductsData == null || (recommendedProductsData.getProducts() == null || recommendedProductsData.getProducts().size() <= 0) && (recommendedProductsData.getItems() == null || recommendedProductsData.getItems().size() <= 0) ? 1 : 2;
            default:
                return 1;
        }
    }

    private ResponseGeneralData getGeneralCardTypeNew(int position) {
        for (ResponseGeneralData data : responseGeneralDataList) {
            // Returns the first general data whose id equals the card's general card id, or null
            // when none matches. The card comes from getHomeCardActualPosition, so any row other
            // than a card's first resolves to card 0.
            if (data.getId().equals(homeCardList.get(getHomeCardActualPosition(position)).getGeneralCardId())) {
                return data;
            }
        }
        return null;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;


        public MyViewHolder(View view) {
            super(view);
            // title stays null if the inflated layout has no tv_title.
            title = view.findViewById(R.id.tv_title);
        }
    }

    private int getCardActualPosition(int position) {
        int homeCardCount = 0;
        int homeCardCount1 = 1;
        for (int i = 0; i < homeCardList.size(); i++) {
            homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;
            // Stops at the card whose row range holds position. That range runs from homeCardCount
            // - homeCardCount1 up to, but not including, homeCardCount.
            if (position + homeCardCount1 > homeCardCount && position < homeCardCount) {
                break;
            }
        }
        // Returns the row's offset inside its card minus one, so a card's first row gives -1 and
        // later rows index its feed list from 0. Example: with card sizes 1 and 4, position 3
        // falls in the second card (rows 1 to 4), giving 3 + 4 - (5 + 1) = 1. With an empty card
        // list the result is position itself.
        return position + homeCardCount1 - (homeCardCount + 1);
    }

    private int getHomeCardActualPosition(int position) {
        int homeCardCount = 0;
        for (int i = 0; i < homeCardList.size(); i++) {
            int homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;

            // Matches only when position is the first row of card i. Any other row, or a position
            // past the end, falls through to 0.
            if (position + homeCardCount1 == homeCardCount) {
                //Card Actual found
                return i;
            }
        }
        return 0;
    }

    public final int getAdapterPositionForCardIndex(int cardDataIndex) {
        int adapterPosition = 0;
        // Sums the row counts of the cards before cardDataIndex. Example: sizes 1, 4 and 2 with
        // index 2 give 5. An index past the list gives the total row count.
        for (int i = 0; i < cardDataIndex && i < homeCardList.size(); i++) {
            adapterPosition += getHomeCardTypeNewSize(homeCardList.get(i).getName());
        }
        return adapterPosition;
    }

    /**
     * slotIndex is an adapter row, mapped to its card through getCardTypeNew.
     */
    private String getAdManagerAdUnitIdForSlot(int slotIndex) {
        ResponseListFetchHomeCards homeCardNew = getCardTypeNew(slotIndex);
        return homeCardNew.getId();
    }

    private ResponseListFetchHomeCards getCardTypeNew(int position) {
        int homeCardCount = 0;
        for (int i = 0; i < homeCardList.size(); i++) {
            int homeCardCount1 = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            homeCardCount += homeCardCount1;
            // Returns the card whose row range holds position, or null once position is past the
            // last row.
            if (homeCardCount <= position + homeCardCount1 && position < homeCardCount) {
                return homeCardList.get(i);
            }
        }

        return null;
    }


    private int getHotFeedCardTypeNew(int position, int homeCardCount, int homeCardCount1) {
        // Same offset as getCardActualPosition: the card's first row gives -1 and the next row
        // indexes hotFeedData at 0. An index at or past the list size yields 0, as does a null or
        // unrecognised content type.
        int feedSize = position + homeCardCount1 - (homeCardCount + 1);
        if (feedSize < hotFeedData.size()) {
            CommonFeedV2Outer commonFeedV2Outer = hotFeedData.get(feedSize);
            String contentType = commonFeedV2Outer.getContentType();
            String cardType = null;
            if (commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getCard_type() != null)
                cardType = commonFeedV2Outer.getContent().getCard_type();
            if (contentType != null) {
                if (contentType.trim().equalsIgnoreCase("infographic")) {
                    return 40;
                } else if (contentType.trim().equals("need_an_answer")) {
                    return 21;
                } else if (contentType.trim().equals("banner")) {
                    return 7;
                } else if (contentType.trim().equalsIgnoreCase("Question")) {
                    return 15;
                } else if (contentType.trim().equalsIgnoreCase("Poll")) {
                    return 16;
                } else if (contentType.trim().equalsIgnoreCase("Media") && cardType != null && cardType.equalsIgnoreCase("multi_image")) {
                    return 51;
                } else if (contentType.trim().equalsIgnoreCase("Media")) {
                    return 17;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("large")) {
                    return 42;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("multi_image")) {
                    return 51;
                } else if (contentType.trim().equalsIgnoreCase("Article")) {
                    return 18;
                } else if (contentType.trim().equalsIgnoreCase("Videos")) {
                    return 20;
                } else if (contentType.trim().equals("Utilities")) {
                    return 27;
                }
            }

        }
        return 0;
    }

    private int getCommunityCardTypeNew(int position, int homeCardCount, int homeCardCount1) {
        // Same offset rule as the hot feed. Community items have no multi_image branch, so every
        // Media item maps to 33. An index past the list or an unmatched type yields 0.
        int feedSize = position + homeCardCount1 - (homeCardCount + 1);
        if (feedSize < communityData.size()) {
            CommonFeedV2Outer commonFeedV2Outer = communityData.get(feedSize);
            String contentType = commonFeedV2Outer.getContentType();
            String cardType = null;
            if (commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getCard_type() != null)
                cardType = commonFeedV2Outer.getContent().getCard_type();
            if (contentType != null) {
                if (contentType.trim().equalsIgnoreCase("infographic")) {
                    return 30;
                } else if (contentType.trim().equalsIgnoreCase("Question")) {
                    return 31;
                } else if (contentType.trim().equalsIgnoreCase("Poll")) {
                    return 32;
                } else if (contentType.trim().equalsIgnoreCase("Media")) {
                    return 33;
                } else if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("large")) {
                    return 43;
                } else if (contentType.trim().equalsIgnoreCase("Article")) {
                    return 34;
                } else if (contentType.trim().equalsIgnoreCase("Videos")) {
                    return 36;
                }

            }

        }
        return 0;
    }

    /**
     * Here position indexes homeCardList directly, not an adapter row. Returns 0 when no general
     * card has a matching id or when the matching item type is not listed.
     */
    private int getHomeGeneralCartType(int position) {

        int homeCardCount1 = 0;

        // While no general data is loaded, a card coming from JSON or the API still gets type 71.
        if (responseGeneralDataList.size() == 0 && (isFromJson || isFromApi)) {
            homeCardCount1 = 71;
        }
        if (responseGeneralDataList.size() > 0) {
            for (ResponseGeneralData data : responseGeneralDataList) {
                if (data.getId().equals(homeCardList.get(position).getGeneralCardId())) {
                    switch (data.getItemType()) {
                        case "TOPIC_RECOMMENDATION":
                            homeCardCount1 = 85;
                            break;
                        case "APP_HOME_CATEGORIES_V2":
                            homeCardCount1 = 103;
                            break;
                        case "REVIEW":
                            homeCardCount1 = 80;
                            break;
                        case "PRODUCT_CARDS_FILTER":
                            homeCardCount1 = 99;
                            break;
                        case "APP_HOME_MULTIPLE_BANNERS_WITH_CARD":
                            homeCardCount1 = 117;
                            break;
                        case "CONTENT_LIVE_SESSION_FEED":
                            homeCardCount1 = 88;
                            break;
                        case "REFERRAL_CODE":
                            homeCardCount1 = 83;
                            break;
                        case "CATEGORIES_FOR_YOU":
                        case "CATEGORIES_FOR_BABY":
                        case "CATEGORIES_FOR_WOMEN":
                            homeCardCount1 = 96;
                            break;
                        case "CONTENT_DISCUSSIONS":
                            homeCardCount1 = 87;
                            break;
                        case "QUICK_TOOLS":
                            homeCardCount1 = 84;
                            break;
                        case "EARN_COIN_BANNER":
                            homeCardCount1 = 75;
                            break;
                        case "GENERAL_TIMER_NEW_TOP":
                            homeCardCount1 = 97;
                            break;
                        case "FEATURED_CONTENT":
                            homeCardCount1 = 86;
                            break;
                        case "ADS_SECTION":
                            homeCardCount1 = 119;
                            break;
                        case "MULTIPLE_ITEMS":
                            // A null staggered flag counts as false and gives 71.
                            if (data.isQuickToolsStaggeredView() != null && data.isQuickToolsStaggeredView()) {
                                homeCardCount1 = 95;
                            } else
                                homeCardCount1 = 71;
                            break;
                        case "APP_HOME_CATEGORIES":
                            homeCardCount1 = 100;
                            break;
                        case "DAILY_CHECK_IN_MYLO_CASH":
                            homeCardCount1 = 122;
                            break;
                        case "TYPE_REELS":
                            homeCardCount1 = 121;
                            break;
                        case "PRODUCT":
                            homeCardCount1 = 76;
                            break;
                        case "USERS_COIN_COUNT":
                            homeCardCount1 = 81;
                            break;
                        case "HOME_HELPFUL_TOOLS":
                            homeCardCount1 = 101;
                            break;
                        case "GENERAL_TIMER_MINI":
                            homeCardCount1 = 91;
                            break;
                        case "CATEGORY":
                            homeCardCount1 = 77;
                            break;
                        case "SPECIAL_CARD":
                            homeCardCount1 = 74;
                            break;
                        case "GENERAL_TIMER_WITH_CTA":
                            homeCardCount1 = 90;
                            break;
                        case "PRODUCT_CARDS_FILTER_V2":
                            homeCardCount1 = 104;
                            break;
                        case "SUBSTAGE_SELECTOR":
                            homeCardCount1 = 82;
                            break;
                        case "GENERAL_TIMER_NEW":
                            homeCardCount1 = 89;
                            break;
                        case "HEADING":
                            homeCardCount1 = 73;
                            break;
                        case "DAILY_CHECK_IN":
                            homeCardCount1 = 79;
                            break;
                        case "BANNER":
                            homeCardCount1 = 72;
                            break;
                        case "GENERAL_TIMER_IN_BANNER_BOTTOM":
                            homeCardCount1 = 98;
                            break;
                        case "AUTO_PLAY_VIDEO":
                            // Missing video data or any player type other than exo gives 94.
                            if (data.getVideoUrlData() != null && data.getVideoUrlData().getPlayerType().equals("exo")) {
                                homeCardCount1 = 93;
                            } else {
                                homeCardCount1 = 94;
                            }
                            break;
                    }
                    // only the first matching general card decides the type
                    return homeCardCount1;
                }
            }
        }
        return homeCardCount1;
    }


    /**
     * Forwards articleList and requestId to the given adapter instance.
     */
    public static void relayMetdaUpdate(NewHomeCardsAdapter newHomeCardsAdapter, ArrayList articleList, String requestId) {
        newHomeCardsAdapter._lambda$updateMetda$5(articleList, requestId);
    }

    final void fireServedSectionEvents(ResponseGeneralData homeGeneralCard, int finalI, Boolean isListEmpty, EventsData sectionEventParams) {
        try {
            ArrayList<String> idList = new ArrayList<>();
            // Sections without an item type, and substage selectors, log no served events.
            if (homeGeneralCard.getItemType() == null || homeGeneralCard.getItemType().equals("SUBSTAGE_SELECTOR")) {
                return;
            }
            if (homeGeneralCard.getItems() != null && homeGeneralCard.getItems().size() > 0) {
                for (int i = 0; i < homeGeneralCard.getItems().size(); i++)
                    idList.add(homeGeneralCard.getItems().get(i).getId());
            }
            String cardIds = idList.toString();
            // Firebase Analytics limits string parameter values to 100 characters, so the
            // bracketed list from toString is cut to 99. The cut can fall inside an id and drops
            // the closing bracket, while num_of_cards still counts every id.
            if (cardIds.length() > 99) {
                cardIds = cardIds.substring(0, 99);
            }
            // served_category is logged only for the section named exactly "Shop Home Category",
            // and always before the section event.
            if (homeGeneralCard.getItemName() != null && homeGeneralCard.getItemName().equals("Shop Home Category")) {
                Bundle params = new Bundle();
                params.putString("category_ids", cardIds);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(params, "served_category");
            }

            // The inner catch keeps a failure while building this event from reaching the outer
            // handler. Neither handler lets an exception leave the method.
            try{
                Bundle bundle = new Bundle();
                bundle.putString("card_ids", cardIds);
                bundle.putString("num_of_cards", String.valueOf(idList.size()));
                bundle.putString("section_id", homeGeneralCard.getId());
                bundle.putInt("section_position", finalI);
                if (homeGeneralCard.getItemName() != null)
                    bundle.putString("section_name", homeGeneralCard.getItemName());
                bundle.putString("section_title", homeGeneralCard.getHeading());
                if (homeGeneralCard.getItemType() != null)
                    bundle.putString("section_display_style", homeGeneralCard.getItemType());
                bundle.putString("screen_name", "app_home");
                if (homeGeneralCard.getGridSize() != null)
                    bundle.putInt("section_grid_row_size", homeGeneralCard.getGridSize());
                else
                    bundle.putInt("section_grid_row_size", 0);
                if (homeGeneralCard.getViewType() != null)
                    bundle.putString("section_card_ui", homeGeneralCard.getViewType());
                if (homeGeneralCard.getItemType() != null)
                    bundle.putString("shape", homeGeneralCard.getItemType());
                if (homeGeneralCard.getDeeplink() != null)
                    bundle.putInt("deeplink", homeGeneralCard.getDeeplink());

                if (homeGeneralCard.getDeeplinkValue() != null) {
                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(homeGeneralCard.getDeeplinkValue(),
                            sectionEventParams, sectionName));
                }
                // Deeplink is null-checked first because the comparison with 90 unboxes it. For
                // deeplink 90 the raw value is sent as both deeplink_value and post_id. Any other
                // deeplink value goes out with its query string stripped.
                if (homeGeneralCard.getDeeplink() != null && homeGeneralCard.getDeeplinkValue() != null
                        && homeGeneralCard.getDeeplink() == 90) {
                    bundle.putString("deeplink_value", homeGeneralCard.getDeeplinkValue());
                    bundle.putString("post_id", homeGeneralCard.getDeeplinkValue());
                } else if (homeGeneralCard.getDeeplinkValue() != null) {
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(homeGeneralCard.getDeeplinkValue()));
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_section_in_home", bundle);
            }catch (Exception e){
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }catch (Exception e){
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private String getBannerCardId() {
        for (ResponseListFetchHomeCards card : homeCardList) {
            // The first card named Banner, in any letter case, wins; the method returns null when
            // there is none.
            if (card.getName().equalsIgnoreCase("Banner")) {
                return card.getId();
            }
        }
        return null;
    }

    private void getBannerDetails(String referralCode) {
        final String cardId = getBannerCardId();
        // With no Banner card, the AD_HIGHLIGHT card is dropped and still counted as loaded, so
        // the parallel batch can finish. Once loadedCardCount reaches parallelRequest, loading is
        // cleared and the next fetch starts.
        if (cardId == null) {
            removeHomeCard("AD_HIGHLIGHT");
            loadedCardCount += 1;
            if (loadedCardCount >= parallelRequest) {
                isLoading = false;
                fetchCardsFromAPI();
            }
        } else {
            // The banner result comes back through DueDateListenerAdapter, with this adapter as
            // its listener.
            dataManager.fetchPaymentStrings(new DueDateListenerAdapter(this, 6), cardId, referralCode);
        }
    }

    final String getContentIds(ArrayList<ViewedContentModel> viewedContentList) {
        StringBuilder contentIds = new StringBuilder();
        for (ViewedContentModel viewedContentModel : viewedContentList) {
            // Joins the ids with commas and no leading or trailing comma; an empty list gives an
            // empty string.
            if (!contentIds.toString().isEmpty()) {
                contentIds.append(",");
            }
            contentIds.append(viewedContentModel.getContentId());
        }
        return contentIds.toString();
    }

    final String getContentIdsFrom(ArrayList<CommonFeedV2Outer> feedList) {
        StringBuilder contentIds = new StringBuilder();
        for (CommonFeedV2Outer commonFeedV2Outer : feedList) {
            if (!contentIds.toString().isEmpty()) {
                contentIds.append(",");
            }
            contentIds.append(commonFeedV2Outer.getFeedId());
        }
        return contentIds.toString();
    }

    // Hot feed and community feed view types share the same holders.
    private RecyclerView.ViewHolder getHotFeedViewHolder(ViewGroup parent, int viewType) {
        // Hot feed and community types pair up as 15/31, 16/32, 17/33, 18/34, 20/36, 40/30 and
        // 42/43. Hot feed types 7, 21 and 27 are not listed and fall to the default holder.
        switch (viewType) {
            case 6:
            case 29: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_home_cards_common, parent, false);
                return new CommonTitleViewHolder(view, firebaseAnalyticsUtil);
            }
            case 19:
            case 20:
            case 36: {
                ListItemFeedArticleVideoBinding binding = (ListItemFeedArticleVideoBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_article_video, parent, false);
                return new VideoViewHolders(binding, true, className);
            }
            case 30:
            case 40: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_home_slots_infographics, parent, false);
                return new ArticleLargeViewHolder(view, false, false);
            }
            case 51: {
                ListItemFeedMultiImageArticleBinding binding = (ListItemFeedMultiImageArticleBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_multi_image_article, parent, false);
                return new MultiImageArticleViewHolders(binding, true, false, firebaseAnalyticsUtil, className);
            }
            case 42:
            case 43: {
                ListItemFeedLargeArticleOwnBindingImpl binding = (ListItemFeedLargeArticleOwnBindingImpl) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_large_article_own, parent, false);
                return new LargeOwnArticleViewHolders(binding, true, false, firebaseAnalyticsUtil, className);
            }
            case 15:
            case 31: {
                IncludeItemFeedQuestionBlockBinding binding = (IncludeItemFeedQuestionBlockBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.include_item_feed_question_block, parent, false);
                return new PostQAViewHolders(binding, true, false, false, 0, className);
            }
            case 16:
            case 32: {
                ListItemFeedPollBinding binding = (ListItemFeedPollBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_poll, parent, false);
                return new PostPollsViewHolders(binding, true, false, false, className);
            }
            case 17:
            case 33: {
                ListItemFeedImageGifBinding binding = (ListItemFeedImageGifBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_image_gif, parent, false);
                return new PostImageGifViewHolders(binding, true, false, className);
            }
            case 18:
            case 34: {
                ListItemFeedArticleOwnBinding binding = (ListItemFeedArticleOwnBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_item_feed_article_own, parent, false);
                return new OwnArticleViewHolders(binding, true, false, className);
            }
            // Any view type not listed gets the plain temp_home_content holder.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_home_content, parent, false);
                return new MyViewHolder(view);
            }
        }
    }
    private RecyclerView.ViewHolder getRecommendedProductViewHolder(ViewGroup parent, final int viewType) {

        // Type 65 is the title row. Any other type depends on recommendedProductsData at the
        // moment the holder is created.
        if (viewType == 65)
        {
            View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_common, parent, false);
            return new CommonTitleViewHolder(view, false,false, true,true, firebaseAnalyticsUtil);
        }
        else
        {
            if (recommendedProductsData != null && recommendedProductsData.getItems() != null && recommendedProductsData.getItems().size()>0 )
            {
                // when ads are available
                View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_card_ads_product, parent, false);
                // Keeps the most recently created ad holder.
                productAdsViewHolder = new ProductAdsViewHolder(view, sharedPreferencesUtil, firebaseAnalyticsUtil);
                return productAdsViewHolder;
            }
            else
            {
                // when ads are not available
                View view = ResourceUtil.inflateLayout(parent, R.layout.temp_home_content, parent, false);
                return new MyViewHolder(view);
            }

        }
    }

    private RecyclerView.ViewHolder getRecommendedViewHolder(ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // values read but not used
                int bindingInit = HomeNewTodayDigestV2Binding.defaultFlag;
                DataBinderMapperImpl mapper = BindingComponents.defaultMapper;
                HomeNewTodayDigestV2Binding binding = (HomeNewTodayDigestV2Binding) DataBindingUtil.inflate(inflater, R.layout.home_new_today_digest_v2, parent, false, null);
                // Also stores the holder in HomedigestViewHolder.
                return HomedigestViewHolder = new HomeDigestViewHolder(binding);
            }
            case 50: {
                View variant = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_multiimage, parent, false);
                return new ArticleMultiImageHolder(variant, viewType,true);
            }
            // Types 12 and 13 share a layout, and the holder receives viewType to tell them apart.
            case 12:
            case 13: {
                View variant = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_article_n_videos_medium_small, parent, false);
                return new ArticleMediumViewHolder(variant, viewType,true);
            }
            case 14: {
                // Type 14 uses the infographics layout, and every other type uses the large
                // article layout.
                View variant = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_infographics, parent, false);
                return new ArticleLargeViewHolder(variant, true,true);
            }
            default: {
                View variant = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_article_n_videos_large, parent, false);
                return new ArticleLargeViewHolder(variant, true,true);
            }
        }
    }

    /*Video Corner ViewHolder*/
    private int getVideoCornerCardTypeNew(int originalPosition,int size, int adapterSize) {
        // Maps an adapter position to an index in videoCornerData by shifting it by adapterSize
        // minus (size + 1). For example, originalPosition 5, size 3 and adapterSize 10 give 5 + 10
        // - 4 = 11.
        int pos2 = originalPosition + adapterSize - (size + 1);
        // Positions past the end of videoCornerData fall through to 0, and so does an item without
        // a card type.
        if (pos2 < videoCornerData.size()) {
            CommonFeedV2Outer commonFeedV2Outer = videoCornerData.get(pos2);
            if (commonFeedV2Outer.getContent().getCard_type() != null) {
                // "medium" gives 9 and "small" gives 10, which share one layout in
                // getVideoCornerViewHolder. Any other non-null card type gives 8, the large
                // layout.
                switch (commonFeedV2Outer.getContent().getCard_type()) {
                    case "medium":
                        return 9;
                    case "small":
                        return 10;
                    default:
                        return 8;
                }
            }
        }
        return 0;
    }

    private RecyclerView.ViewHolder getVideoCornerViewHolder(ViewGroup parent, final int viewType) {

        switch (viewType) {
            case 3: {
                View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_common, parent, false);
                return new CommonTitleViewHolder(view,firebaseAnalyticsUtil);
            }
            case 9:
            case 10: {
                View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_article_n_videos_medium_small, parent, false);
                return new VideoCornerMediumViewHolder(view);
            }
            default: {
                View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_article_n_videos_large, parent, false);
                return new VideoCornerLargeViewHolder(view);
            }
        }

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
    /*Video Corner ViewHolder*/

    private void getVideoDetails(String cardType) {
        // The request is tagged 11 so that MultiCallback can route the reply.
        dataManager.postStringPairB(new MultiCallback(this, 11), cardType, "videos");
    }

    private boolean isHotFeedLoadMore() {
        // True only for a non-null, non-empty list.
        return hotFeedData != null && hotFeedData.size() > 0;
    }

    /**
     * These static entry points let other classes reach the private methods below.
     */
    public static void invokeFireServedHomeCard(NewHomeCardsAdapter newHomeCardsAdapter, int i) {
        newHomeCardsAdapter._lambda$fireServedHomeCard$0(i);
    }

    private void _lambda$fireServedHomeCard$0(int i) {
        // Nothing is reported when recommendedData is null or empty.
        if (recommendedData != null && recommendedData.size() > 0)
            fireRecommendedServed(recommendedData, i);
    }

    public static void invokeHandleVisibleCard(NewHomeCardsAdapter newHomeCardsAdapter) {
        newHomeCardsAdapter._lambda$handleVisibleCard$6();
    }

    private void _lambda$handleVisibleCard$6() {
        dailyTipViewHolder.showP2mToolTip(activity);
    }

    private void notifyCardChangedAtIndex(int cardIndex) {
        // notifyCardChangedAtIndex may be called off the main thread, so the work is posted to the
        // main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        RemoveCardRunnable removeCardRunnable = new RemoveCardRunnable(this, cardIndex, 2);
        mainHandler.post(removeCardRunnable);
    }

    private void _lambda$notifyCardChangedAtIndex$7(int cardIndex) {
        try {
            // Notifications are skipped while isFabShown is true. A failed cast or a bad position
            // is recorded instead of being thrown.
            if (!((HomeFragment) isRecyclerViewScrolling).isFabShown) {
                int startPosition = getAdapterPositionForCardIndex(cardIndex);
                int count = 1;
                // An out-of-range cardIndex keeps count at 1. A card that spans several rows is
                // refreshed as one range starting at its first position.
                if (cardIndex >= 0 && cardIndex < homeCardList.size())
                    count = getHomeCardTypeNewSize(homeCardList.get(cardIndex).getName());
                if (count == 1)
                    notifyItemChanged(startPosition);
                else
                    notifyItemRangeChanged(startPosition, count);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    final void notifyCardChangedByName(String cardName) {
        int index = findCardIndexByName(cardName);
        // Only a non-negative index is forwarded.
        if (index >= 0) {
            notifyCardChangedAtIndex(index);
        }
    }

    final void notifyItemDataChanged(int index) {
        try {
            if (!((HomeFragment) isRecyclerViewScrolling).isFabShown) {
                notifyItemChanged(index);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void invokeRearrangeHotFeed(NewHomeCardsAdapter newHomeCardsAdapter, ArrayList arrayList, boolean z) {
        newHomeCardsAdapter._lambda$rearrangeHotFeedAsync$9(arrayList, z);
    }

    /** HomeCardsAdapterRunnable's default mode: the main-thread step that notifyCardChangedAtIndex posts. */
    public static void notifyCardChanged(NewHomeCardsAdapter newHomeCardsAdapter, int cardIndex) {
        newHomeCardsAdapter._lambda$notifyCardChangedAtIndex$7(cardIndex);
    }

    /** ActionRunnable3 kind 2: the main-thread step that _lambda$rearrangeHotFeedAsync$9 posts. */
    public static void rearrangeHotFeed2(NewHomeCardsAdapter newHomeCardsAdapter, boolean isLoadMore) {
        newHomeCardsAdapter._lambda$rearrangeHotFeedAsync$8(isLoadMore);
    }

    private ArrayList<CommonFeedV2Outer> rearrangeHotFeed(ArrayList<CommonFeedV2Outer> itemList) {
        // Moves every item whose feed id is already in servedContent to the front and keeps the
        // relative order within each group. For example, [A, B*, C, D*] becomes [B, D, A, C]. The
        // list is changed in place and the same instance is returned.
        final ConcurrentHashMap servedContent = ContentTrackingManager.getInstance(activity.getApplicationContext()).servedContent;
        int temp = 0;
        for (int i = 0; i < itemList.size(); i++) {
            if (servedContent.get(itemList.get(i).getFeedId()) != null) {
                CommonFeedV2Outer element = itemList.get(i);
                // Removing at i and inserting at temp (temp <= i) shifts the items in between one
                // step right, so index i + 1 still points at the next unvisited item.
                itemList.remove(i);
                itemList.add(temp++, element);
            }
        }
        return itemList;
    }

    final void rearrangeHotFeedAsync(ArrayList<CommonFeedV2Outer> itemList, boolean isLoadMore) {
        // bgExecutor is a single thread shared by all adapters, so submitted tasks run one at a
        // time in submission order.
        bgExecutor.execute(new androidx.fragment.app.g_2(3, this, itemList, isLoadMore));
    }

    private void _lambda$rearrangeHotFeedAsync$9(ArrayList itemList, boolean isLoadMore) {
        try {
            itemList = rearrangeHotFeed(itemList);
            cacheHomeData(itemList, "Whats Hot");
            // When isLoadMore is true, hotFeedData is replaced by a fresh list. Otherwise the
            // items are appended, which needs hotFeedData to be non-null already.
            if (isLoadMore)
                hotFeedData = new ArrayList<>();

            hotFeedData.addAll(itemList);
            ContentTrackingManager.getInstance(activity.getApplicationContext()).saveServedContent(itemList);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // If rearranging or caching throws, the items are still added to hotFeedData in
            // whatever order the list reached.
            if (isLoadMore)
                hotFeedData = new ArrayList<>();
            hotFeedData.addAll(itemList);
        }
        // Posted on every path, success or failure, so the follow-up always runs on the main
        // thread.
        mainHandler.post(new ActionRunnable3(this, isLoadMore, 2));
    }

    private void _lambda$setBecauseYouPurchasedData$3(ArrayList<CommonFeedV2Outer> m1RepeatItems) {
        m1RepeatContentData = m1RepeatItems;
    }

    private void _lambda$onBindViewHolder$1(RecyclerView.ViewHolder itemHolder) {
        MultipleItemsGeneralViewHolder holder = (MultipleItemsGeneralViewHolder) itemHolder;
        // A null quick-tool holder leaves the previously stored one in place.
        if (holder.getQuickToolViewHolder() != null) {
            quickToolsViewHolder = holder.getQuickToolViewHolder();
        }
    }

    private void _lambda$onBindViewHolder$2(RecyclerView.ViewHolder itemHolder) {
        QuickToolsStaggeredViewHolder holder = (QuickToolsStaggeredViewHolder) itemHolder;
        // Unlike the method above, this overwrites the stored holder even when the new one is
        // null.
        quickToolsNewStaggeredViewHolder = holder.getNewQuickToolViewHolder();
    }

    private void _lambda$updateMetda$5(ArrayList moduleMeta, String cardTitle) {
        cacheHomeData(moduleMeta, cardTitle);
    }

    private void _lambda$rearrangeHotFeedAsync$8(boolean isLoadMore) {
        if (isLoadMore)
            ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Whats Hot", true);
        notifyCardChangedByName("Whats Hot");
    }

    private void _lambda$removeHomeCard$4(int index) {
        // The adapter position is one less than index, so index 4 notifies removal at position 3.
        notifyItemRemoved(index - 1);
    }
    private void removeItemFromView() {
        try {
            if (homeCardList != null && homeCardList.size() > 0 && mainList != null && mainList.size() > 0) {
                maximpression = firebaseConfig.getMaxImpressionForHomeYoutubeVideo();
                // The whole check is skipped when the configured maximum is 0 or less, when no
                // counts are stored, when the stored YouTube id is empty, or while a player is
                // attached.
                if(maximpression > 0 && ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount() != null && ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount().size() > 0 && !((AppPreferences) sharedPreferencesUtil).getImpressionYoutubeId().isEmpty()) {
                    if (!youtubePlayerAttached) {
                        for (int i = 0; i < mainList.size(); i++) {
                            getHomeCardTypeNewSize(mainList.get(i).getName());
                            // Only the first "App Intro Video" card is examined, because every
                            // path out of this block breaks the loop.
                            if (mainList.get(i).getName().equalsIgnoreCase("App Intro Video")) {
                                // API data is counted by the card's general card id, and cached
                                // data is counted by the stored impression YouTube id. The card is
                                // dropped once its count reaches maximpression.
                                if (isFromApi && ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount().containsKey(mainList.get(i).getGeneralCardId()) && ((Integer) ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount().get(mainList.get(i).getGeneralCardId())) >= maximpression) {
                                    // The card is removed at the same index from both lists, which
                                    // relies on mainList and homeCardList holding the same cards
                                    // in the same order.
                                    if(mainList.size() >= i)
                                        mainList.remove(i);
                                    if(homeCardList.size() >= i)
                                        homeCardList.remove(i);
                                    break;
                                }
                                if (isFromCache && ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount().containsKey(((AppPreferences) sharedPreferencesUtil).getImpressionYoutubeId()) && ((Integer) ((AppPreferences) sharedPreferencesUtil).getHomeVideoToolImpCount().get(((AppPreferences) sharedPreferencesUtil).getImpressionYoutubeId())) >= maximpression) {
                                    if(mainList.size() >= i)
                                        mainList.remove(i);
                                    if(homeCardList.size() >= i)
                                        homeCardList.remove(i);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    final void removeSpinItemInQuickTools(ResponseGeneralData freshQuickToolsContent) {
        try {
            int maxImpression = 0;
            String toolId = "";
            if (freshQuickToolsContent != null && freshQuickToolsContent.getItems() != null && freshQuickToolsContent.getItems().size() >0) {
                // Only the first item is considered, and only when it is a QUICK_TOOLS item with
                // spin set to true.
                if (((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getItemType() != null && ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getItemType().equals("QUICK_TOOLS") && ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getSpin() != null && ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getSpin()) {
                    // maxImpression stays 0 unless the server sends a positive value, and 0 turns
                    // the removal below off.
                    if (((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getMaxImpression() != null && ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getMaxImpression() > 0) {
                        maxImpression = ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getMaxImpression();
                    }
                    if (freshQuickToolsContent.getItems() != null && !freshQuickToolsContent.getItems().isEmpty() && freshQuickToolsContent.getItems().get(0) != null && ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getId() != null) {
                        toolId = ((ResponseGeneralData) freshQuickToolsContent.getItems().get(0)).getId();
                    }
                    if (maxImpression > 0 && ((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount() != null && ((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().size() > 0) {
                        if (((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().containsKey(toolId) && ((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().get(toolId) != null && ((Integer) ((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().get(toolId)) >= maxImpression) {
                            // This removes from the caller's own list, so the spin tool disappears
                            // once its stored count reaches the limit.
                            freshQuickToolsContent.getItems().remove(0);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void setAdHighlightsView(AdHighlightViewHolder adHighlightViewHolder, int position) {
        // Video data wins over the banner card. When both are null, nothing is bound to the
        // holder.
        if(adHighLightData!=null)
            adHighlightViewHolder.handleVideoCard(adHighLightData);
        else if(homeBannerCardsDetails!=null)
            adHighlightViewHolder.handleBannerCard(homeBannerCardsDetails);
    }

    private void setBackgroundData(String cardName, ResponseListFetchHomeCards responseBean) {
        // indexOf compares with equals. A card not in homeCardList falls back to index 0.
        int index = this.homeCardList.indexOf(responseBean);
        setBackgroundData(cardName, responseBean, index < 0 ? 0 : index);
    }

    private void setBanners(UtilitiesViewHolder utilitiesViewHolder, int position) {
        if(bannerCardsDetails !=null)
        {
            utilitiesViewHolder.setUtilitiesData(bannerCardsDetails,position);
        }
        else
        {
            // A null banner list hides the banners instead of binding empty data.
            utilitiesViewHolder.hideBanners();
        }
    }

    private void setBecauseYouPurchasedData(M1RepeatViewHolder m1RepeatViewHolder) {
        int position = m1RepeatViewHolder.getBindingAdapterPosition();
        // A holder with no binding position is skipped, because no card can be resolved for it.
        if(position==RecyclerView.NO_POSITION)
            return;
        ResponseListFetchHomeCards responseBean = getCardTypeNew(position);
        // The row is shown only when repeat content exists and is hidden when the list is null or
        // empty.
        if(m1RepeatContentData!=null&&!m1RepeatContentData.isEmpty())
        {
            m1RepeatViewHolder.itemView.setVisibility(View.VISIBLE);
            m1RepeatViewHolder.handleUI(responseBean, m1RepeatContentData, new OrderListDispatcher(this, 3));
        }
        else
        {
            m1RepeatViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * The position passed in is the adapter position. getCardActualPosition turns it into the
     * index into communityData. Apart from type 30, each case passes that index straight to get(),
     * so it must be in range for the list.
     */
    private void setCommunityData(RecyclerView.ViewHolder holder, int position, int type) {
        final int actualPosition = getCardActualPosition(position);
        switch (type) {
            case 36:
                // Each case binds only when the holder class matches. A mismatched holder is left
                // untouched, keeping whatever it showed before.
                if (holder instanceof VideoViewHolders) {
                    VideoViewHolders vh = (VideoViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 33:
                if (holder instanceof PostImageGifViewHolders) {
                    PostImageGifViewHolders vh = (PostImageGifViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            firebaseAnalyticsUtil, "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 31:
                if (holder instanceof PostQAViewHolders) {
                    PostQAViewHolders vh = (PostQAViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                }
                break;
            case 32:
                if (holder instanceof PostPollsViewHolders) {
                    PostPollsViewHolders vh = (PostPollsViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                }
                break;
            case 30:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(communityData.get(actualPosition), actualPosition, "home");
                }
                break;
            // With the comment's own example, a multi-image article at adapter position p reads
            // hotFeedData, not communityData, at the same mapped index.
            case 51:
                // multi-image articles are bound from the popular feed
                if (holder instanceof MultiImageArticleViewHolders) {
                    MultiImageArticleViewHolders vh = (MultiImageArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 34:
                if (holder instanceof OwnArticleViewHolders) {
                    OwnArticleViewHolders vh = (OwnArticleViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
            // The cast is unchecked, so type 6 must always map to a CommonTitleViewHolder. The
            // title is bound only when communityData has items. The loading view stays on while
            // communityData is null or empty.
            case 6:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (!(communityData == null || communityData.size() == 0)) {
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                }
                ((CommonTitleViewHolder) holder).setLoadingView(communityData == null ||
                        communityData.size() == 0);
                break;
            case 43:
                if (holder instanceof LargeOwnArticleViewHolders) {
                    LargeOwnArticleViewHolders vh = (LargeOwnArticleViewHolders) holder;
                    vh.handleCard(communityData.get(actualPosition),
                            "home");
                    vh.setSharePermissionListener(this);
                }
                break;
        }
    }

    /**
     * The header defaults to getCardTypeNew. The direct homeCardList entry replaces it whenever
     * position is inside the list.
     */
    private void setDailyTip(DailyTipViewHolder holder, int position) {
        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        if (homeCardList.size() > position) {
            cardInfo = homeCardList.get(position);
        }

        // Runs on every bind. Each field is guarded because cardInfo or dailyTipData may be null.
        Log.d("DailyTipDebug", "setDailyTip | position=" + position
                + " | cardName=" + (cardInfo != null ? cardInfo.getName() : "null")
                + " | title=" + (cardInfo != null ? cardInfo.getTitle() : "null")
                + " | bgColor=" + (cardInfo != null ? cardInfo.getHeadingBgColor() : "null")
                + " | dailyTipData=" + (dailyTipData != null ? "size=" + dailyTipData.size() : "null"));

        // A null list shows the loading state. An empty, non-null list is still handed to the
        // holder.
        if (dailyTipData != null) {
            holder.setDailyTipData(cardInfo, dailyTipData, position, activity);
        } else {
            holder.showLoading();
        }
    }

    private void setQuestionForYouView(HomeQuestionForYouViewHolder holder, int position) {
        holder.handleUI(this, getCardTypeNew(position), questionForYouData,
                sharedPreferencesUtil, firebaseAnalyticsUtil, position, recycledViewPool, className);
    }

    private void setHomeMemoryViewholder(HomeMemoryViewHolder holder, int position) {
        holder.handleCard(memoryCard, firebaseConfig, position);
    }

    /**
     * Same layout as setCommunityData, but it reads hotFeedData and tags every card as
     * "home_popular_feed".
     */
    private void setHotFeedData(RecyclerView.ViewHolder holder, int position, int feedType) {

        final int actualPosition = getCardActualPosition(position);
        switch (feedType) {
            case 20:
                if (holder instanceof VideoViewHolders) {
                    VideoViewHolders vh = (VideoViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 40:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(hotFeedData.get(actualPosition), actualPosition, "home_popular_feed");
                }
                break;
            case 17:
                if (holder instanceof PostImageGifViewHolders) {
                    PostImageGifViewHolders vh = (PostImageGifViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition),
                            firebaseAnalyticsUtil, "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 15:
                if (holder instanceof PostQAViewHolders) {
                    PostQAViewHolders vh = (PostQAViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                }
                break;
            case 16:
                if (holder instanceof PostPollsViewHolders) {
                    PostPollsViewHolders vh = (PostPollsViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                }
                break;
            case 51:
                if (holder instanceof MultiImageArticleViewHolders) {
                    MultiImageArticleViewHolders vh = (MultiImageArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 18:
                if (holder instanceof OwnArticleViewHolders) {
                    OwnArticleViewHolders vh = (OwnArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            case 42:
                if (holder instanceof LargeOwnArticleViewHolders) {
                    LargeOwnArticleViewHolders vh = (LargeOwnArticleViewHolders) holder;
                    vh.handleCard(hotFeedData.get(actualPosition), "home_popular_feed");
                    vh.setSharePermissionListener(this);
                }
                break;
            // Both branches set the same loading flag. In effect it is true for null or empty
            // data, and false whenever handleUI runs.
            case 29:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (!(hotFeedData == null || hotFeedData.size() == 0)) {
                    ((CommonTitleViewHolder) holder).setLoadingView(hotFeedData == null ||
                            hotFeedData.size() == 0);
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                } else {
                    ((CommonTitleViewHolder) holder).setLoadingView(hotFeedData == null ||
                            hotFeedData.size() == 0);
                }
                break;
        }

    }

    /**
     * Unlike the community and popular-feed binders, these holders receive the adapter position,
     * not the mapped list index.
     */
    private void setRecommended(RecyclerView.ViewHolder holder, int position, int contentType) {
        final int actualPosition = getCardActualPosition(position);
        switch (contentType) {
            case 11:
            case 14:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position, "home");
                }
                break;
            case 12:
            case 13:
                if (actualPosition >= 0 && holder instanceof ArticleMediumViewHolder) {
                    ArticleMediumViewHolder vh = (ArticleMediumViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position);
                }
                break;
            // The header is always bound. Digest items are added only once todayDigestData is
            // non-null. The cast assumes type 2 always gets a HomeDigestViewHolder.
            case 2:
                ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
                HomeDigestViewHolder digestHolder = (HomeDigestViewHolder) holder;
                digestHolder.handleUI(cardInfo, sharedPreferencesUtil, activity);
                if (todayDigestData != null) {
                    digestHolder.bindView(todayDigestData, "home",
                            "today_digest", "", firebaseAnalyticsUtil, sharedPreferencesUtil);
                }
                break;
            case 50:
                if (actualPosition >= 0 && holder instanceof ArticleMultiImageHolder) {
                    ArticleMultiImageHolder vh = (ArticleMultiImageHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position);
                }
                // falls through: any other type is bound as a large article
            default:
                if (actualPosition >= 0 && holder instanceof ArticleLargeViewHolder) {
                    ArticleLargeViewHolder vh = (ArticleLargeViewHolder) holder;
                    vh.handleUI(recommendedData.get(actualPosition), position, "home");
                }
                break;
        }

    }

    /**
     * Type 65 binds its title, then runs the type-66 product binding too. ProductAdsViewHolder
     * receives recommendedProductsData even when it is null.
     */
    private void setProductRecommendedData(RecyclerView.ViewHolder holder, int position, int type) {

        switch (type) {
            case 65:
                final ResponseListFetchHomeCards titleCard = getCardTypeNew(position);
                if (recommendedProductsData == null) {
                    ((CommonTitleViewHolder) holder).setLoadingView(true);
                } else {
                    ((CommonTitleViewHolder) holder).setLoadingView(false);
                    ((CommonTitleViewHolder) holder).handleUI(titleCard, sharedPreferencesUtil);
                }
                // falls through to bind the product cards
            case 66:
                if (holder instanceof ProductAdsViewHolder) {
                    ((ProductAdsViewHolder) holder)
                            .handleUI(recommendedProductsData, scrollTime, scaleTime,
                                    impressionPFYEventTime, position);
                }
                break;
        }

    }

    /**
     * An unfixed P2M card removes the date-confirm card before binding. Only the first holder
     * bound here is stored in p2MNewViewHolder; later binds never replace it. Any exception is
     * recorded and swallowed, so a failed bind leaves the holder showing its previous contents.
     */
    private void setP2MNewData(P2MNewV2CardViewHolder holder, int position) {
        try {
            if (p2MNewData != null) {
                if (p2MNewData != null && !p2MNewData.isFixed()) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MNewData);
                if (p2MNewViewHolder == null) {
                    p2MNewViewHolder = holder;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Any non-null claim data removes the date-confirm card, whatever its contents.
     */
    private void setP2MClaimOffer(P2MClaimOfferCardViewHolder holder, int position) {
        try {
            if (p2MClaimData != null) {
                if (p2MClaimData != null) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MClaimData, sharedPreferencesUtil);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * The date-confirm card is removed only when the nudge has a non-empty background and is not
     * fixed. A resident model without a background is still bound.
     */
    private void setP2MResidentNudgeV2(P2MResidentNudgeViewHolderV2 holder, int position) {
        try {
            if (p2MResidentModel != null) {
                if (p2MResidentModel != null && p2MResidentModel.getBackground() != null
                        && !p2MResidentModel.getBackground().isEmpty() && !p2MResidentModel.isFixed()) {
                    removeDateConfirmCard();
                }
                holder.handleCard(p2MResidentModel);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * The adapter registers itself as the DateCardListener, so date-card actions call back into
     * it.
     */
    private void setDateConfirmData(DateConfirmViewHolder holder, int position) {
        holder.handleCard(position);
        holder.setDateConfirmCallback(this);
    }

    private void setDietCardView(DietCardViewHolder holder, int position) {
        holder.handleCard(dietCardImageUrl, firebaseAnalyticsUtil, position, sharedPreferencesUtil);
    }

    private void setDiscoverTools(DiscoverToolsViewHolder holder, int position) {
        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        // Without tools data the holder is not bound at all, so a recycled view keeps its old
        // contents.
        if (discoverToolsData != null) {
            holder.handleUI(discoverToolsData, cardInfo, position);
        }
    }

    /**
     * Shows loading when tracker data is null or empty, or when the "profileUpdate" preference is
     * true. Otherwise only the first detail entry is bound.
     */
    private void setTracker(TrackerKidProfileViewHolderNew holder, int position) {

        if (trackerCardDetails != null
                && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
            if (trackerCardDetails.size() == 0) {
                holder.showLoading();
            } else {
                holder.handleCard(trackerCardDetails.get(0), position, false, Boolean.TRUE, 0, position,
                        activity);
            }
        } else {
            holder.showLoading();
        }
    }

    /**
     * Title and description come from the cached BRANCH_TOPICS_DATA only when
     * "branch_topics_available" is set. A parse failure is recorded and the card keeps its own
     * text. When cardInfo is the homeCardList entry, setTitle and setDescription change that entry
     * itself, so the new text stays for later binds.
     */
    private void setTags(TagsMainViewHolderNew holder, int position) {

        ResponseListFetchHomeCards cardInfo = getCardTypeNew(position);
        if (homeCardList.size() > position) {
            cardInfo = homeCardList.get(position);
        }

        BranchTopicsData data = null;
        if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("branch_topics_available", false)) {
            try {
                Gson json = new Gson();
                // getInstance(activity) is called before the static getString read.
                CacheStore.getInstance(activity);
                data = json.fromJson(CacheStore.getString("BRANCH_TOPICS_DATA"), BranchTopicsData.class);
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
        // tagLimit and tagsData are static, so if no topics data is parsed, the values from an
        // earlier bind (or 0 and null at start) are passed to the holder.
        if (data != null) {
            cardInfo.setTitle(data.getTitle());
            cardInfo.setDescription(data.getDescription());
            tagLimit = data.getTagsLimit();
            if (data.getTagsWithId() != null) {

                // The tag list is chosen by the app language. If the size check fails, tagsData
                // keeps whatever it held before.
                if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
                    if (data.getTagsWithId().getEnTags().size() > 0) {
                        tagsData = data.getTagsWithId().getHiTags();
                    }
                } else {
                    if (data.getTagsWithId().getHiTags().size() > 0) {
                        tagsData = data.getTagsWithId().getEnTags();
                    }
                }
            }
        }

        holder.handleUI(cardInfo, tagsData, tagLimit, position, firebaseAnalyticsUtil, bottomCtaText,
                activity, tagCardRecycledViewPool);
    }

    /**
     * The status-bar event is posted only when no top nudge is showing.
     */
    private void setStatusBarColor() {
        if (!((AppPreferences) sharedPreferencesUtil).isTopNudge()) {
            StatusBarEvent event = new StatusBarEvent();
            EventBus.getDefault().post(event);
        }
    }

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
            RecyclerView.ViewHolder binding, int type, int position) {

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
            FragmentActivity activity1,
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
            FirebaseCrashlytics.getInstance().recordException(e);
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
                    String trackerData = CacheStore.getInstance(activity).getString("TrackersKid Profile");
                    try {
                        responseListFetchHomeCardsDetails = new ArrayList<>();
                        if (!trackerData.isEmpty()) {
                            responseListFetchHomeCardsDetails = (ArrayList<ResponseListFetchHomeCardsDetails>) new com.google.gson.Gson().fromJson(trackerData, new HomeCardsDetailsListAltToken().getType());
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
                                    CacheStore.remove("TrackersKid Profile");
                                    CacheStore.getInstance(activity).putString("TrackersKid Profile", trackerCardDetails.toString());
                                }
                                // Returns once the cached list parses to non-null, even when no
                                // swap happened.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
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

    /**
     * Walks the home cards in order from the first one. Each card either already has data, is
     * restored from a stored section, or starts a fetch. Most fetches end the walk with a return,
     * and any later call starts again from the first card, passing over cards that are already
     * loaded. When the walk reaches the end, the load may be marked complete and inserted cards
     * are fetched. Without network, cached or default cards are shown instead.
     */
    public void fetchCardsFromAPI() {
        Log.d("DailyTipDebug", "fetchCardsFromAPI called | isLoading=" + isLoading
                + " isLogin=" + SessionManager2.getInstance(activity).getUserWeekDay()
                + " isFromJson=" + isFromJson);

        // The walk starts only when no card fetch is outstanding, getUserWeekDay() is true and the
        // cards did not come from JSON. isFromJson is a Boolean and is unboxed here, so it must be
        // set before this runs.
        if (isLoading || !SessionManager2.getInstance(activity).getUserWeekDay() || isFromJson) {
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
                                    ((HomeFragment) onTopCardLoadedListener).attachAdapterIfNeeded();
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
                            // is then passed to StaticHelpers.putString with the key string below.
                            ArrayList<String> sectionNames = appPreferences.getHomeGeneralSectionNamesForRefresh();
                            String sectionNamesJson;
                            if (sectionNames != null && sectionNames.size() > 0) {
                                sectionNames.add(sectionKey);
                                sectionNamesJson = gson.toJson(sectionNames);
                            } else {
                                ArrayList<String> newSectionNames = new ArrayList<>();
                                newSectionNames.add(sectionKey);
                                sectionNamesJson = gson.toJson(newSectionNames);
                            }
                            StaticHelpers.putString(appPreferences, "HomeGeneralSectionNameForRefreshOnNextDay", sectionNamesJson);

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
                    homeFragment.pd.constraintRoot.setVisibility(View.GONE);
                    NewHomeCardsAdapter homeCardsAdapter = homeFragment.mAdapter;
                    ArrayList<ResponseListFetchHomeCards> defaultCards = HomeFragment.parseCards(
                            HomeFragment.readStream(homeFragment.getFallbackCardsStream()));
                    if (homeCardsAdapter != null) {
                        homeCardsAdapter.addData(defaultCards, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    } else {
                        homeFragment.setupAdapter(defaultCards, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    }
                    homeFragment.fetchCards();
                    return;
                }
                // Still offline: the no-internet view is shown, the refresh spinner is stopped,
                // and pull-to-refresh stays enabled so the load can be retried.
                homeFragment.pd.constraintRoot.setVisibility(View.VISIBLE);
                SwipeRefreshLayout swipeRefreshLayout = homeFragment.pd.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    homeFragment.pd.refreshLayout.setEnabled(true);
                }
            }
        }
    }
    /**
     * Logs analytics for visible general cards. A section event fires at most once per section id
     * for this adapter. Grid item events fire at most once per item id, and only in the same pass
     * that records the section. Any exception outside the inner try blocks is reported and ends
     * processing of the remaining visible positions.
     */
    public void fireImpressionSection(ArrayList<Integer> listOfVisibleItem) {
        try {
            ResponseGeneralData responseGeneralData = new ResponseGeneralData();
            for (int i = 0; i < listOfVisibleItem.size(); i++) {
                // Visible entries are adapter positions. One card can span several positions, so
                // the result, not the raw position, indexes homeCardList.
                int actualPosition = getHomeCardActualPosition(listOfVisibleItem.get(i));
                // Boolean.TRUE.equals makes a null general-card flag count as false.
                if (Boolean.TRUE.equals(homeCardList.get(actualPosition).getGeneralCard())) {
                    for (int j = 0; j < responseGeneralDataList.size(); j++) {
                        boolean cardMatched = responseGeneralDataList.get(j).getId().equals(homeCardList.get(actualPosition).getGeneralCardId());
                        if (cardMatched && homeCardList.size() > actualPosition) {
                            responseGeneralData = responseGeneralDataList.get(j);
                            if (!sectionImpressionIds.contains(responseGeneralData.getId()) || sectionImpressionIds.isEmpty()) {
                                ArrayList<String> list = new ArrayList<>();
                                // Sections with a null item type or SUBSTAGE_SELECTOR never log
                                // and are never added to sectionImpressionIds, so they are
                                // re-examined on every call.
                                if (responseGeneralData.getItemType() != null && !responseGeneralData.getItemType().equals("SUBSTAGE_SELECTOR")) {
                                    if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                        for (int x = 0; x < responseGeneralData.getItems().size(); x++)
                                            list.add(responseGeneralData.getItems().get(x).getId());
                                    }
                                    // toString gives "[a, b, c]". Capping at 99 characters keeps
                                    // the value within Firebase Analytics' 100-character limit for
                                    // string parameters. Long lists are cut mid-id and lose the
                                    // closing bracket. "[101, 102]" is 10 characters and passes
                                    // unchanged.
                                    String idList = list.toString();
                                    if (idList.length() > 99) {
                                        idList = idList.substring(0, 99);
                                    }
                                    // Both spellings are matched exactly, case included. Served
                                    // categories are logged in addition to the section impression.
                                    if ((responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("Shop Home Category")) || (responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("SHOP HOME CATEGORIES"))) {
                                        Bundle categoryBundle = new Bundle();
                                        categoryBundle.putString("category_ids", idList);
                                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(categoryBundle, "served_category");
                                    }
                                    // This separate try ensures the section id below is still
                                    // recorded when building or logging the event throws, so a
                                    // failed event is not retried.
                                    try {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("card_ids", idList);
                                        // This is the full item count, even when card_ids was
                                        // truncated.
                                        bundle1.putString("num_of_cards", String.valueOf(list.size()));
                                        bundle1.putString("section_id", responseGeneralData.getId());
                                        if (responseGeneralData.getItemName() != null)
                                            bundle1.putString("section_name", responseGeneralData.getItemName());
                                        if (responseGeneralData.getItemType() != null)
                                            bundle1.putString("section_display_style", responseGeneralData.getItemType());
                                       if (responseGeneralData.getHeading()!=null)
                                            bundle1.putString("section_title", responseGeneralData.getHeading());
                                        bundle1.putString("screen_name", "app_home");
                                        if (responseGeneralData.getGridSize() != null)
                                        {
                                            // Always present, defaulting to 0 so the parameter
                                            // exists for every section.
                                            bundle1.putInt("section_grid_row_size", responseGeneralData.getGridSize());
                                        }else { bundle1.putInt("section_grid_row_size", 0);}
                                        if (responseGeneralData.getViewType() != null)
                                            bundle1.putString("section_card_ui", responseGeneralData.getViewType());
                                        if (responseGeneralData.getItemType() != null) {
                                            bundle1.putString("shape", responseGeneralData.getItemType());
                                        }
                                        if(responseGeneralData.getDeeplink()!=null)
                                        {
                                            bundle1.putInt("deeplink", responseGeneralData.getDeeplink());
                                        }
                                        if(responseGeneralData.getDeeplinkValue()!=null)
                                        {
                                            bundle1.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                        }

                                                // For deeplink 90, the value keeps its query string
                                                // and is also sent as post_id. Every other deeplink
                                                // sends it with the query string stripped.
                                                if(responseGeneralData.getDeeplink()!=null && responseGeneralData.getDeeplinkValue()!=null && responseGeneralData.getDeeplink()==90)
                                                {
                                                    bundle1.putString("deeplink_value", responseGeneralData.getDeeplinkValue());
                                                    bundle1.putString("post_id", responseGeneralData.getDeeplinkValue());
                                                }
                                                else if(responseGeneralData.getDeeplinkValue()!=null)
                                                {
                                                    bundle1.putString("deeplink_value", HomeCardUtils.stripQueryString(responseGeneralData.getDeeplinkValue()));
                                                }

                                        // Counts a spin quick tool impression only once for the
                                        // lifetime of this adapter, guarded by spinToolImpression.
                                        // Only the first item of the section is checked.
                                        if(responseGeneralData.getItems()!=null &&responseGeneralData.getItems().size()>0&& responseGeneralData.getItems().get(0).getItemType() != null && responseGeneralData.getItems().get(0).getItemType().equals("QUICK_TOOLS")&& Boolean.TRUE.equals(responseGeneralData.getItems().get(0).getSpin()))
                                           {
                                               if(!spinToolImpression) {
                                                   spinToolImpression = true;

                                                   int count = 0;

                                                   if(((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount()!=null &&((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().size()>0)
                                                   {
                                                       count = (Integer) ((AppPreferences) sharedPreferencesUtil).getSpinQuickToolImpCount().get(responseGeneralData.getItems().get(0).getId());
                                                   }

                                                   // The saved JSON map holds only this tool's id.
                                                   // Counts previously stored under other ids are
                                                   // replaced by this write.
                                                   HashMap map = new HashMap();
                                                   map.put(responseGeneralData.getItems().get(0).getId(), count + 1);

                                                   ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("SpinQuickToolImpCount", AppPreferences.gson.toJson(map)).apply();

                                               }
                                           }
                                            if(responseGeneralData.getItemType() != null && responseGeneralData.getItemType().equals("AUTO_PLAY_VIDEO"))
                                            {
                                                if(responseGeneralData.getVideoUrlData()!=null) {
                                                    bundle1.putString("video_id", responseGeneralData.getVideoUrlData().getVideoId());
                                                }
                                        }
                                            if(responseGeneralData.getItemType() != null && responseGeneralData.getItemType().equals("APP_HOME_CATEGORIES_V2"))
                                            {
                                                if(responseGeneralData.getCategoryList1()!=null && responseGeneralData.getCategoryList2()!=null &&responseGeneralData.getCategoryList1().size()>0 && responseGeneralData.getCategoryList2().size()>0)
                                                { bundle1.putString("parent","double");}
                                                else
                                                {
                                                    bundle1.putString("parent","single");

                                                }

                                            }




                                        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_section_in_home", bundle1);

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    sectionImpressionIds.add(responseGeneralData.getId());
                                }
                                if (responseGeneralData.getItemType() != null && responseGeneralData.getViewType() != null&&responseGeneralData.getItemType().equals("MULTIPLE_ITEMS")&&responseGeneralData.getViewType().equals("GRID")) {
                                    if(responseGeneralData.getItems()!=null&& responseGeneralData.getItems().size()>0) {
                                        ArrayList<ResponseGeneralData> impressionListProdStack;
                                        impressionListProdStack = responseGeneralData.getItems();

                                        for (ResponseGeneralData model : impressionListProdStack) {
                                            if (!gridImpressionIds.contains(model.getId()))
                                            {
                                                if (model.getItemType().equals(4)) {
                                                    // Four comma-separated fields in the order strike
                                                    // price, price, NA, NA. For example, strike 499 and
                                                    // price 399 give "499, 399, NA, NA". If either price
                                                    // is missing, all four fields stay NA.
                                                    String priceText = "NA, NA, NA, NA";
                                                    try {
                                                        if (model.getStrikePrice() != null && model.getPrice() != null) {
                                                            priceText = model.getStrikePrice() + ", " + model.getPrice() + ", NA, NA";
                                                        }


                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("id", model.getId());
                                                        bundle.putString("name", model.getName());
                                                        bundle.putString("pricing_param", priceText);
                                                        bundle.putString("support_variable", "new_home");
                                                        if (model.getDeeplink()!= null)
                                                            bundle.putInt("deeplink", model.getDeeplink());
                                                        if (model.getDeeplinkValue() != null)
                                                            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(model.getDeeplinkValue()));
                                                        if(responseGeneralData.getDeeplinkValue()!=null)
                                                        {
                                                            bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                                        }
                                                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackWithPageType(bundle, "impression_product");
                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                                // The event name takes screenName as its suffix, so
                                                // a screenName of "home" gives
                                                // "impression_card_in_home".
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("card_id", model.getId());
                                                    bundle.putString("card_name", model.getItemName());
                                                    if (responseGeneralData.getItemName() != null)
                                                        bundle.putString("section_name", responseGeneralData.getItemName());
                                                    if (model.getItemType() != null) {
                                                        bundle.putString("card_display_style", model.getItemType());
                                                        bundle.putString("shape", model.getItemType());
                                                    }
                                                    if (model.getViewType() != null)
                                                        bundle.putString("card_ui", model.getViewType());
                                                    if(model.getDeeplink()!=null)
                                                    {
                                                        bundle.putInt("deeplink", model.getDeeplink());
                                                    }
                                                    if(model.getDeeplinkValue()!=null)
                                                    {
                                                        bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(model.getDeeplinkValue()));
                                                    }
                                                    if(responseGeneralData.getDeeplinkValue()!=null)
                                                    {
                                                        bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                                    }
                                                    if(responseGeneralData.getHeading()!=null) {
                                                        bundle.putString("card_title", model.getHeading());
                                                    }


                                                    ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_card_in_" + screenName, bundle);
                                                    gridImpressionIds.add(model.getId());
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                gridImpressionIds.add(model.getId());
                                            }


                                            }
                                        }

                                }

                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Reports the exception instead of throwing, so a bad card cannot crash the scroll
            // callback that reports visibility.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * The count must match the spans that getItemViewType assigns. Example: 5 home cards, 3
     * videos, recommended present, no community, 4 hot feed items and no products gives 5 + 3 + 1
     * + 4 + 1 = 14.
     */
    @Override
    public int getItemCount() {
        int totalPositions = homeCardList.size();
        //Video Digest cards
        if (videoCornerData != null) {
            totalPositions += videoCornerData.size();
        }
        //Recommended
        if (recommendedData != null) {
            totalPositions += 1;
        }
        //Community
        if (communityData != null) {
            totalPositions += communityData.size();
        }
        //HotFeed
        if (hotFeedData != null) {
            totalPositions += hotFeedData.size();
            // Records the count through the last hot feed item (13 in the example above). It is
            // only refreshed when getItemCount runs with hotFeedData set, so a stale value
            // survives when hotFeedData becomes null.
            hotFeedEndActualPosition=totalPositions;
        }
        //Product
        if (recommendedProductsData != null) {
            totalPositions += 1;
        }
        //Always remain one end position
        totalPositions += 1;

        return totalPositions;
    }

    /**
     * Walks the cards in order, adding each card's position span from getHomeCardTypeNewSize.
     * After the addition, nextInsertPosition is one past the card's last position, so the card
     * starts at nextInsertPosition - cardSize. Example with sizes 1, 4, 1: card 1 covers positions
     * 1 to 4. Position 1 gets the card's own type, and positions 2 to 4 get a per-item type. Any
     * position past every card, including the trailing end slot, falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
        int nextInsertPosition = 0;
        for (int i = 0; i < homeCardList.size(); i++) {

            int cardSize = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            nextInsertPosition += cardSize;

            if (homeCardList.get(i).getGeneralCard()&&nextInsertPosition==position+cardSize)
                return getHomeGeneralCartType(i);
            else if (nextInsertPosition == position + cardSize)
                return getCardTypeNew(homeCardList.get(i).getName(),homeCardList.get(i).getStage());
            else if (position + cardSize > nextInsertPosition && position < nextInsertPosition) { // position falls inside this card's range of items
                int cardType = getCardTypeNew(homeCardList.get(i).getName(),homeCardList.get(i).getStage());
                if (cardType == 3)
                    return getVideoCornerCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 6)
                    return getCommunityCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 29)
                    return getHotFeedCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 65)
                    return 66;
            }
        }
        return 0;

    }
   @Subscribe
    public void getMessage(IntValue pay) {
        // Values 24 and 25 both toggle mute on the daily tip holder. Other values, or no bound
        // holder, do nothing.
        if(pay.value == 24||pay.value == 25) {
                if(drDailyTipviewHolder!=null)
                {
                    drDailyTipviewHolder.muteUnmute();

                }

        }
    }
    /**
     * Tab position changes are ignored by this adapter.
     */
    @Override
    public void getTabPos(int position, String selctedTabName) {

    }
    /**
     * With nothing visible, doctor daily playback stops. Otherwise items are scanned in list
     * order. Each item that is not view type 2 issues a stop, and the first type-2 item with a
     * bound holder triggers the visibility check and ends the scan. Order therefore matters. Each
     * check walks the whole card list through getItemViewType.
     */
    public void handleVideoV2(ArrayList<Integer> listOfVisibleItem) {
        if(listOfVisibleItem.size()==0) {if(HomedigestViewHolder!=null){HomedigestViewHolder.stopDoctorDoctorDailyV2();}}
        else {
            for (int i = 0; i < listOfVisibleItem.size(); i++) {
                if (getItemViewType(listOfVisibleItem.get(i)) == 2) {
                    if (HomedigestViewHolder != null) {
                        HomedigestViewHolder.checkForVisibilityOfDoctorDaily();
                        return;
                    }

                } else {
                    if (HomedigestViewHolder != null)
                        HomedigestViewHolder.stopDoctorDoctorDailyV2();
                }
            }
        }
    }

    /**
     * Called with the adapter positions currently on screen. Each position drives video playback
     * and fires impression events. Most events are one-shot: they are guarded either by a boolean
     * field on the adapter or by the item's impression_event_fired flag. Viewed contents and
     * impressions are collected over the whole list, and tracking is scheduled only once, after
     * the loop.
     */
    public void handleVisibleCard(ArrayList<Integer> visibleCards) {
        ArrayList viewedContents = new ArrayList<>();
        ArrayList<ImpressionToViewModel> impressions = new ArrayList<>();
        // fireEvent is cleared on every pass. It is set back to true only in case 66, and only
        // when userType is not 1, so the product ads holder fires only while its card is visible.
        if (productAdsViewHolder != null) {
            productAdsViewHolder.fireEvent = false;
        }
        // Both visibility flags are reset per pass and set again only when their card type is
        // found among the visible positions. Each video is therefore stopped or paused when it
        // scrolls off screen.
        isDrDailyTipVisible = false;
        isYoutubePlayerVisible = false;
        for (int i = 0; i < visibleCards.size(); i++) {
            // With auto-play off, a visible doctor tip only shows its player option and is never
            // started or stopped here.
            if (firebaseConfig.isDoctor_daily_auto_play()) {
                if (getItemViewType(visibleCards.get(i)) == 38) {
                    if (drDailyTipviewHolder != null) {
                        isDrDailyTipVisible = true;
                        drDailyTipviewHolder.playerHandling("play");
                    }
                } else {
                    // A stop is sent for each non-38 position that comes before the doctor tip in
                    // the list. Once a 38 position has been seen, later positions in the same pass
                    // no longer stop it.
                    if (drDailyTipviewHolder != null && !isDrDailyTipVisible) {
                        isDrDailyTipVisible = false;
                        drDailyTipviewHolder.playerHandling("stop");

                    }
                }
            } else {
                if (getItemViewType(visibleCards.get(i)) == 38) {
                    if (drDailyTipviewHolder != null) {
                        drDailyTipviewHolder.playerHandling("showPlayerOption");
                    }
                }
            }

            if (getItemViewType(visibleCards.get(i)) == 94) {
                if (youtubePlayerViewHolder != null) {
                    isYoutubePlayerVisible = true;
                    youtubePlayerViewHolder.handleVideoAutoPlay();
                    try {
                        // impressionForYoutubePlayer is never cleared in this method, so the
                        // stored count grows by at most one per adapter instance.
                        if (!impressionForYoutubePlayer) {
                            // Counts how often the home video was shown, keyed by its id
                            HashMap<String, Integer> countMap = new HashMap<>();
                            int impressionCount = 0;
                            // A missing or empty stored map starts a fresh one. The current video
                            // id is then written with a count of 1.
                            if (sharedPreferencesUtil.getHomeVideoToolImpCount() != null && sharedPreferencesUtil.getHomeVideoToolImpCount().size() > 0) {
                                countMap = sharedPreferencesUtil.getHomeVideoToolImpCount();
                                if (!sharedPreferencesUtil.getImpressionYoutubeId().isEmpty() && sharedPreferencesUtil.getHomeVideoToolImpCount().containsKey(sharedPreferencesUtil.getImpressionYoutubeId())) {
                                    impressionCount = sharedPreferencesUtil.getHomeVideoToolImpCount().get(sharedPreferencesUtil.getImpressionYoutubeId());
                                }
                            }
                            // For example, a stored count of 2 for the current video id becomes 3
                            // and is written back.
                            impressionCount = impressionCount + 1;
                            countMap.put(sharedPreferencesUtil.getImpressionYoutubeId(), impressionCount);
                            sharedPreferencesUtil.setHomeVideoToolImpCount(countMap);
                            impressionForYoutubePlayer = true;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } else {
                // As with the doctor tip, positions before the video's own position in the list
                // pause it. Positions after it do not.
                if (youtubePlayerViewHolder != null && !isYoutubePlayerVisible) {
                    isYoutubePlayerVisible = false;
                    youtubePlayerViewHolder.pauseVideo();
                }
            }
            if (getItemViewType(visibleCards.get(i)) == 107) {
                if (p2MNewViewHolder != null) {
                    p2MNewViewHolder.animationJulla();
                }
            }
            int viewType = getItemViewType(visibleCards.get(i));
            // The helper is fetched on every iteration, and every role check below asks it for an
            // instance bound to activity.
            CommonHelper helpers = SessionManager2.PreferenceHolderInstance;
            switch (viewType) {
                case 1:
                    // This weekly tracker event is logged at most once per adapter. The mother
                    // branch below can log it under the same flag without the section fields.
                    if (helpers.getHelperInstance(activity).isPregnant() && !impressionTrackerKidWeeklyCardEvent) {
                        Bundle trackerCardWeekly = new Bundle();
                        trackerCardWeekly.putInt("position", visibleCards.get(i));
                        trackerCardWeekly.putString("section_name", "top_tracker_card_pregnant");
                        trackerCardWeekly.putString("screen_name", "home");
                        trackerCardWeekly.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_weekly_tracker_card", trackerCardWeekly);
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardWeekly);
                        impressionTrackerKidWeeklyCardEvent = true;
                    }
                    if (helpers.getHelperInstance(activity).isMother()) {
                        // This break leaves the switch, not the for loop, so the remaining visible
                        // positions are still handled.
                        if (trackerCardDetails == null || trackerCardDetails.size() < 1) {
                            break;
                        }

                        // The calendar section event is logged only when the calendar card is the
                        // sole tracker card. impression_for_calendar_card is shared with cases 25,
                        // 54 and 56, so whichever of these fires first suppresses the others.
                        if (!impression_for_calendar_card && trackerCardDetails.size() == 1 && trackerCardDetails.get(0).getItemType().equals("CALENDAR_CARD")) {
                            Bundle bundleSection = new Bundle();
                            bundleSection.putInt("section_position", visibleCards.get(i));
                            bundleSection.putString("section_name", "top_stage_card");
                            if (activity != null) {
                                bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                            }
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundleSection);
                            impression_for_calendar_card = true;
                        }
                        // The kid profile event takes precedence. The pregnant weekly event below
                        // is reached only after the kid profile event has already been logged.
                        if (!impressionTrackerKidProfileEvent) {
                            Bundle trackerCardKidProfile = new Bundle();
                            trackerCardKidProfile.putInt("section_position", visibleCards.get(i));
                            trackerCardKidProfile.putString("section_name", "top_stage_card");
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardKidProfile);
                            trackerCardKidProfile.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            firebaseAnalyticsUtil.logEvent("impression_kid_profile_card", trackerCardKidProfile);
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardKidProfile);
                            impressionTrackerKidProfileEvent = true;
                        } else if (helpers.getHelperInstance(activity).isPregnant() && !impressionTrackerKidWeeklyCardEvent) {
                            Bundle trackerCardWeekly = new Bundle();
                            trackerCardWeekly.putInt("position", visibleCards.get(i));
                            trackerCardWeekly.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            firebaseAnalyticsUtil.logEvent("impression_weekly_tracker_card", trackerCardWeekly);
                            firebaseAnalyticsUtil.logEvent("impression_section_in_home", trackerCardWeekly);
                            impressionTrackerKidWeeklyCardEvent = true;
                        }

                        // impression_for_home_cards is set at the end of the first pass through
                        // this loop, so only the card at j = 0 is ever logged, and only once per
                        // adapter instance.
                        for (int j = 0; j < trackerCardDetails.size(); j++) {
                            if (!impression_for_home_cards) {
                                // A calendar card whose eventFired is null counts as not yet
                                // fired. Cards that fail this test fall into the else branch,
                                // which logs them whatever eventFired holds.
                                if (trackerCardDetails != null && trackerCardDetails.get(j).getItemType().equals("CALENDAR_CARD") && (trackerCardDetails.get(j).getEventFired() == null || !trackerCardDetails.get(j).getEventFired())) {
                                    Bundle bundleSection = new Bundle();
                                    bundleSection.putInt("position", j);
                                    bundleSection.putString("screen_name", "home");
                                    bundleSection.putString("section_name", "top_stage_card");
                                    bundleSection.putInt("section_position", visibleCards.get(i));
                                    bundleSection.putString("card_name", "Trackers/Kid ProfileDalnoLor");
                                    bundleSection.putString("card_id", trackerCardDetails.get(j).getCard_id());
                                    // The state reflects the stored collapse preference, which
                                    // defaults to expand when unset.
                                    if (sharedPreferencesUtil.getContextPrefs().getBoolean("showKidDetailCollapsed", false)) {
                                        bundleSection.putString("state", "collapse");
                                    } else {
                                        bundleSection.putString("state", "expand");
                                    }
                                    firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundleSection);
                                    trackerCardDetails.get(j).setEventFired(true);
                                } else {
                                    Bundle bundleSection = new Bundle();
                                    bundleSection.putInt("position", j);
                                    bundleSection.putString("screen_name", "home");
                                    bundleSection.putString("section_name", "top_stage_card");
                                    bundleSection.putInt("section_position", visibleCards.get(i));
                                    if (trackerCardDetails!=null && trackerCardDetails.get(j).getItemType().equalsIgnoreCase("CALENDAR_CARD")) {
                                        bundleSection.putString("card_name", "Trackers/Kid ProfilePeriod Tracker");
                                    } else {
                                        bundleSection.putString("card_name", "Trackers/Kid ProfileMother");

                                    }bundleSection.putInt("section_position", visibleCards.get(i));
                                    bundleSection.putString("card_id", trackerCardDetails.get(j).getCard_id());
                                    if (sharedPreferencesUtil.getContextPrefs().getBoolean("showKidDetailCollapsed", false)) {
                                        bundleSection.putString("state", "collapse");
                                    } else {
                                        bundleSection.putString("state", "expand");
                                    }
                                    firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundleSection);
                                    if (trackerCardDetails != null) {
                                        trackerCardDetails.get(j).setEventFired(true);
                                    }
                                }
                                impression_for_home_cards = true;
                            }
                        }
                    }


                    break;
                case 7:
                    if (bannerCardsDetails != null && utilitiesViewHolder != null) {
                        utilitiesViewHolder.fireImpressionEvent(bannerCardsDetails, visibleCards.get(i));
                    }
                    break;
                case 8:
                case 9:
                case 10:
                    // getCardActualPosition maps the adapter position to an index into the
                    // matching data list. The size check guards against an index past the end of
                    // the list.
                    int actual_position = getCardActualPosition(visibleCards.get(i));
                    if (videoCornerData != null && actual_position < videoCornerData.size()) {
                        if (!videoCornerData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_trending_video", false, 0, null, bundle);
                            videoCornerData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    if (videoCornerData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(videoCornerData.get(actual_position)) != 0) {
                        if (!videoCornerData.get(actual_position).isImpression_event_fired()) {
                            firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(videoCornerData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(videoCornerData.get(actual_position), new StringBuilder("")));
                            videoCornerData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    break;
                case 14:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (recommendedData != null && actual_position < recommendedData.size()) {
                        // Viewed content is added on every pass in which the card is visible. Only
                        // the analytics event is limited to once per item.
                        viewedContents.add(ContentTrackingManager.createContentModel(recommendedData.get(actual_position).getFeedId(), "Recommended", recommendedData.get(actual_position).getSlotname()));
                        if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                            recommendedData.get(actual_position).setImpression_event_fired(true);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", recommendedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            bundle.putString("source_logic", recommendedData.get(actual_position).getSource_logic());
                            bundle.putInt("content_id", recommendedData.get(actual_position).getFeedId());
                            bundle.putInt("object_id", recommendedData.get(actual_position).getContent().getFeedId());
                            bundle.putString("title", recommendedData.get(actual_position).getContent().getTitle());
                            firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_infographics", false, 0, null, bundle);
                        }
                    }
                    break;
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            // The impression model is added on every visible pass, even after the
                            // feed event has fired, whenever the item has content.
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }
                    if (hotFeedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(hotFeedData.get(actual_position)) != 0) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(hotFeedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(hotFeedData.get(actual_position), new StringBuilder("")));
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                    }
                    break;
                case 20:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }
                    // In this case the ad impression is not tied to impression_event_fired, so it
                    // is tracked on every pass in which the card is visible.
                    if (hotFeedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(hotFeedData.get(actual_position)) != 0) {
                        firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(hotFeedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(hotFeedData.get(actual_position), new StringBuilder("")));
                    }
                    break;
                case 11:
                case 12:
                case 13:
                case 50:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (recommendedData != null && actual_position < recommendedData.size()) {
                        viewedContents.add(ContentTrackingManager.createContentModel(recommendedData.get(actual_position).getFeedId(), "Recommended", recommendedData.get(actual_position).getSlotname()));
                        // The image count is 0 when the content or its image list is missing or
                        // empty. For example, three images give 3.
                        int imageCount = (recommendedData.get(actual_position).getContent() != null && recommendedData.get(actual_position).getContent().getMultiImage() != null && recommendedData.get(actual_position).getContent().getMultiImage().size() > 0) ? recommendedData.get(actual_position).getContent().getMultiImage().size() : 0;
                        // The bundle is built on every pass, but it is logged only when the item's
                        // impression flag is still false.
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("content_type", recommendedData.get(actual_position).getContentType());
                        bundle.putInt("number_of_images", imageCount);
                        bundle.putString("source_logic", recommendedData.get(actual_position).getSource_logic());
                        bundle.putInt("content_id", recommendedData.get(actual_position).getFeedId());
                        bundle.putInt("object_id", recommendedData.get(actual_position).getContent().getFeedId());
                        bundle.putString("title", recommendedData.get(actual_position).getContent().getTitle());
                        if (recommendedData.get(actual_position).getContentType().equalsIgnoreCase("Videos")) {
                            if (recommendedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(recommendedData.get(actual_position)) != 0) {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_video", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), null, bundle);
                                }
                                // The bundled impression fires once per item, while this ad
                                // impression is tracked on every visible pass for shoppable items.
                                firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(recommendedData.get(actual_position), new StringBuilder("")));
                            } else {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_video", false, 0, null, bundle);
                                }
                            }
                        } else {
                            if (recommendedData.get(actual_position).getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(recommendedData.get(actual_position)) != 0) {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    // Articles with a non-empty body are logged with
                                    // "product_one_liner" as the extra argument. All other
                                    // articles pass null.
                                    if (recommendedData.get(actual_position).getContent().getBody() != null && !recommendedData.get(actual_position).getContent().getBody().isEmpty()) {
                                        firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "product_one_liner", bundle);
                                    } else {
                                        firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", true, PdpUtils.getShoppable2(recommendedData.get(actual_position)), null, bundle);
                                    }
                                }
                                firebaseAnalyticsUtil.trackAdImpression("home", i, PdpUtils.getShoppable2(recommendedData.get(actual_position)), "NA", CommonHelpers.appendOuterFeedId(recommendedData.get(actual_position), new StringBuilder("")));
                            } else {
                                if (!recommendedData.get(actual_position).isImpression_event_fired()) {
                                    recommendedData.get(actual_position).setImpression_event_fired(true);
                                    firebaseAnalyticsUtil.trackBundledEvent("impression_recommended_article", false, 0, null, bundle);
                                }
                            }
                        }
                    }
                    break;
                case 40:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    if (hotFeedData != null && actual_position < hotFeedData.size()) {
                        viewedContents.add(ContentTrackingManager.createContentModel(hotFeedData.get(actual_position).getFeedId(), "Community", hotFeedData.get(actual_position).getSlotname()));
                        if (!hotFeedData.get(actual_position).isImpression_event_fired()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", visibleCards.get(i));
                            bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                            bundle.putString("content_type", hotFeedData.get(actual_position).getContentType());
                            bundle.putString("screen", "home");
                            firebaseAnalyticsUtil.trackBundledEvent("impression_popular_feed", false, 0, null, bundle);
                            hotFeedData.get(actual_position).setImpression_event_fired(true);
                        }
                        if (hotFeedData.get(actual_position).getContent() != null) {
                            impressions.add(new ImpressionToViewModel(hotFeedData.get(actual_position).getFeedId(), hotFeedData.get(actual_position).getContentType(), hotFeedData.get(actual_position).getContent().getFeedId(), hotFeedData.get(actual_position).isImpressionToView(), false, "", false, false, false, 0));
                        }
                    }

                    break;
                case 66:
                    // userType starts at 2, so unless it has been changed this case only
                    // re-enables the product ads holder.
                    if (userType == 1) {
                        StringBuilder productIds = new StringBuilder();
                        if (recommendedProductsData.getProducts() != null && recommendedProductsData.getProducts().size() > 0) {
                            for (GenericRepost genericRepost : recommendedProductsData.getProducts()) {
                                if (genericRepost.getId() != null) {
                                    // Ids are joined with a trailing comma. For example, products
                                    // 11 and 12 give "11,12,".
                                    productIds.append(genericRepost.getId()).append(",");
                                }
                            }
                            // The product ids are built on every pass, but the impression is sent
                            // only once per adapter.
                            if (!impression_products_for_you_card_event) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", visibleCards.get(i));
                                bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                                bundle.putInt("section_position", visibleCards.get(i));
                                bundle.putString("screen", "home");
                                firebaseAnalyticsUtil.trackProductsImpressionBundle(productIds, bundle);
                                impression_products_for_you_card_event = true;
                            }
                        }
                    } else {
                        if (productAdsViewHolder != null) {
                            productAdsViewHolder.fireEvent = true;
                        }
                    }


                    break;
                case 63:
                    if (!impression_p2m_resident_nudge_event) {
                        // When the resident model is fixed, display_type marks the sticky variant.
                        // Otherwise the key is left out.
                        Bundle bundle = StaticHelpers.bundleWithString("screen", "home");
                        if (p2MResidentModel != null && p2MResidentModel.isFixed()) {
                            bundle.putString("display_type", "p2m_sticky_nudge");
                        }
                        firebaseAnalyticsUtil.logEvent("impression_p2m_resident_nudge", bundle);
                        impression_p2m_resident_nudge_event = true;
                    }
                    break;
                case 107:
                    if (!impression_p2m_resident_nudge_event_new_v2) {
                        // This logs the same event name as case 63 under its own flag, with
                        // support_variable set to "p2m_new" so the two can be told apart.
                        Bundle bundle = ResourceUtil.bundleTwoStrings("screen", "home", "support_variable", "p2m_new");
                        if (p2MNewData != null && p2MNewData.isFixed()) {
                            bundle.putString("display_type", "p2m_sticky_nudge");
                        }
                        firebaseAnalyticsUtil.logEvent("impression_p2m_resident_nudge", bundle);
                        impression_p2m_resident_nudge_event_new_v2 = true;
                    }
                    break;
                case 5:
                    if (!impressionDailyTipEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        if (dailyTipData != null && dailyTipData.size() > 0) {
                            // Content id and title come from the first daily tip only. They are
                            // omitted when the list is null or empty.
                            bundle.putInt("content_id", dailyTipData.get(0).getContent().getFeedId());
                            bundle.putString("title", dailyTipData.get(0).getContent().getTitle());
                        }
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_dailytip", bundle);
                        bundle.putString("section_name", "daily_tip");
                        // The same bundle is reused: section_name is added after the first log, so
                        // only the section event carries it.
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundle);
                        impressionDailyTipEvent = true;
                    }
                    if (dailyTipViewHolder != null) {
                        dailyTipViewHolder.startAnimationNew();
                        // When the tooltip step is 2, holder action 17 is posted on the main
                        // looper after a 3000 ms delay. The flag checked here is not set in this
                        // method.
                        if (sharedPreferencesUtil.getTooltipP2m() == 2) {
                            if (!tooltipDailyTipEvent) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new HolderActionRunnable(this, 17), 3000);
                            }
                        }
                        // The nux preference advances from "init" to "first_imp_done" on the first
                        // visible pass. Only a later pass that finds "first_imp_done" plays the
                        // read tip animation.
                        if (app.util2.CommonUtils.isPreferenceEqual((AppPreferences) sharedPreferencesUtil, "daily_tip_nux", "", "init")) {
                            StaticHelpers.putString(sharedPreferencesUtil, "daily_tip_nux", "first_imp_done");
                        } else if (app.util2.CommonUtils.isPreferenceEqual((AppPreferences) sharedPreferencesUtil, "daily_tip_nux", "", "first_imp_done")) {
                            if (dailyTipViewHolder != null) {
                                dailyTipViewHolder.showReadTipAnim();
                            }
                        }
                    }
                    break;
                case 62:
                    if (!impression_question_for_you_event) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("position", visibleCards.get(i));
                        sectionBundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        sectionBundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_faq_section", sectionBundle);
                        sectionBundle.putString("section_name", "faq_section");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_question_for_you_event = true;
                    }
                    break;
                case 2:
                    if (!impression_today_digest_section) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("position", visibleCards.get(i));
                        sectionBundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        sectionBundle.putString("screen", "home");
                        sectionBundle.putString("section_name", "today_digest");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_today_digest_section = true;
                    }
                    break;
                case 22:
                    if (!impression_topics_for_you_event) {
                        int spanCount = TaskDispatcher.getInstance().getConfig().getSpanCountForTopic().getHome_span_count();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen_name", "app_home");
                        bundle.putString("screen", "home");
                        // A span count of 3 is reported as "old_col_3". Any other count n is
                        // reported as "new_col_n", for example 2 becomes "new_col_2".
                        String displayType = (spanCount != 3) ? "new_col_" + spanCount : "old_col_3";
                        bundle.putString("display_type", displayType);
                        firebaseAnalyticsUtil.logEvent("impression_topics_for_you", bundle);
                        bundle.putString("section_name", "topics_for_you");
                        // section_name is added only after the topics event, so just the card
                        // event includes it.
                        firebaseAnalyticsUtil.logEvent("impression_card_in_home", bundle);
                        impression_topics_for_you_event = true;
                    }

                    break;
                case 58:
                    if (!impression_memory_nudge_home_card_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_memory_nudge_home_card", bundle);
                        impression_memory_nudge_home_card_event = true;
                    }
                    break;
                case 38:
                    if (!impression_doctor_daily_video_event) {
                        Bundle bundle = new Bundle();
                        // The auto-play setting is recorded, so the impression shows whether the
                        // video started on its own.
                        bundle.putBoolean("doctor_daily_auto_play", firebaseConfig.isDoctor_daily_auto_play());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_doctor_daily_video", bundle);
                        impression_doctor_daily_video_event = true;
                    }
                    break;
                case 101:
                    // The helpful-card tooltip is shown only at tooltip step 3, on every pass in
                    // which the card is visible.
                    if (sharedPreferencesUtil.getTooltipP2m() == 3) {
                        if (appHomeHelpfulViewHolder != null) {
                            appHomeHelpfulViewHolder.showToolTipP2m();
                        }
                    }
                    break;
                case 28:
                    if (helpers.getHelperInstance(activity).isMother() && !impressionBabyQuickToolEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_quick_tools_card", bundle);
                        impressionBabyQuickToolEvent = true;
                    }
                    break;
                case 60:
                    if (!impressionDietChartEvent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_baby_diet_chart", bundle);
                        impressionDietChartEvent = true;
                    }
                    break;
                case 27:
                    if (!impression_tools_section_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putString("screen", "home");
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        firebaseAnalyticsUtil.logEvent("impression_tools_section", bundle);
                        impression_tools_section_event = true;
                    }
                    break;
                case 54:
                    if (!impression_for_did_you_get_Periods) {
                        Bundle bundleSection = new Bundle();
                        bundleSection.putInt("section_position", visibleCards.get(i));
                        bundleSection.putString("screen_name", "Home");
                        bundleSection.putString("section_name", "log_period_section");
                        bundleSection.putString("screen", "home");
                        if (activity != null)
                            bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundleSection);
                        impression_for_did_you_get_Periods = true;
                    }
                    // falls through: the period tracker card impression is logged as well
                case 56:
                    // The same flag is set by cases 1 and 25, so this card event is skipped once
                    // either of those has logged.
                    if (!impression_for_calendar_card) {
                        Bundle bundleSection = new Bundle();
                        bundleSection.putInt("section_position", visibleCards.get(i));
                        bundleSection.putString("screen_name", "Home");
                        if (activity != null)
                            bundleSection.putString("title", activity.getResources().getString(R.string.text_ttc_notif_period_time));
                        firebaseAnalyticsUtil.logEvent("impression_period_tracker_card", bundleSection);
                        impression_for_calendar_card = true;
                    }
                    break;
                case 55:
                    // The baby tooltip appears only at tooltip step 1, and is shown again on each
                    // pass while this card is visible.
                    if (sharedPreferencesUtil.getTooltipP2m() == 1) {
                        showBabyTooltipForP2m();
                    }
                    break;
                case 25:
                    // Only non-TTC and TTC users log this stage card. The shared calendar flag
                    // limits it to once per adapter, together with cases 1, 54 and 56.
                    if ((helpers.getHelperInstance(activity).isNonTtc() || helpers.getHelperInstance(activity).isTtc()) && !impression_for_calendar_card) {
                        Bundle sectionBundle = new Bundle();
                        sectionBundle.putInt("section_position", visibleCards.get(i));
                        sectionBundle.putString("section_name", "top_stage_card");
                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", sectionBundle);
                        impression_for_calendar_card = true;
                        Bundle cardBundle = new Bundle();
                        cardBundle.putInt("position", visibleCards.get(i));
                        cardBundle.putString("screen_name", "home");
                        cardBundle.putString("section_name", "top_stage_card");
                        cardBundle.putString("state", "expand");
                        cardBundle.putInt("section_position", visibleCards.get(i));
                        cardBundle.putString("screen", "home");
                        firebaseAnalyticsUtil.logEvent("impression_card_in_home", cardBundle);
                        // The TTC card is marked as fired only after both events have been logged,
                        // and only when its details are present.
                        if (ttcCardDetails != null) {
                            ttcCardDetails.setEventFired(true);
                        }
                    }
                    break;
                case 26:
                    // Reaching the end is logged on every pass in which the load-more card is
                    // visible, with no once-only flag.
                    firebaseAnalyticsUtil.trackHomeReachEnd();
                    if (communityLoadMoreViewHolder != null)
                        communityLoadMoreViewHolder.animatedView();
                    break;
                case 30:
                    actual_position = getCardActualPosition(visibleCards.get(i));
                    // Community cards add only viewed content. No analytics event is logged for
                    // them here.
                    if (communityData != null && actual_position < communityData.size()) {
                        viewedContents.add(ContentTrackingManager.createContentModel(
                                communityData.get(actual_position).getFeedId(), "Community",
                                communityData.get(actual_position).getSlotname()));
                    }
                    break;
                case 123:
                    // This is logged once per adapter as a home section impression named
                    // "purchase_triggered_article_section".
                    if (!impression_m1_repeat_event) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", visibleCards.get(i));
                        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
                        bundle.putString("screen", "home");
                        bundle.putString("section_name", "purchase_triggered_article_section");

                        firebaseAnalyticsUtil.logEvent("impression_section_in_home", bundle);
                        impression_m1_repeat_event = true;

                        android.util.Log.d("HomeCardsAdapter", "M1 Repeat Impression Fired at position: " + visibleCards.get(i));
                    }
                    break;
                default:
                    break;
            }
        }
        // A pass with no viewed content cancels the pending click timer, so scrolling away from
        // recommended and community cards stops their click tracking. activity must be set before
        // this method runs, because getApplicationContext is called on it here without a null
        // check.
        if (viewedContents.size() > 0) ContentTrackingManager.getInstance(activity.getApplicationContext()).scheduleClickTracking(viewedContents);
        else ContentTrackingManager.getInstance(activity.getApplicationContext()).cancelClickTimer();
        // Unlike viewed contents, an empty impressions list leaves any tracking already scheduled
        // untouched.
        if (impressions.size() > 0) ContentTrackingManager.getInstance(activity.getApplicationContext()).scheduleImpressionTracking(impressions);
    }

  public void loadCacheData(String cardName, String cachedData, ResponseListFetchHomeCards card) {
  }

  /**
   * Local cach setup
   */
  public void loadHomeCacheDataWhenInternetNotAvailable() {
    // Cards are handled in the order of homeCardList. The return statements in the AD_HIGHLIGHT
    // and Video Corner branches end the whole method, so later cards, the doctor tip resume and
    // fetchInsertedCardFromAPI are not reached in that call.
    for (ResponseListFetchHomeCards item : homeCardList) {
      // A switch on a String throws NullPointerException when the value is null, so every card
      // must carry a name. Names that match no case fall through to the general-card check below.
      switch (item.getName()) {
        case "Log your Period Card":
          // A card is filled from cache only when its data is still null and its section is
          // enabled in preferences. Data already held is never overwritten here.
          if (predictedPeriodCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Log your Period Card")) {
            setBackgroundData("Log your Period Card", item);
          }
          break;
        case "AD_HIGHLIGHT":
          // The description decides the source: "video" (any case) fetches video details, anything
          // else fetches banner details.
          if (item.getDescription().equalsIgnoreCase("video")) {
            if (adHighLightData == null) {
              getVideoDetails(item.getId());
              return;
            }
          } else {
            if (homeBannerCardsDetails == null) {
              getBannerDetails(item.getId());
              return;
            }
          }
          break;
        case "Tags":
          if (tagsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Tags")) {
            setBackgroundData("Tags", item);
          }
          break;
        case "Recommended":
          if (recommendedData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Recommended")) {
            setBackgroundData("Recommended", item);
          }
          break;
        case "Trackers/Kid Profile":
          // The ttc and non_ttc stages check ttcCardDetails, and every other stage checks
          // trackerCardDetails. Both use the preference key "TrackersKid Profile", which has no
          // slash, unlike the card name.
          if (item.getStage().equalsIgnoreCase("ttc") || item.getStage().equalsIgnoreCase("non_ttc")) {
            if (ttcCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
              setBackgroundData("TrackersKid Profile", item);
            }
          } else {
            if (trackerCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
              setBackgroundData("TrackersKid Profile", item);
            }
          }
          break;
        case "Video Corner":
          if (videoCornerData == null) {
            if (((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Video Corner")) {
              setBackgroundData("Video Corner", item);

            } else {
              return;
            }
          }
          break;
        case "Daily Tip":
          if (dailyTipData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Daily Tip")) {
            setBackgroundData("Daily Tip", item);
          }
          break;
        case "Questions":
          if (questionForYouData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Questions")) {
            setBackgroundData("Questions", item);
          }
          break;
        case "Banner":
          if (bannerCardsDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Banner")) {
            setBackgroundData("Banner", item);
          }
          break;
        case "M1 Repeat":
          if (m1RepeatContentData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("M1 Repeat")) {
            setBackgroundData("M1 Repeat", item);
          }
          break;
        case "Utilities":
          if (discoverToolsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Utilities")) {
            setBackgroundData("Utilities", item);
          }
          break;
        case "Doctor video":
          if (dailyDrTipVideo == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Doctor video")) {
            setBackgroundData("Doctor video", item);
          }
          break;
        case "Memory":
          if (memoryCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Memory")) {
            setBackgroundData("Memory", item);
          }
          break;
        case "Calendar Card":
          if (calendarCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Calendar Card")) {
            setBackgroundData("Calendar Card", item);
          }
          break;
        case "Special Case Weekly Tracker":
          if (weeklyTrackerCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Special Case Weekly Tracker")) {
            setBackgroundData("Special Case Weekly Tracker", item);
          }
          break;
        case "P2MResidentNudge":
          if (p2MResidentModel == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("P2MResidentNudge")) {
            setBackgroundData("P2MResidentNudge", item);
          }
          break;
        case "Whats Hot":
          // This case only records the feed id and loads nothing from cache.
          hotFeedId = item.getId();
          break;
        case "Recommended_Products":
          if (recommendedProductsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Recommended_Products")) {
            setBackgroundData("Recommended_Products", item);
          }
          break;
      }
      // This check runs for every card, including those matched by a case above.
      if (item.getGeneralCard()) {
        // Only general cards not already present in the list are loaded from cache
        boolean alreadyLoaded = false;
        for (ResponseGeneralData responseGeneralData : responseGeneralDataList) {
          if (responseGeneralData.getId().equals(item.getGeneralCardId())) {
            alreadyLoaded = true;
            break;
          }
        }
        // The preference key for a general card is an underscore plus the card name, so a card
        // named "Offers" is looked up as "_Offers".
        if (!alreadyLoaded && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("_" + item.getName())) {
          setBackgroundData(item.getName(), item);
        }
      }
    }
    // Playback resumes only after the cached cards are set, and only when the doctor tip holder
    // exists and is visible.
    if (drDailyTipviewHolder != null && isDrDailyTipVisible) {
      drDailyTipviewHolder.playerHandling("play");
    }
    fetchInsertedCardFromAPI();
  }



  @Override
  public void loadGeoPopUp(int index, int type, boolean show) {

  }


  @Override
  public void notifyi() {
    // A negative position means no banner row to refresh.
    if (bannerPosition > -1) {
      notifyItemDataChanged(bannerPosition);
    }
  }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType;
        // First match wins in this instanceof chain. A holder class that extends another listed
        // class must be tested before its parent, or it binds as the parent.
        if (holder instanceof DateConfirmViewHolder) {
            // Home-card binders get the position mapped by getHomeCardActualPosition.
            // DiscoverTools, AdHighlight, Diet, QuestionForYou and TrackerCard below get the raw
            // adapter position instead.
            setDateConfirmData((DateConfirmViewHolder) holder, getHomeCardActualPosition(position));
        }else if (holder instanceof P2MNewV2CardViewHolder) {
            setP2MNewData((P2MNewV2CardViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof P2MClaimOfferCardViewHolder) {
            // Stores the raw adapter position, not the mapped one. If more than one such card is
            // bound, the last bind wins.
            p2mClaimOfferCardPosition = position;
            setP2MClaimOffer((P2MClaimOfferCardViewHolder) holder, getHomeCardActualPosition(position));
        }
        else if (holder instanceof P2MResidentNudgeViewHolderV2) {
            setP2MResidentNudgeV2((P2MResidentNudgeViewHolderV2) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof HomeMemoryViewHolder) {
            setHomeMemoryViewholder((HomeMemoryViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof TrackerKidProfileViewHolderNew) {
            setTracker((TrackerKidProfileViewHolderNew) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof TrackerKidProfileViewHolderPregnant) {
            setTracker((TrackerKidProfileViewHolderPregnant) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof TTCCardViewHolder) {
            setTtcCardDetails((TTCCardViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof DailyTipViewHolder) {
            setDailyTip((DailyTipViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof DoctorDailyTipViewHolder) {
            // Nothing is bound for this card
        } else if (holder instanceof WeeklyTrackerViewHolder) {

            setWeeklyTracker((WeeklyTrackerViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof UtilitiesViewHolder) {
            setBanners((UtilitiesViewHolder) holder, getHomeCardActualPosition(position));
        } else if (holder instanceof TagsMainViewHolderNew) {
            // Keeps the last bound tags holder, even after RecyclerView recycles it.
            tagsMainViewHolderNew = (TagsMainViewHolderNew) holder;
            // An impression fires on every bind, including rebinds after scrolling, using the
            // shared tag list and tagLimit.
            tagsMainViewHolderNew.firingImpression(getCardTypeNew(position), tagsData, tagLimit,
                    position, firebaseAnalyticsUtil);
            // Tags are bound with the mapped home position, while the impression above uses the
            // raw one.
            setTags(tagsMainViewHolderNew, getHomeCardActualPosition(position));
        } else if (holder instanceof DiscoverToolsViewHolder) {
            setDiscoverTools((DiscoverToolsViewHolder) holder, position);
        } else if (holder instanceof AdHighlightViewHolder) {
            setAdHighlightsView((AdHighlightViewHolder) holder, position);
        } else if (holder instanceof DietCardViewHolder) {
            setDietCardView((DietCardViewHolder) holder, position);
        } else if (holder instanceof CommunityLoadMoreViewHolder) {
            CommunityLoadMoreViewHolder communityLoadMoreVH = (CommunityLoadMoreViewHolder) holder;
            // The holder's UI depends on whether the hot feed is the one being loaded.
            communityLoadMoreVH.handleUI((AppPreferences) sharedPreferencesUtil, isHotFeedLoadMore());
            communityLoadMoreVH.setListener(this);
            // The listener is set again on every bind, but the field keeps only the first holder
            // ever bound; later holders never replace it.
            if (null == communityLoadMoreViewHolder)
                communityLoadMoreViewHolder = communityLoadMoreVH;

        } else if (holder instanceof HomeQuestionForYouViewHolder) {
            setQuestionForYouView((HomeQuestionForYouViewHolder) holder, position);
        } else if (holder instanceof UpdateAvailableViewHolder) {
            // Passes this adapter so the card can call back into it.
            updateAvailableViewHolder.handleCard(this);
        } else if (holder instanceof HeadingGeneralViewHolder) {
            HeadingGeneralViewHolder headingGeneralViewHolder = (HeadingGeneralViewHolder) holder;
            headingGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position), position,
                    screenName, sectionName, sectionId, position, firebaseAnalyticsUtil, isGeneralActivity, eventsData, this, this, "home");
        } else if (holder instanceof BannerGeneralViewHolder) {
            BannerGeneralViewHolder bannerGeneralViewHolder = (BannerGeneralViewHolder) holder;
            // The total passed is the current size of responseGeneralDataList, which is 0 until
            // that list is filled.
            bannerGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position), position,
                    screenName, sectionName, sectionId, position, responseGeneralDataList.size(), isCarousel, firebaseAnalyticsUtil, isMultipleItem, isGeneralActivity, eventsData, this, this, "home", sharedPreferencesUtil,null, className);
        } else if (holder instanceof MultipleItemsGeneralViewHolder) {
            // A null card means its data has not arrived yet, so a loading state is shown instead
            // of binding.
            if(getGeneralCardTypeNew(position)==null){
                ((MultipleItemsGeneralViewHolder) holder).showLoading();
            }else {
                MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder = (MultipleItemsGeneralViewHolder) holder;
                multipleItemsGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position), position,
                        screenName, sectionName, sectionId, position, firebaseAnalyticsUtil, isGeneralActivity, eventsData,
                        this, sharedPreferencesUtil, false, this, "home", fragmentManager,false, className);

                /* Quick tools card: remember holder and position, then post a delayed update */
                if(getGeneralCardTypeNew(position) != null &&
                        getGeneralCardTypeNew(position).getItems() != null &&
                        getGeneralCardTypeNew(position).getItems().size() > 0  &&
                        ((ResponseGeneralData) getGeneralCardTypeNew(position).getItems().get(0)).getItemType().equals("QUICK_TOOLS")){
                    // Only the first item's type is checked, and it must be non-null for equals to
                    // be called. The field keeps the last matching holder, even after it is
                    // recycled.
                    quicToolsViewHolder  = multipleItemsGeneralViewHolder;
                    quickToolsPosition = position;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // A new callback is posted on every bind of a quick tools card, so repeated
                    // binds queue several. Nothing here removes them, and each keeps this adapter
                    // and the holder reachable until it runs, 500 ms later.
                    handler.postDelayed(new in.dortarix.hypersdk.analytics.e_2(21, this, multipleItemsGeneralViewHolder), 500);
                }
            }
        } else if (holder instanceof EarnCoinShopGeneralViewHolder) {
            EarnCoinShopGeneralViewHolder earnCoinShopGeneralViewHolder = (EarnCoinShopGeneralViewHolder) holder;
            earnCoinShopGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, isGeneralActivity, eventsData, this, this, "home");
        }else if (holder instanceof QuickToolsStaggeredViewHolder) {
            // This holder type does not update the quickToolsViewHolder field.
            QuickToolsStaggeredViewHolder quickToolsViewHolder = (QuickToolsStaggeredViewHolder) holder;
            quickToolsPosition = position;
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted before bindDataView, but this method runs on the main thread, so the 3000 ms
            // callback cannot run before this bind returns. The local name shadows the
            // quickToolsViewHolder field, which this branch leaves unchanged.
            handler.postDelayed(new in.dortarix.hypersdk.analytics.e_2(22, this, quickToolsViewHolder), 3000);
            quickToolsViewHolder.bindDataView(getGeneralCardTypeNew(position), position,
                    screenName, sectionName, sectionId, position, firebaseAnalyticsUtil, isGeneralActivity, eventsData,
                    this, sharedPreferencesUtil, false, this, "home", isGeneralActivity);

            // One-shot flag: when set, the holder is refreshed once and the flag is cleared, so
            // later binds skip the refresh until it is set again. sharedPreferencesUtil must be an
            // AppPreferences at runtime or the cast throws.
            if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("RefreshQuickPage", false)) {
                quickToolsViewHolder.notifyData(getGeneralCardTypeNew(position));
                PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "RefreshQuickPage", false);
            }


        }else if (holder instanceof CategoryGeneralViewHolder) {
            CategoryGeneralViewHolder categoryGeneralViewHolder = (CategoryGeneralViewHolder) holder;
            categoryGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, isGeneralActivity, eventsData, this, this, "home", firebaseAnalyticsUtil);
        } else if (holder instanceof ShopProductsViewHolder) {
            ShopProductsViewHolder shopProductsViewHolder = (ShopProductsViewHolder) holder;
            shopProductsViewHolder.bindDataView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, isCarousel, isProduct,isProductHorizontal, isGeneralActivity, eventsData, this, this, "home",false,-1);
        } else if (holder instanceof EarnDailyCheckInViewHolder) {
            EarnDailyCheckInViewHolder earnDailyCheckInViewHolder = (EarnDailyCheckInViewHolder) holder;
            earnDailyCheckInViewHolder.bindDataView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, isGeneralActivity, eventsData, this, "home", sharedPreferencesUtil);
        } else if (holder instanceof PendingReviewViewHolder) {
            PendingReviewViewHolder pendingReviewViewHolder = (PendingReviewViewHolder) holder;
            pendingReviewViewHolder.bindDataView(getGeneralCardTypeNew(position), screenName, sectionName, sectionId, position, isGeneralActivity, eventsData, this, this, "home", fragmentManager);
        } else if (holder instanceof CoinsEarnedUserGeneralViewHolder) {
            CoinsEarnedUserGeneralViewHolder coinsEarnedUserGeneralViewHolder = (CoinsEarnedUserGeneralViewHolder) holder;
            coinsEarnedUserGeneralViewHolder.bindDataView(getGeneralCardTypeNew(position));
        } else if (holder instanceof SubstageSelectorViewHolder) {
            SubstageSelectorViewHolder substageSelectorViewHolder = (SubstageSelectorViewHolder) holder;
            substageSelectorViewHolder.bindDataView(getGeneralCardTypeNew(position), this , screenName, firebaseAnalyticsUtil);
        } else if (holder instanceof ReferralCodeViewHolder) {
            ReferralCodeViewHolder referralCodeViewHolder = (ReferralCodeViewHolder) holder;
            referralCodeViewHolder.bindDataView(getGeneralCardTypeNew(position), screenName, firebaseConfig, firebaseAnalyticsUtil);
        }
        else if (holder instanceof QuickToolsViewHolder) {
            // The field is updated only when data exists. A holder that is only showing loading is
            // not remembered.
            if(getGeneralCardTypeNew(position)!=null){
                quickToolsViewHolder = (QuickToolsViewHolder) holder;
                quickToolsViewHolder.bindDataView(getGeneralCardTypeNew(position), position,
                        screenName, sectionName, sectionId, position, firebaseAnalyticsUtil, isGeneralActivity, eventsData,
                        this, sharedPreferencesUtil, false, this, "home",isGeneralActivity,false);
            }else {
                ((QuickToolsViewHolder)holder).showLoading();
            }
        } else if (holder instanceof TrendingTopicGeneralViewHolder) {
            TrendingTopicGeneralViewHolder trendingTopicGeneralViewHolder = (TrendingTopicGeneralViewHolder) holder;
            trendingTopicGeneralViewHolder.bindView(getGeneralCardTypeNew(position), screenName, firebaseConfig, firebaseAnalyticsUtil, sharedPreferencesUtil, position, eventsData, dataManager, isGeneralActivity);
        } else if (holder instanceof FeaturedTopicsViewHolder) {
            FeaturedTopicsViewHolder featuredTopicsViewHolder = (FeaturedTopicsViewHolder) holder;
            featuredTopicsViewHolder.handleUi(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, firebaseAnalyticsUtil, isGeneralActivity, eventsData, openPopUpListener, sharedPreferencesUtil, false, viewPagerListener, "", fragmentManager,true, className);
        } else if (holder instanceof DiscussionTopicViewHolder) {
            DiscussionTopicViewHolder discussionTopicViewHolder = (DiscussionTopicViewHolder) holder;
            discussionTopicViewHolder.handleUi(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, firebaseAnalyticsUtil, isGeneralActivity, eventsData, openPopUpListener, sharedPreferencesUtil, false, viewPagerListener, "", fragmentManager, className);
        } else if (holder instanceof LiveSessionTopicViewHolder) {
            LiveSessionTopicViewHolder liveSessionTopicViewHolder = (LiveSessionTopicViewHolder) holder;
            liveSessionTopicViewHolder.handleUi(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, firebaseAnalyticsUtil, isGeneralActivity, eventsData, openPopUpListener, sharedPreferencesUtil, false, viewPagerListener, "", fragmentManager, dataManager, className);
        } else if (holder instanceof DidYouGetPeriodsViewHolder) {
            // Shown only while the shared predicted card has a window start and the user has not
            // tapped its CTA (the flag defaults to false). Otherwise the card removes itself from
            // within this bind.
            if(predictedPeriodCard!=null &&
                    predictedPeriodCard.getPredictedWindowStart()!=null &&
                    !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("UserClickPredictedCta",false)){
                ((DidYouGetPeriodsViewHolder) holder).handleUI(this, predictedPeriodCard,sharedPreferencesUtil, dataManager, firebaseAnalyticsUtil, position);
            }else {
                // Removal happens during bind, so the card never stays visible once its conditions
                // fail.
                removePeriodCard();
            }

        } else if (holder instanceof TrackerCardViewHolder) {
            // Raw adapter position, unlike the other tracker cards above.
            setTracker((TrackerCardViewHolder) holder, position);
        } else if (holder instanceof HomeLoaderMoreViewHolder) {
            homeLoaderMoreViewHolder = (HomeLoaderMoreViewHolder) holder;
            // Boxed Booleans, so both must be non-null here. With isFromCache=false and
            // showHomeLoader=true the loader shows; every other combination hides it.
            homeLoaderMoreViewHolder.handleUI(isFromCache || !showHomeLoader ? false : true);
        } else if (holder instanceof GeneralTimerNewOfferViewHolder) {
            // Each timer, filter and category holder below is kept in its field on bind. The last
            // bound one wins, and the field is not cleared on recycle.
            generalNewTimerViewHolder = (GeneralTimerNewOfferViewHolder) holder;
            generalNewTimerViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil, this);
        }else if (holder instanceof GeneralTimerMiniViewHolder) {
            generalTimerMiniViewHolder = (GeneralTimerMiniViewHolder) holder;
            generalTimerMiniViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil, this, className);
        } else if (holder instanceof GeneralTimerWithCtaViewHolder) {
            generalTimerWithCtaViewHolder = (GeneralTimerWithCtaViewHolder) holder;
            generalTimerWithCtaViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,this);
        }else if (holder instanceof GeneralTimerWithCtaNewTopViewHolder) {
            generalTimerWithCtaNewTopViewHolder = (GeneralTimerWithCtaNewTopViewHolder) holder;
            generalTimerWithCtaNewTopViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,this);
        }else if (holder instanceof GeneralTimerInBannerBottomViewHolder) {
            generalTimerInBannerBottomViewHolder = (GeneralTimerInBannerBottomViewHolder) holder;
            generalTimerInBannerBottomViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,this);
        }else if (holder instanceof CategoryFilterViewHolder) {
            categoryFilterViewHolder = (CategoryFilterViewHolder) holder;
            // The false flag and empty string match the other filter holders bound from the home
            // feed.
            categoryFilterViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,false, className);
        }else if (holder instanceof ProductCardsFilterViewHolder) {
            productCardsFilterViewHolder = (ProductCardsFilterViewHolder) holder;
            productCardsFilterViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,false,sharedPreferencesUtil, className);
        } else if (holder instanceof ProductCardsFilterNewHomeV2ViewHolder) {
            productCardsFilterNewHomeV2ViewHolder = (ProductCardsFilterNewHomeV2ViewHolder) holder;
            // The product cards pool is shared with every product-filter row, so inner item views
            // can be reused across rows.
            productCardsFilterNewHomeV2ViewHolder.bindView(getGeneralCardTypeNew(position), position, screenName, sectionName, sectionId, position, false, eventsData, this, this, "", firebaseAnalyticsUtil,false,sharedPreferencesUtil, productCardsRecycledViewPool, className);
        } else if (holder instanceof AppHomeCategoriesViewHolder) {
            appHomeCategoriesViewHolder = (AppHomeCategoriesViewHolder) holder;
            appHomeCategoriesViewHolder.bindView(getGeneralCardTypeNew(position), screenName,  sectionName, eventsData, "", firebaseAnalyticsUtil, className);
        } else if (holder instanceof AppHomeCategoriesV2ViewHolder) {
            appHomeCategoriesV2ViewHolder = (AppHomeCategoriesV2ViewHolder) holder;
            // The outer RecyclerView and the shared categories pool are handed to the holder along
            // with the card.
            appHomeCategoriesV2ViewHolder.bindView(getGeneralCardTypeNew(position), screenName,  sectionName, eventsData, "", firebaseAnalyticsUtil, recyclerView, categoriesRecycledViewPool);
        }else if (holder instanceof AppHomeHelpfulViewHolder) {
            appHomeHelpfulViewHolder = (AppHomeHelpfulViewHolder) holder;
            appHomeHelpfulViewHolder.bindView(getGeneralCardTypeNew(position), screenName,  sectionName, eventsData, "", firebaseAnalyticsUtil,isGeneralActivity,sharedPreferencesUtil,position,viewPagerListener);
        } else if (holder instanceof AppHomeMultipleBannerViewHolder) {
            appHomeMultipleBannerViewHolder = (AppHomeMultipleBannerViewHolder) holder;
            // Raw adapter position of the last bound multiple-banner card; a later bind overwrites
            // it.
            bannerPosition = position;
            // The banner pool is shared across banner rows. This adapter is passed as a callback
            // alongside the card.
            appHomeMultipleBannerViewHolder.bindView(getGeneralCardTypeNew(position), screenName,  sectionName, eventsData, "", firebaseAnalyticsUtil, sharedPreferencesUtil,this, isGeneralActivity, viewPagerListener, bannerRecycledViewPool, className);
        } else if(holder instanceof GeneralReelsViewHolder){
            GeneralReelsViewHolder generalReelsViewHolder = (GeneralReelsViewHolder)holder;
            generalReelsViewHolder.setRecyclerPool(generalReelsRecycledViewPool);
            // The card must be non-null because getId is read from it. The reels pool is shared by
            // every reels row of this adapter.
            generalReelsViewHolder.bindView(getGeneralCardTypeNew(position), firebaseAnalyticsUtil, position, screenName,eventsData,isGeneralActivity,viewPagerListener, "",getGeneralCardTypeNew(position).getId(),className);

        }else if (holder instanceof AdsManagerSectionViewHolder) {
            ((AdsManagerSectionViewHolder) holder).bindView(getAdManagerAdUnitIdForSlot(position), firebaseAnalyticsUtil,position,nativeAdList,adManagerList,"home");
        } else if(holder instanceof YoutubePlayerViewHolder){
            // The holder reports playback events back to this adapter
            youtubePlayerAttached = true;
            YoutubePlayerViewHolder youtubePlayerView = (YoutubePlayerViewHolder)holder;
            youtubePlayerView.setPlayListener(this);
            // The player is told the mapped home position, while cueVideo below still gets the raw
            // adapter position.
            youtubePlayerView.setIsFromHome(true, getHomeCardActualPosition(position));
            // getGeneralCardTypeNew(position) must be non-null here, since getVideoUrlData is
            // called on it directly.
            youtubePlayerView.cueVideo(getGeneralCardTypeNew(position).getVideoUrlData(), eventsData,firebaseAnalyticsUtil, getGeneralCardTypeNew(position), position,isGeneralActivity, viewPagerListener, "", openPopUpListener, firebaseConfig, dataManager, className);
        } else if (holder instanceof M1RepeatViewHolder) {
            // Bound without a position; the holder takes no card data from here.
            setBecauseYouPurchasedData((M1RepeatViewHolder) holder);
        }else {
            // Reached only for holders matched by none of the classes above. Here the view type,
            // not the holder class, picks the binder.
            viewType = getItemViewType(position);

            // View types not listed here bind nothing.
            switch (viewType) {
                case 2:
                    // The digest is bound only when the shared digest list is set. setRecommended
                    // then runs on the same holder in either case.
                    if (null != todayDigestData)
                        ((HomeDigestViewHolder) holder).bindView(todayDigestData, "home", "today_digest", "", firebaseAnalyticsUtil, sharedPreferencesUtil);
                    // The digest holder also takes the recommended binding for the same position.
                    setRecommended(holder, position, viewType);
                    break;

                case 3:
                case 8:
                case 9:
                case 10:
                    setVideoCorner(holder, position, viewType);
                    break;

                case 11:
                case 12:
                case 13:
                case 14:
                case 50:
                    setRecommended(holder, position, viewType);
                    break;

                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 29:
                case 40:
                case 42:
                case 51:
                    setHotFeedData(holder, position, viewType);
                    break;

                case 6:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 43:
                case 52:
                    setCommunityData(holder, position, viewType);
                    break;
                case 65:
                case 66:
                    setProductRecommendedData(holder, position, viewType);
                    break;
            }
        }
    }

    /**
     * Maps each view type to a new or kept holder. Types that share a layout or helper are
     * grouped. Any number not listed falls to the default branch and gets the load-more footer
     * rather than an error. Adding a new type therefore needs its own case, or it silently renders
     * as a loader.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                // Pregnancy state is read when the holder is created, not when it is bound.
                // RecyclerView reuses holders per view type, so a holder made while pregnant can
                // still be bound for type 1 after the state changes.
                boolean isPregnant = SessionManager2.getInstance(parent.getContext()).isPregnant();

                if (isPregnant) {
                    View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_tracker_preggy, parent, false);

                    // The adapter passes itself in as the callback target for this holder.
                    return new TrackerKidProfileViewHolderPregnant(view, this);
                }

                // The non-pregnant branch uses the same layout and holder as type 55.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // static read on the binding class; the value itself is not used
                int staticInit = ItemTrackerCardViewBinding.DEFAULT_VALUE;
                ItemTrackerCardViewBinding binding = (ItemTrackerCardViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_tracker_card_view, parent, false);

                return new TrackerCardViewHolder(binding);
            }

            // The view type is passed through so that one helper can tell these types apart.
            case 2:
            case 11:
            case 12:
            case 13:
            case 14:
            case 50:
                return getRecommendedViewHolder(parent, viewType);

            // Same pattern: one helper serves all four types and branches on viewType.
            case 3:
            case 8:
            case 9:
            case 10:
                return getVideoCornerViewHolder(parent, viewType);

            case 4: {
                View vv = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_utilities, parent, false);

                return new WeeklyTrackerViewHolder(vv);
            }

            case 5: {
                // Only one DailyTipViewHolder is ever built. Any later type-5 request gets back
                // that same instance instead of a new one.
                if (dailyTipViewHolder != null) {
                    return dailyTipViewHolder;
                }

                View v3 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_daily_tip_new, parent, false);

                // The string and boolean arguments are fixed for every daily-tip holder built
                // here.
                dailyTipViewHolder = new DailyTipViewHolder(v3, "B", false);

                return dailyTipViewHolder;
            }

            // The largest group. All these types go to the hot-feed helper with their viewType, so
            // a type added to the helper must also be listed here, or it reaches the default
            // branch.
            case 6:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 40:
            case 42:
            case 43:
            case 51:
                return getHotFeedViewHolder(parent, viewType);

            case 7: {
                View v2 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_banners, parent, false);

                // A new holder is made on every type-7 request. The field is replaced each time
                // and points only at the latest one.
                utilitiesViewHolder = new UtilitiesViewHolder(v2, sharedPreferencesUtil);

                return utilitiesViewHolder;
            }

            case 22: {
                View newTagView = ResourceUtil.inflateLayout(parent, R.layout.content_home_card_tags_new_2, parent, false);
                return new TagsMainViewHolderNew(newTagView);
            }

            // Types 25 and 56 build the same holder from the same layout.
            case 25:
            case 56: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemViewPeriodHomeCardBinding.DEFAULT_INDEX;
                ItemViewPeriodHomeCardBinding binding = (ItemViewPeriodHomeCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_view_period_home_card, parent, false);

                return new TTCCardViewHolder(binding);
            }

            case 26: {
                // Like type 5, the community load-more holder is created once and then returned
                // again for every type-26 request.
                if (communityLoadMoreViewHolder != null) {
                    return communityLoadMoreViewHolder;
                }

                View v6 = ResourceUtil.inflateLayout(parent, R.layout.content_home_cards_load_more, parent, false);
                communityLoadMoreViewHolder = new CommunityLoadMoreViewHolder(v6);
                return communityLoadMoreViewHolder;
            }

            case 27: {
                View viewHomeTools = ResourceUtil.inflateLayout(parent, R.layout.view_discover_tool_v2, parent, false);
                return new DiscoverToolsViewHolder(viewHomeTools, sharedPreferencesUtil, firebaseAnalyticsUtil);
            }

            case 37:
                return new AdHighlightViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.item_view_ad_highlight_video_banner, parent, false)
                );

            // The date-confirm card has no branching. Each request inflates a fresh layout.
            case 39: {
                View vhd = ResourceUtil.inflateLayout(parent, R.layout.content_home_date_confirm, parent, false);
                return new DateConfirmViewHolder(vhd);
            }

            case 54: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemDidYouGetPeriodsBinding.NO_ID;
                ItemDidYouGetPeriodsBinding binding = (ItemDidYouGetPeriodsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_did_you_get_periods, parent, false);

                return new DidYouGetPeriodsViewHolder(binding);
            }

            // Same layout and holder as the non-pregnant branch of type 1, created without
            // checking pregnancy state.
            case 55: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTrackerCardViewBinding.DEFAULT_VALUE;
                ItemTrackerCardViewBinding trackerCardBinding = (ItemTrackerCardViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_tracker_card_view, parent, false);

                return new TrackerCardViewHolder(trackerCardBinding);
            }

            case 58: {
                View newHomeMemoryView = ResourceUtil.inflateLayout(parent, R.layout.content_home_memory, parent, false);

                return new HomeMemoryViewHolder(newHomeMemoryView);
            }

            case 60:
                return new DietCardViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.item_view_diet_plan, parent, false)
                );

            case 62:
                return new HomeQuestionForYouViewHolder(
                        ResourceUtil.inflateLayout(parent, R.layout.content_home_card_question_for_you, parent, false)
                );

            case 63: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ContentP2mNudgeV2Binding.STATIC_INIT;
                ContentP2mNudgeV2Binding binding = (ContentP2mNudgeV2Binding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.content_p2m_nudge_v2, parent, false);

                return new P2MResidentNudgeViewHolderV2(binding);
            }

            // Both product types go through the recommended-product helper, which receives the
            // view type.
            case 65:
            case 66:
                return getRecommendedProductViewHolder(parent, viewType);

            case 67: {
                View updateAvailableView = ResourceUtil.inflateLayout(parent, R.layout.item_view_update_available, parent, false);

                // The field is replaced on every type-67 creation and tracks only the most recent
                // holder.
                updateAvailableViewHolder = new UpdateAvailableViewHolder(updateAvailableView);

                return updateAvailableViewHolder;
            }

            case 71: {
                ViewMultipleItemsBinding binding = ViewMultipleItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new MultipleItemsGeneralViewHolder(binding);
            }

            case 72: {
                // Reads the flag at creation time. A holder made while it is true stays a products
                // holder when rebound. When it is false, a banner holder is made instead.
                if (isProduct) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    int staticInit = DetailContentBinding.DEFAULT_FLAGS;
                    DetailContentBinding binding = (DetailContentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_shop_products, parent, false);

                    // Same layout and holder as type 76.
                    return new ShopProductsViewHolder(binding);
                }

                ReferralPopupBindingImpl bannerBinding = ReferralPopupBindingImpl.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new BannerGeneralViewHolder(bannerBinding);
            }

            case 73: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewSectionTitleBinding.sLocalFieldCount;
                ViewSectionTitleBinding binding = (ViewSectionTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_section_title, parent, false);

                return new HeadingGeneralViewHolder(binding);
            }

            case 75: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewShopEarnCoinsBinding.DEFAULT_FLAG;
                ViewShopEarnCoinsBinding binding = (ViewShopEarnCoinsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_shop_earn_coins, parent, false);

                return new EarnCoinShopGeneralViewHolder(binding);
            }

            // Unconditionally builds the products holder that type 72 builds only when isProduct
            // is true.
            case 76: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = DetailContentBinding.DEFAULT_FLAGS;
                DetailContentBinding binding = (DetailContentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_shop_products, parent, false);

                return new ShopProductsViewHolder(binding);
            }

            case 77: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCategoryShopBinding.DEFAULT_VALUE;
                ViewCategoryShopBinding binding = (ViewCategoryShopBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_category_shop, parent, false);

                return new CategoryGeneralViewHolder(binding);
            }

            case 79: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCheckinTodayBinding.STATIC_INIT;
                ViewCheckinTodayBinding binding = (ViewCheckinTodayBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_checkin_today, parent, false);

                return new EarnDailyCheckInViewHolder(binding);
            }

            case 80: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewPostReviewBinding.NO_ID;
                ViewPostReviewBinding binding = (ViewPostReviewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_post_review, parent, false);

                return new PendingReviewViewHolder(binding);
            }

            case 81: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCoinsUsersEarnedBinding.layoutVersion;
                ViewCoinsUsersEarnedBinding binding = (ViewCoinsUsersEarnedBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_coins_users_earned, parent, false);

                return new CoinsEarnedUserGeneralViewHolder(binding);
            }

            case 82: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewSubstageSelectorBinding.localFieldCount;
                ViewSubstageSelectorBinding binding = (ViewSubstageSelectorBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_substage_selector, parent, false);

                return new SubstageSelectorViewHolder(binding);
            }

            case 83: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewReferralCodeBinding.NO_ID;
                ViewReferralCodeBinding binding = (ViewReferralCodeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_referral_code, parent, false);

                return new ReferralCodeViewHolder(binding);
            }

            case 84: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemQuickToolsBinding.LOCAL_FIELD_COUNT;
                ItemQuickToolsBinding binding = (ItemQuickToolsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_quick_tools, parent, false);

                return new QuickToolsViewHolder(binding);
            }

            case 85: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTrendingTopicGeneralBinding.NO_ID;
                ItemTrendingTopicGeneralBinding binding = (ItemTrendingTopicGeneralBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_trending_topic_general, parent, false);

                return new TrendingTopicGeneralViewHolder(binding);
            }

            case 86: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicFeaturesBinding.ZERO;
                ItemTopicFeaturesBinding binding = (ItemTopicFeaturesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_topic_features, parent, false);

                return new FeaturedTopicsViewHolder(binding);
            }

            case 87: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicDiscussionBinding.sEmpty;
                ItemTopicDiscussionBinding binding = (ItemTopicDiscussionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_topic_discussion, parent, false);

                return new DiscussionTopicViewHolder(binding);
            }

            case 88: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTopicLiveSessionBinding.LOCAL_FIELD_COUNT;
                ItemTopicLiveSessionBinding binding = (ItemTopicLiveSessionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_topic_live_session, parent, false);

                return new LiveSessionTopicViewHolder(binding);
            }

            case 89: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemOfferTimerNewBinding.sIncludeIndex;
                ItemOfferTimerNewBinding binding = (ItemOfferTimerNewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_offer_timer_new, parent, false);

                return new GeneralTimerNewOfferViewHolder(binding);
            }

            case 90: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerCtaBinding.DEFAULT_VALUE;
                ItemTimerCtaBinding binding = (ItemTimerCtaBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_timer_cta, parent, false);

                return new GeneralTimerWithCtaViewHolder(binding);
            }

            case 91: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerMiniBinding.STATIC_INIT;
                ItemTimerMiniBinding binding = (ItemTimerMiniBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_timer_mini, parent, false);

                return new GeneralTimerMiniViewHolder(binding);
            }

            case 94: {
                LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
                int staticInit = YoutubePlayerViewBinding.ZERO;
                // Both the binding and the holder for type 94 are stored in fields. A second
                // type-94 creation replaces them, and the fields keep only the latest.
                youtubeitemView = (YoutubePlayerViewBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater1,
                        R.layout.youtube_player_view,
                        parent,
                        false
                );
                youtubePlayerViewHolder = new YoutubePlayerViewHolder(youtubeitemView);
                // Called here, before the holder is returned, so the player is already set up when
                // RecyclerView first binds it.
                youtubePlayerViewHolder.initate();

                return youtubePlayerViewHolder;
            }

            case 95: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewQuicktoolsStaggeredBinding.UNUSED_INDEX;
                // A binding is inflated on every call, but only the first one is wrapped. Later
                // calls return the holder built from that first binding.
                ViewQuicktoolsStaggeredBinding binding = (ViewQuicktoolsStaggeredBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_quicktools_staggered, parent, false);

                if (quickToolsStaggeredViewHolderNew1 == null) {
                    quickToolsStaggeredViewHolderNew1 = new QuickToolsStaggeredViewHolder(binding);
                }

                return quickToolsStaggeredViewHolderNew1;
            }

            case 96: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemCategoryFilterBinding.NO_FLAGS;
                ItemCategoryFilterBinding binding = (ItemCategoryFilterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_category_filter, parent, false);

                return new CategoryFilterViewHolder(binding);
            }

            case 97: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerTopBannerHomeBinding.viewTypeTag;

                // The binding is kept in a field and replaced on each type-97 creation.
                generalTimerNewViewTopBinding = (ItemTimerTopBannerHomeBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_timer_top_banner_home,
                        parent,
                        false
                );

                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_timer_top_banner_home,
                        parent,
                        false
                );

                return new GeneralTimerWithCtaNewTopViewHolder(generalTimerNewViewTopBinding);
            }

            case 98: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemTimerInBannerBottomBinding.ZERO;
                ItemTimerInBannerBottomBinding binding = (ItemTimerInBannerBottomBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_timer_in_banner_bottom, parent, false);

                return new GeneralTimerInBannerBottomViewHolder(binding);
            }

            case 99: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemProductCardsFilterViewBinding.DEFAULT_VIEW_TYPE;
                ItemProductCardsFilterViewBinding binding = (ItemProductCardsFilterViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product_cards_filter_view, parent, false);

                return new ProductCardsFilterViewHolder(binding);
            }

            case 100: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemMainAppHomeCategoriesBinding.STATIC_INIT;
                ItemMainAppHomeCategoriesBinding binding = (ItemMainAppHomeCategoriesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_main_app_home_categories, parent, false);

                return new AppHomeCategoriesViewHolder(binding);
            }

            case 101: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = MainHelpfulToolsBinding.DEFAULT_VALUE;
                MainHelpfulToolsBinding binding = (MainHelpfulToolsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.main_helpful_tools, parent, false);

                return new AppHomeHelpfulViewHolder(binding);
            }

            case 103: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItenmMainAppHomeCategoriesV2Binding.DEFAULT_FLAGS;
                ItenmMainAppHomeCategoriesV2Binding binding = (ItenmMainAppHomeCategoriesV2Binding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.itenm_main_app_home_categories_v2, parent, false);

                return new AppHomeCategoriesV2ViewHolder(binding);
            }

            case 104: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemProductCardsNewV2FilterViewBinding.DEFAULT_VALUE;
                ItemProductCardsNewV2FilterViewBinding binding = (ItemProductCardsNewV2FilterViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product_cards_new_v2_filter_view, parent, false);

                return new ProductCardsFilterNewHomeV2ViewHolder(binding);
            }

            // The view type 107 card and the type 108 card below come from separate layouts with
            // different holder classes.
            case 107: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewP2mNewCardBinding.sIncludeIndex;
                ViewP2mNewCardBinding binding = (ViewP2mNewCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_p2m_new_card, parent, false);

                return new P2MNewV2CardViewHolder(binding);
            }

            case 108: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewP2mClaimOfferBinding.STATIC_INIT;
                ViewP2mClaimOfferBinding binding = (ViewP2mClaimOfferBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_p2m_claim_offer, parent, false);

                return new P2MClaimOfferCardViewHolder(binding);
            }

            case 117: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemOuterMulitpleBannerHomeBinding.LOCAL_FIELD_COUNT;
                ItemOuterMulitpleBannerHomeBinding binding = (ItemOuterMulitpleBannerHomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_outer_mulitple_banner_home, parent, false);

                return new AppHomeMultipleBannerViewHolder(binding);
            }

            // Types 119 and 120 both show ad sections, but through different holders and bindings.
            case 119: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemGeneralAdsSectionBinding.layoutVersion;
                ItemGeneralAdsSectionBinding binding1 = (ItemGeneralAdsSectionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_general_ads_section, parent, false);

                return new AdsSectionGeneralViewHolder(binding1);
            }

            case 120: {
                AdSectionBinding adSectionBinding = AdSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new AdsManagerSectionViewHolder(adSectionBinding);
            }

            case 121: {
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                int staticInit = LayoutGeneralVideosReelViewV2Binding.layoutIndex;

                LayoutGeneralVideosReelViewV2Binding scrollCardBinding = (LayoutGeneralVideosReelViewV2Binding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater2,
                        R.layout.layout_general_videos_reel_view,
                        parent,
                        false
                );

                return new GeneralReelsViewHolder(scrollCardBinding);
            }

            case 122: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ViewCheckinMyloCashTodayBinding.ITEM_TYPE;
                ViewCheckinMyloCashTodayBinding binding = (ViewCheckinMyloCashTodayBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_checkin_mylo_cash_today, parent, false);

                return new EarnDailyCheckInMyloCashViewHolder(binding);
            }

            // The analytics field is passed in as it is now. See the note on the field.
            case 123:
                return new M1RepeatViewHolder(ResourceUtil.inflateLayout(parent, R.layout.content_m1_repeat, parent, false), firebaseAnalyticsUtil);

            // This covers every type not listed above, including gaps in the numbering such as 23,
            // 24 and 28.
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int staticInit = ItemHomeloadmoreViewBinding.NO_ID;
                ItemHomeloadmoreViewBinding binding = (ItemHomeloadmoreViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_homeloadmore_view, parent, false);

                return new HomeLoaderMoreViewHolder(binding);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Stops event delivery to an adapter no longer attached. The registration check lets this
        // run even after unRegisterTheEvent has already unregistered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore() {
        // isLoading blocks further page requests until it is cleared again, so scroll callbacks
        // cannot start overlapping loads.
        if (!isLoading) {
            isLoading = true;
            callAPIForCommunityMore();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle = analyticsTracker.getDefaultBundle();
            // page starts at 2, so the first load reports last_page_no as 1.
            bundle.putString("last_page_no", String.valueOf(page - 1));
            analyticsTracker.logEvent(bundle, "load_more_post");
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Auto-scroll starts when the holder becomes visible. It is paired with the stop in
        // onViewDetachedFromWindow, so scrolling runs only while the holder is on screen.
        if (holder instanceof AppHomeCategoriesV2ViewHolder) {

            ((AppHomeCategoriesV2ViewHolder) holder).resumeAutoScrollIfNeeded();

        }

        if (holder instanceof AppHomeCategoriesV2ViewHolder) {
            Log.d("AppHomeCategoriesV2ViewHolder", "onViewAttachedToWindow");
            ((AppHomeCategoriesV2ViewHolder) holder).autoScroll();
            ((AppHomeCategoriesV2ViewHolder) holder).autoScroll2();
        }
        if (holder instanceof AppHomeMultipleBannerViewHolder) {
            Log.d("AppHomeCategoriesV2ViewHolder", "onViewAttachedToWindow");
            ((AppHomeMultipleBannerViewHolder) holder).startAutoScroll();
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

        if (holder instanceof AppHomeCategoriesV2ViewHolder) {
            Log.d("AppHomeCategoriesV2ViewHolder", "onViewDetachedFromWindow");
            ((AppHomeCategoriesV2ViewHolder) holder).stopAutoScroll();
        }
        if (holder instanceof AppHomeMultipleBannerViewHolder) {
            Log.d("AppHomeCategoriesV2ViewHolder", "onViewDetachedFromWindow");
            ((AppHomeMultipleBannerViewHolder) holder).stopAutoScroll();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            // Release the holder's resources
            BaseViewHolder logicApp = (BaseViewHolder) holder;
            // Frees the holder's resources before RecyclerView reuses it for another item.
            logicApp.destroy();
        }

        super.onViewRecycled(holder); // Call the superclass implementation
    }

    /**
     * Each holder field is null until that card has been bound, so every call is guarded.
     */
    public void pauseResources() {
        if (youtubePlayerViewHolder != null)
            youtubePlayerViewHolder.pauseVideo();
        if (appHomeMultipleBannerViewHolder != null)
            appHomeMultipleBannerViewHolder.stopAutoScroll();
        if (appHomeCategoriesV2ViewHolder != null)
            appHomeCategoriesV2ViewHolder.stopAutoScroll();
    }

    public void pauseVideo() {
        if (drDailyTipviewHolder != null)
            drDailyTipviewHolder.playerHandling("stopWithMute");
    }


    public void setSharePermissionListener(PermissionSharer listener) {
        this.sharePermissionListener = listener;
    }


    public void setViewPagerListener(TabPositionListener viewPagerListener) {
        this.viewPagerListener = viewPagerListener;
    }

    public void setScreenData(String screenName, boolean isCarousel, boolean isProduct, String sectionName, String sectionId, boolean isSection, boolean isProductHorizontal, boolean isMultipleItem, boolean isGeneralActivity, EventsData eventsData) {
        this.screenName = screenName;
        this.sectionName = sectionName;
        this.sectionId = sectionId;
        this.isCarousel = isCarousel;
        this.isProduct = isProduct;
        this.isSection = isSection;
        this.isProductHorizontal = isProductHorizontal;
        this.isMultipleItem = isMultipleItem;
        this.isGeneralActivity = isGeneralActivity;
        this.eventsData = eventsData;
    }

    @Override
    public void shareForPermission(ShareHelper shareData, String feedId) {
        if (sharePermissionListener != null)
            sharePermissionListener.shareForPermission(shareData, feedId);
    }


    public void updateMeta(ListState listDetail) {
        // Tries each list in turn and stops at the first one that accepts the update, so at most
        // one list changes.
        if (!updateMetda(dailyTipData, listDetail, "Daily Tip")) {
            if (!updateMetda(videoCornerData, listDetail, "Video Corner")) {
                if (!updateMetda(recommendedData, listDetail, "Recommended")) {
                    updateMetda(communityData, listDetail, "Community_b");
                }
            }
        }

        // These cards are refreshed whichever list matched, including when none did.
        notifyCardChangedByName("Daily Tip");
        notifyCardChangedByName("Video Corner");
        notifyCardChangedByName("Recommended");
        notifyCardChangedByName("Whats Hot");
    }


    public void setFragmentManager(FragmentManager fragmentManager1) {
        this.fragmentManager = fragmentManager1;
    }

    public void setProductAdsStopTimer() {
        if (productAdsViewHolder != null)
            productAdsViewHolder.stopClick();
    }

    public void setProductAdsResumeTimer() {
        if (productAdsViewHolder != null)
            productAdsViewHolder.resumeClick();
    }

    public void setOpenPopUpListener(GeoPopupLoader openPopUpListener) {
        this.openPopUpListener = openPopUpListener;
    }


    @Override
    public void updateData(int pos) {
    }

    private void fetchM1RepeatData(String cardName, String name, int position) {
        dataManager.fetchHomeTypeBString(new HomeCardResponseCallback(this, name, position, 2), cardName);
    }


    @Override
    public void subStageSelected(int selectedSubStage) {

    }

    public void refreshTheSpecificCards() {
        ArrayList<ResponseListFetchHomeCards> homeCards = new ArrayList<>();
        homeCards = ((AppPreferences) sharedPreferencesUtil).getHomeCards();
        if (!homeCards.isEmpty() && homeCards.size() > 0) {
            for (int i = 0; i < homeCards.size(); i++) {
                // Only these three card types are fetched again; any other card name is ignored.
                switch (homeCards.get(i).getName()) {
                    case "Trackers/Kid Profile":
                        CommonHelper commonHelper = SessionManager2.cache;
                        // Trackers use the TTC fetch when either the TTC or non-TTC flag is set,
                        // and the general fetch otherwise.
                        if (commonHelper.getInstance(activity).isTtc() || commonHelper.getInstance(activity).isNonTtc())
                            fetchTTCData(null, homeCards.get(i).getId(), "Trackers/Kid Profile", homeCards.get(i).getPosition(), true);
                        else
                            fetchData(null, homeCards.get(i).getId(), "Trackers/Kid Profile", homeCards.get(i).getPosition(), true);
                        break;
                    case "Calendar Card":
                        fetchTTCData(null, homeCards.get(i).getId(), "Calendar Card", homeCards.get(i).getPosition(), true);
                        break;

                    case "Log your Period Card":
                        fetchTTCData(null, homeCards.get(i).getId(), "Log your Period Card", homeCards.get(i).getPosition(), true);
                        break;
                }

            }
        }
    }

    @Override
    public void refreshData(int position, boolean isRefresh) {
    }

    public void setDailyTipData() {
        try {
            ArrayList<CommonFeedV2Outer> dailyTipDataTemp = new ArrayList<>();
            String dailyTipJson = CacheStore.getInstance(activity).getString("Daily Tip");
            if (!dailyTipJson.isEmpty()) {
                dailyTipDataTemp = (ArrayList<CommonFeedV2Outer>) new com.google.gson.Gson().fromJson(dailyTipJson, new TypeToken<ArrayList<CommonFeedV2Outer>>() {
                        }.getType());
                // The shared static dailyTipData is replaced only by a non-empty parsed list. An
                // empty cache string, an empty list or a parse failure keeps the previous data.
                if (dailyTipDataTemp != null && dailyTipDataTemp.size() > 0) {
                    dailyTipData = dailyTipDataTemp;
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public void showDailyTipTooltipForP2m() {
        if (dailyTipViewHolder != null && this.activity != null) {
            dailyTipViewHolder.showP2mToolTip(this.activity);
        }
    }

    public void showQuickToolTip() {
        if (quickToolsViewHolder != null)
            quickToolsViewHolder.showTooltip();
        if (quickToolsNewStaggeredViewHolder != null)
            quickToolsNewStaggeredViewHolder.showTooltip();
    }

    public void showBabyTooltipForP2m() {
        if (trackerCardHolder != null)
            trackerCardHolder.showTooltipP2M();
    }

    @Subscribe
    public void subscribeEventFeedChanged(CommonFeedV2 eventFeedChanged) {
        try {


            // The hot feed is searched first. A post found there returns at once, so the questions
            // card is not updated for it, even if it holds the same post.
            if (eventFeedChanged != null && hotFeedData != null) {
                for (int index = 0; index < hotFeedData.size(); index++) {

                    CommonFeedV2Outer item = hotFeedData.get(index);
                    if (item.getContent() != null) {
                        if (item.getContent().getFeedId() == eventFeedChanged.getFeedId()) {
                            hotFeedData.get(index).setContent(eventFeedChanged);
                            notifyCardChangedByName("Whats Hot");
                            return;
                        }
                    }
                }
            }

            // not in the hot feed: update it in the questions card instead
            if (eventFeedChanged != null && questionForYouData != null) {
                for (int index = 0; index < questionForYouData.size(); index++) {

                    CommonFeedV2Outer item = questionForYouData.get(index);
                    if (item.getContent() != null) {
                        if (item.getContent().getFeedId() == eventFeedChanged.getFeedId()) {
                            questionForYouData.get(index).setContent(eventFeedChanged);
                            notifyCardChangedByName("Questions");
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }


    @Override
    public void removePeriodCard() {
        removeHomeCard("Log your Period Card");
    }

    @Override
    public void removeDateConfirmCard() {
        removeHomeCard("HomeDateConfirm");
    }

    public void removeHomeCard(String cardPosition) {
        try {
            // While the floating button is shown, no card is removed. isRecyclerViewScrolling must
            // be a HomeFragment, or the cast throws and the exception is only recorded.
            if (((HomeFragment) isRecyclerViewScrolling).isFabShown)
                return;
            // adapter items taken up by the cards up to and including the matching one
            int previousArraySize = 0;
            for (int i = 0; i < homeCardList.size(); i++) {
                previousArraySize += getHomeCardTypeNewSize(homeCardList.get(i).getName());
                if (homeCardList.get(i).getName().equalsIgnoreCase(cardPosition)) {
                    // homeCardList and mainList are removed at the same index, so the two lists
                    // must stay index-aligned. Only the first card whose name matches, ignoring
                    // case, is removed.
                    homeCardList.remove(i);
                    mainList.remove(i);
                    if (recyclerView != null) {
                        recyclerView.post(new HomeCardsAdapterRunnable(this, previousArraySize, 1));
                    } else
                        notifyItemRemoved(previousArraySize - 1);

                    break;
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void removeItemFromRecylerView(int currentPosition, String cardName) {
        try {
            maximpression = firebaseConfig.getMaxImpressionForHomeYoutubeVideo();
            int impressionCount = maximpression;
            HashMap<String, Integer> mp = new HashMap<>();
            AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
            if (appPreferences.getHomeVideoToolImpCount() != null && appPreferences.getHomeVideoToolImpCount().size() > 0) {
                mp = appPreferences.getHomeVideoToolImpCount();
                impressionCount = maximpression;

            }
            // The stored count is the configured maximum plus one, whatever the saved map held.
            // With a maximum of 3, cardName is saved as 4.
            impressionCount++;
            mp.put(cardName, impressionCount);
            appPreferences.setHomeVideoToolImpCount(mp);
            // currentPosition indexes homeCardList, the list of cards, not adapter item positions.
            removeHomeCard(homeCardList.get(currentPosition).getName());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public void refreshp2mClaimCard() {
        notifyItemDataChanged(p2mClaimOfferCardPosition);
        // A bannerPosition of -1 or less means no banner is refreshed. The claim offer card is
        // always refreshed.
        if (bannerPosition > -1)
            notifyItemDataChanged(bannerPosition);
    }


    public void resetLoadedCardCount() {
        loadedCardCount = 0;
    }

    public void resetParallelRequest() {
        parallelRequest = 0;
    }

    public void removeUpdateCard() {
        // The dismissal is saved even when no card is removed, either because the card is absent
        // or because the floating button is shown.
        removeHomeCard("Update_Available");
        ((AppPreferences) sharedPreferencesUtil).setUpdateBannerDismissed(true);
    }


    public void unRegisterTheEvent() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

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
            String content = cacheStore.getString(cardName);

            if (cardData.getGeneralCard()) {
                if (!content.isEmpty()) {
                    ResponseGeneralData generalData = new Gson().fromJson(content, ResponseGeneralData.class);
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
                            cardDetails = new Gson().fromJson(content, listSectionToken);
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
                            videoCornerDataResp = new Gson().fromJson(content, listSectionToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Video Corner", false);
                    break;
                case "Questions":
                    ArrayList<CommonFeedV2Outer> CommonFeedListQFY = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listTagsToken = new CommonFeedListTagsToken().getType();
                            CommonFeedListQFY = new Gson().fromJson(content, listTagsToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Questions", false);
                    break;
                case "Daily Tip":
                    ArrayList<CommonFeedV2Outer> dailyTipDataResponse = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListCacheToken().getType();
                            dailyTipDataResponse = new Gson().fromJson(content, listSectionToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Daily Tip", false);
                    break;
                case "Banner":
                    ArrayList<ResponseListHomeBannerCardsDetails> cardDetails = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listToken = new HomeBannerCardsListToken().getType();
                            cardDetails = new Gson().fromJson(content, listToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Banner", false);
                    break;

                case "Special Case Weekly Tracker":
                    ArrayList<ResponseListFetchHomeCardsDetails> cardDetailsSpecialCase = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new HomeCardsDetailsListSectionToken().getType();
                            cardDetailsSpecialCase = new Gson().fromJson(content, listSectionToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Special Case Weekly Tracker", false);
                    break;

                case "Tags":
                    try {
                        if (!content.isEmpty()) {
                            ResponseListFeedData cardDataTags = new Gson().fromJson(content, ResponseListFeedData.class);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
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
                        ((HomeFragment) onTopCardLoadedListener).attachAdapterIfNeeded();
                        onTopCardLoadedListener = null;
                    }
                    ArrayList<CommonFeedV2Outer> todaysData = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListSectionToken().getType();
                            todaysData = new Gson().fromJson(content, listSectionToken);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Recommended", false);
                    break;

                case "Doctor video":
                    ArrayList<CommonFeedV2Outer> recommendedDataResponse = new ArrayList<>();
                    try {
                        if (!content.isEmpty()) {
                            Type listSectionToken = new CommonFeedListFeedToken().getType();
                            recommendedDataResponse = new Gson().fromJson(content, listSectionToken);
                            if (recommendedDataResponse != null) {
                                if (recommendedDataResponse.size() > 0) {
                                    // The doctor video is flagged visible and a ConfigHolder is
                                    // posted on the bus before the card is counted. Subscribers
                                    // therefore hear of it before the row is rebound.
                                    dailyDrTipVideo = recommendedDataResponse;
                                    ((AppPreferences) sharedPreferencesUtil).setDoctorDailyVideoVisible(Boolean.TRUE);
                                    ConfigHolder configHolder = new ConfigHolder();
                                    EventBus.getDefault().post(configHolder);

                                    loadedCardCount++;
                                    fireServedHomeCard(cardData.getName(), positionFromBe);
                                    notifyCardChangedAtIndex(pos);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("Memory", true);
                    break;

                case "Calendar Card":
                    ResponseListFetchHomeCardsDetails calendarCardDetails = new ResponseListFetchHomeCardsDetails();
                    try {

                        if (!content.isEmpty()) {
                            calendarCardDetails = new Gson().fromJson(content, ResponseListFetchHomeCardsDetails.class);
                            if (calendarCardDetails != null) {
                                calendarCard = calendarCardDetails;
                                loadedCardCount++;
                                fireServedHomeCard(cardData.getName(), positionFromBe);
                                notifyCardChangedAtIndex(pos);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // A calendar card that fails to load leaves the section-shown flag as it was.
                    break;

                case "Log your Period Card":
                    ResponseListFetchHomeCardsDetails predictedPeriodDetails = new ResponseListFetchHomeCardsDetails();
                    try {

                        if (!content.isEmpty()) {
                            predictedPeriodDetails = new Gson().fromJson(content, ResponseListFetchHomeCardsDetails.class);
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
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;

                case "P2MResidentNudge":
                    try {
                        // Non-empty content alone marks this card loaded. The parsed model is
                        // stored as returned, with no null or emptiness check.
                        if (!content.isEmpty()) {
                            p2MResidentModel = new Gson().fromJson(content, P2MResidentModel.class);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("P2MResidentNudge", false);
                    break;

                case "P2MResidentNudgeV2":
                    try {
                        // As with P2MResidentNudge, non-empty content alone counts as loaded and
                        // the model is stored as returned.
                        if (!content.isEmpty()) {
                            p2MNewData = new Gson().fromJson(content, P2MNewData.class);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown("P2MResidentNudgeV2", false);
                    break;

                case "P2MClaimOffer":
                    try {
                        // As with P2MResidentNudge, non-empty content alone counts as loaded and
                        // the model is stored as returned.
                        if (!content.isEmpty()) {
                            p2MClaimData = new Gson().fromJson(content, P2MClaimData.class);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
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
                                cardDetailsTTC = new Gson().fromJson(content, ResponseListFetchHomeCardsDetails.class);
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
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        ArrayList<ResponseListFetchHomeCardsDetails> cardDetailsTracker = new ArrayList<>();
                        try {
                            if (!content.isEmpty()) {
                                Type listHomeCardDetailsToken = new HomeCardsDetailsListToken().getType();
                                cardDetailsTracker = new Gson().fromJson(content, listHomeCardDetailsToken);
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
                            FirebaseCrashlytics.getInstance().recordException(e);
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
                            discoverToolsData = new Gson().fromJson(content, HomeDiscoverToolsResponseModel.class);
                            loadedCardCount++;
                            fireServedHomeCard(cardData.getName(), positionFromBe);
                            notifyCardChangedAtIndex(pos);
                            return;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ((AppPreferences) sharedPreferencesUtil).setHomeSectionShown(
                            "Utilities", false);
                    break;
                case "Recommended_Products":
                    try {
                        RecommendedProductData recommendedProducts;
                        if (!content.isEmpty()) {
                            recommendedProducts =
                                    new Gson().fromJson(content, new RecommendedProductTypeToken().getType());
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
                        FirebaseCrashlytics.getInstance().recordException(e);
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
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ex) {

                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

  // Maps a home card title to its view type
  private int getCardTypeNew(String text, String userType) {
    // Titles must match exactly, including case. Unknown titles map to 0, and a null title throws
    // NullPointerException.
    switch (text) {
      case "Log your Period Card":
        return 54;
      case "Calendar Card":
        return 56;
      case "Questions":
        return 62;
      case "Tags":
        return 22;
      case "Memory":
        return 58;
      case "Daily Tip":
        return 5;
      case "Special Case Weekly Tracker":
        return 4;
      case "Ovulation Calender":
        return 61;
      case "Recommended_Products":
        return 65;
      case "Recommended":
        return 2;
      case "Update_Available":
        return 67;
      case "Mother Diet Chart":
        return 60;
      case "AdManagerAdSlot":
        return 120;
      // This case and "P2MResidentNudgeV2" also set isP2MAvailable and update the status bar, so
      // asking for a view type changes state. Nothing in this class resets the flag.
      case "P2MClaimOffer":
        isP2MAvailable = true;
        setStatusBarColor();
        return 108;
      case "P2MResidentNudge":
        return 63;
      case "P2MResidentNudgeV2":
        isP2MAvailable = true;
        setStatusBarColor();
        return 107;

      case "AD_HIGHLIGHT":
        return 37;
      case "Video Corner":
        return 3;
      case "Utilities":
        return 27;
      case "Trackers/Kid Profile":
        // Only this case reads userType, compared ignoring case: "TTC" gives 25, any other value
        // gives 1.
        if (userType.equalsIgnoreCase("ttc") || userType.equalsIgnoreCase("non_ttc")) {
          return 25;
        }
        return 1;
      case "Banner":
        return 7;

      case "Load More":
        return 26;
      case "BABY_QUICK_TOOLS": {
        return 28;
      }
      case "Whats Hot":
        return 29;


      case "HomeDateConfirm": {
        return 39;
      }

      case "M1 Repeat": {
        return 123;
      }

      default:
        return 0;
    }
  }

  @Subscribe
  public void getMessage(TitleSubtitle s) {
    // Events whose subtitle is not "home" are ignored, as are events that arrive before a daily
    // tip holder is stored.
    if (drDailyTipviewHolder != null && s.subtitle.equals("home")) {
      drDailyTipviewHolder.playerHandling(s.title);
    }
  }

  private void cacheHomeData(String deserializedData, String key) {
    // Slashes are stripped from the key, so "home/feed" is stored as "homefeed".
    key = key.replace("/", "");

    // Cache failures are logged, not rethrown, so caching never interrupts the caller.
    try {
      CacheStore.getInstance(activity).putString(key, deserializedData);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  private void cacheHomeData(ArrayList<CommonFeedV2Outer> response, String key) {
    // The outer catch covers serialization and the inner one covers the store write. Both only
    // log.
    try {
      key = key.replace("/", "");
      String json = new com.google.gson.Gson().toJson(response);
      try {
        CacheStore.getInstance(activity).putString(key, json);
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }

    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  private void setTracker(TrackerKidProfileViewHolderPregnant holder, int position) {
    // Shows loading while details are absent or empty, or while the "profileUpdate" preference is
    // true.
    if (trackerCardDetails == null
        || ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
      holder.showLoading();
    } else {
      if (trackerCardDetails.size() == 0) {
        holder.showLoading();
      } else {
        // Only the first entry is used.
        holder.handleCard(trackerCardDetails.get(0), position);
      }
    }
  }

  private void setTracker(TrackerCardViewHolder holder, int position) {
    // Keeps the most recently bound holder, even when it only shows loading.
    trackerCardHolder = holder;
    if (trackerCardDetails == null
        || ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
      holder.showLoading();
    } else {
      if (trackerCardDetails.size() == 0) {
        holder.showLoading();
      } else {
        holder.handleUI(trackerCardDetails, sharedPreferencesUtil, viewPager, recyclerView, position, this, recycledViewPool);
      }
    }
  }

    /** The M1 repeat card's reorder callback (OrderListDispatcher kind 3): keeps the reordered list. */
    public static void setBecauseYouPurchased(NewHomeCardsAdapter adapter, ArrayList<CommonFeedV2Outer> m1RepeatItems) {
        adapter._lambda$setBecauseYouPurchasedData$3(m1RepeatItems);
    }
}
