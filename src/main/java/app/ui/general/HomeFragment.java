/*
 * Runs the home screen: it builds the list of home cards from a same-day cache, a raw JSON file
 * bundled in the app or a network fetch, adds ad-slot cards after chosen card types, and hands the
 * list to a NewHomeCardsAdapter on the RecyclerView. Header views, status-bar colour, the floating
 * action button, the festive banner and the sticky P2M nudges are drawn from data and flags in the
 * SharedPreferencesUtil store, so most methods read and write preference keys shared with other
 * screens. Input arrives through EventBus subscriptions, registered in initViews, and through two
 * broadcast receivers registered in onCreate. Loading runs through loadHomeCards or refreshCards,
 * then setupAdapter or adapter.addData, then buildCardList, which fills responsecards. onDestroy
 * destroys the loaded ads, unregisters the receivers and EventBus, and drops the adapter.
 */
package app.ui.general;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.HomeFestiveOfferData;
import in.landeno.pregnancy.baby.app.data.models.NotificationDelivery;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.AdEventListener;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderItemsRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.LottieResultHandler;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeTypeBMarkerH;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeTypeBMarkerI;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.OnTopCardLoadedListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.PullToRefreshListener;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.RecyclerViewScrollListener;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import app.support.SupportUtils;
import com.google.common.collect.ImmutableList;
import config.AdSlotIds;
import app.util3.AppHelpers;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.animation.AnimationEndListener;
import app.callback.ClickHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch3.CallbackAdapter;
import app.dispatch.TaskDispatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.payload.AppUpdateEvent;
import app.events.CardRefreshEvent;
import app.payload.ConfigHolder;
import app.payload.ListState;
import app.payload.LoadingFlag;
import app.payload.P2MDataHolder;
import app.events.PeriodPredictedEvent;
import app.payload.ResidentHolder;
import app.events.StatusBarEvent;
import app.helpers4.CommonHelper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.PermissionSharer;
import app.callbacks8.TabPositionListener;
import app.comments.AppUtils;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.feed.reactions.ProfileEditView;
import app.profile.update.ProfileUpdater;
import app.rating.RatingIntentFactory;
import app.ui.common.CallbackRouter;
import callbacks.ActivityCallbacks;
import app.bogo.ImpressionScrollListener;
import com.google.android.material.appbar.AppBarLayout;
import strings.StringUtils;
import app.tooltip.TooltipListener;
import app.tooltip.TooltipView;
import app.tracker.CacheRunnable;
import app.tracker.CacheStore;
import app.tracker.FragmentRunnable;
import app.analytics.params.HomeCardUtils;
import app.util.CommonUtils;
import app.databinding.CollapsingHeaderBinding;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends BaseHiltFragment implements ActivityCallbacks, GeoPopupLoader, TooltipListener,
        ProfileEditView, HomeTypeBMarkerH, PermissionSharer, TabPositionListener,
        OnTopCardLoadedListener, RecyclerViewScrollListener, PullToRefreshListener,
        HomeTypeBMarkerI {

    /**
     * Static single-thread executor shared by every instance of this fragment, so the
     * FragmentRunnable tasks queued by refreshHome and refreshCards run one at a time, in the
     * order they were submitted.
     */
    public static final ExecutorService bgTasks = Executors.newSingleThreadExecutor();
    /**
     * Header and list binding; onCreateView assigns it from fragmentBinding and initViews assigns
     * it again, and most view code below dereferences it without a null check.
     */
    public CollapsingHeaderBinding pd;
    /**
     * Share mode handed to ShareHelper; shareReferral sets it to 4 just before building the share.
     */
    public int shareType;
    public ViewPager2 viewPager;
    public ProfileUpdater profileUpdater;
    public NewHomeCardsAdapter mAdapter;
    public WrapContentLinearLayoutManager mLinearLayoutManager;
    public FirebaseConfig firebaseConfig;
    public TooltipView tooltipView;
    public boolean isDrawerLayout;
    /**
     * Last visible resident nudge model received through the ResidentHolder event; onDestroy sets
     * it back to null.
     */
    public P2MResidentModel p2MResidentModel;
    /**
     * At most one countdown runs at a time, because startTimer cancels any existing timer before
     * it creates a new one.
     */
    public PregnancyCountdownTimer countDownTimer = null;
    /**
     * Keeps the P2M tool rows from being inflated twice; without it each P2MDataHolder event would
     * append another copy of every row to the features container.
     */
    public boolean p2mToolsAdded = false;
    /**
     * Card list that buildCardList fills and setupAdapter passes to the adapter constructor;
     * onDestroy clears it and sets it to null.
     */
    public ArrayList<ResponseListFetchHomeCards> responsecards = new ArrayList<>();
    /**
     * Sent as the "cards_scrolled" value in onPause; it starts at -1 and is reported as it stands.
     */
    public int scrollPosition = -1;
    /**
     * Copied into the due date or the DOB by getEditProfileRequest; left empty, the request
     * carries an empty string.
     */
    public String selectedDate = "";
    /**
     * Set by refreshHome; refreshIfNeeded and setVisibleState check it so that a refresh triggered
     * by showing the screen happens once.
     */
    public boolean mRefreshed = false;
    /**
     * fetchCards sets this to true on the first call in a new calendar week and passes it on to
     * the notification repository; that method does not set it back to false.
     */
    public boolean isWeekFirstSession = false;
    /**
     * Set by the LoadingFlag event and consumed by setupAdapter, which forces a full rebind once
     * and then clears it.
     */
    public boolean isRecommendedRefresh = false;
    /**
     * FAB entry picked by updateFab; it is created empty on first use so the field is not null
     * after updateFab runs.
     */
    public FabButtonData fabButtonData = null;
    /**
     * Ids of FABs already used up on home; updateFab skips these entries and appends an id once
     * its click or impression limit is reached.
     */
    public ArrayList<String> hiddenFabIdArray = new ArrayList<>();
    /**
     * Set by the loop in updateFab; while it is false at the end of that method, the offer FAB
     * from the remote config may be shown instead.
     */
    public boolean isFabVisible = false;
    public boolean isFabShown = false;
    /**
     * Analytics bundle that openBabyInfo creates lazily and reuses on every call, so keys written
     * by earlier calls stay in it.
     */
    public Bundle p2mMainBundle = null;
    /**
     * Shared by the ResidentHolder and P2MDataHolder handlers so that the impression and served
     * events for the sticky nudge are logged once per fragment instance.
     */
    public boolean p2mNudgeShown = false;
    /**
     * Milliseconds left until the chosen FAB's end date, computed by startTimer; if parsing fails
     * there, the value from the previous run is kept.
     */
    public Long millisInFuture = 0L;
    public HomeFestiveOfferData festiveOfferData = null;
    public Boolean isBannerVisible = false;
    /**
     * Guards the festive Lottie animation so that setupFestiveHeader starts it and logs
     * "viewed_animation" once.
     */
    public Boolean isLottieLoaded = false;
    /**
     * Set to true by applyFestiveStatusBar and to false by updateStatusBarWhite; onResume reads it
     * to choose which of the two to apply again.
     */
    public Boolean isStatusBarWhite = false;
    public Boolean isBannerHidden = false;
    public Integer tabCount = 0;
    public String cityName = "";
    public String stateName = "";
    public String userName = "";
    public Boolean isFestiveImpressionLogged = false;
    /**
     * Period-state key for the mother branch of updateStatusBarColor; it is replaced only when
     * that method is called with isGender true.
     */
    public String gender = "";
    /**
     * Period-state key for the TTC branch of updateStatusBarColor; an empty currentGender leaves
     * the previous value in place.
     */
    public String lastGender = "";
    /**
     * Set when the P2M nudge is hidden or blocked; updateStatusBarColor then stops treating P2M as
     * available.
     */
    public boolean isP2mUnavailable = false;
    /**
     * Native ads keyed by slot id from AdSlotIds.homeDigestSlots; onDestroy destroys each one.
     */
    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();
    /**
     * Ad-manager banner views keyed by slot id, filled by onAdManagerViewLoaded and destroyed in
     * onDestroy.
     */
    public final HashMap<String, AdManagerAdView> adManagerViewHashMap = new HashMap<>();
    public final HomeOffsetChangedListener offsetChangedListener = new HomeOffsetChangedListener(this, 0);
    /**
     * Receiver registered for the "ON_BACK_PRESSED" broadcast in onCreate; the second constructor
     * argument picks its behaviour.
     */
    public final HomeEventReceiver onBackPressedReceiver = new HomeEventReceiver(this, 0);
    /**
     * Receiver registered for the "REMOVEPREDICTEDCARD" broadcast in onCreate and unregistered in
     * onDestroy.
     */
    public final HomeEventReceiver removeCardReceiver = new HomeEventReceiver(this, 1);

    public HomeFragment() {
        super(1);
    }

    /**
     * The index is the same loop position loadAds used for the request, so
     * homeDigestSlots.get(index) gives back the slot id; for example index 2 stores the view under
     * the third slot id. After the put the map holds at least one entry, so whenever an adapter
     * exists it gets both maps again.
     */
    public static void onAdManagerViewLoaded(HomeFragment fragment, int index, AdManagerAdView view) {
        HashMap<String, AdManagerAdView> adViews = fragment.adManagerViewHashMap;
        adViews.put((String) AdSlotIds.homeDigestSlots.get(index), view);
        HashMap<String, NativeAd> nativeAdMap = fragment.nativeAds;
        if (nativeAdMap.size() > 0 || adViews.size() > 0) {
            NewHomeCardsAdapter adapter = fragment.mAdapter;
            if (adapter != null) {
                adapter.adsData(nativeAdMap, adViews);
            }
        }
    }

    /**
     * Mirrors onAdManagerViewLoaded for native ads: the ad is stored under its slot id and both
     * maps go to the adapter if one exists.
     */
    public static void onNativeAdLoaded(HomeFragment fragment, int index, NativeAd nativeAd) {
        HashMap<String, AdManagerAdView> adViews = fragment.adManagerViewHashMap;
        HashMap<String, NativeAd> nativeAdMap = fragment.nativeAds;
        nativeAdMap.put((String) AdSlotIds.homeDigestSlots.get(index), nativeAd);
        if (nativeAdMap.size() > 0 || adViews.size() > 0) {
            NewHomeCardsAdapter adapter = fragment.mAdapter;
            if (adapter != null) {
                adapter.adsData(nativeAdMap, adViews);
            }
        }
    }

    /**
     * Logs the CTA click with the gender-specific button text, where any value other than "male"
     * (in any case) takes the girl text. It then stores an onboarding profile at stage "mother"
     * with that gender and opens the baby-info screen with the P2M data serialised to JSON.
     */
    public static void trackP2mCta(HomeFragment fragment, String gender, P2MNewData data) {
        Bundle bundle = CommonHelper.bundleOf("parent", "P2M_nudge_section", "screen_name", "Home");
        bundle.putString("support_variable", "p2m_new");
        bundle.putInt("user_week", SessionManager2.cache.getUserWeekDay(fragment.getActivity()).getWeek());
        if (gender.equalsIgnoreCase("male")) {
            bundle.putString("cta_text", data.getBoy().getText());
        } else {
            bundle.putString("cta_text", data.getGirl().getText());
        }

        ((FirebaseAnalyticsUtil) fragment.analyticsTracker).logEvent("clicked_cta", bundle);
        TempOnboardingData request = new TempOnboardingData();
        request.setStage("mother");
        request.setGender(gender);
        ((SharedPreferencesUtil) fragment.stripDataRepository).setOnboardingProfile(request);
        ((SharedPreferencesUtil) fragment.stripDataRepository).setExitDeeplinkEntrySource("daily_tip_page");
        String json = new Gson().toJson(data);
        AppUtils.openBabyInfoForDob(fragment.getActivity(), json, "home_sticky");
    }

    /**
     * Also serves as the "ad_served" logger, with an empty message. The parent parameter is the
     * slot id with its network-code path segment removed, so events group by the short slot name.
     */
    public static void logAdError(String event, String slotId, String errorMessage, AnalyticsTracker tracker) {
        Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("source", "google");
        bundle.putString("parent", slotId.replace("/YOUR_AD_NETWORK_CODE/", ""));
        bundle.putString("card_id", "YOUR_AD_NETWORK_CODE");
        bundle.putString("error_message", errorMessage);
        ((FirebaseAnalyticsUtil) tracker).logEvent(event, bundle);
    }

    /**
     * Reads the whole stream line by line and joins the lines with no separator, so the result is
     * a single line. Closing the Scanner also closes the underlying stream, so callers must not
     * reuse it.
     */
    public static String readStream(InputStream stream) {
        Scanner s = new Scanner(stream);
        StringBuffer sb = new StringBuffer();

        while (s.hasNext()) {
            sb.append(s.nextLine());
        }
        s.close();

        return sb.toString();
    }

    /**
     * Expects the APICommonResponse wrapper shape and returns its data list; loadHomeCards parses
     * cached JSON as a bare list instead, using a different type token.
     */
    public static ArrayList<ResponseListFetchHomeCards> parseCards(String json) {
        return (ArrayList<ResponseListFetchHomeCards>) ((APICommonResponse) new Gson().fromJson(json,
                new HomeCardsListType().getType())).getData();
    }

    /**
     * Draws 0 to 6 and recurses until the draw is at least 3, so the value handed to
     * StringUtils.joinIntString is between 3 and 6; for example draws of 1 then 5 yield the result
     * for 5.
     */
    public static String randomSuffix() {
        int i = new Random().nextInt(7);
        if (i < 3) {
            return "" + randomSuffix();
        }
        return StringUtils.joinIntString(i, "");
    }

    // Uses reflection to make the popup menu show its item icons.
    public static void forceShowPopupIcons(PopupMenu menu) {
        try {
            for (Field field : menu.getClass().getDeclaredFields()) {
                // The first field named "mPopup" is the menu's internal helper; setForceShowIcon
                // is looked up on its runtime class and called with true. If no field matches, the
                // loop ends without effect, and any reflection error is recorded instead of
                // thrown.
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object popup = field.get(menu);
                    Class.forName(popup.getClass().getName()).getMethod("setForceShowIcon", boolean.class)
                            .invoke(popup, Boolean.TRUE);
                    return;
                }
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe
    public void removePeriodPeridictedCard(PeriodPredictedEvent event) {
        // The event can arrive while the fragment is detached or before the adapter exists, so
        // both are checked before the card is removed.
        if (getActivity() != null && mAdapter != null) {
            mAdapter.removePeriodCard();
        }
    }

    @Override
    public final RequestEditProfile getEditPhotoRequest() {
        // Home never edits the photo, so it supplies no request.
        return null;
    }

    /**
     * Turns the card list into what the adapter shows: an optional update card first, then ad-slot
     * cards after chosen card types. The given list is changed in place and then copied into
     * responsecards. Without login data or a profile it defers itself through dataHub.runWhenReady
     * and returns, leaving responsecards unchanged.
     */
    public final void buildCardList(ArrayList<ResponseListFetchHomeCards> cards) {
        FragmentActivity activity = getActivity();
        if (SessionManager2.getInstance(activity).loginData == null
                || SessionManager2.getInstance(getActivity()).loginData.getProfile() == null) {
            // not logged in yet, wait
            dataHub.runWhenReady(new TaskDispatcher(this, 8));
            return;
        }

        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        // The update card is added only while a flexible update is available and its banner has
        // not been dismissed; it goes in before the size check below, so it counts toward that
        // threshold.
        if (store.getContextPrefs().getBoolean("flexible_update_banner_available", false)
                && !store.getContextPrefs().getBoolean("update_banner_dismissed", false)) {
            ResponseListFetchHomeCards homeCard = new ResponseListFetchHomeCards();
            homeCard.setId("0");
            homeCard.setName("Update_Available");
            cards.add(0, homeCard);
        }

        // Ad slots are added only when there are more cards than slot ids. With three slots and
        // the cards Daily Tip, Questions, X, Tags, Recommended, slots 0, 1 and 2 follow Daily Tip,
        // Questions and Tags, and Recommended gets none because every slot has been used.
        if (cards.size() > AdSlotIds.homeDigestSlots.size() && cards.size() > 0) {
            // insert an ad slot after each of the listed card types while slots remain
            ArrayList<ResponseListFetchHomeCards> cardsOrg = new ArrayList<>();
            int j = 0;
            for (int k = 0; k < cards.size(); k++) {
                cardsOrg.add(cards.get(k));
                switch (cards.get(k).getName()) {
                    case "Pregnant Helpful Tools":
                    case "App Home Care Categories":
                    case "Recommended":
                    case "Most Bought By Moms Weekly Tracker":
                    case "App Home Trust Banner":
                    case "Tags":
                    case "Questions":
                    case "TTC Helpful Tools":
                    case "Trackers/Kid Profile":
                    case "Daily Tip":
                    case "PRODUCT_CARDS_FILTER_V2":
                    case "Mother Helpful Tools 0-12 months": {
                        ImmutableList<String> slots = AdSlotIds.homeDigestSlots;
                        if (j < slots.size()) {
                            // An untracked slot adds no card but still consumes its index, which
                            // keeps slot j matched to the index that loadAds uses for the same
                            // slot.
                            if (SupportUtils.isTrackedAdSlot((String) slots.get(j), stripDataRepository)) {
                                ResponseListFetchHomeCards homeCards = new ResponseListFetchHomeCards();
                                homeCards.setId((String) slots.get(j));
                                homeCards.setName("AdManagerAdSlot");
                                cardsOrg.add(homeCards);
                            }
                            j++;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // The caller's list is refilled in place rather than replaced, so a caller holding it,
            // such as loadHomeCards, sees the inserted cards.
            cards.clear();
            cards.addAll(cardsOrg);
        }
        // Only element references are copied; responsecards stays a separate list object that the
        // adapter receives.
        this.responsecards.clear();
        this.responsecards.addAll(cards);
    }

    @Override
    public final RequestCheckUsername getCheckUsernameRequest() {
        return null;
    }

    @Override
    public final void onUsernameAvailable(String username) {
    }

    /**
     * Sticky-nudge counterpart of trackP2mCta: it logs with display_type "p2m_sticky_nudge",
     * writes the same onboarding profile and deeplink source, and launches GetBabyInfo without
     * passing P2M data.
     */
    public final void openBabyInfo(String gender) {
        if (this.p2mMainBundle == null) {
            this.p2mMainBundle = new Bundle();
        }
        this.p2mMainBundle.putString("parent", "P2M_nudge_section");
        this.p2mMainBundle.putString("screen_name", "Home");
        this.p2mMainBundle.putInt("user_week", SessionManager2.cache.getUserWeekDay(getContext()).getWeek());
        this.p2mMainBundle.putString("display_type", "p2m_sticky_nudge");
        ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("clicked_cta", this.p2mMainBundle);
        TempOnboardingData request = new TempOnboardingData();
        request.setStage("mother");
        request.setGender(gender);
        ((SharedPreferencesUtil) stripDataRepository).setOnboardingProfile(request);
        ((SharedPreferencesUtil) stripDataRepository).setExitDeeplinkEntrySource("daily_tip_page");
        GetBabyInfo.launch(getActivity());
    }

    @Override
    public final RequestEditProfile getEditNameRequest() {
        return null;
    }

    /**
     * Weeks start on Monday. With the stored value at its default 0 and the current week 23, the
     * flag is set and 23 is stored; a second call in week 23 finds a match and leaves the flag as
     * it was. The repository then receives the flag along with CallbackAdapter task 9.
     */
    public final void fetchCards() {
        Log.d("DailyTipDebug", "DigestFragment.fetchCardsFromAPI() called \u2014 fetching /api/getCardsV2");

        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.MONDAY);
        int week = today.get(Calendar.WEEK_OF_YEAR);
        if (((SharedPreferencesUtil) stripDataRepository).getContextPrefs().getInt("Week_of_year_first_session", 0) != week) {
            isWeekFirstSession = true;
            CommonHelper.saveInt((SharedPreferencesUtil) stripDataRepository, "Week_of_year_first_session", week);
        }

        notificationRepository.setBooleanStatus(new CallbackAdapter(this, 9), isWeekFirstSession);
    }

    /**
     * The flag is set before anything is read, so even if the festive data is missing and an
     * exception is recorded, setupFestiveHeader will not try again. A deeplink of 0 and a null
     * deeplink value are left out of the bundle.
     */
    public final void logFestiveBannerImpression() {
        try {
            isFestiveImpressionLogged = Boolean.TRUE;
            SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
            Bundle bundle = new Bundle();
            bundle.putString("screenName", "home");
            bundle.putString("shape", "banner");
            if (store.getFestiveOfferData().getHome().getDeeplink() != 0) {
                bundle.putString("deeplink", String.valueOf(store.getFestiveOfferData().getHome().getDeeplink()));
            }
            if (store.getFestiveOfferData().getHome().getDeeplinkValue() != null) {
                bundle.putString("deeplinkValue", store.getFestiveOfferData().getHome().getDeeplinkValue());
            }
            bundle.putString("url", store.getFestiveOfferData().getHome().getCollapsingImage());
            ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("impression_festive_banner", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Picks the bundled card layout by user stage, with TTC checked before pregnant; any other
     * user gets the mother file. readStream closes the returned stream.
     */
    public final InputStream getFallbackCardsStream() {
        if (SessionManager2.getInstance(getContext()).isTtc()) {
            return getResources().openRawResource(R.raw.home_ttc_card);
        }
        if (SessionManager2.getInstance(getContext()).isPregnant()) {
            return getResources().openRawResource(R.raw.home_pregnant_card);
        }
        return getResources().openRawResource(R.raw.home_mother_card);
    }

    public final void shareReferral() {
        // With no referral code yet, the default data is fetched through CallbackRouter task 14
        // and nothing is shared on this call.
        if (SessionManager2.getInstance(getActivity()).getReferralCode().isEmpty()) {
            notificationRepository.fetchDefault(new CallbackRouter(this, 14));
            return;
        }
        shareType = 4;
        String message = getString(R.string.text_refer_message);
        new ShareHelper(getActivity(),
                "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", message, shareType,
                "refer", false).shareContent();
    }

    public final void loadAds() {
        try {
            // Ads need a live, non-finishing activity; without one the method returns before any
            // request is sent.
            if (getActivity() == null || getActivity().isFinishing() || getContext() == null) {
                return;
            }
            for (int i = 0; i < AdSlotIds.homeDigestSlots.size(); i++) {
                ImmutableList<String> slots = AdSlotIds.homeDigestSlots;
                // Only tracked slots get a request; for each one the served event is logged before
                // loading, whatever the outcome of the load.
                if (SupportUtils.isTrackedAdSlot((String) slots.get(i), stripDataRepository)) {
                    logAdError("ad_served", (String) slots.get(i), "", analyticsTracker);
                    FragmentActivity activity = getActivity();
                    Objects.requireNonNull(activity);
                    // One loader per slot accepts either a native ad or a medium-rectangle
                    // ad-manager view; both listeners carry index i, so whichever format arrives
                    // is stored under that slot's id.
                    AdLoader adLoader = new AdLoader.Builder(activity, (String) slots.get(i))
                            .forNativeAd(new HomeAdLoadListener(this, i))
                            .forAdManagerAdView(new HomeAdLoadListener(this, i), AdSize.MEDIUM_RECTANGLE)
                            .withAdListener(new AdEventListener(this, i, 4))
                            .withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build())
                            .build();
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void refreshHome() {
        // Returns quietly while the store is missing or the fragment is not attached, which leaves
        // mRefreshed false so a later refreshIfNeeded can still run.
        if (stripDataRepository == null || getActivity() == null || !isAdded()) {
            return;
        }
        try {
            SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
            mRefreshed = true;
            updateProfileImage();
            updateNotificationBadge();
            // The profileSave flag is cleared first so this reset runs once per saved profile
            // change.
            if (store.getContextPrefs().getBoolean("profileSave", false)) {
                store.setProfileSave(false);
                // When D0Cache is false, the cached card store is cleared and CacheRunnable task 2
                // runs on the CacheStore executor; responsecards is emptied so the refresh check
                // below reloads cards.
                if (!store.getContextPrefs().getBoolean("D0Cache", true)) {
                    try {
                        notificationRepository.fetchDefaultResult().clear();
                        CacheStore cacheStore = notificationRepository.fetchDefaultResult();
                        CacheStore.executor.execute(new CacheRunnable(cacheStore, 2));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    responsecards.clear();
                }
                // The adapter is reset in place and "RefreshQuickPage" is written so that the
                // quick page knows to reload.
                if (mAdapter != null) {
                    mAdapter.clearResponseGeneralList();
                    store.getContextEditor().putBoolean("RefreshQuickPage", true);
                    store.getContextEditor().apply();
                    mAdapter.resetLoadedCardCount();
                    mAdapter.resetParallelRequest();
                    mAdapter.notifyDataSetChanged();
                }
                // Cancelling needs a PendingIntent equal to the scheduled one, so AppHelpers
                // rebuilds the intents from the same code pairs; these two are cancelled for users
                // who are neither TTC nor new mothers.
                if (!SessionManager2.getInstance(getActivity()).isTtc()
                        && !SessionManager2.getInstance(getActivity()).isNewMother()
                        && getActivity() != null) {
                    Context activity = getActivity();
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(AppHelpers.getPendingIntent(activity, 10000, 2100));
                    alarmManager.cancel(AppHelpers.getPendingIntent(activity, 10001, 2107));
                }

                // The alarm built from this code pair is cancelled for every user who is not
                // pregnant.
                if (!SessionManager2.getInstance(getActivity()).isPregnant() && getActivity() != null) {
                    Context activity = getActivity();
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(AppHelpers.getPendingIntent(activity, 7000, 9000));
                }
            }

            bgTasks.execute(new FragmentRunnable(this, 2));

            // An empty list, for example after the D0Cache clear above, triggers a full reload
            // through refreshCards.
            if (responsecards == null || responsecards.size() == 0) {
                refreshCards();
            }
            // A profile update invalidates the tracker and kid-profile card: its cache entry and
            // the static trackerCardDetails are cleared before the adapter fetches again.
            if (store.getContextPrefs().getBoolean("profileUpdate", false) && mAdapter != null) {
                try {
                    notificationRepository.fetchDefaultResult();
                    CacheStore.remove("TrackersKid Profile");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                NewHomeCardsAdapter.trackerCardDetails = null;
                mAdapter.fetchCardsFromAPI();
            }

            if (mAdapter != null) {
                mAdapter.vpInitialized = false;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // On any failure the exception is recorded and FragmentRunnable task 3 is posted to
            // the main thread 300 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this, 3), 300L);
        }
    }

    @Override
    public final void initViews() {
        // pd is taken from the binding the base class created in onCreateView.
        pd = (CollapsingHeaderBinding) fragmentBinding;
        Date today = Calendar.getInstance().getTime();
        new SimpleDateFormat("dd-MMM-yyyy").format(today);
        // EventBus rejects a second registration of the same subscriber, so this must not run
        // again before onDestroyView or onDestroy unregisters.
        EventBus.getDefault().register(this);
        profileUpdater = new ProfileUpdater(this);

        // Later code here calls firebaseConfig.isEnable_weekday_options with no null check, so the
        // config singleton must already hold a value.
        firebaseConfig = (FirebaseConfig) app.dispatch9.TaskDispatcher.getInstance().getConfig();

        ((FirebaseAnalyticsUtil) analyticsTracker).setCurrentScreen("home");
        // The pager belongs to the activity layout; setupAdapter does nothing while it is null.
        viewPager = (ViewPager2) getActivity().findViewById(R.id.viewPagerHome);

        if (getArguments() != null && getArguments().containsKey("TOOLBAR_TITLE")) {
            pd.textFour.setText(getArguments().getString("TOOLBAR_TITLE"));
        } else {
            pd.textFour.setText("Home");
        }
        // Pull-to-refresh stays off until an offline state in loadHomeCards or refreshCards turns
        // it on.
        pd.refreshLayout.setEnabled(false);

        pd.refreshLayout.setOnRefreshListener(new OrderListDispatcher(this, 24));
        pd.iconSix.setOnClickListener(new HomeClickListener(this, 3));
        pd.frameTop.setOnClickListener(new HomeClickListener(this, 4));
        pd.iconTwo.setOnClickListener(new HomeClickListener(this, 5));
        pd.iconFour.setOnClickListener(new HomeClickListener(this, 6));
        pd.iconFive.setOnClickListener(new HomeClickListener(this, 7));
        pd.shapeImage.setOnClickListener(new HomeClickListener(this, 8));

        // Setting the width to 0 collapses the icon without removing it from the layout.
        pd.iconFive.getLayoutParams().width = 0;
        pd.textFive.setVisibility(View.GONE);
        pd.containerTwo.setVisibility(View.VISIBLE);
        updateOnlineStatus();

        if (SessionManager2.getInstance(getActivity()).isLocationAvailable()) {
            pd.frameTop.setVisibility(View.VISIBLE);
        } else {
            // Without a location the frame is collapsed by width rather than hidden, so it keeps
            // its place in the layout.
            pd.frameTop.getLayoutParams().width = 0;
        }
        showCity();

        Calendar today1 = Calendar.getInstance();
        today1.setFirstDayOfWeek(Calendar.MONDAY);
        int week = today1.get(Calendar.WEEK_OF_YEAR);
        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        // Stores whether this is the first home session of the week. With week 23 stored and week
        // 24 now, true is stored and 24 replaces 23; a second open in week 24 stores false.
        PreferenceHelper.putBoolean(store, "is_first_session_of_the_week_of_home",
                (store.getContextPrefs().getInt("Week_of_year_first_session_for_home", 0) != week));
        CommonHelper.saveInt((SharedPreferencesUtil) stripDataRepository, "Week_of_year_first_session_for_home", week);

        if (firebaseConfig.isEnable_weekday_options()) {
            pd.iconTwo.setVisibility(View.VISIBLE);
        } else {
            pd.iconTwo.setVisibility(View.GONE);
        }
        pd.containerOne.setOnClickListener(new HomeClickListener(this, 9));
    }

    /**
     * Loads the card JSON cached as a bare list. Parsed data is shown and saved. Data that parses
     * to null shows the offline view if there is no network. A parse error, or an empty string,
     * falls back to the bundled cards plus a network fetch when online, or to the offline view
     * when not.
     */
    public final void loadHomeCards(String cards) {
        try {
            if (!cards.isEmpty()) {
                try {
                    ArrayList<ResponseListFetchHomeCards> data = (ArrayList<ResponseListFetchHomeCards>)
                            new com.google.gson.Gson().fromJson(cards, new HomeCardsListToken().getType());
                    if (data != null) {
                        if (mAdapter != null) {
                            // The flags passed to addData differ from the fallback path below,
                            // which passes true, false, false; with a new adapter, loadAds runs
                            // before setupAdapter.
                            mAdapter.addData(data, false, true, false);
                            loadAds();
                        } else {
                            loadAds();
                            setupAdapter(data, false, true, false);
                        }
                        pd.constraintRoot.setVisibility(View.GONE);
                        pd.refreshLayout.setEnabled(false);
                        // Replaces the kept list with the parsed data; when setupAdapter ran
                        // above, that data already holds the update and ad-slot cards.
                        responsecards.clear();
                        responsecards.addAll(data);
                        saveCalendarCards(data);
                    } else if (!CommonUtils.isNetworkAvailable(getContext())) {
                        pd.constraintRoot.setVisibility(View.VISIBLE);
                        if (pd.refreshLayout != null) {
                            pd.refreshLayout.setEnabled(true);
                        }
                    } else {
                        pd.constraintRoot.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (CommonUtils.isNetworkAvailable(getContext())) {
                        pd.constraintRoot.setVisibility(View.GONE);
                        if (mAdapter != null) {
                            mAdapter.addData(parseCards(readStream(getFallbackCardsStream())), true, false, false);
                        } else {
                            setupAdapter(parseCards(readStream(getFallbackCardsStream())), true, false, false);
                        }
                        fetchCards();
                    } else {
                        pd.constraintRoot.setVisibility(View.VISIBLE);
                        if (pd.refreshLayout != null) {
                            pd.refreshLayout.setEnabled(true);
                        }
                    }
                }
            } else {
                // An empty cache string takes the same route as a parse failure: show the bundled
                // cards, then fetch from the network.
                if (CommonUtils.isNetworkAvailable(getContext())) {
                    pd.constraintRoot.setVisibility(View.GONE);
                    if (mAdapter != null) {
                        mAdapter.addData(parseCards(readStream(getFallbackCardsStream())), true, false, false);
                    } else {
                        setupAdapter(parseCards(readStream(getFallbackCardsStream())), true, false, false);
                    }
                    fetchCards();
                } else {
                    pd.constraintRoot.setVisibility(View.VISIBLE);
                    if (pd.refreshLayout != null) {
                        pd.refreshLayout.setEnabled(true);
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Replaces an empty list or the LoaderItemsRecyclerAdapter placeholder with mAdapter; any
     * other adapter already set is kept.
     */
    public final void attachAdapterIfNeeded() {
        CollapsingHeaderBinding binding = pd;
        if (binding != null) {
            RecyclerView view = binding.recyclerList;
            if (view != null) {
                RecyclerView.Adapter adapter = view.getAdapter();
                if (adapter == null || adapter instanceof LoaderItemsRecyclerAdapter) {
                    pd.recyclerList.setAdapter(mAdapter);
                }
            }
        }
    }

    public final void setGradientBackground() {
        // Only white is supplied as input colours, so the header background is plain white.
        int[] colors = HomeCardUtils.appendColor(new int[]{Color.parseColor("#ffffff")}, Color.parseColor("#ffffff"));
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors);
        pd.relativeFour.setBackground(gd);
    }

    public final void updateStatusBarWhite() {
        getActivity().getWindow();
        // Applies only while the home tab is current; clearing isStatusBarWhite makes onResume
        // choose this path again next time.
        if (((SharedPreferencesUtil) stripDataRepository).getCurrentTab().equals("home")) {
            isStatusBarWhite = false;
            Log.d("StatusBar", "white2");
            HomeCardUtils.setStatusBarColorCompat(R.color.white, getActivity());
        }
    }

    /**
     * Counterpart of hideHeaderViews, making the same views visible again.
     */
    public final void showHeaderViews() {
        pd.frameTop.setVisibility(View.VISIBLE);
        pd.iconFive.setVisibility(View.VISIBLE);
        pd.frameBottom.setVisibility(View.VISIBLE);
        pd.iconSix.setVisibility(View.VISIBLE);
        pd.iconSix.setVisibility(View.VISIBLE);
        pd.textThree.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProfileUpdated(ResponseLogin response) {
        // Saves the new login first so that the later card reload and avatar loads read the
        // updated profile.
        SessionManager2.getInstance(getActivity()).saveLogin(response);
        String webpImages = response.getData().getWebpImages();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("IMAGE", 0);
        // The webp image string in the "IMAGE" preferences is replaced only when the response
        // carries one.
        if (webpImages != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("image", webpImages);
            editor.apply();
        }
        Toast.makeText(getActivity(), R.string.text_profile_updated_successfully, Toast.LENGTH_SHORT).show();
        // The default result store is cleared before refreshCards, so that reload does not show
        // the old cards.
        notificationRepository.fetchDefaultResult().clear();
        refreshCards();
    }

    /**
     * Saves the list position, id and name of the calendar, tracker and period cards under
     * "homeCards". For Daily Tip, Calendar Card, Tags, Log your Period Card, positions 1 and 3 are
     * stored. A null or empty list writes nothing, so the earlier saved list stays.
     */
    public final void saveCalendarCards(ArrayList<ResponseListFetchHomeCards> cards) {
        ArrayList<ResponseListFetchHomeCards> calendarCards = new ArrayList<>();
        if (cards != null && cards.size() > 0) {
            for (int i = 0; i < cards.size(); i++) {
                switch (cards.get(i).getName()) {
                    case "Calendar Card":
                    case "Trackers/Kid Profile":
                    case "Log your Period Card": {
                        ResponseListFetchHomeCards card = new ResponseListFetchHomeCards();
                        card.setPosition(i);
                        card.setId(cards.get(i).getId());
                        card.setName(cards.get(i).getName());
                        calendarCards.add(card);
                        break;
                    }
                    default:
                        break;
                }
            }
            SharedPreferences.Editor editor = ((SharedPreferencesUtil) stripDataRepository).getContextEditor();
            PdpUtils.saveList(SharedPreferencesUtil.gson, calendarCards, editor, "homeCards");
        }
    }

    public final void showCity() {
        if (getActivity() == null) {
            return;
        }
        try {
            String city = ((SharedPreferencesUtil) stripDataRepository).getUserSelectedLocation();
            // An empty or null location, or "na" in any case, hides the label.
            if (city != null && !city.isEmpty() && !city.equalsIgnoreCase("na")) {
                pd.textOne.setText(city);
                pd.textOne.setVisibility(View.VISIBLE);
            } else {
                pd.textOne.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pd.textOne.setVisibility(View.GONE);
        }
    }

    /**
     * Opens one screen by priority: product rating first, then return-to-origin order, then
     * delivered order. Afterwards every saved delivery entry sharing the product id or the order
     * id is marked as shown, and the list is written back as JSON under "NotificationDelivery".
     */
    public final void handleNotificationDelivery(NotificationDelivery notificationDelivery) {
        try {
            if (notificationDelivery != null && notificationDelivery.isProduct()) {
                Intent applicationIntent = RatingIntentFactory.getProductIntent(getActivity(), true,
                        notificationDelivery.getProductId(), 0, 0, -1, "", -1, "", "Home",
                        notificationDelivery.getAwbCode());
                getActivity().startActivity(applicationIntent);
            } else if (notificationDelivery != null && notificationDelivery.is_rto()) {
                Intent applicationIntent = RatingIntentFactory.getOrderIntent(getActivity(),
                        notificationDelivery.getOrderId(), false, 0, -1, "", -1, "", "Home",
                        notificationDelivery.getAwbCode(), true);
                getActivity().startActivity(applicationIntent);
            } else if (notificationDelivery != null && notificationDelivery.isDelivery()) {
                Intent applicationIntent = RatingIntentFactory.getOrderIntent(getActivity(),
                        notificationDelivery.getOrderId(), true, 0, -1, "", -1, "", "Home",
                        notificationDelivery.getAwbCode(), false);
                getActivity().startActivity(applicationIntent);
            }

            SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
            // The saved list is read twice; if either read returns null or the list is empty,
            // nothing is written back.
            if (store.getNotificationDelivery() != null) {
                ArrayList notificationDeliveryList = store.getNotificationDelivery();
                if (notificationDeliveryList != null && notificationDelivery != null
                        && notificationDeliveryList.size() > 0) {
                    for (int i = 0; i < notificationDeliveryList.size(); i++) {
                        if (notificationDelivery.getProductId()
                                == ((NotificationDelivery) notificationDeliveryList.get(i)).getProductId()) {
                            ((NotificationDelivery) notificationDeliveryList.get(i)).setPopUpShown(true);
                        }
                        if (notificationDelivery.getOrderId()
                                == ((NotificationDelivery) notificationDeliveryList.get(i)).getOrderId()) {
                            ((NotificationDelivery) notificationDeliveryList.get(i)).setPopUpShown(true);
                        }
                    }
                    store.getContextEditor().putString("NotificationDelivery",
                            SharedPreferencesUtil.gson.toJson(notificationDeliveryList)).apply();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Picks at most one FAB from the stored list for home. An entry qualifies when it is shown on
     * home, not hidden, inside its date window, and under its click and impression caps; the loop
     * stops at the first match. Entries over their caps are hidden for good. With no qualifying
     * entry, the offer FAB from the remote config may appear. logEvent true also counts an
     * impression.
     */
    public final void updateFab(Boolean logEvent) {
        if (getActivity() != null) {
            SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
            // The spin flag, the shown-id list and both counters are reset before the list is
            // read.
            store.setFabSpinActive(false);
            store.setFabIdShown(new ArrayList<>());
            store.setFabHomeClickEnb(0);
            store.setFabHomeImpCount(0);

            ArrayList<FabButtonData> fabData = store.getFabData();

            if (fabButtonData == null) fabButtonData = new FabButtonData();
            // hiddenFabIdArray takes the stored shown-id list, which was just written as an empty
            // list; if the getter returns null, a placeholder id is appended instead.
            if (store.getFabIdShown() == null)
                hiddenFabIdArray.add("dummyHome");
            else
                hiddenFabIdArray = store.getFabIdShown();
            if (fabData != null && fabData.size() > 0) {
                for (int i = 0; i < fabData.size(); i++) {
                    if (fabData.get(i).getShowOnHome() && !hiddenFabIdArray.contains(fabData.get(i).getId())) {
                        isFabVisible = true;
                        String date = Calendar.getInstance().getTime().toString();
                        Date startDate = app.dates.CommonUtils.parseDate(14, fabData.get(i).getStartDate());
                        Date endDate = app.dates.CommonUtils.parseDate(14, fabData.get(i).getEndDate());
                        Date currentDate = app.dates.CommonUtils.parseDate(14, date);

                        // The window includes both ends: a current date equal to the start or the
                        // end date counts, as does any date strictly between them.
                        if (currentDate.equals(startDate) || currentDate.equals(endDate)
                                || currentDate.before(endDate) && currentDate.after(startDate)) {
                            isFabVisible = true;
                            // Clicks may equal the cap, but impressions must stay below theirs;
                            // with a cap of 3, impressions 0 to 2 allow display and 3 does not.
                            if (store.getFabHomeClickEnb() <= fabData.get(i).getMaxClicks()
                                    && store.getContextPrefs().getInt("FabHomeImpCount", 0)
                                    < fabData.get(i).getMaxImpression()) {
                                int fabImpressionCount = store.getContextPrefs().getInt("FabHomeImpCount", 0);
                                // Only calls with logEvent true count an impression, so repeated
                                // refreshes that pass false do not use up the cap.
                                if (logEvent)
                                    store.setFabHomeImpCount(fabImpressionCount + 1);
                                fabButtonData = fabData.get(i);
                                // Users with the Hindi language setting get the Hindi icon URL;
                                // everyone else gets the default icon.
                                String fabImageurl = SessionManager2.getInstance(getContext())
                                        .getLanguage() == Language.HINDI
                                        ? fabData.get(i).getIconHi()
                                        : fabData.get(i).getIcon();

                                String fabname = fabData.get(i).getFabName();
                                String id = String.valueOf(fabData.get(i).getFabId());

                                boolean isTimer = fabData.get(i).getShowTimer();

                                Bundle bundle = new Bundle();
                                bundle.putString("query_params",
                                        "?inApp=true&s=app&m=home&cm=fab&t=" + fabname + "&c=" + id);
                                bundle.putString("screen_name", "home");
                                bundle.putString("campaign_name", fabname);
                                bundle.putString("id", id);
                                if (isTimer) {
                                    bundle.putString("parent", "timer");
                                } else {
                                    bundle.putString("parent", "imageFab");
                                }
                                // Shop user type "A" is reported as "App 1"; any other value is
                                // reported as "App 2".
                                bundle.putString("user_type", store.getShopUserType().equals("A") ? "App 1" : "App 2");
                                ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("impression_fab_button", bundle);

                                GlideImageModel image = new GlideImageModel(fabImageurl,
                                        0.2f, null, null, true,
                                        null,
                                        false);

                                // A URL containing ".gif" anywhere goes to the GIF loader; any
                                // other URL goes to the still-image loader.
                                if (fabImageurl.contains(".gif")) {
                                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(pd.shapeImage, image);
                                } else {
                                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(pd.shapeImage, image);
                                }

                                // A spinner FAB that the user has already spun is hidden and its
                                // timer cancelled; the loop stops there, so no later entry is
                                // tried.
                                if (fabData.get(i).getSpinnerFab()
                                        && store.getContextPrefs().getBoolean("RefreshFabHomeSpinDoneByUser", false)) {
                                    pd.linearContainer.setVisibility(View.GONE);
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    pd.linearContainer.setVisibility(View.GONE);
                                    pd.shapeImage.setVisibility(View.GONE);
                                    isFabVisible = false;
                                    break;
                                }
                                try {
                                    // The timer strip is shown only when a timer background colour
                                    // is set; the text colours are applied only if a timer colour
                                    // is also present.
                                    if (((FabButtonData) store.getFabData().get(i)).getShowTimer()) {
                                        startTimer(i);
                                        if (((FabButtonData) store.getFabData().get(i)).getTimerBackground() != null
                                                && !((FabButtonData) store.getFabData().get(i)).getTimerBackground()
                                                .isEmpty()) {
                                            pd.detailCard.setCardBackgroundColor(Color.parseColor(
                                                    ((FabButtonData) store.getFabData().get(i)).getTimerBackground()));
                                            if (((FabButtonData) store.getFabData().get(i)).getTimerColor() != null
                                                    && !((FabButtonData) store.getFabData().get(i)).getTimerColor()
                                                    .isEmpty()) {
                                                pd.textSix.setTextColor(Color.parseColor(
                                                        ((FabButtonData) store.getFabData().get(i)).getTimerColor()));
                                                pd.subtitleText.setTextColor(Color.parseColor(
                                                        ((FabButtonData) store.getFabData().get(i)).getTimerColor()));
                                                pd.actionText.setTextColor(Color.parseColor(
                                                        ((FabButtonData) store.getFabData().get(i)).getTimerColor()));
                                                pd.timerText.setTextColor(Color.parseColor(
                                                        ((FabButtonData) store.getFabData().get(i)).getTimerColor()));
                                            }
                                            pd.linearContainer.setVisibility(View.VISIBLE);
                                        } else {
                                            pd.linearContainer.setVisibility(View.GONE);
                                        }
                                    }
                                    pd.shapeImage.setVisibility(View.VISIBLE);
                                    isFabVisible = true;
                                    break;
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    break;
                                }
                            }
                            // Reached only when the date window matches but a cap is exceeded: the
                            // id is stored as shown, both counters reset, and the FAB is hidden,
                            // so the loop moves on to the next entry.
                            hiddenFabIdArray.add(fabData.get(i).getId());
                            store.setFabIdShown(hiddenFabIdArray);
                            store.setFabHomeClickEnb(0);
                            store.setFabHomeImpCount(0);
                            pd.shapeImage.setVisibility(View.GONE);
                            pd.linearContainer.setVisibility(View.GONE);
                            isFabVisible = false;
                            pd.linearContainer.setVisibility(View.GONE);
                        } else {
                            isFabVisible = false;
                        }
                    } else {
                        isFabVisible = false;
                    }
                }
            } else {
                // With no FAB data at all, any running countdown is stopped and both FAB views are
                // hidden.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                pd.linearContainer.setVisibility(View.GONE);
                pd.shapeImage.setVisibility(View.GONE);
            }
            //if fabVisible is false then only show offer fab
            if (!isFabVisible) {
                // The offer FAB needs the config to be enabled, its showOnCommunity flag set, and
                // no earlier click stored under "offer_fab_clicked".
                if (firebaseConfig != null && firebaseConfig.getOfferFab() != null
                        && firebaseConfig.getOfferFab().getEnabled()
                        && firebaseConfig.getOfferFab().getShowOnCommunity()
                        && !store.getContextPrefs().getBoolean("offer_fab_clicked", false)) {

                    GlideImageModel image = new GlideImageModel(firebaseConfig.getOfferFab().getImage(),
                            0.2f, null, null, true,
                            null,
                            false);

                    if (firebaseConfig.getOfferFab().getImage().contains(".gif")) {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(pd.shapeImage, image);
                    } else {
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(pd.shapeImage, image);
                    }

                    pd.shapeImage.setVisibility(View.VISIBLE);

                } else {
                    pd.linearContainer.setVisibility(View.GONE);
                    pd.shapeImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Describes this screen to the strip component: the class's simple name as the screen name,
     * the shared preferences, and not coming from login.
     */
    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(HomeFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    public final void updateProfileImage() {
        try {
            // isAdded is checked inside a try so that any failure is recorded and the method
            // returns without touching views.
            if (!isAdded()) {
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        try {
            // With the drawer argument set, the menu icon is shown as well and isDrawerLayout is
            // recorded; both modes load the avatar at the image_44 size.
            if (getArguments() != null
                    && getArguments().containsKey("IS_DRAWER_LAYOUT")
                    && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                pd.iconOne.setVisibility(View.VISIBLE);
                pd.avatarImage.setVisibility(View.VISIBLE);
                ProfileImageLoader.load(SessionManager2.getInstance(getActivity()).loginData, pd.avatarImage)
                        .withSize(getResources().getDimensionPixelSize(R.dimen.image_44));
                isDrawerLayout = true;
            } else {
                isDrawerLayout = false;
                pd.avatarImage.setVisibility(View.VISIBLE);
                ProfileImageLoader.load(SessionManager2.getInstance(getActivity()).loginData, pd.avatarImage)
                        .withSize(getResources().getDimensionPixelSize(R.dimen.image_44));
            }

            try {
                // The unread dot on the menu icon is managed only in drawer mode and only while
                // attached.
                if (isDrawerLayout && isAdded()) {
                    if (((SharedPreferencesUtil) stripDataRepository).isShowDotOnHamburger()) {
                        pd.dividerOne.setVisibility(View.VISIBLE);
                    } else {
                        pd.dividerOne.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe
    public void getMessage(LoadingFlag m) {
        // Marks the recommended cards for a forced rebind and runs onResume directly to repeat the
        // resume work; a false flag does nothing.
        if (m.loading) {
            isRecommendedRefresh = true;
            if (getActivity() != null)
                onResume();
        }
    }

    @Override
    public final void getTabPos(int Pos, String Name) {
    }

    /**
     * Builds the adapter on responsecards once the fragment is attached and the binding, list and
     * pager exist; otherwise nothing happens. buildCardList may defer itself when login data is
     * missing, in which case the adapter is built on the current contents of responsecards.
     */
    public final void setupAdapter(ArrayList<ResponseListFetchHomeCards> data, Boolean fetchCardApi, Boolean working, Boolean planner) {
        if (isAdded() && pd != null && pd.recyclerList != null && viewPager != null) {
            buildCardList(data);
            mAdapter = new NewHomeCardsAdapter(getActivity(), responsecards,
                    pd.recyclerList,
                    viewPager,
                    this,
                    this,
                    fetchCardApi,
                    working,
                    planner, this, this, getActivity().getClass().getSimpleName());

            mAdapter.resetLoadedCardCount();
            mAdapter.resetParallelRequest();

            mAdapter.setOpenPopUpListener(this);
            mAdapter.setViewPagerListener(this);
            mAdapter.setFragmentManager(getFragmentManager());
            mAdapter.setScreenData("home",
                    false,
                    false,
                    "", "",
                    true,
                    false,
                    false, false, new EventsData());
            mAdapter.setSharePermissionListener(this);
            getContext();
            mLinearLayoutManager = new WrapContentLinearLayoutManager();
            // The layout manager prefetches 11 items; the item animator is turned off so that the
            // bulk notifyDataSetChanged calls do not animate.
            mLinearLayoutManager.setInitialPrefetchItemCount(11);
            pd.recyclerList.setItemAnimator(null);
            pd.recyclerList.setLayoutManager(mLinearLayoutManager);
            pd.recyclerList.setAdapter(mAdapter);

            // The flag is cleared before the rebind so the next setupAdapter call does not rebind
            // again for the same LoadingFlag event.
            if (((SharedPreferencesUtil) stripDataRepository).shouldRefreshCard("Recommended") || isRecommendedRefresh) {
                isRecommendedRefresh = false;
                mAdapter.notifyDataSetChanged();
            }

            pd.recyclerList.addOnScrollListener(new ImpressionScrollListener(this, 6));

            // New mothers get FragmentRunnable task 1 after 100 ms; other users wait 3000 ms.
            long interval = SessionManager2.getInstance(getContext()).isNewMother() ? 100L : 3000L; //in ms
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this, 1), interval);
        }
    }

    /**
     * Shows the festive collapsing banner and the Lottie animation when the stored festive data
     * for home is active and the home tab is current. The assignment inside the condition keeps
     * festiveOfferData for applyFestiveStatusBar. A true argument also clears isBannerHidden.
     */
    public final void setupFestiveHeader(boolean festivalActive) {
        if (festivalActive) {
            isBannerHidden = false;
        }
        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        if (store.getFestiveOfferData() != null && store.getFestiveOfferData().getHome() != null
                && store.getFestiveOfferData().getHome().getActive()
                && (festiveOfferData = store.getFestiveOfferData().getHome()) != null
                && store.getCurrentTab().equals("home")) {
            HomeCardUtils.updateFestiveThemeCount(stripDataRepository);
            if (store.getFestiveOfferData() != null) {
                try {
                    // The impression is logged at most once per instance, guarded by
                    // isFestiveImpressionLogged.
                    if (!isFestiveImpressionLogged)
                        logFestiveBannerImpression();
                    pd.iconThree.setOnClickListener(new HomeClickListener(this, 10));
                    ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) pd.appBar.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    AppBarLayout.LayoutParams paramsc = (AppBarLayout.LayoutParams) pd.collapsingToolbar.getLayoutParams();
                    paramsc.setScrollFlags(9);
                    pd.collapsingToolbar.setLayoutParams(paramsc);
                    pd.appBar.setLayoutParams(params);
                    pd.appBar.setExpanded(true, false);
                    if (store.getFestiveOfferData() != null && store.getFestiveOfferData().getHome() != null
                            && store.getFestiveOfferData().getHome().getCollapsingImage() != null
                            && !store.getFestiveOfferData().getHome().getCollapsingImage().isEmpty()) {
                        // Writing false under p2m_in_festive tells the P2M handlers, which read it
                        // with a default of true, not to show their nudge containers under the
                        // banner.
                        store.getContextEditor().putBoolean("p2m_in_festive", false);
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(pd.iconThree, store.getFestiveOfferData().getHome().getCollapsingImage());
                        pd.appBar.setVisibility(View.VISIBLE);
                        pd.collapsingToolbar.setVisibility(View.VISIBLE);
                        // The offset listener is added each time the banner image is shown.
                        pd.appBar.addOnOffsetChangedListener(offsetChangedListener);
                    } else {
                        // Without a collapsing image, the app bar and toolbar are hidden even
                        // though the festive data is active.
                        pd.appBar.setVisibility(View.GONE);
                        pd.collapsingToolbar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // isLottieLoaded ensures the animation URL is loaded and logged once per instance.
            if (store.getFestiveOfferData() != null && store.getFestiveOfferData().getHome() != null
                    && store.getFestiveOfferData().getHome().getActive()
                    && store.getFestiveOfferData().getHome().getLottie() != null
                    && !store.getFestiveOfferData().getHome().getLottie().isEmpty() && !isLottieLoaded) {
                try {
                    if (store.getFestiveOfferData().getHome().getLottie() != null
                            && !store.getFestiveOfferData().getHome().getLottie().isEmpty()) {
                        pd.animationView.setAnimationFromUrl(store.getFestiveOfferData().getHome().getLottie());
                        pd.animationView.setVisibility(View.VISIBLE);
                        pd.animationView.playAnimation();

                        Bundle bundle = new Bundle();
                        bundle.putString("screenName", "home");
                        bundle.putString("url", store.getFestiveOfferData().getHome().getLottie());
                        bundle.putString("status", "success");
                        bundle.putString("theme", "festive");
                        ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("viewed_animation", bundle);
                        pd.animationView.addAnimatorListener(new AnimationEndListener(this, 7));
                        pd.animationView.setFailureListener(new LottieResultHandler(this, 2));
                        isLottieLoaded = true;
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public final RequestEditProfile getEditBioRequest() {
        return null;
    }

    public final void updateOnlineStatus() {
        if (getActivity() == null) {
            return;
        }
        try {
            String status = ((SharedPreferencesUtil) stripDataRepository).getOnlineUser();
            // Shows the stored count followed by the localised "online" text; a null or empty
            // value hides the label.
            if (status != null && !status.isEmpty()) {
                pd.textThree.setText(status + " " + getActivity().getString(R.string.text_online));
                pd.textThree.setVisibility(View.VISIBLE);
            } else {
                pd.textThree.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            pd.textThree.setVisibility(View.GONE);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Picks the status-bar and header colour by priority: language overlay colour, then white
     * while P2M is available, then a colour by user stage. Stages are checked as mother, pregnant,
     * TTC; any other user gets white. In each stage branch, scrolling past the first card switches
     * to white.
     */
    public final void updateStatusBarColor(String currentGender, Boolean isGender) {
        if (getActivity() == null || requireActivity().getWindow() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeActivity
                && ((HomeActivity) activity).binding.contentHome.languageView.getVisibility() == View.VISIBLE) {
            HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, activity);
            return;
        }
        // While the adapter reports P2M available and no handler has marked it unavailable, the
        // nudge owns the top area, so the bar stays white.
        if (mAdapter != null && mAdapter.isP2MAvailable && !isP2mUnavailable) {
            setWhiteBackground();
            return;
        }
        if (SessionManager2.getInstance(getContext()).isMother()) {
            String babyGender = SessionManager2.getInstance(getContext()).getValue(AppConfigKeys.BABY_GENDER);
            if (mLinearLayoutManager != null && mLinearLayoutManager.findFirstVisibleItemPosition() != 0) {
                setWhiteBackground();
                return;
            }
            // Mother branch: a true isGender replaces the stored state key; any non-empty key
            // picks its state colour, otherwise a baby gender of "female" (any case) gives the
            // girl colour and every other value gives the boy colour.
            if (isGender)
                this.gender = currentGender;
            if (!this.gender.isEmpty()) {
                applyStateBackground(this.gender);
                return;
            }
            if ("female".equalsIgnoreCase(babyGender)) {
                HomeCardUtils.setStatusBarColorCompat(R.color.girlcard, activity);
                pd.relativeFour.setBackgroundColor(getResources().getColor(R.color.girlcard));
                return;
            }
            HomeCardUtils.setStatusBarColorCompat(R.color.boycard, activity);
            pd.relativeFour.setBackgroundColor(getResources().getColor(R.color.boycard));
            return;
        }
        if (SessionManager2.getInstance(getContext()).isPregnant()) {
            // Pregnant users keep their colour at position 0, and also at position 1 once P2M is
            // unavailable. At position 1 with P2M available the bar goes white; with P2M
            // unavailable it keeps the pregnant colour.
            if (mLinearLayoutManager != null && mLinearLayoutManager.findFirstVisibleItemPosition() != 0
                    && (!isP2mUnavailable || mLinearLayoutManager.findFirstVisibleItemPosition() != 1)) {
                setWhiteBackground();
                return;
            }
            HomeCardUtils.setStatusBarColorCompat(R.color.pregnantcard, activity);
            pd.relativeFour.setBackgroundColor(getResources().getColor(R.color.pregnantcard));
            return;
        }
        if (SessionManager2.getInstance(getContext()).isTtc()) {
            // TTC users keep the last non-empty state key, so calls with "" reuse the previous
            // period state.
            if (!currentGender.isEmpty())
                lastGender = currentGender;
            if (mLinearLayoutManager != null && mLinearLayoutManager.findFirstVisibleItemPosition() != 0) {
                setWhiteBackground();
                return;
            }
            applyStateBackground(lastGender);
            return;
        }
        setWhiteBackground();
    }

    /**
     * Applies the festive status-bar colour only while the banner data is active, carries a colour
     * and the home tab is current; isStatusBarWhite then tells onResume to reuse this path.
     */
    public final void applyFestiveStatusBar() {
        getActivity().getWindow();
        if (festiveOfferData != null
                && festiveOfferData.getStatusBarColor() != null
                && !festiveOfferData.getStatusBarColor().isEmpty()
                && ((SharedPreferencesUtil) stripDataRepository).getCurrentTab().equals("home")
                && festiveOfferData.getActive()) {
            isStatusBarWhite = true;
            HomeCardUtils.setStatusBarColorCompat(Color.parseColor(festiveOfferData.getStatusBarColor()), getActivity());
        }
    }

    @Override
    public final void loadGeoPopUp(int numberOfItems, int timer, boolean showAddCard) {
    }

    /**
     * Maps a period-state key to colours. Overdue pairs a white status bar with its own header
     * colour. An empty or unknown key turns both white.
     */
    public final void applyStateBackground(String lastGender) {
        switch (lastGender) {
            case "running_period":
                HomeCardUtils.setStatusBarColorCompat(R.color.colour_running_period, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_running_period));
                break;
            case "upcoming_period":
                HomeCardUtils.setStatusBarColorCompat(R.color.colour_upcoming_period, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_upcoming_period));
                break;
            case "overdue":
                HomeCardUtils.setStatusBarColorCompat(R.color.white, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_overdue));
                break;
            case "upcoming_ovulation":
                HomeCardUtils.setStatusBarColorCompat(R.color.colour_upcoming_ovulation, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_upcoming_ovulation));
                break;
            case "running_ovulation":
                HomeCardUtils.setStatusBarColorCompat(R.color.colour_running_ovulation, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_running_ovulation));
                break;
            case "not_logged":
                HomeCardUtils.setStatusBarColorCompat(R.color.colour_notlogged, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.colour_notlogged));
                break;
            default:
                Log.d("StatusBar", "white1");
                HomeCardUtils.setStatusBarColorCompat(R.color.white, getActivity());
                pd.relativeFour.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Computes the time left until the FAB end date and starts a countdown when it is positive.
     * For example, an end date 90,000 ms after now gives 90,000. Any old timer is cancelled first,
     * so a zero or negative result leaves no timer running.
     */
    public final void startTimer(Integer pos) {
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();

            // The pattern treats Z as literal text, so both strings are read in the device's
            // default time zone.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Date currentTimeDate = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
            millisInFuture = simpleDateFormat.parse(
                    ((FabButtonData) ((SharedPreferencesUtil) stripDataRepository).getFabData().get(pos.intValue())).getEndDate())
                    .getTime() - currentTimeDate.getTime();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            if (millisInFuture > 0L) {
                countDownTimer = new PregnancyCountdownTimer(this, millisInFuture.longValue(), 14);
                countDownTimer.start();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The online label is made INVISIBLE rather than GONE, so it keeps its space while the other
     * header views collapse.
     */
    public final void hideHeaderViews() {
        pd.frameTop.setVisibility(View.GONE);
        pd.iconFive.setVisibility(View.GONE);
        pd.frameBottom.setVisibility(View.GONE);
        pd.iconSix.setVisibility(View.GONE);
        pd.iconSix.setVisibility(View.GONE);
        pd.textThree.setVisibility(View.INVISIBLE);
    }

    /**
     * Both receivers are registered on the activity and unregistered in onDestroy; resetting
     * RetryHomeButtom means onResume does not reload cards unless the flag is set again later.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 26 the receivers are registered as not exported, so broadcasts from other apps
        // do not reach them.
        if (Build.VERSION.SDK_INT >= 26) {
            getActivity().registerReceiver(onBackPressedReceiver, new IntentFilter("ON_BACK_PRESSED"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(onBackPressedReceiver, new IntentFilter("ON_BACK_PRESSED"));
        }

        if (Build.VERSION.SDK_INT >= 26) {
            getActivity().registerReceiver(removeCardReceiver, new IntentFilter("REMOVEPREDICTEDCARD"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(removeCardReceiver, new IntentFilter("REMOVEPREDICTEDCARD"));
        }

        PreferenceHelper.putBoolean((SharedPreferencesUtil) stripDataRepository, "RetryHomeButtom", false);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // These are set before super.onCreateView, which creates fragmentBinding; pd is read from
        // it only after that call returns.
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        pd = (CollapsingHeaderBinding) fragmentBinding;
        return getView();
    }

    @Override
    public final void onDestroy() {
        // Receivers are unregistered only while an activity is still available.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(onBackPressedReceiver);
            getActivity().unregisterReceiver(removeCardReceiver);
        }
        // Each loaded ad is destroyed so that its resources are freed along with the fragment.
        if (nativeAds.size() > 0) {
            for (Map.Entry<String, NativeAd> entry : nativeAds.entrySet()) {
                entry.getValue().destroy();
            }
        }
        if (adManagerViewHashMap.size() > 0) {
            for (Map.Entry<String, AdManagerAdView> entry : adManagerViewHashMap.entrySet()) {
                entry.getValue().destroy();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The adapter list is cleared and its resources released before the reference is dropped;
        // responsecards is also set to null, so no method that uses it may run after this point.
        if (mAdapter != null) {
            mAdapter.clearResponseGeneralList();
            mAdapter.destroyResources();
            mAdapter = null;
        }
        if (tooltipView != null) {
            tooltipView = null;
        }
        if (responsecards != null) {
            responsecards.clear();
            responsecards = null;
        }
        if (p2MResidentModel != null) {
            p2MResidentModel = null;
        }
        // Clears Glide's memory cache for the whole app, not only the images this screen loaded.
        com.bumptech.glide.Glide.get(getContext()).clearMemory();

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The view's adapter resources are released but the adapter is kept, so onDestroy can
        // still clear and destroy it.
        if (mAdapter != null) {
            mAdapter.destroyResources();
        }
        super.onDestroyView();
        // The isRegistered check lets onDestroyView and onDestroy both unregister without EventBus
        // complaining about an unknown subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Video, adapter resources and the product-ad timer are paused together; onResume starts
        // the product-ad timer again.
        if (mAdapter != null) {
            mAdapter.pauseVideo();
            mAdapter.pauseResources();
            mAdapter.setProductAdsStopTimer();
        }
        FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) analyticsTracker;
        Bundle bundle = tracker.buildBaseBundle();
        // scrollPosition is sent as text, so -1 is reported as "-1".
        bundle.putString("cards_scrolled", String.valueOf(scrollPosition));
        tracker.sendEvent(bundle, "feed_scroll_home");
    }

    /**
     * Repeats resume work in a fixed order: festive or plain header, visible-card reporting, ad
     * timers, pending refresh flags, FAB selection, and the one-shot refresh flags set by other
     * screens. It then sets the status-bar colour and reloads the avatar. LoadingFlag events also
     * call this method directly.
     */
    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        // With active festive data, the banner is set up without resetting isBannerHidden in that
        // call, then reset here; the stored isStatusBarWhite picks the festive or the white status
        // bar.
        if (store.getFestiveOfferData() != null && store.getFestiveOfferData().getHome() != null
                && store.getFestiveOfferData().getHome().getActive()) {
            setupFestiveHeader(false);
            isBannerHidden = false;
            if (isStatusBarWhite) {
                applyFestiveStatusBar();
            } else {
                updateStatusBarWhite();
            }
        } else {
            updateStatusBarWhite();
            setGradientBackground();
            isBannerHidden = true;
        }

        try {
            if (mLinearLayoutManager != null) {
                // Reports the cards at least 70 percent on screen. A 400 px card with 300 px
                // visible gives 0.75 and counts; 250 px visible gives 0.625 and does not. A
                // zero-height view divides to NaN or Infinity, so it is skipped only when its
                // visible height is also 0.
                int firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = mLinearLayoutManager.findLastVisibleItemPosition();
                if (firstVisible != -1 && lastVisible != -1) {
                    ArrayList<Integer> positions = new ArrayList<>();
                    for (int i = firstVisible; i <= lastVisible; i++) {
                        View view = mLinearLayoutManager.findViewByPosition(i);
                        if (view != null) {
                            Rect visibleRect = new Rect();
                            view.getGlobalVisibleRect(visibleRect);

                            int visibleHeight = visibleRect.height();
                            int totalHeight = view.getHeight();
                            double visiblePercent = (double) visibleHeight / totalHeight;

                            if (visiblePercent >= 0.7) {
                                positions.add(i);
                            }
                        }
                    }

                    if (positions.size() > 0) {
                        if (mAdapter != null) {
                            mAdapter.handleVisibleCard(positions);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (mAdapter != null) {
            mAdapter.setProductAdsResumeTimer();
        }
        // A saved profile change triggers the full refreshHome reset before the FAB is picked.
        if (store.getContextPrefs().getBoolean("profileSave", false)) {
            refreshHome();
        }
        // Passing true here counts a FAB impression on every resume.
        updateFab(true);
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).showLoadingBar();
        }

        // Any of these three flags clears the cache and the shown-state of each home section due
        // for refresh, empties the next-day list, refetches cards, and then clears all three
        // flags.
        if (store.getContextPrefs().getBoolean("RefreshQuickToolAfterSpinDoneByUser", false)
                || store.getContextPrefs().getBoolean("BuyOneGetOneAvailQuickTools", false)
                || store.getContextPrefs().getBoolean("IntroProductOrderCompleted", false)) {
            ArrayList sectionName = store.getHomeGeneralSectionNamesForRefresh();
            if (sectionName != null && sectionName.size() > 0) {
                for (Object entry : sectionName) {
                    String name = (String) entry;
                    CacheStore.remove(name);
                    store.setHomeSectionShown(name, false);
                }
            }
            com.google.protobuf.StaticHelpers.putString(store, "HomeGeneralSectionNameForRefreshOnNextDay", "");
            if (mAdapter != null) {
                mAdapter.clearResponseGeneralList();
                mAdapter.fetchCardsFromAPI();
            }
            store.setRefreshQuickToolAfterSpin(false);
            PreferenceHelper.putBoolean(store, "BuyOneGetOneAvailQuickTools", false);
            store.setIntroProductOrderCompleted(false);
        }

        // The daily-tip flag is cleared only when an adapter exists to reload the tip, so it stays
        // pending until then.
        if (store.getContextPrefs().getBoolean("RefreshDailyTipHome", false)) {
            if (mAdapter != null) {
                mAdapter.setDailyTipData();
                PreferenceHelper.putBoolean(store, "RefreshDailyTipHome", false);
            }
        }

        // The gift-image flag is not cleared here, so the claim card is refreshed on every resume
        // while the flag stays set.
        if (store.getContextPrefs().getBoolean("refreshGiftImg", false)) {
            if (mAdapter != null) {
                mAdapter.refreshp2mClaimCard();
            }
        }
        if (store.shouldRefreshConfig()) {
            EventBus.getDefault().post(new ConfigHolder(0));
        }

        if (store.getContextPrefs().getBoolean("setHomeChange", false)) {
            ProfileImageLoader.load(SessionManager2.getInstance(getActivity()).loginData, pd.avatarImage)
                    .withSize(getResources().getDimensionPixelSize(R.dimen.image_44));
            store.setHomeChange(false);
        }

        // While the top nudge is active, the P2M nudge container stays hidden.
        if (store.isTopNudge()) {
            pd.relativeThree.setVisibility(View.GONE);
        }

        Log.d("StatusBar", "onResume");
        // Runs after the festive handling above, so the stage colour chosen here replaces the
        // colour set there.
        updateStatusBarColor("", false);
        pd.containerThree.setVisibility(View.VISIBLE);
        pd.iconOne.setVisibility(View.VISIBLE);
        pd.avatarImage.setVisibility(View.VISIBLE);
        ProfileImageLoader.load(SessionManager2.getInstance(getActivity()).loginData, pd.avatarImage)
                .withSize(getResources().getDimensionPixelSize(R.dimen.image_44));
        pd.containerThree.setOnClickListener(new HomeClickListener(this, 0));

        // A retry requested through RetryHomeButtom reloads the cards on resume.
        if (store.getContextPrefs().getBoolean("RetryHomeButtom", false)) {
            refreshCards();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("Digest frag", "onstop");

        // The adapter's event registration ends at onStop, while its resources are released later
        // in onDestroyView.
        if (mAdapter != null) {
            mAdapter.unRegisterTheEvent();
        }
    }

    @Override
    public final void onTooltipClose(TooltipView toolTipView, boolean fromCloseButton, boolean containsTouch) {
        ((FirebaseAnalyticsUtil) analyticsTracker).trackTooltipClick(null, "search");
    }

    @Override
    public final void onTooltipFailed(TooltipView view) {
    }

    @Override
    public final void onTooltipHidden(TooltipView view) {
    }

    @Override
    public final void onTooltipShown(TooltipView view) {
    }

    /**
     * Used by updateStatusBarColor whenever a branch settles on white for both the status bar and
     * the header.
     */
    public final void setWhiteBackground() {
        Log.d("StatusBar", "white");
        HomeCardUtils.setStatusBarColorCompat(R.color.white, getActivity());
        pd.relativeFour.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public final void hideProfileProgress() {
        // Shows the generic error toast; onProfileUpdated handles the success case.
        Toast.makeText(getActivity(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    public final void updateNotificationBadge() {
        if (stripDataRepository == null || getActivity() == null)
            return;
        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        // The count is stored as text: "0" hides the badge, "12" shows "9+", and "3" shows "3".
        if (!store.getUnreadNotificationCount().equals("0")) {
            int unreadNotificationCount = Integer.parseInt(store.getUnreadNotificationCount());
            pd.textTwo.setVisibility(View.VISIBLE);
            if (unreadNotificationCount > 9) {
                pd.textTwo.setText("9+");
                return;
            }
            pd.textTwo.setText("" + unreadNotificationCount);
            return;
        }
        pd.textTwo.setVisibility(View.GONE);
    }

    /**
     * Pregnant users send the picked date as due_date and no stage; everyone else is sent as stage
     * "mother", with the baby gender and the date as DOB.
     */
    @Override
    public final RequestEditProfile getEditProfileRequest() {
        RequestEditProfile profile = new RequestEditProfile();
        FragmentActivity activity = getActivity();
        profile.setUsername(SessionManager2.getInstance(activity).getUsername());
        profile.setFirstname(SessionManager2.getInstance(getActivity()).getValue(AppConfigKeys.FIRSTNAME));
        profile.setLastname(SessionManager2.getInstance(getActivity()).getValue(AppConfigKeys.LASTNAME));
        profile.setMobile(SessionManager2.getInstance(getActivity()).getValue(AppConfigKeys.MOBILE));
        profile.setBio(SessionManager2.getInstance(getActivity()).getValue(AppConfigKeys.BIO));
        if (SessionManager2.getInstance(getActivity()).isPregnant()) {
            profile.setDue_date("" + selectedDate);
            return profile;
        }
        profile.setStage("mother");
        profile.setGender(SessionManager2.getInstance(getActivity()).getValue(AppConfigKeys.BABY_GENDER));
        profile.setDOB("" + selectedDate);
        return profile;
    }

    /**
     * Reloads cards. If cards were cached today, they load from CacheStore and the method returns.
     * Otherwise background FragmentRunnable task 4 (no cache date) or task 5 (older date) is
     * queued, and with network the bundled cards are shown and a fetch starts. Offline, the error
     * view and pull-to-refresh are enabled.
     */
    public final void refreshCards() {
        String updateDate = ((SharedPreferencesUtil) stripDataRepository).getContextPrefs().getString("HOME_CACHE_DATE", "");
        if (updateDate.isEmpty()) {
            try {
                bgTasks.execute(new FragmentRunnable(this, 4));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // The cache date is compared with today formatted by the same helper, ignoring case;
            // any difference counts as a stale cache.
            if (app.dates.CommonUtils.formatDate(3, new Date()).equalsIgnoreCase(updateDate)) {
                // cards were cached today: load them from the local store
                try {
                    System.currentTimeMillis();
                    CacheStore cacheStore = notificationRepository.fetchDefaultResult();
                    CacheStore.executor.execute(new FragmentRunnable(cacheStore, this));
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            }
            try {
                bgTasks.execute(new FragmentRunnable(this, 5));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Away from the first pager page, with the config's home nudge dot enabled, the
            // activity shows a red dot labelled with a random value from 3 to 6.
            if (viewPager.getCurrentItem() != 0
                    && ((FirebaseConfig) app.dispatch9.TaskDispatcher.getInstance().getConfig()).getBottomBarNudgeDots().getHome()) {
                ((HomeActivity) getActivity()).setRedDotText(this, true, randomSuffix());
            }
        }

        if (CommonUtils.isNetworkAvailable(getContext())) {
            if (mAdapter != null) {
                mAdapter.resetParallelRequest();
                mAdapter.resetLoadedCardCount();
                // buildCardList refills responsecards from one parse while addData receives a
                // second parse of the same bundled file, so the two lists are separate objects.
                buildCardList(parseCards(readStream(getFallbackCardsStream())));
                mAdapter.addData(parseCards(readStream(getFallbackCardsStream())), true, false, false);
            } else {
                setupAdapter(parseCards(readStream(getFallbackCardsStream())), true, false, false);
            }

            pd.constraintRoot.setVisibility(View.GONE);
        } else {
            pd.constraintRoot.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isNetworkAvailable(getContext())) {
            if (pd.refreshLayout != null) {
                pd.refreshLayout.setRefreshing(false);
            }

            // Cached branch topics are dropped and their flag reset so that the fetch below
            // rebuilds them.
            notificationRepository.fetchDefaultResult();
            CacheStore.remove("BRANCH_TOPICS_DATA");
            PreferenceHelper.putBoolean((SharedPreferencesUtil) stripDataRepository, "branch_topics_available", false);
            // Pregnant users refresh their week and mothers refresh their baby's age before the
            // fetch; TTC users skip both.
            if (SessionManager2.getInstance(getActivity()).isPregnant())
                CommonHelper.refreshWeekDay(getActivity(), true);
            else if (SessionManager2.getInstance(getActivity()).isMother())
                CommonHelper.refreshMotherAge(getActivity(), true);

            fetchCards();

        } else {
            if (pd.refreshLayout != null) {
                pd.refreshLayout.setEnabled(true);
                pd.constraintRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void removeAppupdateCard(AppUpdateEvent event) {
        if (mAdapter != null) {
            mAdapter.removeUpdateCard();
        }
    }

    /**
     * Runs refreshHome at most once per instance, until something clears mRefreshed.
     */
    public final void refreshIfNeeded() {
        if (!mRefreshed)
            refreshHome();
    }

    @Override
    public final void shareForPermission(ShareHelper shareHelper, String permission) {
        // A non-empty permission string goes to loadImageAndShare; a null or empty one gets a
        // plain share, and a null helper is ignored.
        if (shareHelper != null) {
            if (permission != null && !permission.isEmpty()) {
                shareHelper.loadImageAndShare(permission);
                return;
            }
            shareHelper.shareContent();
        }
    }

    @Override
    public final void showToast(String message) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_digest;
    }

    @Override
    public final void setVisibleState(boolean visible) {
        // Showing the screen triggers the first refresh, and only while the fragment is visible.
        if (isVisible() && visible && !mRefreshed) {
            refreshHome();
        }
        if (!visible) {
            if (mAdapter != null) {
                // user not visible , remove from visible list so that first
                // visible card can be handled again on resume
                mAdapter.handleVisibleCard(new ArrayList<>());
                mAdapter.handleVideoV2(new ArrayList<>());
            }
        }
    }

    @Subscribe
    public void getMessage(CardRefreshEvent m) {
        throw null;
    }

    @Subscribe
    public void getMessage(ListState m) {
        // After the adapter's metadata is updated, the whole list is rebound, since the change is
        // not tied to a single position.
        if (mAdapter != null) {
            mAdapter.updateMeta(m);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the top-nudge flag once 7 full days have passed since "dateOfCross", then shows or
     * hides the resident nudge. The date confirm card is removed on every path.
     */
    @Subscribe
    public void getMessage(ResidentHolder m) {
        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        final String dateofCross = store.getContextPrefs().getString("dateOfCross", "");

        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
        String dateS2 = formatter1.format(Long.valueOf(today.getTime()));

        DateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
        long resultDay;

        try {
            Date date3 = sdf.parse(dateofCross);
            // Whole days by integer division: 8 days gives 8 and clears the flag; 6 days 23 hours
            // gives 6 and keeps it. An empty or unparseable date counts as 0 days.
            resultDay = (sdf.parse(dateS2).getTime() - date3.getTime()) / 86400000L;
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            resultDay = 0L;
        }
        if (resultDay >= 7L) {
            store.setTopNudge(false);
        }

        if (!store.isTopNudge()) {
            P2MResidentModel model = m.resident;
            if (model.getVisibility() && !store.isTopNudge()) {
                p2MResidentModel = model;
                // The container appears unless the festive banner has written false under
                // p2m_in_festive.
                if (store.getContextPrefs().getBoolean("p2m_in_festive", true)) {
                    pd.p2mResidentContainer.setVisibility(View.VISIBLE);
                }
                // Images load only while the activity is alive, and all four use the RESOURCE
                // disk-cache strategy; the texts and click handlers below are set either way.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(getContext()).load(p2MResidentModel.getBackground());
                    com.bumptech.glide.request.BaseRequestOptions<?> options = new com.bumptech.glide.request.RequestOptions();
                    com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
                    request.apply(options.diskCacheStrategy(strategy)).listener(new HomeImageLoadListener(this, 0))
                            .into(pd.imageSection.firstImage);
                    com.bumptech.glide.Glide.with(getContext()).load(p2MResidentModel.getImage()).diskCacheStrategy(strategy)
                            .listener(new HomeImageLoadListener(this, 1)).into(pd.imageSection.fifthImage);
                    com.bumptech.glide.Glide.with(getContext()).load(p2MResidentModel.getBoy().getImage()).diskCacheStrategy(strategy)
                            .listener(new HomeImageLoadListener(this, 2)).into(pd.imageSection.secondImage);
                    com.bumptech.glide.Glide.with(getContext()).load(p2MResidentModel.getGirl().getImage()).diskCacheStrategy(strategy)
                            .listener(new HomeImageLoadListener(this, 3)).into(pd.imageSection.fourthImage);
                }
                pd.imageSection.fourthLabel.setText(p2MResidentModel.getTitle());
                pd.imageSection.thirdLabel.setText(p2MResidentModel.getDescription());
                pd.imageSection.firstLabel.setText(p2MResidentModel.getBoy().getText());
                pd.imageSection.secondLabel.setText(p2MResidentModel.getGirl().getText());
                pd.imageSection.thirdImage.setVisibility(View.VISIBLE);
                pd.imageSection.thirdImage.setOnClickListener(new HomeClickListener(this, 11));
                pd.imageSection.firstCard.setOnClickListener(new HomeClickListener(this, 12));
                pd.imageSection.secondCard.setOnClickListener(new HomeClickListener(this, 1));
                if (store.getContextPrefs().getBoolean("p2m_in_festive", true)) {
                    pd.p2mResidentContainer.setVisibility(View.VISIBLE);
                }
                // Both events are logged once per instance, and the flag is shared with the
                // P2MDataHolder handler.
                if (!p2mNudgeShown) {
                    Bundle bundle = CommonHelper.bundleOf("screen", "home", "display_type", "p2m_sticky_nudge");
                    ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("impression_p2m_resident_nudge", bundle);
                    Bundle servedBundle = new Bundle();
                    servedBundle.putInt("position_from_backend", 0);
                    servedBundle.putBoolean("is_fsow_home", store.isFirstSessionOfWeekOfHome());
                    servedBundle.putString("display_type", "p2m_sticky_nudge");
                    ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("served_p2m_resident_nudge", servedBundle);
                    p2mNudgeShown = true;
                }
            } else {
                pd.p2mResidentContainer.setVisibility(View.GONE);
            }
        }
        if (mAdapter != null) {
            mAdapter.removeDateConfirmCard();
        }
    }

    /**
     * Same 7-day top-nudge check as the ResidentHolder handler, then shows the P2M nudge, which
     * hides the resident container so that the two do not appear together. When the data is not
     * visible, or the top nudge is active, P2M is marked unavailable and the status-bar colour is
     * chosen again.
     */
    @Subscribe
    public void getMessage(P2MDataHolder datum) {
        SharedPreferencesUtil store = (SharedPreferencesUtil) stripDataRepository;
        final String dateofCross = store.getContextPrefs().getString("dateOfCross", "");

        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
        String dateS2 = formatter1.format(Long.valueOf(today.getTime()));

        DateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
        long resultDay;

        try {
            Date date3 = sdf.parse(dateofCross);
            resultDay = (sdf.parse(dateS2).getTime() - date3.getTime()) / 86400000L;
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            resultDay = 0L;
        }
        if (resultDay >= 7L) {
            store.setTopNudge(false);
        }

        if (!store.isTopNudge()) {
            P2MNewData data = datum.data;
            if (data.getVisibility() && !store.isTopNudge()) {
                if (store.getContextPrefs().getBoolean("p2m_in_festive", true)) {
                    pd.relativeThree.setVisibility(View.VISIBLE);
                }
                pd.p2mResidentContainer.setVisibility(View.GONE);
                // The gradient is replaced only when the data carries colours; an empty list keeps
                // the current background.
                if (data.getGradientList().size() > 0) {
                    pd.chipBinding.bodyOne.setBackground(
                            HomeCardUtils.createBottomTopGradient(data.getGradientList()));
                }

                // Both HTML texts are set only on API 24 and later; on older versions the heading
                // and subheading keep their current text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pd.chipBinding.footerText.setText(Html.fromHtml(data.getHeading(), Html.FROM_HTML_MODE_COMPACT));
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pd.chipBinding.titleOne.setText(Html.fromHtml(data.getSubheading(), Html.FROM_HTML_MODE_COMPACT));
                }
                pd.chipBinding.titleTwo.setText(data.getSubtext());

                pd.chipBinding.subtitleTwo.setText(data.getGirl().getText());
                pd.chipBinding.subtitleOne.setText(data.getBoy().getText());

                Animation pendulum = AnimationUtils.loadAnimation(getActivity(), R.anim.ic_pendulum);
                pd.chipBinding.footerIcon.startAnimation(pendulum);

                // Each tool string gets one inflated row in layoutTwo, and p2mToolsAdded stops
                // later events from adding the rows again.
                if (data.getTools_list() != null && data.getTools_list().size() > 0 && !p2mToolsAdded) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    ViewGroup featuresContainer = pd.chipBinding.layoutTwo;
                    for (int i = 0; i < data.getTools_list().size(); i++) {
                        View featureView = inflater.inflate(R.layout.item_p2m_features_view, featuresContainer, false);
                        featuresContainer.addView(featureView);

                        TextView featureTv = featureView.findViewById(R.id.featureTv);
                        featureTv.setText((CharSequence) data.getTools_list().get(i));
                    }
                    p2mToolsAdded = true;
                }

                pd.chipBinding.footerCard.setOnClickListener(new ClickHandler(this, 17));
                // The two cards carry the same data and differ only in their gender index.
                pd.chipBinding.cardOne.setOnClickListener(new GenderClickListener(this, data, 0));
                pd.chipBinding.cardTwo.setOnClickListener(new GenderClickListener(this, data, 1));

                pd.chipBinding.iconTwo.setVisibility(View.VISIBLE);
                pd.chipBinding.iconTwo.setOnClickListener(new HomeClickListener(this, 2));
                if (store.getContextPrefs().getBoolean("p2m_in_festive", true)) {
                    pd.relativeThree.setVisibility(View.VISIBLE);
                }
                if (!p2mNudgeShown) {
                    Bundle bundle = CommonHelper.bundleOf("screen", "home", "display_type", "p2m_sticky_nudge");
                    ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("impression_p2m_resident_nudge", bundle);
                    Bundle servedBundle = new Bundle();
                    servedBundle.putInt("position_from_backend", 0);
                    servedBundle.putBoolean("is_fsow_home", store.isFirstSessionOfWeekOfHome());
                    servedBundle.putString("display_type", "p2m_sticky_nudge");
                    ((FirebaseAnalyticsUtil) analyticsTracker).logEvent("served_p2m_resident_nudge", servedBundle);
                    p2mNudgeShown = true;
                }

            } else {
                // Hiding the nudge also clears the adapter's P2M flag so that updateStatusBarColor
                // falls through to the stage colours.
                pd.relativeThree.setVisibility(View.GONE);
                isP2mUnavailable = true;
                if (mAdapter != null) mAdapter.isP2MAvailable = false;

                Log.d("Status Bar", "P2MNewData");
                updateStatusBarColor("", false);
            }
        } else {
            isP2mUnavailable = true;
            if (mAdapter != null) mAdapter.isP2MAvailable = false;

            Log.d("StatusBar", "isP2MAvailableButNotVisible");
            updateStatusBarColor("", false);
        }
        if (mAdapter != null) {
            mAdapter.removeDateConfirmCard();
        }
    }

    @Subscribe
    public void getMessage(StatusBarEvent m) {
        // Any StatusBarEvent recomputes the colour with no state key, keeping the stored mother
        // and TTC state keys.
        Log.d("StatusBar", "callStatusBar");
        updateStatusBarColor("", false);
    }

    /** The "refer a friend" action (menu, retried callbacks); the same share as shareReferral(). */
    public final void referFriend() {
        shareReferral();
    }

    /**
     * The freebie onboarding tooltip shown under the freebie view (tooltip id 35); the search-bar
     * tooltip is tooltipView.
     */
    public TooltipView freebieTooltip;

    /**
     * The date ("yyyy-MM-dd") picked in the change-date dialog before the profile update is sent
     * (profileUpdater.dispatch 56 for a pregnant user, 55 for a mother), as ProfileFragment keeps its
     * dueDate for the same requests.
     */
    public String dueDate = "";
}
