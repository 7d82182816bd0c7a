package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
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
import crash.CrashReporter;
import app.core2.EventBus;
import app.core2.Subscribe;
import app.helpers4.CommonHelper;
import app.ui.general.HomeFragment;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeMultipleBannerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import in.landeno.pregnancy.baby.app.utils.ShareData;
import app.network2.ApiService;
import app.payload.ListState;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for the home cards list. It implements the card callback interfaces so that holders can
 * call back into it to remove, refresh or forward events.
 */
public class NewHomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreListener, DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;

    FirebaseAnalyticsUtil firebaseAnalyticsUtil;


    public ContestBannerController isRecyclerViewScrolling;

    ArrayList<ResponseListFetchHomeCards> homeCardList;

    private ArrayList<ResponseListFetchHomeCards> mainList;

    public FragmentActivity activity;

    private RecyclerView recyclerView;

    public int page = 2;

    public int loadedCardCount, parallelRequest, bannerPosition;
    public boolean isLoading = false;
    public Integer maximpression = 3;
    public QuickToolsViewHolder quickToolsViewHolder, quickToolsNewStaggeredViewHolder;


    private FragmentManager fragmentManager;
    private GeoPopupLoader openPopUpListener;
    private ArrayList<CommonFeedV2Outer> communityData;
    private TabPositionListener viewPagerListener;

    /**
     * Static, so these lists are shared by every adapter instance and survive the adapter itself.
     */
    public static ArrayList<CommonFeedV2Outer> dailyTipData, hotFeedData, questionForYouData, videoCornerData, recommendedData;

    public TrackerCardViewHolder trackerCardHolder;
    private PermissionSharer sharePermissionListener;
    private YoutubePlayerViewHolder youtubePlayerViewHolder;
    private DailyTipViewHolder dailyTipViewHolder;
    EventsData eventsData;
    private Boolean isCarousel, isProduct, isProductHorizontal, isMultipleItem, isGeneralActivity;
    private String screenName, sectionName, sectionId;
    Boolean isSection;
    private DoctorDailyTipViewHolder drDailyTipviewHolder;
    private ProductAdsViewHolder productAdsViewHolder;


    AppHomeCategoriesV2ViewHolder appHomeCategoriesV2ViewHolder = null;
    AppHomeMultipleBannerViewHolder appHomeMultipleBannerViewHolder = null;

    protected FirebaseConfig firebaseConfig;

    private int p2mClaimOfferCardPosition;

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
    public void shareForPermission(ShareData shareData, String feedId) {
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
                        CommonHelper commonHelper = AppUtils.commonHelper;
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
            String dailyTipJson = CacheStore.getInstance(activity).getCachedString("Daily Tip");
            if (!dailyTipJson.isEmpty()) {
                dailyTipDataTemp = (ArrayList<CommonFeedV2Outer>) com.bumptech.glide.f_2.s().e(dailyTipJson,
                        new TypeToken<ArrayList<CommonFeedV2Outer>>() {
                        }.getType());
                // The shared static dailyTipData is replaced only by a non-empty parsed list. An
                // empty cache string, an empty list or a parse failure keeps the previous data.
                if (dailyTipDataTemp != null && dailyTipDataTemp.size() > 0) {
                    dailyTipData = dailyTipDataTemp;
                }
            }
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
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
            CrashReporter.getInstance().recordException(ex);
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
            CrashReporter.getInstance().recordException(ex);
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
            CrashReporter.getInstance().recordException(ex);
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
}
