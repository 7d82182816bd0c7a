package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.RequestPFYModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.request.RequestForYouModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsStaggeredViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.payload.FooterHeaderFlags;
import app.helpers3.CommonHelpers;
import app.callbacks8.DateCardListener;
import app.callbacks8.SubStageListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.TabPositionListener;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.PermissionSharer;
import app.callbacks8.ItemNotifier;

import java.util.ArrayList;
import java.util.Calendar;

public class NewHomeCardsAdapter extends RecyclerView.Adapter implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {
    /**
     * This field is static, so every adapter instance reads and writes the same list.
     */
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;
    /**
     * While true, fetchInsertedCardFromAPI returns early without marking the load complete.
     */
    public boolean isLoading = false;
    public FragmentActivity activity;
    private int userType = 2;
    private long initStartTime;
    AnalyticsTracker firebaseAnalyticsUtil;
    /**
     * Becomes true in fetchInsertedCardFromAPI, and only once isLoading is false.
     */
    public boolean isHomeLoadCompleted;
    ArrayList<ResponseListFetchHomeCards> homeCardList;


    /**
     * These static helpers forward to instance methods, so a caller holding only the adapter can
     * bind or remove cards through it.
     */
    public static void bindMultipleItems(NewHomeCardsAdapter newHomeCardsAdapter, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder) {
        newHomeCardsAdapter.onBindMultipleItems(multipleItemsGeneralViewHolder);

    }

    public static void removeHomeCardAt(NewHomeCardsAdapter newHomeCardsAdapter, int position) {
        newHomeCardsAdapter.removeHomeCardNow(position);
    }

    public static void bindQuickTools(NewHomeCardsAdapter newHomeCardsAdapter, QuickToolsStaggeredViewHolder quickToolsStaggeredViewHolder) {
        newHomeCardsAdapter.onBindQuickTools(quickToolsStaggeredViewHolder);
    }


    private void fetchBannerData(String path, int type) {
        // The same listener class serves five fetches; only its third argument differs between
        // them (3 here, then 4, 0, 2 and 1). Keep these values apart when adding an endpoint.
        dataManager.fetchHomeTypeGD(new AskQuestionClickListener(this, type, 3), path);
    }

    private void fetchDiscoverToolsData(String path, int type) {


        dataManager.fetchHomeTypeGB(new AskQuestionClickListener(this, type, 4), path);
    }

    private void fetchP2MNewData(String path, int type) {


        dataManager.fetchHomeTypeGE(new AskQuestionClickListener(this, type, 0), path);
    }

    private void fetchP2MResidentData(String path, int type) {


        dataManager.fetchHomeTypeGC(new AskQuestionClickListener(this, type, 2), path);
    }

    private void fetchP2MClaimOfferData(String path, int type) {

        dataManager.fetchHomeTypeG(new AskQuestionClickListener(this, type, 1), path);
    }

    private void fetchM1RepeatData(String path, int type) {
    }


    private void fetchRecommendedProductsData(String path, String name, int type) {
        RequestPFYModel model = new RequestPFYModel();
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The impressions are copied into a new list, so the request carries a snapshot taken at
        // this moment.
        ArrayList<Long> artListId = new ArrayList<>(contentTrackingManager.pfyImpressions);
        model.setImpressions(artListId);

        // FeedClickListener is built with 0 here, with 4, 3 and 1 in the sibling fetches.
        dataManager.fetchPfyModel(new FeedClickListener(this, name, type, 0), path, userType, model);
    }

    private void fetchPopularDataPost(String path, String name, int type) {

        RequestForYouModel model = new RequestForYouModel();
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The map values are copied into lists, in the map's iteration order, both for interacted
        // content and for impressions.
        ArrayList<RequestForYouModel.Interacted_Content> interactedContents = new ArrayList<>(contentTrackingManager.interactContent.values());

        model.setInteractedContent(interactedContents);
        ContentTrackingManager impressionTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        ArrayList<RequestForYouModel.Impression_Content> impressionContents = new ArrayList<>(impressionTrackingManager.impressionContent.values());
        model.setImpressionContent(impressionContents);

        dataManager.fetchForYou(new FeedClickListener(this, name, type, 4), path, model);
    }

