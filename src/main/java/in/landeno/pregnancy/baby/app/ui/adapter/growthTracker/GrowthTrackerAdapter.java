/*
 * Feeds a RecyclerView for a weekly tracker screen, where position 0 is always a main card (a
 * pregnancy layout or a baby-detail layout, chosen by isPregnantCard) and every later position p
 * shows data.get(p - 1). Rows are ad sections, article rows with a video player, similar-product
 * rows, or general feed items. General feed items are built and bound by one lazily created
 * GeneralMainAdapter that all such rows share. Callers pass visible positions to
 * handleVisibleCard, which logs section and card impressions once per id and sends the rest
 * through a delayed timer task. The other public methods play, pause or release the player of the
 * most recently created article holder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import androidx.databinding.DataBindingUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ItemWombbabyTrackerBinding;
import app.databinding.AdSectionBinding;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.analytics.params.HomeCardUtils;
import app.prefs.SharedPreferencesUtil;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ImpressionGrowthTracker;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthArticleWeekCard;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerMainCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerSimilarProductOneLinerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerSimilarProductViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.PregnantWeeklyTrackerViewHolder;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View types 0 to 4 are the named constants below; general feed rows use the larger literal codes
 * returned by getItemViewType, and 122 marks an ad section. DEFAULT_VIEW and the MULTIPLE_ITEMS
 * code are both 4, so onCreateViewHolder sends an unmatched row to the general adapter as well.
 */
