package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.IndexedCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ActionRunnable3;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsStaggeredViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommonTitleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.M1RepeatViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.UtilitiesViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.VideoCornerLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.VideoCornerMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.utils.NotificationTracker;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.FirebaseAnalyticsUtil;
import app.jobs.ResourceUtil;
import app.ui.general.HomeFragment;
import app.crash.CrashReporter;
import app.binding.BaseBinding;
import app.binding.BindingComponents;
import bindings.HomeNewTodayDigestV2Binding;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.callbacks8.ItemNotifier;

public class NewHomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    /**
     * These static fields are shared by every adapter instance and keep their values between
     * instances.
     */
    public static RecommendedProductData recommendedProductsData;
    public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    public static ResponseListHomeBannerCardsDetails homeBannerCardsDetails;
    public static CommonFeedV2Outer adHighLightData;
    static final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FragmentActivity activity;
    public ContestBannerController isRecyclerViewScrolling;
    /**
     * Defaults to 3 until removeItemFromView replaces it with the configured value.
     */
    public Integer maximpression = 3;
    public QuickToolsViewHolder quickToolsViewHolder;
    public QuickToolsViewHolder quickToolsNewStaggeredViewHolder;
    ApiService dataManager;
    ArrayList<CommonFeedV2Outer> m1RepeatContentData;
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    Boolean isFromCache;
    Boolean isFromApi;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;
    private DailyTipViewHolder dailyTipViewHolder;
    private HomeDigestViewHolder HomedigestViewHolder;
    private ArrayList<ResponseListFetchHomeCards> mainList;
    private ProductAdsViewHolder productAdsViewHolder;
    private boolean youtubePlayerAttached;
    protected FirebaseConfig firebaseConfig;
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
                int bindingInit = HomeNewTodayDigestV2Binding.CLASS_INIT;
                DataBinderMapperImpl mapper = BindingComponents.defaultMapper;
                HomeNewTodayDigestV2Binding binding = (HomeNewTodayDigestV2Binding) BaseBinding.inflateLayout(inflater, R.layout.home_new_today_digest_v2, parent, false, null);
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
        }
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
            CrashReporter.getInstance().recordException(e);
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
            CrashReporter.getInstance().recordException(e);
        }
    }

    public static void invokeRearrangeHotFeed(NewHomeCardsAdapter newHomeCardsAdapter, ArrayList arrayList, boolean z) {
        newHomeCardsAdapter._lambda$rearrangeHotFeedAsync$9(arrayList, z);
    }

    private ArrayList<CommonFeedV2Outer> rearrangeHotFeed(ArrayList<CommonFeedV2Outer> itemList) {
        // Moves every item whose feed id is already in servedContent to the front and keeps the
        // relative order within each group. For example, [A, B*, C, D*] becomes [B, D, A, C]. The
        // list is changed in place and the same instance is returned.
        final ConcurrentHashMap servedContent = NotificationTracker.getInstance(activity.getApplicationContext()).servedContent;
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
            NotificationTracker.getInstance(activity.getApplicationContext()).saveServedContent(itemList);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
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
            ((AppPreferences) sharedPreferencesUtil).setCardFlag("Whats Hot", true);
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
            CrashReporter.getInstance().recordException(ex);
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
            CrashReporter.getInstance().recordException(ex);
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
            m1RepeatViewHolder.handleUI(responseBean, m1RepeatContentData, new IndexedCallback(this, 3));
        }
        else
        {
            m1RepeatViewHolder.itemView.setVisibility(View.GONE);
        }
    }

}