    private void fetchTagsData(String path, String name, int type, String lastModifiedDate) {

        dataManager.fetchHomeTypeBStrings(new FeedClickListener(this, name, type, 3),
                path, lastModifiedDate);
    }


    private void fetchDataPost(String path, String name, int type) {
        ContentTrackingManager contentTrackingManager = ContentTrackingManager.getInstance(activity.getApplicationContext());
        // The same list of clicked ids goes both into the request body and to the response
        // callback.
        ArrayList<Long> artListId = contentTrackingManager.getClickedContent(name);
        RequestHomeCardDetail requestHomeCardDetail = new RequestHomeCardDetail();
        requestHomeCardDetail.setContent(artListId);

        dataManager.fetchHomeCardDetail(new CalendarDialogFragment(this,
                        name, type, artListId),
                path, requestHomeCardDetail,
                ((AppPreferences) sharedPreferencesUtil).getPreferences().getString("lastCardViewedDate", ""));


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
        analyticsUtil.sendEvent(analyticsUtil.createBundle(), "served_complete_home");

        // Two separate FooterHeaderFlags objects are posted, the first with (true, false) and the
        // second with (false, true).
        r20.d_2.b().f(new FooterHeaderFlags(true, false));
        r20.d_2.b().f(new FooterHeaderFlags(false, true));
    }

    private void fetchGeneralHomeData(String path, String name, int type) {
        // path must be a decimal integer, or parseInt throws NumberFormatException, which is not
        // caught here. If no "lastShop" preference is stored, an empty string is sent.
        dataManager.fetchHomeTypeIntString(new FeedClickListener(this, name, type, 1), Integer.parseInt(path),
                ((AppPreferences) sharedPreferencesUtil).getPreferences().getString("lastShop", ""));
    }


    private void fetchData(ResponseListFetchHomeCards responseDashboardCards, String path, String name, int type, Boolean addCalendarCard) {


        // CardScrollListener gets 0 here and 1 in fetchTTCData; the two fetches differ only in
        // this value and the endpoint called.
        dataManager.fetchHomeTypeFB(new CardScrollListener(this, name, path, type, addCalendarCard, 0),
                path);
    }


    private void fetchTTCData(ResponseListFetchHomeCards responseDashboardCards, String path, String name, int type, Boolean addCalendarCard) {
        dataManager.fetchHomeTypeF(new CardScrollListener(this, name, path, type, addCalendarCard, 1), path);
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
                            Bundle eventBundle = analyticsUtil.createBundle();
                            eventBundle.putAll(bundle);
                            eventBundle.putString("element", element);
                            eventBundle.putString("id", id);
                            analyticsUtil.sendEvent(eventBundle, "served_popular_feed");
                            outer.setEventFired(true);
                        } catch (Exception e) {
                            um.e_2.a().b(e);
                        }
                    }
                } else if (contentType.equalsIgnoreCase("Poll"))
                    if (outer.getEventFired() == null || !outer.getEventFired()) {
                        try {
                            String element = commonFeedV2.getQuestion().length() > 36 ? commonFeedV2.getQuestion().substring(0, 36) : commonFeedV2.getQuestion();
                            String id = "" + commonFeedV2.getFeedId();
                            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) firebaseAnalyticsUtil;
                            Bundle eventBundle = analyticsUtil.createBundle();
                            eventBundle.putAll(bundle);
                            eventBundle.putString("element", element);
                            eventBundle.putString("id", id);
                            analyticsUtil.sendEvent(eventBundle, "served_popular_feed");
                            outer.setEventFired(true);
                        } catch (Exception e) {
                            um.e_2.a().b(e);
                        }
                    }
            }
        } catch (Exception e) {
            um.e_2.a().b(e);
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


}