public class GrowthTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAIN_CARD = 0;
    public static final int ARTICLE_DATA = 1;
    public static final int SIMILAR_PRODUCT_DATA = 2;
    public static final int SIMILAR_PRODUCT_ONE_LINER = 3;
    public static final int DEFAULT_VIEW = 4;
    /**
     * Feed rows sit one index behind adapter positions, because position 0 is taken by the main
     * card.
     */
    private ArrayList<CommonFeedV2Outer> data;
    private FragmentActivity activity;
    /**
     * Holds only the article holder created most recently; the video methods act on this one
     * holder alone.
     */
    private GrowthTrackerViewHolder growthTrackerViewHolder;
    /**
     * Root view of that same latest article holder, used to test on-screen visibility in
     * checkIfVideoVisibleOnPort.
     */
    private View videoView;
    /**
     * Built on first need, either in onCreateViewHolder or in onBindViewHolder, and then shared by
     * every general feed row.
     */
    private GeneralMainAdapter generalMainAdapter;
    private boolean isPregnantCard;
    /**
     * Cached count set by getItemCount and used by onBindViewHolder to bound positions; it stays 0
     * until getItemCount has run.
     */
    private int rvSize = 0;
    /**
     * Timings in milliseconds for the one-liner product holder; the constructor overwrites them
     * from remote config when it can.
     */
    private int scrollTime = 3000, scaleTime = 3000;
    GrowthArticleWeekCard motherData;
    ResponseListFetchHomeCardsDetails slotData = null;
    private String screenName = "", sectionName = "";
    private EventsData eventsData = new EventsData();
    private FragmentManager fragmentManager = null;
    /**
     * Card ids already logged as grid impressions, so each card is logged at most once for the
     * adapter's lifetime.
     */
    ArrayList<String> gridImpressionIds = new ArrayList<>();
    /**
     * Section ids already logged by fireImpressionSection, so each section fires its impression
     * event once.
     */
    ArrayList<String> sectionImpressionIds = new ArrayList<>();
    public HashMap<String, Boolean> sectionViewedMap;
    ArrayList<Integer> impressionFiredForGrowthTrackerCard = new ArrayList<>();
    /**
     * Set on the first visible main card and never reset, so the main-card impression is
     * considered at most once.
     */
    private Boolean impressionFiredForWeeklyPhotoGrowthTrackerCard = false;
    /**
     * Maps an adapter position to the first article holder bound there; a later holder bound at
     * the same position does not replace it.
     */
    public HashMap<Integer, GrowthTrackerViewHolder> map = new HashMap<Integer, GrowthTrackerViewHolder>();
    /**
     * The ad maps are handed to each ad section holder on bind, and adsData replaces both of them.
     */
    private HashMap<String, NativeAd> nativeAdList = new HashMap<>();
    private HashMap<String, AdManagerAdView> adManagerList = new HashMap<>();
    /**
     * Points to the newest Timer only; each call to startImpressionTimer replaces it with a new
     * one.
     */
    private Timer impressionTimer;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;
    private int currentWeek;
    private P2MNewData p2MNewData;

    /**
     * The last one-liner holder created; its fireEvent flag is switched by handleVisibleCard and
     * onFragmentPause.
     */
    private GrowthTrackerSimilarProductOneLinerViewHolder productOneLinerViewHolder;

    /**
     * Gets the session and analytics helpers from the service locator, stores the row data and
     * main-card inputs, then reads the scroll and scale timings from the product_for_you JSON in
     * the remote config.
     */
    public GrowthTrackerAdapter(ArrayList<CommonFeedV2Outer> data, FragmentActivity activity, boolean isPregnantCard, GrowthArticleWeekCard motherData, ResponseListFetchHomeCardsDetails slotData, int currentWeek) {
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        sectionViewedMap = new HashMap<>();
        this.data = data;
        this.activity = activity;
        this.isPregnantCard = isPregnantCard;
        this.motherData = motherData;
        this.currentWeek=currentWeek;
        // The field already starts as null, so a null argument leaves it null. The pregnancy main
        // card is then bound without handleUI.
        if (slotData != null) {
            this.slotData = slotData;
        }
        // If the JSON cannot be parsed, or a key is missing, the exception is logged to
        // Crashlytics. Any value not read by then keeps its default of 3000; for example, when
        // scroll_time is read but scale_time is absent, only scrollTime changes.
        FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
        try {
            JSONObject productData = new JSONObject(firebaseConfig.getProduct_for_you());
            scrollTime = productData.getInt("scroll_time");
            scaleTime = productData.getInt("scale_time");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Returns one more than the number of feed rows, to make room for the main card. For example,
     * 5 feed rows give 6 items. As a side effect it refreshes rvSize.
     */
    @Override
        public int getItemCount() {
            rvSize = 1;
            return rvSize += data.size();
        }

        /**
         * Maps a position to a view type. Position 0 is always MAIN_CARD; any other position reads
         * data.get(position - 1).
         */
        @Override
        public int getItemViewType(int position) {
            // The checks run in this order: ad section, then article, then general item, then
            // similar product. A row flagged as more than one kind takes the first match.
            // Positions outside 1..data.size() fall through to DEFAULT_VIEW.
            if (position == 0) {
                return MAIN_CARD;
            }  else if (position > 0 && position <= data.size() && data.get(position - 1).isAdSection()) {
            // Handle Ad Section viewType
            return 122;
        } else if (position > 0 && position <= data.size() && data.get(position - 1).isArticle()) {
                return ARTICLE_DATA;
            } else if (position > 0 && position <= data.size() && data.get(position - 1).isGeneralItem()) {
                // The general item's itemType string picks a code that GeneralMainAdapter
                // understands. Several strings can share one code; for example, the three
                // CATEGORIES_* values all give 62.
                String itemType = data.get(position - 1).getResponseGeneralData().getItemType();
                switch (itemType) {
                    case "MULTIPLE_ITEMS":
                        return 4;

                    case "PRODUCT":
                        return 9;

                    case "PRODUCT_CARDS_FILTER":
                        return 94;

                    case "PRODUCT_CARDS_FILTER_V2":
                        return 114;

                    case "SPECIAL_CARD":
                        return 7;

                    case "CATEGORIES_FOR_YOU":
                    case "CATEGORIES_FOR_BABY":
                    case "CATEGORIES_FOR_WOMEN":
                        return 62;

                    case "REFERRAL_CODE":
                        return 16;

                    case "QUICK_TOOLS":
                        return 26;

                    case "HEADING":
                        return 6;

                    case "TOOLS_TRACKER_NEW":
                        return 115;

                    case "ARTICLE_HIGHLIGHTS":
                        return 116;

                    case "REVIEW":
                        return 13;

                    case "SMART_CATEGORIES_NEW":
                        return 112;

                    case "APP_HOME_CATEGORIES":
                        return 96;

                    case "BANNER":
                        return 5;

                    case "EARN_COIN_BANNER":
                        return 8;

                    case "USERS_COIN_COUNT":
                        return 14;

                    case "CATEGORY":
                        return 10;

                    case "DAILY_CHECK_IN_MYLO_CASH":
                        return 132;

                    case "HOME_HELPFUL_TOOLS":
                        // HOME_HELPFUL_TOOLS is split by the weekly-tracker flag. When the flag is
                        // true the row gets 115, the same code as TOOLS_TRACKER_NEW; otherwise it
                        // gets 101.
                        ResponseGeneralData feed = data.get(position - 1).getResponseGeneralData();

                        // The flag is a Boolean object, so it is checked for null before it is
                        // unboxed. A null flag leads to 101.
                        if (feed.isWeeklyTrackerItem() != null && feed.isWeeklyTrackerItem()) {
                            return 115;
                        } else {
                            return 101;
                        }
                    case "TYPE_REELS":
                        return 123;

                    case "SUBSTAGE_SELECTOR":
                        return 15;

                    case "DAILY_CHECK_IN":
                        return 12;

                    // Any itemType not listed falls back to the MULTIPLE_ITEMS code 4.
                    default:
                        return 4;
                }
            } else if (position > 0 && position <= data.size() && data.get(position - 1).isSimilarProduct()) {
                // A similar-product row that has a non-empty items list uses the one-liner layout;
                // otherwise it uses the product layout fed by getProducts.
                if (data.get(position - 1).getItems() != null && data.get(position - 1).getItems().size() > 0) {
                    return SIMILAR_PRODUCT_ONE_LINER;
                }
                return SIMILAR_PRODUCT_DATA;
            } else {
                return DEFAULT_VIEW;
            }
        }

        /**
         * Inflates the layout that matches the view type. General feed codes are passed on to the
         * shared GeneralMainAdapter, so its holders come back from this adapter.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            switch (i) {
            case 122:
                LayoutInflater.from(activity).inflate(R.layout.item_ad_manager_section, viewGroup, false);
                // The ad section holder wraps a view-binding inflated from the parent's context.
                AdSectionBinding adSectionBinding = AdSectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                AdsManagerSectionViewHolder viewHolderBannerSlot = new AdsManagerSectionViewHolder(adSectionBinding);
                return viewHolderBannerSlot;

                case MAIN_CARD:
                    // The main card layout depends on isPregnantCard: the data-bound tracker
                    // layout for pregnancy, or the baby-detail layout otherwise.
                    if (isPregnantCard){
                        ItemWombbabyTrackerBinding abstractLayoutBinding = (ItemWombbabyTrackerBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_wombbaby_tracker, viewGroup, false);

                        PregnantWeeklyTrackerViewHolder pregnantWeeklyTrackerViewHolder = new PregnantWeeklyTrackerViewHolder(abstractLayoutBinding, activity);
                        return pregnantWeeklyTrackerViewHolder;
                    }
                    else {
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_baby_detail, viewGroup, false);
                        GrowthTrackerMainCardViewHolder growthTrackerMainCardViewHolder = new GrowthTrackerMainCardViewHolder(view, activity);
                        return growthTrackerMainCardViewHolder;
                    }
                case ARTICLE_DATA:
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker,viewGroup, false);
                    // Each new article holder overwrites growthTrackerViewHolder and videoView, so
                    // the video controls always target the latest one created.
                    growthTrackerViewHolder = new GrowthTrackerViewHolder(view,activity);
                    videoView = view;
                    return growthTrackerViewHolder;

                case 4:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 26:
                case 62:
                case 94:
                case 96:
                case 114:
                case 115:
                case 116:
                case 7:
                case 101:
                case 112:
                case 132:
                case 123:
                    // The first general row to reach creation builds the shared adapter. Its
                    // events data gets the sub-tab name from the week (week 12 gives "12week"),
                    // and its screen name from isPregnantCard.
                    if (generalMainAdapter == null) {
                        eventsData.setSubTabScreenName(currentWeek + "week");
                        if (isPregnantCard) {
                            eventsData.setScreenName("growth_tracker");
                        } else {
                            eventsData.setScreenName("baby_tracker");
                        }

                        generalMainAdapter = new GeneralMainAdapter(new ArrayList<>(), isPregnantCard ? "growth_tracker" : "baby_tracker", false, false, "", "", 0, true, false, false, false,
                                eventsData, (position, subPosition, selected) -> { }, sharedPreferencesUtil, false, (position, value) -> { }, "weekly_tracker",
                                activity.getSupportFragmentManager(), null, null, false, false, activity.getClass().getSimpleName());

                    }
                    // The general adapter creates the holder for the same view code, so the code
                    // must be one it knows.
                    return generalMainAdapter.onCreateViewHolder(viewGroup, i);

                case SIMILAR_PRODUCT_DATA:
                    View view1 = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_similar_product,viewGroup, false);
                    GrowthTrackerSimilarProductViewHolder growthTrackerSimilarProductViewHolder = new GrowthTrackerSimilarProductViewHolder(view1, activity);
                    return growthTrackerSimilarProductViewHolder;

                // Creating a one-liner also stores it in productOneLinerViewHolder, replacing any
                // earlier one, so that visibility changes can turn its events on and off.
                case SIMILAR_PRODUCT_ONE_LINER:
                    view1 = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_similar_product_one_liner,viewGroup, false);
                    productOneLinerViewHolder = new GrowthTrackerSimilarProductOneLinerViewHolder(view1, activity, firebaseAnalyticsUtil);
                    return productOneLinerViewHolder;

                default:
                return null;
            }
        }

        /**
         * Binds by holder class, not by view type. Any exception during binding is caught and
         * logged, so the final setIsRecyclable call is skipped for that bind.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            try{
                // Relies on rvSize already set by getItemCount; a position outside 0..rvSize-1 is
                // left unbound.
                if (position < 0 || position >= rvSize){
                    return;
                }

            // The baby main card takes its content from motherData alone.
            if (holder instanceof GrowthTrackerMainCardViewHolder) {
                holder.setIsRecyclable(true);
                ((GrowthTrackerMainCardViewHolder)holder).handleUI(motherData);
            }
            else if (holder instanceof GrowthTrackerViewHolder) {
                // Only the first article holder seen at a position is recorded in map.
                if (!map.containsKey(position)) {
                    map.put(position, (GrowthTrackerViewHolder) holder);
                }
                ((GrowthTrackerViewHolder)holder).handleUI(data.get(position - 1), currentWeek);
            } else if (holder instanceof GrowthTrackerSimilarProductViewHolder) {
                ((GrowthTrackerSimilarProductViewHolder) holder).handleUI(data.get(position - 1).getProducts(), data.get(position - 1).getTitle(),position);
            } else if (holder instanceof GrowthTrackerSimilarProductOneLinerViewHolder) {
                ((GrowthTrackerSimilarProductOneLinerViewHolder) holder).handleUI(data.get(position - 1).getItems(), data.get(position - 1).getTitle(), scrollTime, scaleTime, position);
            }else if (holder instanceof PregnantWeeklyTrackerViewHolder){
                // The P2M data is passed in before handleUI, so the holder already has it while it
                // draws. The UI is drawn only when slotData is present.
                if(p2MNewData!=null){
                    ((PregnantWeeklyTrackerViewHolder) holder).setP2MNewData(p2MNewData);
                }
                if (slotData != null) {
                    ((PregnantWeeklyTrackerViewHolder) holder).handleUI(slotData, firebaseAnalyticsUtil, activity,sharedPreferencesUtil);

                }
            }
            else {

                // Both remaining kinds are handled here: ad sections get their slot name, the two
                // ad maps and the "tracker" tag, while general items go through the shared
                // adapter.
                if(data.get(position-1).isAdSection()){
                    ((AdsManagerSectionViewHolder)holder).bindView(data.get(position-1).getSlotname(),firebaseAnalyticsUtil,
                            position,nativeAdList,adManagerList,"tracker");
                }
                else if(data.get(position-1).isGeneralItem()){
                    // The shared adapter is built here if no general holder has been created
                    // through this class yet. In this path the screen name comes from the
                    // session's pregnancy flag rather than from isPregnantCard.
                    if (generalMainAdapter == null) {
                        eventsData.setSubTabScreenName(currentWeek + "week");
                        if (SessionManager2.Companion.getInstance(activity).isPregnant()){
                            eventsData.setScreenName("growth_tracker");
                        }
                        else {
                            eventsData.setScreenName("baby_tracker");
                        }

                        generalMainAdapter = new GeneralMainAdapter(new ArrayList<>(), isPregnantCard ? "growth_tracker" : "baby_tracker", false, false, "", "", 0, true, false, false, false,
                                eventsData, (index, subPosition, selected) -> { }, sharedPreferencesUtil, false, (index, value) -> { }, "weekly_tracker",
                                fragmentManager, null, null, false, false, activity.getClass().getSimpleName());
                    }

                    // The shared adapter binds from its own list, so each bind swaps in a
                    // one-element list holding just this row and then binds index 0. After any
                    // bind, that list holds only the last row bound.
                    ArrayList<ResponseGeneralData> list1 = new ArrayList<>();
                    list1.add(data.get(position - 1).getResponseGeneralData());
                    generalMainAdapter.setList(list1);
                    generalMainAdapter.onBindViewHolder(holder, 0);
                    // A served-section event is logged on every bind, rebinds included, and it
                    // carries this adapter position.
                    fireServedSectionEvents(data.get(position - 1).getResponseGeneralData(),position,false, eventsData);
                }
            }

            // Reached only when binding did not throw.
            holder.setIsRecyclable(true);

        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

    /**
     * Replaces both ad maps and rebinds every row, so ad sections pick up the new ads.
     */
    public void adsData(HashMap<String, NativeAd> nativeAdList, HashMap<String, AdManagerAdView> adManagerList) {
        this.nativeAdList = nativeAdList;
        this.adManagerList = adManagerList;
        notifyDataSetChanged();
    }


    /**
     * Plays the latest article holder's video while any part of its view is on screen, and pauses
     * it otherwise. Nothing happens until an article holder has been created.
     */
    public void checkIfVideoVisibleOnPort() {
        try {
            if (videoView != null) {

                Rect scrollBounds = new Rect();
                // getGlobalVisibleRect returns true when any part of the view is visible, so a row
                // that is only partly on screen still plays.
                boolean visiblePart = videoView.getGlobalVisibleRect(scrollBounds);

                if (visiblePart) {
                    if (growthTrackerViewHolder != null){
                        growthTrackerViewHolder.play();
                    }
                } else {
                    if (growthTrackerViewHolder != null){
                        growthTrackerViewHolder.pause();
                    }
                }

            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Pauses the latest article holder through its youTubePlayer field, if both the holder and the
     * field exist.
     */
    public void pauseVideo() {
        if (growthTrackerViewHolder != null){
            if (growthTrackerViewHolder.youTubePlayer != null){
                growthTrackerViewHolder.youTubePlayer.pause();
            }
        }
    }

    /**
     * Calls release on the holder's youtubePlayer field, which is a different field from the
     * youTubePlayer used by pauseVideo.
     */
    public void stopPlayer() {
        if (growthTrackerViewHolder != null){
            if (growthTrackerViewHolder.youtubePlayer != null){
                growthTrackerViewHolder.youtubePlayer.release();
            }
        }
    }

    /**
     * For each given index, it reads that feed row's general data. It logs a section impression
     * once per section id, and logs grid card impressions the first time that section passes. The
     * first row with no general data ends the whole method, so any later indices are skipped.
     */
    public void fireImpressionSection(ArrayList<Integer> arrayList, String subTabId) {
        try {
            ResponseGeneralData responseGeneralData = new ResponseGeneralData();
            for (int j = 0; j < arrayList.size(); j++) {
                // A null entry, or an index not below data.size(), is skipped. The index is used
                // on data without the one-position offset that getItemViewType applies.
                if (arrayList.get(j) != null && data.size() > arrayList.get(j)) {
                    responseGeneralData = data.get(arrayList.get(j)).getResponseGeneralData();

                    if(responseGeneralData==null){
                        return;
                    }

                    // A section already in sectionImpressionIds is skipped entirely, including its
                    // grid cards.
                    if (!sectionImpressionIds.contains(responseGeneralData.getId()) || sectionImpressionIds.isEmpty()) {
                        ArrayList<String> sortTabIds = new ArrayList<>();
                        // SUBSTAGE_SELECTOR sections, and sections with no itemType, never log a
                        // section event and are never added to sectionImpressionIds.
                        if (responseGeneralData.getItemType() != null && !responseGeneralData.getItemType().equals("SUBSTAGE_SELECTOR")) {
                            if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                for (int i = 0; i < responseGeneralData.getItems().size(); i++) {
                                    sortTabIds.add(responseGeneralData.getItems().get(i).getId());
                                }
                            }

                            // The ids are logged as the list's text form, cut to 99 characters.
                            // For example, 20 ids of 8 characters make "[id, id, …]" 200
                            // characters long, and only the first 99 are kept.
                            String ids = sortTabIds.toString();
                            if (ids.length() > 99) {
                                ids = ids.substring(0, 99);
                            }

                            // Both spellings of the shop-category name also trigger a
                            // served_category event that carries the ids.
                            if ((responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("Shop Home Category")) ||
                                    responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("SHOP HOME CATEGORIES")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_ids", ids);
                                firebaseAnalyticsUtil.trackWithPageType(bundle, "served_category");
                            }
                            // The section bundle has its own catch, so a failure while building it
                            // still lets the id be recorded and the grid cards be processed.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("card_ids", ids);
                                bundle.putString("num_of_cards", String.valueOf(sortTabIds.size()));
                                bundle.putString("section_id", responseGeneralData.getId());

                                if (responseGeneralData.getItemName() != null) {
                                    bundle.putString("section_name", responseGeneralData.getItemName());
                                }
                                bundle.putString("section_title", responseGeneralData.getHeading());
                                if (responseGeneralData.getItemType() != null) {
                                    bundle.putString("section_display_style", responseGeneralData.getItemType());
                                }
                                bundle.putString("screen_name", eventsData.getScreenName());
                                bundle.putString("subtab_screen_name", subTabId);

                                if (responseGeneralData.getGridSize() != null) {
                                    bundle.putInt("section_grid_row_size", responseGeneralData.getGridSize());
                                } else {
                                    bundle.putInt("section_grid_row_size", 0);
                                }
                                if (responseGeneralData.getViewType() != null) {
                                    bundle.putString("section_card_ui", responseGeneralData.getViewType());
                                }
                                if (responseGeneralData.getItemType() != null) {
                                    bundle.putString("shape", responseGeneralData.getItemType());
                                }

                                if (responseGeneralData.getDeeplink() != null) {
                                    bundle.putInt("deeplink", responseGeneralData.getDeeplink());
                                }
                                if (responseGeneralData.getDeeplinkValue() != null) {
                                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName));
                                }
                                // When deeplink is 90, the raw deeplink value is sent as both
                                // deeplink_value and post_id; in every other case deeplink_value
                                // is the value with its query string removed.
                                if (responseGeneralData.getDeeplink() != null && responseGeneralData.getDeeplinkValue() != null && responseGeneralData.getDeeplink() == 90) {
                                    bundle.putString("deeplink_value", responseGeneralData.getDeeplinkValue());
                                    bundle.putString("post_id", responseGeneralData.getDeeplinkValue());
                                } else {
                                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(responseGeneralData.getDeeplinkValue()));
                                }

                                firebaseAnalyticsUtil.logEvent("impression_section_in_general_screen", bundle);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }

                            // Recording the id before the grid pass means both the section event
                            // and its card events happen only on this first pass.
                            sectionImpressionIds.add(responseGeneralData.getId());
                        }

                        // Card-level impressions are logged only for MULTIPLE_ITEMS sections shown
                        // as GRID.
                        if (responseGeneralData.getItemType() != null && responseGeneralData.getViewType() != null &&
                                responseGeneralData.getItemType().equals("MULTIPLE_ITEMS")
                                && responseGeneralData.getViewType().equals("GRID")) {

                            if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                for (ResponseGeneralData data : responseGeneralData.getItems()) {

                                    // gridImpressionIds is shared across sections, so a card id
                                    // already logged under another section is skipped.
                                    if (!gridImpressionIds.contains(data.getId())) {

                                        if (data.getItemType() != null && data.getItemType().equals(4)) {
                                            try {
                                                // The pricing parameter holds four comma-separated
                                                // fields. With a strike price of 499 and a price of
                                                // 399 it becomes "499, 399, NA, NA"; if either is
                                                // missing, all four fields are NA.
                                                String pricingParam = "NA, NA, NA, NA";

                                                if (data.getStrikePrice() != null && data.getPrice() != null) {
                                                    pricingParam = data.getStrikePrice() + ", " + data.getPrice() + ", NA, NA";
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", data.getId());
                                                bundle.putString("name", data.getName());
                                                bundle.putString("pricing_param", pricingParam);
                                                bundle.putString("support_variable", "new_home");

                                                if (data.getDeeplink() != null) {
                                                    bundle.putInt("deeplink", data.getDeeplink());
                                                }
                                                if (data.getDeeplinkValue() != null) {
                                                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.getDeeplinkValue()));
                                                }
                                                if (responseGeneralData.getDeeplinkValue() != null) {
                                                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName));
                                                }

                                                firebaseAnalyticsUtil.trackWithPageType(bundle, "impression_product");

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }

                                        // Each card also gets an impression_card_in_ event with
                                        // its section context, in its own try, so a failure in the
                                        // product event does not stop it.
                                        try {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("card_id", data.getId());
                                            if (data.getItemName() != null && data.getItemName().isEmpty()) {
                                                bundle.putString("card_name", data.getName());
                                            } else {
                                                bundle.putString("card_name", data.getItemName());
                                            }
                                            if (responseGeneralData.getItemName() != null) {
                                                bundle.putString("section_name", responseGeneralData.getItemName());
                                            }
                                            bundle.putString("card_title", data.getHeading());
                                            if (data.getItemType() != null) {
                                                bundle.putString("card_display_style", data.getItemType());
                                            }
                                            if (data.getViewType() != null) {
                                                bundle.putString("card_ui", data.getViewType());
                                            }
                                            if (data.getItemType() != null) {
                                                bundle.putString("shape", data.getItemType());
                                            }
                                            bundle.putString("screen_name", eventsData.getScreenName());

                                            if (data.getDeeplink() != null) {
                                                bundle.putInt("deeplink", data.getDeeplink());
                                            }

                                            bundle.putString("section_id", responseGeneralData.getId());
                                            bundle.putString("subtab_screen_name", subTabId);

                                            if (data.getDeeplinkValue() != null) {
                                                bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.getDeeplinkValue()));
                                            }
                                            if (responseGeneralData.getDeeplinkValue() != null) {
                                                bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName));
                                            }
                                            // When screenName is empty it is set to general_screen
                                            // for good, which makes the event name
                                            // impression_card_in_general_screen.
                                            if (screenName == "") {
                                                screenName = "general_screen";
                                            }
                                            firebaseAnalyticsUtil.logEvent("impression_card_in_" + screenName, bundle);
                                            gridImpressionIds.add(data.getId());
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }

                                        gridImpressionIds.add(data.getId());
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Recomputes impressions for the visible positions. The one-liner's fireEvent flag is cleared
     * first and set again only if a one-liner row is still visible.
     */
    public void handleVisibleCard(ArrayList<Integer> itemVisible) {
        if (productOneLinerViewHolder != null) {
            productOneLinerViewHolder.fireEvent = false;
        }

        ArrayList<ImpressionGrowthTracker> backUpImpressionCards = new ArrayList<>();
        for (int i = 0; i < itemVisible.size(); i++) {
            // Each position is classified with getItemViewType, so it uses the same offset and
            // order of checks as layout does.
            int type = getItemViewType(itemVisible.get(i));
            switch (type) {
                case MAIN_CARD:
                    // Only the baby main card adds a weekly_photo impression. The flag is set for
                    // the pregnancy card too, so neither card is considered again.
                    if (!impressionFiredForWeeklyPhotoGrowthTrackerCard) {
                        impressionFiredForWeeklyPhotoGrowthTrackerCard = true;
                        if (!isPregnantCard) {
                            backUpImpressionCards.add(new ImpressionGrowthTracker(motherData.getFeed_id(), motherData.getCard_type(), "weekly_photo", 0));
                        }
                    }
                    break;

                case ARTICLE_DATA:
                    // An article is queued unless its feed id is in
                    // impressionFiredForGrowthTrackerCard; its title and priority go into the
                    // impression.
                    if (!impressionFiredForGrowthTrackerCard.contains(data.get(itemVisible.get(i) - 1).getFeedId())) {
                        backUpImpressionCards.add(new ImpressionGrowthTracker(data.get(itemVisible.get(i) - 1).getFeedId(), data.get(itemVisible.get(i) - 1).getContentType(),
                                data.get(itemVisible.get(i) - 1).getContent().getTitle(), data.get(itemVisible.get(i) - 1).getPriority()));
                    }
                    break;

                case SIMILAR_PRODUCT_DATA:
                    // Similar-product rows are queued on every call, and the current item count
                    // rvSize is passed in the last slot.
                    backUpImpressionCards.add(new ImpressionGrowthTracker(data.get(itemVisible.get(i) - 1).getFeedId(), "recommended_product", data.get(itemVisible.get(i) - 1).getTitle() + "", rvSize));
                    break;
                case SIMILAR_PRODUCT_ONE_LINER:
                    // One-liner rows log no impression here; they only allow their holder to fire
                    // its own events.
                    if (productOneLinerViewHolder != null) {
                        productOneLinerViewHolder.fireEvent = true;
                    }
                    break;
                // General codes pass the whole visible list to fireImpressionSection, so it may
                // run once for each visible general row; its id set keeps each section's event to
                // a single firing. Codes 7, 101, 115, 132 and 122, and any other code, log nothing
                // here.
                case 4:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 26:
                case 62:
                case 94:
                case 96:
                case 112:
                case 114:
                case 116:
                case 123:
                    // The sub-tab name passed on is built from the week, so week 8 gives "8week".
                    fireImpressionSection(itemVisible, currentWeek + "week");
                    break;


            }
        }
        // The delayed timer is started only when this pass queued at least one impression.
        if (backUpImpressionCards.size() > 0) {
            startImpressionTimer(backUpImpressionCards);
        }

    }


        /**
         * Schedules a GrowthTrackerImpressionTask for the queued impressions to run once after
         * 3000 ms on a new Timer's background thread. Earlier timers stay scheduled.
         */
        public void startImpressionTimer(ArrayList<ImpressionGrowthTracker> arrayList){
            impressionTimer = new Timer();
            impressionTimer.schedule(new GrowthTrackerImpressionTask(this,arrayList),3000);
        }

    /**
     * Logs served_section_in_general_screen for one bound general row, with its item ids, display
     * fields and adapter position. A null itemType or a SUBSTAGE_SELECTOR section ends it early
     * without logging.
     */
    private void fireServedSectionEvents(ResponseGeneralData responseGeneralData, int position, Boolean isSearchWidget, EventsData eventsData) {
        try {

            ArrayList<String> sortTabIds = new ArrayList<>();


            if(responseGeneralData.getItemType() == null){
                return;
            }


            if (responseGeneralData.getItemType().equals("SUBSTAGE_SELECTOR")) {
                // Do Nothing - End the flow
                return;
            }

            if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                for (int i = 0; i < responseGeneralData.getItems().size(); i++) {
                    sortTabIds.add(responseGeneralData.getItems().get(i).getId());
                }
            }

            // The same 99-character limit as in fireImpressionSection applies to the id list text.
            String ids = sortTabIds.toString();
            if (ids.length() > 99) {
                ids = ids.substring(0, 99);
            }

            // Only the "Shop Home Category" spelling triggers served_category here, while
            // fireImpressionSection accepts two spellings.
            if (responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("Shop Home Category")) {
                Bundle bundle = new Bundle();
                bundle.putString("category_ids", ids);
                firebaseAnalyticsUtil.trackWithPageType(bundle, "served_category");
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("card_ids", ids);
                bundle.putString("num_of_cards", String.valueOf(sortTabIds.size()));
                bundle.putString("section_id", responseGeneralData.getId());
                // section_position is the adapter position, so the first feed row reports 1.
                bundle.putInt("section_position", position);

                if (responseGeneralData.getItemName() != null) {
                    bundle.putString("section_name", responseGeneralData.getItemName());
                }
                if (responseGeneralData.getItemType() != null) {
                    bundle.putString("section_display_style", responseGeneralData.getItemType());
                }
                if (responseGeneralData.getHeading() != null) {
                    bundle.putString("section_title", responseGeneralData.getHeading());
                }
                bundle.putString("screen_name", eventsData.getScreenName());

                if (responseGeneralData.getGridSize() != null) {
                    bundle.putInt("section_grid_row_size", responseGeneralData.getGridSize());
                } else {
                    bundle.putInt("section_grid_row_size", 0);
                }
                if (responseGeneralData.getViewType() != null) {
                    bundle.putString("section_card_ui", responseGeneralData.getViewType());
                }
                if (responseGeneralData.getItemType() != null) {
                    bundle.putString("shape", responseGeneralData.getItemType());
                }

                if (responseGeneralData.getDeeplink() != null) {
                    bundle.putInt("deeplink", responseGeneralData.getDeeplink());
                }

                // Unlike fireImpressionSection, the sub-tab name here is always built from
                // currentWeek.
                bundle.putString("subtab_screen_name", currentWeek + "week");

                if (responseGeneralData.getDeeplinkValue() != null) {
                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(), eventsData, sectionName));
                }
                // The deeplink value goes in raw, with post_id added, when deeplink is 90;
                // otherwise it goes in with its query string removed.
                if (responseGeneralData.getDeeplink() != null && responseGeneralData.getDeeplinkValue() != null && responseGeneralData.getDeeplink() == 90) {
                    bundle.putString("deeplink_value", responseGeneralData.getDeeplinkValue());
                    bundle.putString("post_id", responseGeneralData.getDeeplinkValue());
                } else {
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(responseGeneralData.getDeeplinkValue()));
                }

                firebaseAnalyticsUtil.logEvent("served_section_in_general_screen", bundle);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }
    /**
     * Stops the one-liner holder from firing events until handleVisibleCard sees it visible again.
     */
    public void onFragmentPause() {
        if (productOneLinerViewHolder != null) {
            productOneLinerViewHolder.fireEvent = false;
        }
    }

    /**
     * Only stores the data; it reaches the pregnancy main card the next time that row is bound,
     * since no refresh is requested here.
     */
    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;

    }
}
