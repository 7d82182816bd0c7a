package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeHelpfulViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeMultipleBannerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CoinsEarnedUserGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.DiscussionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnCoinShopGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeaturedTopicsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralReelsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaNewTopViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HeadingGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.LiveSessionTopicViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PendingReviewViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterNewHomeV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsStaggeredViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ReferralCodeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.SubstageSelectorViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.TrendingTopicGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.DietCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DateConfirmViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DiscoverToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.M1RepeatViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MClaimOfferCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MResidentNudgeViewHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UpdateAvailableViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UtilitiesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.WeeklyTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.CommunityLoadMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.HomeLoaderMoreViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.TagsMainViewHolderNew;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.FirebaseAnalyticsUtil;
import utils.PreferenceHelperKt;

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
import java.util.HashMap;
import java.util.List;

/**
 * Home feed adapter. It implements each callback interface itself, so holders get this adapter as
 * their listener. Binding dispatches on the holder's class, and falls back to the view type for
 * holders not listed.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    /**
     * Static, so shared by every instance of this adapter and read at bind time. A value set for
     * one screen shows in all.
     */
    public static ResponseListFetchHomeCardsDetails predictedPeriodCard;
    public static ArrayList<TagsWithID> tagsData;
    public static ArrayList<CommonFeedV2Outer> todayDigestData;
    /**
     * Limit handed to the tags holder with the shared tag list; it starts at 0.
     */
    public static int tagLimit = 0;
    /**
     * Keeps only the first load-more holder bound; see the bind branch.
     */
    private CommunityLoadMoreViewHolder communityLoadMoreViewHolder;
    EventsData eventsData;
    private HomeLoaderMoreViewHolder homeLoaderMoreViewHolder;
    private GeoPopupLoader openPopUpListener;
    private TagsMainViewHolderNew tagsMainViewHolderNew;
    private UpdateAvailableViewHolder updateAvailableViewHolder;
    private TabPositionListener viewPagerListener;

    /**
     * Null until a holder of that type is bound, then it points at the last bound one.
     */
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
    /**
     * Starts empty so size() is 0 before any data is set.
     */
    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    private Boolean isProduct;
    private String screenName;
    private String sectionName;
    private String sectionId;
    private Boolean isCarousel;
    private Boolean isMultipleItem;
    private Boolean isProductHorizontal;
    private Boolean isGeneralActivity;
    private FragmentManager fragmentManager;
    public MultipleItemsGeneralViewHolder quicToolsViewHolder;
    public QuickToolsViewHolder quickToolsViewHolder;
    Boolean showHomeLoader;
    public int quickToolsPosition;
    /**
     * Becomes true once any player card has been bound.
     */
    private boolean youtubePlayerAttached;
    public int bannerPosition;
    private int p2mClaimOfferCardPosition;
    /**
     * Ads are keyed by string and shared with the ads holders.
     */
    private HashMap<String, NativeAd> nativeAdList;
    private HashMap<String, AdManagerAdView> adManagerList;
    private String className;
    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private RecyclerView recyclerView;
    Boolean isFromCache;

    /**
     * Pools shared by nested lists of the same kind, so their item views can be reused between
     * rows.
     */
    private RecyclerView.RecycledViewPool bannerRecycledViewPool;
    private RecyclerView.RecycledViewPool categoriesRecycledViewPool;
    private RecyclerView.RecycledViewPool productCardsRecycledViewPool;
    private RecyclerView.RecycledViewPool generalReelsRecycledViewPool;
    protected FirebaseConfig firebaseConfig;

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
            communityLoadMoreVH.handleUI(sharedPreferencesUtil, isHotFeedLoadMore());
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
                PreferenceHelperKt.putBoolean((AppPreferences) sharedPreferencesUtil, "RefreshQuickPage", false);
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

}
