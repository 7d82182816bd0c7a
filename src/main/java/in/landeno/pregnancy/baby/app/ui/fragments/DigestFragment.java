/*
 * Runs the home feed screen. It decides where the card list comes from, adds local cards to it and
 * hands it to HomeCardsAdapter, and it also drives the toolbar badges, an offer button and a P2M
 * nudge banner. loadHomeData compares the stored last-fetch date with today. A match posts a read
 * of the "home_cache1" cache; otherwise bundled raw cards are shown and loadDigestFromApi runs.
 * onCacheLoaded handles cached card JSON, and homeCards is the one list object the adapter is
 * built with. initViews must run before the loaders, and onResume consumes pending preference
 * flags.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import utils.AppUtils;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w0_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.k_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import aq.BirthExperienceViewHolder;
import aq.MyloWeeklyViewHolder;
import aq.PcosCardViewHolder;
import aq.PregnancyCheckupViewHolder;
import aq.PregnancyExperienceViewHolder;
import aq.VideoCardViewHolder;

import b0.DateUtils;

import b8.GsonProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseFragment;
import dr.DailyTipSmoothScroller;
import dr.DateDialogDismissListener;
import dr.DigestMenuClickListener;
import dr.HomeCardsScrollListener;
import dr.HomeProfileCallback;
import dr.P2MBackgroundListener;
import dr.P2MBoyImageListener;
import dr.P2MGirlImageListener;
import dr.P2MImageListener;
import dr.ReferProfileCallback;

import fp.AlarmScheduler;

import gp.HomeResumedEvent;
import gp.OfferEvent;
import gp.P2MNudgeEvent;
import gp.RefreshViewsEvent;
import app.payload.AppUpdateEvent;
import gp.RemovePredictedCardEvent;
import gp.StripDataEvent;
import gp.ToggleDrawerEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.NotificationDelivery;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferFab;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.RatingActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.Language;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Scanner;

import jq.CountdownCardViewHolder;
import jq.VideoPlayerViewHolder;

import kq.HomeCardsAdapter;

import kr.ProfileUpdateView;
import kr.UsernameCheckView;

import lm.QueryParamsBuilder;

import ng.DateValidator;

import nh.CacheCleaner;

import nr.EditProfileListener;

import o0.AdapterReadyRunnable;

import qm.ApiCallbacks;

import rr.DigestPresenter;

import sm.AppContainer;

import tp.PlaceholderAdapter;

import um.ApiResponseCallback;

import v0.CachedCardsRunnable;
import v0.SmoothScrollRunnable;

import callbacks.ActivityCallbacks;

import vr.AvatarLoader;
import vr.ImageLoader;
import app.util.CommonUtils;
import vr.ShareHelper;

import y.DailyRefreshTask;

import yn.P2MGirlClickListener;

import yq.ChangeDateDialog;
import yq.P2MBoyClickListener;
import yq.P2MCloseClickListener;

/**
 * Implements several callback interfaces so one instance can act as the adapter's card-action,
 * date-change and strip-data source, as the view passed to DigestPresenter, as the tooltip
 * listener and as the cache listener. Most profile and tooltip callbacks here are empty or return
 * null. On the profile side only getEditProfileRequest, onProfileUpdated and onProfileUpdateFailed
 * do work.
 */
public class DigestFragment extends BaseFragment implements ActivityCallbacks,
        ApiCallbacks.CacheListener,
        it.sephiroth.android.library.tooltip.a_2.c_2,
        EditProfileListener,
        HomeCardsAdapter.CardActionListener,
        ProfileUpdateView,
        UsernameCheckView,
        HomeCardsAdapter.DateChangeListener,
        HomeCardsAdapter.StripDataProvider {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Toolbar views bound by ButterKnife. tvOnline and tvCartCount are filled from preference
     * strings by updateOnlineStatus and updateCartCount, and tvNotificationBadge caps its number
     * at 99+.
     */
    @BindView
    public TextView toolbarHeader, tvCartCount, tvToolbarTitle, tvOnline, tvNotificationBadge;

    @BindView
    public RelativeLayout toolbar;

    @BindView
    public ConstraintLayout rlDigestFailure;

    @BindView
    public LinearLayout llNewHeader, shimmerLL;

    @BindView
    public AppCompatImageView ivSearch, ivPopUp, ivHamburger, ivEditDate, ivCircularHam;

    @BindView
    public FrameLayout flCartHeader, flNotificationCenter;

    @BindView
    public ImageView ivCrossP2MTopNudge;

    @BindView
    public CardView cvP2MBoyTop;
    @BindView
    public CardView cvP2MGirlTop;
    @BindView
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView
    public CardView cvRetry;

    @BindView
    public AppCompatImageView ivP2MImgTop;
    @BindView
    public AppCompatImageView ivP2MBoyTop;
    @BindView
    public TextView tvP2MTitleTop;
    @BindView
    public TextView tvP2MSubtitleTop;
    @BindView
    public RelativeLayout rlP2M;
    @BindView
    public TextView tvP2MGirlTop;
    @BindView
    public AppCompatImageView ivP2MGirlTop;
    @BindView
    public AppCompatImageView ivP2MBgImageTop;

    @BindView
    public ShapeableImageView cvOfferFab;
    @BindView
    public RecyclerView rvHomeCards;
    public DigestPresenter presenter;
    /**
     * Null until the first setupAdapter call. Later loads call adapter.updateCards instead of
     * building a new adapter, and many handlers return early or skip work while it is null.
     */
    public HomeCardsAdapter adapter;
    /**
     * Set only in setupAdapter. onResume reads it for visibility tracking, so that step fails and
     * is caught on any resume before the first setupAdapter.
     */
    public WrapContentLinearLayoutManager layoutManager;
    public it.sephiroth.android.library.tooltip.a_2.f_2 tooltipView;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The list object handed to the HomeCardsAdapter constructor. Loaders clear and refill it
     * rather than assigning a new list, and refreshDigestData calls loadHomeData whenever it is
     * empty.
     */
    public ArrayList<ResponseListFetchHomeCards> homeCards = new ArrayList<>();
    public ArrayList<ResponseListFetchHomeCards> cachedHomeCards = new ArrayList<>();
    /**
     * Starts at -1 and is sent to logScrollDistance on each onPause, so -1 is logged if nothing
     * has updated it.
     */
    public int scrollPosition = -1;
    /**
     * Copied into the profile edit request: as due date for pregnant users and as date of birth
     * for everyone else. It is empty by default, which gives an empty date string.
     */
    public String dateString = "";
    /**
     * Set true at the start of refreshDigestData. onVisibilityChanged triggers a refresh only
     * while it is still false, so becoming visible refreshes once per instance unless something
     * resets it.
     */
    public boolean isLoaded = false;
    /**
     * Set true in loadDigestFromApi when the current week number differs from the stored home API
     * week, then passed to fetchHomeCards. No method here sets it back to false.
     */
    public boolean weekChanged = false;
    @BindView
    public SwipeRefreshLayout srlDigest;
    @BindView
    public View vNewNotifications;
    @BindView
    public CircleImageView ivPic;
    public FirebaseConfig firebaseConfig;
    public CustomViewPager viewPager;
    /**
     * Raised by the RefreshViewsEvent handler and consumed by setupAdapter, which re-sets the
     * adapter and clears the flag.
     */
    public boolean refreshPending = false;
    /**
     * The scheduled FAB chosen by showOfferFab. It stays an empty FabButtonData until some FAB
     * passes the date and limit checks.
     */
    public FabButtonData fabData = new FabButtonData();
    /**
     * Ids of FABs whose click or impression limit is used up. showOfferFab reloads this list from
     * preferences and skips every id in it.
     */
    public ArrayList<String> shownFabIds = new ArrayList<>();
    /**
     * True when showOfferFab last left a scheduled FAB on screen. onOfferFabClick uses it to
     * choose between the remote-config offer FAB and fabData.
     */
    public boolean fabVisible = false;
    /**
     * Passed to ShareHelper by showReferDialog. checkProfileForRefer sets it to 4 before opening
     * the dialog.
     */
    public int stageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_digest;
    }

    /**
     * Set from the IS_DRAWER_LAYOUT argument in updateHeaderAvatar. It chooses the popup menu
     * resource and enables the new-notifications dot.
     */
    public boolean isDrawerLayout;
    public boolean hasPendingNudge = false;
    /**
     * Shared across calls to openBabyInfoForGender, so keys from earlier calls stay in the bundle
     * and are overwritten rather than rebuilt.
     */
    public Bundle eventParams = new Bundle();
    /**
     * The last nudge model shown by the P2MNudgeEvent handler; the banner texts are read from it.
     */
    public P2MResidentModel p2mResident;
    /**
     * Limits the impression and served analytics events to at most one each per fragment instance,
     * however many nudge events arrive.
     */
    public boolean p2mNudgeServed = false;

    /**
     * Walks PopupMenu's declared fields for one named mPopup, reads it reflectively, calls its
     * public setForceShowIcon(true) and stops at the first match. Any reflective failure, such as
     * a renamed field, a missing method or denied access, is caught as Throwable and printed, and
     * the menu is then shown without icons. A null mPopup value throws inside the try and ends the
     * same way.
     */
    public static void forceShowMenuIcon(PopupMenu popupMenu) {
        try {
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = cls.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Forwards an ON_BACK_PRESSED broadcast to the host's handleBackPressed; the cast requires the
     * host activity to be HomeActivity. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver backPressedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((HomeActivity) getActivity()).handleBackPressed();
        }
    };
    /**
     * Removes the predicted period card when a REMOVEPREDICTEDCARD broadcast arrives. It ignores
     * intents without extras, and does nothing while the fragment is detached or before
     * setupAdapter has created the adapter.
     */
    public BroadcastReceiver removePredictedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (intent.getExtras() == null) return;
            if (getActivity() == null || adapter == null){return;}
            adapter.removePredictedPeriodCard();

        }
    };

    /**
     * Sets up views and listeners once the fragment's view exists: it reads getView() and the
     * host's R.id.viewPagerHome. firebaseConfig must already be loaded, because it is dereferenced
     * here without a null check. The method also records the current week and sets up the cart,
     * online count and edit-date controls.
     */
    @Override
    public void initViews() {

        Date todayDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        String todayDateString = sdf.format(todayDate);

        ButterKnife.bind(getActivity());
        ew.b_2.b().l(this);
        presenter = new DigestPresenter(this);
        // Taken from the AppContainer singleton and kept for the FAB, popup menu and promo card
        // checks.
        firebaseConfig = AppContainer.getInstance().firebaseConfig;
        analytics.logScreenOpened("home");

        // loadHomeData reads this pager's current item when deciding on the bottom bar dot, so it
        // must be found here first.
        viewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPagerHome);
        rvHomeCards = (RecyclerView) getView().findViewById(R.id.recycler_view_home_cards);

        // The app footer tab keyed "home" supplies the toolbar title. Without an app footer the
        // header keeps its layout text, and if several entries share that key the last one wins.
        if (firebaseConfig.getAppFooter() != null) {
            for (HomeTabsItem tabList : firebaseConfig.getAppFooter().getHome_tabs()) {
                if (tabList.getKey().equals("home")) {
                    // SessionManager2's companion instance can be null, so it is created from a
                    // context before use. The same guard comes before most SessionManager2 calls
                    // in this class.
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
                    }
                    // language ordinals: 1 Hindi, 2 Bengali, 3 Telugu, 4 Tamil, otherwise English
                    switch (SessionManager2.Companion.getInstance().getLanguage().ordinal()) {
                        case 1:
                            toolbarHeader.setText(tabList.getHi());
                            break;
                        case 2:
                            toolbarHeader.setText(tabList.getBn());
                            break;
                        case 3:
                            toolbarHeader.setText(tabList.getTe());
                            break;
                        case 4:
                            toolbarHeader.setText(tabList.getTa());
                            break;
                        default:
                            toolbarHeader.setText(tabList.getEn());

                    }
                }
            }
        }

        // setup digest swipe to refresh layout
        srlDigest.setEnabled(false);
        // Pull to refresh starts disabled and is enabled only on load-failure paths, so a pull is
        // possible only after a load has failed. A pull runs refreshDigestData.
        srlDigest.setOnRefreshListener(() -> refreshDigestData());

        Date today = Calendar.getInstance().getTime();

        // Zero width keeps the overflow icon in the layout but removes the space it takes up.
        ivPopUp.getLayoutParams().width = 0;
        tvToolbarTitle.setVisibility(View.GONE);
        llNewHeader.setVisibility(View.VISIBLE);
        updateOnlineStatus();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
        }
        // A disabled cart gets zero width rather than GONE, the same handling the overflow icon
        // gets.
        if (SessionManager2.Companion.getInstance().isCartEnabled()) {
            flCartHeader.setVisibility(View.VISIBLE);
        } else {
            flCartHeader.getLayoutParams().width = 0;
        }
        updateCartCount();

        // check for recently changed week
        Calendar calendar = Calendar.getInstance();
        // Weeks count from Monday. Example: a stored 12 and a current 13 set weekChanged true,
        // then store 13. Only the number is compared, so the same week number in the following
        // year reads as no change.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int weekday = calendar.get(Calendar.WEEK_OF_YEAR);
        sharedPreferences.setWeekChanged(sharedPreferences.getLastWeekOfYear() != weekday);
        sharedPreferences.setLastWeekOfYear(weekday);

        // Follows the same config switch that popUp uses for the stage and language menu items.
        if (firebaseConfig.isEnable_weekday_options()) {
            ivEditDate.setVisibility(View.VISIBLE);
        } else {
            ivEditDate.setVisibility(View.GONE);
        }

        // Retry goes straight to the network and skips the date check and cache read done in
        // loadHomeData.
        cvRetry.setOnClickListener(view -> loadDigestFromApi());
    }

    @OnClick
    public void notificationClicked() {
        // Logs the click as coming from the toolbar on the home screen before NotificationActivity
        // opens.
        analytics.logNotificationClicked("toolbar", "home");
        NotificationActivity.start(getActivity());
    }

    /**
     * Chooses the home data source. A stored last-fetch date that matches today's formatted date
     * (case ignored) goes to loadCachedHomeCards, and this method then makes no network call. An
     * empty date, or one from another day, means the data was not fetched today: bundled cards
     * appear at once when online, and a fresh API load follows.
     */
    public void loadHomeData() {

        boolean dataFetched = false;
        String lastFetched = sharedPreferences.getLastFetchDate();
        if (lastFetched.isEmpty()) {
            try {
                // With no stored fetch date, w0_2 runs on the AsyncTask pool. dataFetched stays
                // false, so the bundled-plus-network path below runs.
                AsyncTask.execute(new w0_2(this, 15));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String dateString = DateUtils.format(3, new Date());

            //Check if data is refreshed today
            dataFetched = dateString.equalsIgnoreCase(lastFetched);

            // On a new day DailyRefreshTask runs in the background. If the user is on another tab
            // and the config allows it, HomeActivity also shows a nudge dot with a suffix from
            // randomTipSuffix.
            if (!dataFetched) {
                try {
                    AsyncTask.execute(new DailyRefreshTask(this, 7));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (viewPager.getCurrentItem() != 0 && AppContainer.getInstance().firebaseConfig.getBottomBarNudgeDots().getHome()) {
                    ((HomeActivity) getActivity()).showNudgeDot(this, true, randomTipSuffix());
                }
            }
        }
        if (dataFetched) {
            loadCachedHomeCards();
        } else {
            // Online, the bundled cards for the user's stage appear immediately while the API call
            // runs. Offline, the failure layout shows and no cards are loaded.
            if (CommonUtils.isNetworkConnected(getContext())) {
                if (adapter != null) {
                    // With an existing adapter, the impression window is reset first.
                    // addPromoCards then runs on one parse of the resource and refills homeCards
                    // with it plus promo cards, while updateCards receives a second, separate
                    // parse of the same resource.
                    adapter.impressionEnd = 0;
                    adapter.impressionStart = 0;
                    addPromoCards(parseHomeCards(readStream(openCachedCardsResource())));
                    adapter.updateCards(parseHomeCards(readStream(openCachedCardsResource())), true, false, false);
                } else {
                    setupAdapter(parseHomeCards(readStream(openCachedCardsResource())), true, false, false);
                }
                rlDigestFailure.setVisibility(View.GONE);
            } else {
                rlDigestFailure.setVisibility(View.VISIBLE);
            }
            // Before the API load, the branch-topics cache entry and its stored topics are cleared
            // and stage data is refreshed: pregnancy data for pregnant users, baby data for
            // mothers, nothing for anyone else.
            if (CommonUtils.isNetworkConnected(getContext())) {
                if (srlDigest != null) {
                    srlDigest.setRefreshing(false);
                }
                // Only checks that the ApiCallbacks instance exists. A null result throws
                // NullPointerException, which nothing in this method catches.
                Objects.requireNonNull(ApiCallbacks.getInstance(getActivity()));
                CacheCleaner.remove("BRANCH_TOPICS_DATA");
                sharedPreferences.clearBranchTopics();

                if (SessionManager2.Companion.getInstance(getActivity()).isPregnant()) {
                    SessionManager2.Companion.refreshPregnancyData(getActivity(), true);
                } else if (SessionManager2.Companion.getInstance(getActivity()).isMother()) {
                    SessionManager2.Companion.refreshBabyData(getActivity(), true);
                }
                loadDigestFromApi();
            } else {
                // Offline with no data for today, the spinner stops, pull to refresh becomes
                // available and the failure layout shows.
                if (srlDigest != null) {
                    srlDigest.setRefreshing(false);
                    srlDigest.setEnabled(true);
                    rlDigestFailure.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fetches home cards from the API. The week number is tracked under its own home-API key, and
     * a change raises weekChanged, which is sent with the request. A non-empty result is cached,
     * shown and its key card positions saved. An empty or null result, or a failure, shows the
     * failure layout and enables pull to refresh.
     */
    public void loadDigestFromApi() {
        int week = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (sharedPreferences.getHomeApiWeek() != week) {
            weekChanged = true;
            sharedPreferences.setHomeApiWeek(week);
        }

        apiManager.fetchHomeCards(new ApiResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                APICommonResponse fetchHomeCardsResponse = (APICommonResponse) result;
                // A response counts only when its data is present and is a non-empty list. The
                // data is cast to ArrayList, so any other collection type would throw
                // ClassCastException.
                if (fetchHomeCardsResponse != null &&
                        fetchHomeCardsResponse.getData() != null &&
                        ((ArrayList) fetchHomeCardsResponse.getData()).size() > 0) {
                    ArrayList<ResponseListFetchHomeCards> fetchedCards =
                            (ArrayList<ResponseListFetchHomeCards>) fetchHomeCardsResponse.getData();

                    // The cache holds the bare card array as JSON under "home_cache1", the shape
                    // onCacheLoaded parses. It is written before addPromoCards runs, so no promo
                    // cards are cached.
                    String homePrefs = GsonProvider.getGson().toJson(fetchedCards);
                    try {
                        ApiCallbacks.getInstance(getActivity()).putString("home_cache1", homePrefs);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Stamps the cards date using the same DateUtils.format(3, ...) call that
                    // loadHomeData uses to format today.
                    sharedPreferences.setHomeCardsDate(
                            DateUtils.format(3, new Date())
                    );

                    // homeCards is set here, but addPromoCards below clears and refills it again
                    // from fetchedCards once any promo cards have been inserted into that list.
                    homeCards.clear();
                    homeCards.addAll(fetchedCards);

                    if (adapter != null) {
                        // addPromoCards inserts into fetchedCards itself. The list passed to
                        // updateCards and saveHomeCardsToPrefs therefore includes the promo cards
                        // and the positions they shift.
                        addPromoCards(fetchedCards);
                        adapter.updateCards(fetchedCards, false, false, true);
                    } else {
                        setupAdapter(fetchedCards, false, false, true);
                    }

                    rlDigestFailure.setVisibility(View.GONE);
                    srlDigest.setEnabled(false);
                    sharedPreferences.setHomeCardsFetched(true);
                    sharedPreferences.setHomeCardsMessage("");
                    saveHomeCardsToPrefs(fetchedCards);
                } else {
                    // Empty or missing data shows the failure layout and leaves pull to refresh
                    // enabled for another attempt.
                    rlDigestFailure.setVisibility(View.VISIBLE);
                    srlDigest.setRefreshing(true);
                    if (srlDigest != null) {
                        srlDigest.setRefreshing(false);
                        srlDigest.setEnabled(true);
                    }
                }
            }

            // Shows the API error, stops the spinner and enables pull to refresh; homeCards and
            // the cache are left as they were.
            @Override
            public void onFailure(ApiError error) {
                AppUtils.showApiError(getContext(), error);
                srlDigest.setRefreshing(false);
                rlDigestFailure.setVisibility(View.VISIBLE);
                srlDigest.setEnabled(true);
            }
        }, weekChanged);
    }

    /**
     * Returns a string from "3" to "6", each equally likely. nextInt(7) gives 0 to 6, and any draw
     * below 3 is redrawn by recursion. Example: draws of 1 and then 5 return "5".
     */
    public String randomTipSuffix() {
        Random random = new Random();
        int id = random.nextInt(7);
        if (id < 3) return randomTipSuffix() + "";
        return id + "";
    }

    /**
     * Replaces a PlaceholderAdapter, or an empty slot, with the real adapter; any other adapter
     * already attached is left alone.
     */
    public void refreshAdapterIfNeeded() {
        if (rvHomeCards.getAdapter() instanceof PlaceholderAdapter ||
                rvHomeCards.getAdapter() == null) {
            rvHomeCards.setAdapter(adapter);
        }
    }

    /**
     * Posts a CachedCardsRunnable for the "home_cache1" key to the main thread, so the cache is
     * read after this method returns. If the ApiCallbacks instance is missing, the
     * NullPointerException is caught here and nothing is posted.
     */
    public void loadCachedHomeCards() {
        try {
            long tStart = System.currentTimeMillis();
            Objects.requireNonNull(ApiCallbacks.getInstance(getActivity()));
            final String homeCardsCached = "home_cache1";
            new Handler(Looper.getMainLooper())
                    .post(new CachedCardsRunnable(this, homeCardsCached, 9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the wrapped format of the bundled raw files, an APICommonResponse whose data is the
     * card list, and returns that list. It does not accept the bare array kept in the cache. Null
     * or empty input makes Gson return null, and getData then throws NullPointerException.
     */
    public ArrayList<ResponseListFetchHomeCards> parseHomeCards(String homeCardsCache) {
        ArrayList<ResponseListFetchHomeCards> homeCards;
        APICommonResponse<ArrayList<ResponseListFetchHomeCards>> cacheResponse =
                new Gson()
                        .fromJson(
                                homeCardsCache,
                                new TypeToken<APICommonResponse<ArrayList<ResponseListFetchHomeCards>>>() {
                                }.getType());
        homeCards = (ArrayList<ResponseListFetchHomeCards>) cacheResponse.getData();
        return homeCards;
    }

    /**
     * Picks the bundled card file by stage, checked in order: isTtc first, then pregnant,
     * otherwise the mother file. The caller owns the returned stream, and readStream closes it.
     */
    public InputStream openCachedCardsResource() {
        InputStream inputStream;
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
        }
        if (SessionManager2.Companion.getInstance().isTtc()) {
            inputStream = getResources().openRawResource(R.raw.home_ttc_card);
        } else {
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
            }
            if (SessionManager2.Companion.getInstance().isPregnant()) {
                inputStream = getResources().openRawResource(R.raw.home_pregnant_card);
            } else {
                inputStream = getResources().openRawResource(R.raw.home_mother_card);
            }
        }
        return inputStream;
    }

    /**
     * Joins all lines without separators, which JSON tolerates. The loop tests hasNext(), which
     * looks for a non-blank token, so trailing blank lines end the loop. Closing the Scanner also
     * closes the stream.
     */
    public String readStream(InputStream stream) {
        Scanner scanner = new Scanner(stream);
        StringBuffer buffer = new StringBuffer();
        while (scanner.hasNext()) {
            buffer.append(scanner.nextLine());
        }
        scanner.close();
        return buffer.toString();
    }

    /**
     * Builds the adapter around homeCards, not around the parameter, so addPromoCards must refill
     * homeCards first. If addPromoCards instead takes its profile-fetch branch, homeCards is left
     * untouched and the adapter starts with whatever it held before.
     */
    public void setupAdapter(ArrayList<ResponseListFetchHomeCards> homeCardsCache, Boolean fromCached, Boolean appUpdateAvailable, Boolean apiHit) {
        addPromoCards(homeCardsCache);
        adapter = new HomeCardsAdapter(
                getActivity(),
                homeCards,
                rvHomeCards,
                viewPager,
                this,
                fromCached,
                appUpdateAvailable,
                apiHit,
                this,
                this);
        // The impression window starts empty, and the adapter's analytics fields mark it as the
        // home screen instance.
        adapter.impressionStart = 0;
        adapter.impressionEnd = 0;
        adapter.cardActionListener = this;
        adapter.dateChangeListener = this;
        adapter.fragmentManager = getFragmentManager();
        EventsData eventsData = new EventsData();
        adapter.screenName = "home";
        adapter.source = "";
        adapter.sourceDetail = "";
        adapter.isFromProfile = false;
        adapter.isFromCommunity = false;
        adapter.isFromHome = true;
        adapter.isFromSearch = false;
        adapter.isFromNotification = false;
        adapter.isFromDeeplink = false;
        adapter.eventsData = eventsData;
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.B0();
        layoutManager.F = 11;
        rvHomeCards.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen card views bound, so scrolling back does not rebind them.
        rvHomeCards.setItemViewCacheSize(20);
        rvHomeCards.setAdapter(adapter);
        rvHomeCards.getAdapter().notifyDataSetChanged();
        // A changed Recommended card or a pending refresh request sets the adapter again.
        // refreshPending is cleared so that one request causes one re-set.
        if (sharedPreferences.isCardChanged("Recommended")||refreshPending) {
            refreshPending = false;
            rvHomeCards.setAdapter(adapter);
        }
        rvHomeCards.i(new HomeCardsScrollListener(this));

        //Use short timer in case of Mother App
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
        }
        // Each call posts a new AdapterReadyRunnable; nothing here cancels one posted by an
        // earlier call.
        long delay = SessionManager2.Companion.getInstance().isMother() ? 100L : 3000L;
        new Handler(Looper.getMainLooper()).postDelayed(new AdapterReadyRunnable(this, 14), delay);
    }

    /**
     * Builds the profile edit request from session values. The "" + prefix turns a null field into
     * the text "null". Pregnant users send dateString as due date; everyone else is sent as stage
     * mother, with the baby gender and with dateString as date of birth.
     */
    @Override
    public RequestEditProfile getEditProfileRequest() {
        RequestEditProfile p = new RequestEditProfile();
        p.setUsername("" + SessionManager2.Companion.getInstance(getActivity()).getUsername());
        p.setFirstname("" + SessionManager2.Companion.getInstance(getActivity()).getProfileField(AppConfigKeys.FIRSTNAME));
        p.setLastname("" + SessionManager2.Companion.getInstance(getActivity()).getProfileField(AppConfigKeys.LASTNAME));
        p.setMobile("" + SessionManager2.Companion.getInstance(getActivity()).getProfileField(AppConfigKeys.MOBILE));
        p.setBio("" + SessionManager2.Companion.getInstance(getActivity()).getProfileField(AppConfigKeys.BIO));
        if (SessionManager2.Companion.getInstance(getActivity()).isPregnant()) {
            p.setDue_date("" + dateString);
        } else {
            p.setStage("mother");
            p.setGender(SessionManager2.Companion.getInstance(getActivity()).getProfileField(AppConfigKeys.BABY_GENDER));
            p.setDOB("" + dateString);
        }
        return p;
    }

    @Override
    public RequestCheckUsername getCheckUsernameRequest() {
        return null;
    }

    @Override
    public void onUsernameError(String text) {

    }

    /**
     * Saves the returned login and, when present, its webp image JSON in the IMAGE preferences. It
     * then confirms with a toast, clears the ApiCallbacks store and reloads home data.
     * login.getData() must be non-null.
     */
    @Override
    public void onProfileUpdated(ResponseLogin login) {
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
        }
        SessionManager2 lm = SessionManager2.Companion.getInstance();
        lm.saveLogin(login);


        String imageJson = login.getData().getWebpImages();
        SharedPreferences sharedPref = getActivity().getSharedPreferences("IMAGE", Context.MODE_PRIVATE);
        if (imageJson != null) {
            SharedPreferences.Editor loginEditor = sharedPref.edit();

            loginEditor.putString("image", imageJson);
            // commit() writes synchronously, so the image JSON is stored before the toast and the
            // reload.
            loginEditor.commit();
        }
        Toast.makeText(getActivity(), R.string.text_profile_updated_successfully, Toast.LENGTH_SHORT).show();
        ApiCallbacks.getInstance(getActivity()).clear();
        loadHomeData();
    }

    @Override
    public void onProfileUpdateFailed() {
        Toast.makeText(getActivity(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the change date dialog without a title bar and with a transparent window;
     * requestWindowFeature must come before show(). DateDialogDismissListener handles the picked
     * date when the dialog closes.
     */
    @OnClick
    public void changeDate() {
        ChangeDateDialog calendarDialog;
        calendarDialog = new ChangeDateDialog(
                getActivity());
        calendarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calendarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        calendarDialog.setOnDismissListener(new DateDialogDismissListener(this, calendarDialog));
        calendarDialog.show();
    }

    @Override
    public void onStageChanged(int weight, int stage, boolean refresh) {

    }

    @Override
    public void F(it.sephiroth.android.library.tooltip.a_2.e_2 entry) {

    }

    /**
     * Logs that the search tooltip closed, whatever the two flags say.
     */
    @Override
    public void h0(
            it.sephiroth.android.library.tooltip.a_2.e_2 entry, boolean fromUser, boolean atUser) {
        analytics.logTooltipClosed("search", null);
    }

    @Override
    public void k0(it.sephiroth.android.library.tooltip.a_2.e_2 entry) {

    }

    /**
     * Logs the cart click with screen home and source top, then opens the cart through
     * HomeActivity; the cast requires that host.
     */
    @OnClick
    public void cartClick() {
        if (getContext() != null) {
            it.sephiroth.android.library.tooltip.a_2.a(
                    getContext(),
                    35
            );
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "home");
        bundle.putString("support_variable", "top");
        analytics.logCartEvent("clicked_cart_fab", bundle);
        ((HomeActivity) getActivity()).openCart("home");
    }

    /**
     * Handles FAB clicks from two sources. With no scheduled FAB on screen, the remote-config
     * offer FAB's deeplink opens, and the FAB is then marked clicked and hidden once an intent is
     * built. Otherwise the click goes to fabData: its click count advances, analytics logs the
     * campaign and its deeplink opens. A null firebaseConfig also takes the fabData branch.
     */
    @OnClick
    public void onOfferFabClick() {
        if (firebaseConfig != null && !fabVisible) {
            OfferFab offerFab = firebaseConfig.getOfferFab();
            ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
            details.setDeeplink("" + offerFab.getDeeplink());
            details.setDeeplink_value(offerFab.getDeeplink_value() );
            details.setMedium("home");
            details.setCampagin("fab");
            Intent cartIntent = new DeeplinkHandler(getActivity()).buildIntent(details);
            if (cartIntent != null) {
                startActivity(cartIntent);
                // The clicked flag keeps the fallback offer FAB hidden in later showOfferFab
                // calls.
                sharedPreferences.setOfferFabClicked(true);
                cvOfferFab.setVisibility(View.GONE);
            }

        } else {
            // Example with getMaxClicks 2 and a stored count of 0: clicks store 1, 2 and 3. The
            // fourth click sees 3 > 2, adds the id to shownFabIds and resets clicks to 1 and
            // impressions to 0.
            if (sharedPreferences.getFabClicks() > fabData.getMaxClicks()) {
                shownFabIds.add(fabData.getId());
                sharedPreferences.setShownFabIds(shownFabIds);
                sharedPreferences.setFabClicks(1);
                sharedPreferences.setFabImpressions(0);
            } else {
                int clicks = sharedPreferences.getFabClicks();
                sharedPreferences.setFabClicks(clicks + 1);
            }
            String campaignName = fabData.getFabName();
            String capmpagnId = String.valueOf(fabData.getFabId());

            Bundle bundleFab = new Bundle();
            // showOfferFab builds the same query string format for its impression event, so click
            // and impression events carry matching campaign parameters.
            bundleFab.putString("query_params", "?inApp=true&s=app&" + "m=" + "home&" + "cm=" + "fab" + "&t=" + campaignName + "&c=" + capmpagnId);
            bundleFab.putString("screen_name", "home");
            bundleFab.putString("campaign_name", campaignName);
            bundleFab.putString("id", capmpagnId);
            bundleFab.putString("user_type", "A".equals(sharedPreferences.getAppVariant()) ? "App 1" : "App 2");
            analytics.logEvent("clicked_fab_button", bundleFab);

            ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
            details.setDeeplink(fabData.getDeeplink());
            details.setDeeplink_value(fabData.getDeeplink_value());
            details.setMedium("home");
            details.setCampagin("fab");

            // A failing deeplink intent is caught and printed. It costs only the navigation; the
            // click counters are already stored.
            try {
                Intent cartIntent = new DeeplinkHandler(getActivity()).buildIntent(details);

                if (cartIntent != null)
                    startActivity(cartIntent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only the Calendar, Trackers/Kid Profile and Log your Period cards. Each is copied with
     * its id, its name and its index in the given list as position. Null or empty input saves
     * nothing and leaves the earlier saved list in place. Every card name must be non-null, since
     * a switch on a null String throws NullPointerException.
     */
    public void saveHomeCardsToPrefs(ArrayList<ResponseListFetchHomeCards> homeCardsList){
        ArrayList<ResponseListFetchHomeCards> homeCards = new ArrayList<>();
        if (homeCardsList != null && homeCardsList.size() > 0) {
            for (int i = 0; i < homeCardsList.size(); i++) {
                switch (homeCardsList.get(i).getName()) {
                    case "Calendar Card":
                    case "Trackers/Kid Profile":
                    case "Log your Period Card":
                        ResponseListFetchHomeCards card = new ResponseListFetchHomeCards();
                        {
                            // Position is the index after any promo inserts. Example: with
                            // HomeDateConfirm inserted at 0, a Calendar Card fetched at index 0 is
                            // saved with position 1.
                            card.setPosition(i);
                            card.setId(homeCardsList.get(i).getId());
                            card.setName(homeCardsList.get(i).getName());
                            homeCards.add(card);
                            break;
                        }
                }
            }
            sharedPreferences.setSavedHomeCards(homeCards);
        }
    }

    /**
     * Refreshes each saved key card at its stored position through the adapter. It needs an
     * attached fragment and an adapter, and getSavedHomeCards must return a non-null list.
     */
    public void refreshSavedHomeCards() {
        if (getActivity() != null && adapter != null) {
            ArrayList<ResponseListFetchHomeCards> savedCards = new ArrayList<>();
            savedCards = adapter.prefs.getSavedHomeCards();
            if (!savedCards.isEmpty() && savedCards.size() > 0) {
                for (int i = 0; i < savedCards.size(); i++) {
                    switch (savedCards.get(i).getName()) {
                        case "Calendar Card":
                            adapter.refreshCard(savedCards.get(i).getId(), "Calendar Card",
                                    savedCards.get(i).getPosition(), true);
                            break;
                        // Users for whom neither isTtc nor isMother is true get
                        // refreshProfileCard. Everyone else falls through to refreshCard. The
                        // inner break leaves the switch, so each saved card gets one refresh.
                        case "Trackers/Kid Profile": {
                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(adapter.activity));
                            }
                            if (!SessionManager2.Companion.getInstance().isTtc()) {
                                if (SessionManager2.Companion.getInstance() == null) {
                                    SessionManager2.Companion.setInstance(new SessionManager2(adapter.activity));
                                }
                                if (!SessionManager2.Companion.getInstance().isMother()) {
                                    adapter.refreshProfileCard(savedCards.get(i).getId(), "Trackers/Kid Profile",
                                            savedCards.get(i).getPosition(), true);
                                    break;
                                }
                            }
                            adapter.refreshCard(savedCards.get(i).getId(), "Trackers/Kid Profile",
                                    savedCards.get(i).getPosition(), true);
                            break;
                        }
                        case "Log your Period Card":
                            adapter.refreshCard(savedCards.get(i).getId(), "Log your Period Card",
                                    savedCards.get(i).getPosition(), true);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Adds local cards to the given list in place and copies the result into homeCards. Login data
     * with a profile is required; otherwise a profile fetch starts with HomeProfileCallback and
     * the method returns without touching either list. The list must not be homeCards itself,
     * since homeCards.clear() would empty it before addAll.
     */
    public void addPromoCards(ArrayList<ResponseListFetchHomeCards> homeCardsCache) {
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
        }
        if (SessionManager2.Companion.getInstance().getLoginData() != null) {
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
            }
            if (SessionManager2.Companion.getInstance().getLoginData().getProfile() != null) {
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                }
                if (SessionManager2.Companion.getInstance().isPregnant()) {
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                    }
                    if (SessionManager2.Companion.getInstance().getLoginData() != null) {
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                        }
                        if (SessionManager2.Companion.getInstance().getLoginData() != null) {
                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                            }
                            // The due-date confirm card needs a valid due date, the config switch
                            // and the local preference. It is added only when the list has more
                            // than one card, so a one-card list gets none.
                            if (
                                    DateValidator.isValid(
                                            SessionManager2.Companion.getInstance().getUserDueDate())
                                            &&
                                            firebaseConfig.getDue_date_home_card().isEnable_switch() &&
                                            sharedPreferences.isConfirmDateCardEnabled()
                            ) {
                                ResponseListFetchHomeCards cardObj = new ResponseListFetchHomeCards();
                                cardObj.setName("HomeDateConfirm");
                                if (homeCardsCache != null && homeCardsCache.size() > 1) {
                                    analytics.logSimpleEvent("confirm_edd_card_shown");
                                    homeCardsCache.add(0, cardObj);
                                }
                            }
                        }
                    }
                } else {
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                    }
                    if (SessionManager2.Companion.getInstance().isMother()) {
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                        }
                        if (SessionManager2.Companion.getInstance().getLoginData() != null) {
                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                            }
                            if (SessionManager2.Companion.getInstance().getLoginData() != null) {
                                if (SessionManager2.Companion.getInstance() == null) {
                                    SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                                }
                                // Mothers get the same card under the DOB config switch, with the
                                // same getUserDueDate validity check.
                                if (
                                        DateValidator.isValid(
                                                SessionManager2.Companion.getInstance().getUserDueDate())
                                                && firebaseConfig.getDob_home_card().isEnable_switch()
                                                && sharedPreferences.isConfirmDateCardEnabled()
                                ) {
                                    ResponseListFetchHomeCards cardObj = new ResponseListFetchHomeCards();
                                    cardObj.setName("HomeDateConfirm");
                                    if (homeCardsCache != null && homeCardsCache.size() > 1) {
                                        analytics.logSimpleEvent("confirm_dob_card_shown");
                                        homeCardsCache.add(0, cardObj);
                                    }
                                }
                            }
                        }
                    }
                }

                // The ad highlight type must be video or banner, case ignored, and banner ids
                // depend on whether the language is Hindi. homeCardsCache must be non-null here.
                // Example, starting from [A, B, C, D] with a due-date card: [HomeDateConfirm, A,
                // B, C, D]; then, since size 5 > 3, the ad goes in at index 2: [HomeDateConfirm,
                // A, AD_HIGHLIGHT, B, C, D]. The update card goes in last at index 0. A list of
                // three or fewer gets the ad appended at the end.
                if (!sharedPreferences.getAdHighlightType().isEmpty() && (sharedPreferences.getAdHighlightType().equalsIgnoreCase("video") || sharedPreferences.getAdHighlightType().equalsIgnoreCase("banner"))) {
                    ResponseListFetchHomeCards response = new ResponseListFetchHomeCards();
                    response.setName("AD_HIGHLIGHT");
                    response.setDescription(sharedPreferences.getAdHighlightType());
                    if (sharedPreferences.getAdHighlightType().equalsIgnoreCase("banner")) {
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
                        }
                        if (SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI) {
                            response.setId("" + sharedPreferences.getHindiBannerId());
                        } else {
                            response.setId("" + sharedPreferences.getBannerId());
                        }
                    } else if (sharedPreferences.getAdHighlightType().equalsIgnoreCase("video")) {
                        response.setId("" + sharedPreferences.getVideoAdId());
                    }
                    if (homeCardsCache.size() > 3) homeCardsCache.add(2, response);
                    else homeCardsCache.add(response);
                }

                // The update card goes on top, with id "0", when the flexible update flag is set
                // and the banner was not dismissed.
                if (sharedPreferences.getContextPrefs().getBoolean("flexible_update_banner_available", false) && !sharedPreferences.getContextPrefs().getBoolean("update_banner_dismissed", false)) {
                    ResponseListFetchHomeCards response = new ResponseListFetchHomeCards();
                    response.setId("0");
                    response.setName("Update_Available");
                    homeCardsCache.add(0, response);
                }

                homeCards.clear();
                homeCards.addAll(homeCardsCache);
                return;
            }
        }
        apiManager.fetchUserProfile(new HomeProfileCallback(this));
    }

    public void checkProfileForRefer() {
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
        }
        SessionManager2 lm = SessionManager2.Companion.getInstance();
        // An empty referral list triggers a profile fetch handled by ReferProfileCallback;
        // otherwise the share dialog opens at once with stageIndex 4.
        if (lm.getReferralList().isEmpty()) {
            apiManager.fetchUserProfile(new ReferProfileCallback(this));
        } else {
            stageIndex = 4;
            showReferDialog();
        }
    }

    public void showReferDialog() {
        String shareExtraMsg = getString(R.string.text_refer_message);

        // ShareHelper gets the refer message, the current stageIndex and the source name refer.
        new ShareHelper(getActivity(),
                "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app",
                shareExtraMsg, stageIndex,
                "refer", "", false).show();
    }

    @Override
    public void R(it.sephiroth.android.library.tooltip.a_2.e_2 entry) {

    }

    @Override
    public void onCardClicked(int index, String value) {

    }

    /**
     * Runs these resume steps in order: report cards at least 70% visible, restart the countdown
     * timer that onPause cancelled, optionally scroll to Daily Tip, and refresh if required. It
     * then counts a FAB impression, drops caches for changed topics, refreshes the period card and
     * hands over a pending home event. Each step depends on preference flags and on the adapter,
     * which may still be null.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            // layoutManager is null until setupAdapter runs. The exception that follows is caught
            // below, so visibility tracking is skipped on such early resumes.
            int firstVisibleItem = layoutManager.Y0();
            int lastVisibleItem = layoutManager.a1();
            if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                ArrayList<Integer> visiblePositions = new ArrayList<>();
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    View view = layoutManager.t(i);

                    if (view != null) {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);

                        // Visible share is the on-screen height over the full height. Example: a
                        // 300 px card with 210 px showing gives 0.7 and counts; 200 px gives about
                        // 0.67 and does not.
                        double percentVisible = (rect.height()) / (double) (view.getHeight());

                        if (percentVisible >= 0.7) {
                            visiblePositions.add(i);
                        }
                    }
                }

                if (visiblePositions.size() > 0 && adapter != null) {
                    adapter.trackVisibleCards(visiblePositions);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restarts the timer with the start, duration and interval the holder kept, since onPause
        // cancels its CountDownTimer.
        if (adapter != null) {
            if (adapter.countdownViewHolder != null) {
                adapter.countdownViewHolder.restartTimer(
                        adapter.countdownViewHolder.timerStart,
                        adapter.countdownViewHolder.timerDuration,
                        adapter.countdownViewHolder.timerInterval);
            }
        }
        if (sharedPreferences.isScrollToDailyTip()) {
            try {
                // The flag is cleared before the search, so a failure below does not repeat the
                // scroll on every resume.
                sharedPreferences.setScrollToDailyTip(false);
                // ends one past the "Daily Tip" card, or 0 when there is none
                int position = 0;
                // Example: for [Tips, Daily Tip, Videos] the loop stops with position 2; without a
                // Daily Tip card, position reaches the list size and is reset to 0.
                boolean isDailyTip;
                do {
                    if (position >= homeCards.size()) {
                        position = 0;
                        break;
                    }
                    isDailyTip = homeCards.get(position).getName().equals("Daily Tip");
                    position++;
                } while (!isDailyTip);

                RecyclerView.w_2 smoothScroller = new DailyTipSmoothScroller(getContext());
                smoothScroller.a = position;
                new Handler(Looper.getMainLooper())
                        .postDelayed(new SmoothScrollRunnable(this, smoothScroller, 12), 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (sharedPreferences.isHomeRefreshRequired()) {
            refreshDigestData();
        }

        // Passing true means that each resume that displays a scheduled FAB adds one impression
        // toward its limit.
        showOfferFab(true);

        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).updateHomeBadges();
        }

        // Any of the three change flags clears the cache entry and flag of each changed topic,
        // then the topic list itself. The adapter then forgets its loaded cards and reloads. All
        // three flags are cleared even when the adapter is null.
        if (sharedPreferences.isArticlesChanged() || sharedPreferences.isDailyTipChanged() || sharedPreferences.isRecommendedChanged()) {
            ArrayList<String> news = sharedPreferences.getChangedTopics();
            if (news != null) {
                if (news.size() > 0) {
                    for (String topic : news) {
                        CacheCleaner.remove(topic);
                        sharedPreferences.setTopicChanged(topic, false);
                    }
                }
            }
            sharedPreferences.clearChangedTopics();
            if (adapter != null) {
                adapter.loadedCards.clear();
                adapter.reloadCards();
            }
            sharedPreferences.setArticlesChanged(false);
            sharedPreferences.setDailyTipChanged(false);
            sharedPreferences.setRecommendedChanged(false);
        }

        // The period card flag is cleared only when an adapter exists, so the change stays pending
        // until one is built.
        if (sharedPreferences.isPeriodCardChanged()) {
            if (adapter != null) {
                adapter.refreshPeriodCard();
                sharedPreferences.setPeriodCardChanged(false);
            }
        }
        // This method does not clear the pending flag, so HomeResumedEvent goes out on every
        // resume until other code clears it.
        if(sharedPreferences.isHomeEventPending()){
            HomeResumedEvent homeResumedEvent = new HomeResumedEvent();
            ew.b_2.b().g(homeResumedEvent);
        }
    }

    @Override
    public void onPause() {
        // Stops the video player with its stopWithMute action, pauses the video card and cancels
        // the countdown timer that onResume restarts, then logs scrollPosition.
        super.onPause();
        if (adapter != null) {
            if (adapter.videoPlayerViewHolder != null) {
                adapter.videoPlayerViewHolder.handlePlayerAction("stopWithMute");
            }
            VideoCardViewHolder videoCardViewHolder = adapter.videoCardViewHolder;
            if (videoCardViewHolder != null) videoCardViewHolder.pausePlayer();
            CountdownCardViewHolder countdownViewHolder = adapter.countdownViewHolder;
            if (countdownViewHolder != null && countdownViewHolder.countDownTimer != null) {
                countdownViewHolder.countDownTimer.cancel();
            }
        }
        analytics.logScrollDistance(scrollPosition);
    }

    /**
     * Handles cached card JSON in the bare-array format written by loadDigestFromApi. A parsed
     * list is shown and its key positions saved. A JSON null keeps the current cards and only
     * updates the failure layout. A parse error or empty input falls back, when online, to the
     * bundled cards plus an API load; offline it shows the failure layout with pull to refresh
     * enabled.
     */
    @Override
    public void onCacheLoaded(String communityJson) {
        if (communityJson != null && !communityJson.isEmpty()) {
            try {
                java.lang.reflect.Type type = new TypeToken<ArrayList<ResponseListFetchHomeCards>>() {
                }.getType();
                ArrayList<ResponseListFetchHomeCards> communityCardList = GsonProvider.getGson().fromJson(communityJson, type);
                if (communityCardList != null) {
                    if (adapter != null) {
                        // Only the setupAdapter path runs addPromoCards, so an existing adapter
                        // receives cached cards without promo entries.
                        adapter.updateCards(communityCardList, false, true, false);
                    } else {
                        setupAdapter(communityCardList, false, true, false);
                    }

                    rlDigestFailure.setVisibility(View.GONE);
                    srlDigest.setEnabled(false);
                    // After setupAdapter, communityCardList already holds any promo cards that
                    // addPromoCards inserted, so homeCards keeps them.
                    homeCards.clear();
                    homeCards.addAll(communityCardList);
                    saveHomeCardsToPrefs(communityCardList);
                } else {
                    if (CommonUtils.isNetworkConnected(getContext())) {
                        rlDigestFailure.setVisibility(View.GONE);
                    } else {
                        rlDigestFailure.setVisibility(View.VISIBLE);
                        if (srlDigest != null) {
                            srlDigest.setEnabled(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (CommonUtils.isNetworkConnected(getContext())) {
                    rlDigestFailure.setVisibility(View.GONE);

                    if (adapter != null) {
                        adapter.updateCards(parseHomeCards(readStream(openCachedCardsResource())),true,false, false);
                    } else {
                        setupAdapter(parseHomeCards(readStream(openCachedCardsResource())), true,false,false);
                    }
                    loadDigestFromApi();
                } else {
                    rlDigestFailure.setVisibility(View.VISIBLE);
                    if (srlDigest != null) {
                        srlDigest.setEnabled(true);
                    }
                }
            }
        } else {
            if (CommonUtils.isNetworkConnected(getContext())) {
                rlDigestFailure.setVisibility(View.GONE);

                if (adapter != null) {
                    adapter.updateCards(parseHomeCards(readStream(openCachedCardsResource())),true, false, false);
                } else {
                    setupAdapter(parseHomeCards(readStream(openCachedCardsResource())), true,false,false);
                }
                loadDigestFromApi();
            } else {
                rlDigestFailure.setVisibility(View.VISIBLE);
                if (srlDigest != null) {
                    srlDigest.setEnabled(true);
                }
            }
        }
    }

    /**
     * Shows the stored count followed by the localized online label. A null or empty count hides
     * the view, as does any exception.
     */
    public void updateOnlineStatus() {
        if (getActivity() == null) {
            return;
        }
        try {
            if (sharedPreferences.getOnlineCount() == null || sharedPreferences.getOnlineCount().isEmpty()) {
                tvOnline.setVisibility(View.GONE);
            } else {
                tvOnline.setText(String.format("%s %s", sharedPreferences.getOnlineCount(), getActivity().getString(R.string.text_online)));
                tvOnline.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            tvOnline.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored cart count as text. A null, empty or na (any case) value hides the badge.
     */
    public void updateCartCount() {
        if (getActivity() == null) {
            return;
        }
        try {
            if (sharedPreferences.getCartCount() == null || sharedPreferences.getCartCount().isEmpty() || sharedPreferences.getCartCount().equalsIgnoreCase("na")) {
                tvCartCount.setVisibility(View.GONE);
            } else {
                tvCartCount.setText(sharedPreferences.getCartCount());
                tvCartCount.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvCartCount.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the home screen; isLoaded is set first so that onVisibilityChanged does not start
     * another refresh. When a refresh is flagged, the flag is cleared, the cache and homeCards are
     * emptied unless retention is on, the adapter is reset and reminder alarms are adjusted by
     * stage. An empty homeCards then triggers loadHomeData. Any exception schedules k_2, built
     * with this fragment, 300 ms later.
     */
    public void refreshDigestData() {
        try {
            isLoaded = true;
            updateHeaderAvatar();
            // updateNotificationBadge parses the stored count. A non-numeric value throws
            // NumberFormatException into this method's catch, which schedules the delayed k_2.
            updateNotificationBadge();
            if (sharedPreferences.isHomeRefreshRequired()) {
                sharedPreferences.setHomeRefreshRequired(false);
                // With retention on, homeCards keeps its cards, so the loadHomeData call below is
                // skipped unless the list was already empty.
                if (!sharedPreferences.isHomeCacheRetained()) {
                    try {
                        ApiCallbacks.getInstance(getContext()).clear();
                        ApiCallbacks cacheStore = ApiCallbacks.getInstance(getContext());
                        AsyncTask.execute(new w0_2(cacheStore, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    homeCards.clear();
                }
                if (adapter != null) {
                    // cardsCleared records in preferences that the adapter's loaded cards were
                    // dropped, and the impression window restarts from zero.
                    adapter.loadedCards.clear();
                    sharedPreferences.setCardsCleared(true);
                    adapter.impressionStart = 0;
                    adapter.impressionEnd = 0;
                    adapter.notifyDataSetChanged();
                }

                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                }
                // Alarms are scheduled through AlarmScheduler only for users for whom neither
                // isTtc nor isMother is true.
                if (!SessionManager2.Companion.getInstance().isTtc()) {
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                    }
                    if (!SessionManager2.Companion.getInstance().isMother() && getActivity() != null) {
                        AlarmScheduler.schedule(getActivity());
                    }
                }

                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                }
                // Users who are not pregnant have the alarm from AlarmScheduler.getPendingIntent
                // with 7000 and 9000 cancelled.
                if (!SessionManager2.Companion.getInstance().isPregnant() && getActivity() != null) {
                    Context cxt = getActivity();
                    AlarmManager alarmManager1 = (AlarmManager) cxt.getSystemService(Context.ALARM_SERVICE);
                    alarmManager1.cancel(AlarmScheduler.getPendingIntent(cxt, 7000, 9000));
                }
            }

            AsyncTask.execute(new androidx.activity.d(this, 7));

            if (homeCards == null || homeCards.size() == 0)
                loadHomeData();

            // A changed tracker card drops its "TrackersKid Profile" cache entry and the static
            // trackerCards before the reload; the tracker flag itself is not cleared here.
            if (sharedPreferences.isTrackerCardChanged() && adapter != null) {
                try {
                    Objects.requireNonNull(ApiCallbacks.getInstance(getActivity()));
                    CacheCleaner.remove("TrackersKid Profile");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HomeCardsAdapter.trackerCards = null;
                adapter.reloadCards();
            }
            if (adapter != null) adapter.needsRefresh = false;
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).postDelayed(new k_2(this, 15), 300);
        }
    }

    /**
     * Shows the header avatar at image_44 size. With IS_DRAWER_LAYOUT true, the circular hamburger
     * is shown too and drawer mode is recorded; otherwise drawer mode is turned off. It runs only
     * while attached, because getResources needs a host. Exceptions are printed.
     */
    public void updateHeaderAvatar() {
        try {
            if (isAdded()) {
                if (getArguments() != null && getArguments().containsKey("IS_DRAWER_LAYOUT")
                        && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                    ivCircularHam.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.VISIBLE);
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                    }
                    AvatarLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivPic)
                            .withSize
                            (getResources().getDimensionPixelSize(R.dimen.image_44));
                    isDrawerLayout = true;
                }
                else {
                    isDrawerLayout = false;
                    ivPic.setVisibility(View.VISIBLE);
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(getActivity()));
                    }
                    AvatarLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivPic)
                            .withSize
                            (getResources().getDimensionPixelSize(R.dimen.image_44));
                }
                updateNewNotificationsBadge();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateNewNotificationsBadge() {
        try {
            // Only in drawer mode is the new-notifications dot shown or hidden; outside it, the
            // dot keeps its current state.
            if (isDrawerLayout && isAdded()) {
                if (sharedPreferences.hasNewNotifications())
                    vNewNotifications.setVisibility(View.VISIBLE);
                else
                    vNewNotifications.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored notification count, capped at 99+. Example: "150" shows 99+, "7" shows 7
     * and "0" hides the badge. The string must parse as an int; a non-numeric value throws
     * NumberFormatException to the caller.
     */
    public void updateNotificationBadge() {
        if (sharedPreferences != null && getActivity() != null) {
            if (!sharedPreferences.getNotificationCount().equals("0")) {
                int count = Integer.parseInt(sharedPreferences.getNotificationCount());
                tvNotificationBadge.setVisibility(View.VISIBLE);
                if (count > 99) {
                    tvNotificationBadge.setText("99+");
                } else {
                    tvNotificationBadge.setText("" + count);
                }
            } else {
                tvNotificationBadge.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    public void toggleDrawer() {
        // Logs the drawer opening from the hamburger and clears its dot flag before the
        // ToggleDrawerEvent goes out.
        analytics.logDrawerOpened("hamburger");
        sharedPreferences.setShowHamburgerDot(false);
        ToggleDrawerEvent toggleDrawer = new ToggleDrawerEvent(true);
        ew.b_2.b().g(toggleDrawer);
    }

    @OnClick
    public void onSearchClicked() {
        Bundle bundle = new Bundle();
        // The same query string is logged and passed to SearchActivity, so the search analytics
        // and the navigation carry identical parameters.
        String queryParams = QueryParamsBuilder.build("home","");
        bundle.putString("screen", "home");
        bundle.putString("screen_name", ("home"));
        bundle.putString("query_params", queryParams);
        analytics.logEvent("clicked_search_button", bundle);

        if (tooltipView != null) {

            tooltipView.c();
        }
        SearchActivity.start(getActivity(), false,queryParams);
    }

    /**
     * Builds the overflow menu from the drawer or non-drawer resource. Both resources must contain
     * change_stage and change_language; otherwise findItem returns null, and the exception is
     * caught and logged with the popup_menu tag. Icons are forced before show(), and item clicks
     * go to DigestMenuClickListener.
     */
    @OnClick
    public void popUp() {
        try {
            analytics.logMenuOpened("digest");
            PopupMenu popupMenu = new PopupMenu(getContext(), ivPopUp);
            if (isDrawerLayout) {
                popupMenu.inflate(R.menu.options_menu_digest_drawer);
            } else
                popupMenu.inflate(R.menu.options_menu_digest);
            Menu m = popupMenu.getMenu();
            if (m != null) {
                if (firebaseConfig != null && firebaseConfig.isEnable_weekday_options()) {
                    m.findItem(R.id.change_stage).setVisible(true);
                    m.findItem(R.id.change_language).setVisible(true);
                } else {
                    m.findItem(R.id.change_stage).setVisible(false);
                    m.findItem(R.id.change_language).setVisible(false);
                }
            }
            forceShowMenuIcon(popupMenu);
            popupMenu.setOnMenuItemClickListener(new DigestMenuClickListener(this, popupMenu));

            // Showing the popup menu
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
            analytics.logError("DigestFragmentSam",
                    0,
                    e.getLocalizedMessage(),
                    "popup_menu");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered here and unregistered in onDestroy, so they stay active for
        // the fragment's whole life, not only while its view exists.
        getActivity().registerReceiver(backPressedReceiver, new IntentFilter("ON_BACK_PRESSED"));
        getActivity().registerReceiver(removePredictedReceiver, new IntentFilter("REMOVEPREDICTEDCARD"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);

        return getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so these calls rely on onCreate having registered both.
        getActivity().unregisterReceiver(backPressedReceiver);
        getActivity().unregisterReceiver(removePredictedReceiver);
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdowns held by five card holders before the views go away; the birth
        // experience holder cancels through its own cancelTimer. Nothing happens while the adapter
        // is null.
        if (adapter != null) {
            PcosCardViewHolder pcos = adapter.pcosViewHolder;
            if (pcos != null && pcos.countDownTimer != null) {
                pcos.countDownTimer.cancel();
            }
            PregnancyExperienceViewHolder pregnancyExperiance = adapter.pregnancyExperienceViewHolder;
            if (pregnancyExperiance != null && pregnancyExperiance.countDownTimer != null) {
                pregnancyExperiance.countDownTimer.cancel();
            }
            PregnancyCheckupViewHolder pregnancyCheckup = adapter.pregnancyCheckupViewHolder;
            if (pregnancyCheckup != null && pregnancyCheckup.countDownTimer != null) {
                pregnancyCheckup.countDownTimer.cancel();
            }
            MyloWeeklyViewHolder mylo_weekly = adapter.myloWeeklyViewHolder;
            if (mylo_weekly != null && mylo_weekly.countDownTimer != null) {
                mylo_weekly.countDownTimer.cancel();
            }
            BirthExperienceViewHolder birthExperiance = adapter.birthExperienceViewHolder;
            if (birthExperiance != null) {
                birthExperiance.cancelTimer();
            }
        }
        super.onDestroyView();
    }

    @ew.i_2
    public void getMessage(RefreshViewsEvent refreshViews) {
        // Sets refreshPending and, while attached, calls onResume directly. Every onResume step
        // then runs again, including another FAB impression when a scheduled FAB is displayed.
        // refreshPending stays set until the next setupAdapter call consumes it.
        if (refreshViews.refresh) {
            refreshPending = true;
            if (getActivity() != null) {
                onResume();
            }
        }
    }

    @ew.i_2
    public void removeAppupdateCard(AppUpdateEvent removeAppUpdate) {
        // Removes the Update_Available card and marks the banner dismissed through the adapter's
        // prefs; with no adapter the event is ignored.
        if (adapter != null) {
            adapter.removeCard("Update_Available");
            adapter.prefs.setUpdateBannerDismissed(true);
        }
    }

    /**
     * Opens the product rating screen for product notifications, or the order rating screen for
     * delivery ones, then marks matching stored deliveries as shown.
     */
    public void handleDeliveryNotification(NotificationDelivery notify) {

        Intent orderReceivedIntent = null;
        if (notify.isProduct()) {
            orderReceivedIntent = RatingActivity.Companion.getProductRatingIntent(getActivity(),
                    true,
                    notify.getProductId(),
                    0,
                    0,
                    -1,
                    "",
                    -1,
                    "",
                    "Home",
                    notify.getAwbCode());
            getActivity().startActivity(orderReceivedIntent);
        } else if (notify.isDelivery()) {
           orderReceivedIntent = RatingActivity.Companion.getOrderRatingIntent(getActivity(),
                    notify.getOrderId(),
                    true,
                   0,
                   -1,
                   "",
                   -1,
                   "",
                    "Home",
                    notify.getAwbCode());
            getActivity().startActivity(orderReceivedIntent);
        }

        ArrayList<NotificationDelivery> notificationDeliveries = sharedPreferences.getNotificationDeliveries();
        if (notificationDeliveries == null) {
            return;
        }
        //Get the notification list
        if (notificationDeliveries.size() > 0) {
            // An entry is flagged when either its product id or its order id matches the
            // notification's, and the list is saved back only when it is non-empty.
            for (int i = 0; i < notificationDeliveries.size(); i++) {
                //check if the popup has been shown for products
                if (notify.getProductId() == notificationDeliveries.get(i).getProductId()) {
                    notificationDeliveries.get(i).setPopUpShown(true);
                }
                //Check if the popup has been shown for order_ids
                if (notify.getOrderId() == notificationDeliveries.get(i).getOrderId()) {
                    notificationDeliveries.get(i).setPopUpShown(true);
                }
            }

            sharedPreferences.setNotificationDeliveries(notificationDeliveries);
        }
    }

    /**
     * Picks the scheduled FAB to show. Each FAB marked for home and not yet in shownFabIds is
     * checked against its date window and its click and impression limits. A FAB over a limit is
     * retired and hidden; the first FAB within limits is displayed and ends the loop. When none
     * ends up visible, the remote-config offer FAB is the fallback.
     */
    public void showOfferFab(Boolean impressionFired) {
        if (getActivity() == null) {
            return;
        }
        ArrayList<FabButtonData> fabList = sharedPreferences.getFabButtons();
        // With no stored list, dummyHome is added to the in-memory list and nothing is loaded from
        // preferences.
        if (sharedPreferences.getShownFabIds() == null) {
            shownFabIds.add("dummyHome");
        } else {
            shownFabIds = sharedPreferences.getShownFabIds();
        }
        // With an empty or null list, fabVisible keeps its value from the previous call, and that
        // value decides whether the fallback runs.
        if (fabList != null && fabList.size() > 0) {
            for (int f = 0; f < fabList.size(); f++) {
                if (fabList.get(f).getShowOnHome() && !shownFabIds.contains(fabList.get(f).getId())) {
                    fabVisible = true;
                    String today = Calendar.getInstance().getTime().toString();
                    Date fabStartDate = DateUtils.parse(fabList.get(f).getStartDate(), 14);
                    Date fabEndDate = DateUtils.parse(fabList.get(f).getEndDate(), 14);
                    Date todayDate = DateUtils.parse(today, 14);
                    // The window includes both ends: today equal to either parsed date, or
                    // strictly between them.
                    if (todayDate.equals(fabStartDate)
                            || todayDate.equals(fabEndDate)
                            || (todayDate.before(fabEndDate) && todayDate.after(fabStartDate))) {
                        fabVisible = true;
                        // Example with getMaxImpression 3 and impressions starting at 0: calls
                        // with impressionFired true store 1, 2 and 3, and the fourth call sees 3
                        // >= 3 and retires the FAB. Retiring resets clicks and impressions to 0
                        // for the next FAB.
                        if (sharedPreferences.getFabClicks() > fabList.get(f).getMaxClicks() ||
                        sharedPreferences.getFabImpressions() >= fabList.get(f).getMaxImpression()) {
                            shownFabIds.add(fabList.get(f).getId());
                            sharedPreferences.setShownFabIds(shownFabIds);
                            sharedPreferences.setFabClicks(0);
                            sharedPreferences.setFabImpressions(0);
                            cvOfferFab.setVisibility(View.GONE);
                            fabVisible = false;
                        } else {
                            int impression = sharedPreferences.getFabImpressions();

                            if (impressionFired) {
                                sharedPreferences.setFabImpressions(impression + 1);
                            }

                            // This is the FAB that onOfferFabClick uses while fabVisible is true.
                            fabData = fabList.get(f);

                            if (SessionManager2.Companion.getInstance() == null) {
                                SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
                            }
                            String image = SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI ? fabList.get(f).getIconHi() :
                                    fabList.get(f).getIcon();
                            String campaignName = fabList.get(f).getFabName();
                            String capmpagnId = String.valueOf(fabList.get(f).getFabId());
                            Bundle bundleFab = new Bundle();
                            bundleFab.putString("query_params", "?inApp=true&s=app&" + "m=" + "home&" + "cm=" + "fab" + "&t=" + campaignName + "&c=" + capmpagnId);
                            bundleFab.putString("screen_name", "home");
                            bundleFab.putString("campaign_name", campaignName);
                            bundleFab.putString("id", capmpagnId);
                            bundleFab.putString("user_type", sharedPreferences.getAppVariant().equals("A") ? "App 1" : "App 2");
                            analytics.logEvent("impression_fab_button", bundleFab);
                            GlideImageModel glideImageModel = new GlideImageModel(
                                    image,
                                    0.2f,
                                    null,
                                    null,
                                    true,
                                    null,
                                    false);
                            // A GIF or a still image loader is chosen by whether the icon URL
                            // contains .gif.
                            if (image.contains(".gif")) {
                                ImageLoader.loadGif(getContext(),
                                        cvOfferFab,
                                        glideImageModel,
                                        getActivity());
                            } else {
                                ImageLoader.loadImage(getContext(),
                                        cvOfferFab,
                                        glideImageModel,
                                        getActivity());
                            }
                            // A spinner FAB stays hidden once the spinner has been used. The loop
                            // stops here either way, so later FABs are not checked.
                            if (fabList.get(f).getSpinnerFab() && sharedPreferences.isSpinnerUsed()) {
                                cvOfferFab.setVisibility(View.GONE);
                                fabVisible = false;
                                break;
                            } else {
                                cvOfferFab.setVisibility(View.VISIBLE);
                                fabVisible = true;
                                break;
                            }
                        }

                    } else {
                        fabVisible = false;
                    }
                } else fabVisible = false;
            }
        } else {
            cvOfferFab.setVisibility(View.GONE);
        }

        if (!fabVisible) {
            // The fallback offer FAB shows unless the config or its offer entry is missing, it is
            // disabled, its getShowOnCommunity flag is off or it was already clicked.
            if (firebaseConfig == null || firebaseConfig.getOfferFab() == null ||
                    !firebaseConfig.getOfferFab().getEnabled() ||
                    !firebaseConfig.getOfferFab().getShowOnCommunity() ||
                    sharedPreferences.isOfferFabClicked()) {
                cvOfferFab.setVisibility(View.GONE);
            } else {
                String offerImage = firebaseConfig.getOfferFab().getImage();
                GlideImageModel glideImageModel = new GlideImageModel(
                        offerImage,
                        0.2f,
                        null,
                        null,
                        true,
                        null,
                        false);
                if (firebaseConfig.getOfferFab().getImage().contains(".gif")) {
                    ImageLoader.loadGif(getContext(),
                            cvOfferFab,
                            glideImageModel,
                            getActivity());
                } else {
                    ImageLoader.loadImage(getContext(),
                            cvOfferFab,
                            glideImageModel,
                            getActivity()
                           );
                }
                cvOfferFab.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RequestEditProfile getEditPhotoRequest() {
        return null;
    }

    @Override
    public RequestEditProfile getEditStageRequest() {
        return null;
    }

    @Override
    public RequestEditProfile getEditUsernameRequest() {
        return null;
    }

    @Override
    public void onUsernameChecked(String text) {

    }

    /**
     * Logs the clicked_cta event for the nudge with the user's week, using a constructed default
     * UserWeekDay when none is stored. It then stores temporary onboarding data as stage mother
     * with the chosen gender and opens GetBabyInfo with source daily_tip_page.
     */
    public void openBabyInfoForGender(String gender) {
        eventParams.putString("parent", "P2M_nudge_section");
        eventParams.putString("screen_name", "Home");
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
        }
        UserWeekDay userWeekDay;
        if (SessionManager2.Companion.getInstance().getPrefs().getUserWeekDay() != null) {
            userWeekDay = SessionManager2.Companion.getInstance().getPrefs().getUserWeekDay();
        } else {
            userWeekDay = new UserWeekDay(1, 1, "2020-12-31", "2020-12-31");
        }
        eventParams.putInt("user_week", userWeekDay.getWeek());
        eventParams.putString("display_type", "p2m_sticky_nudge");
        analytics.logEvent("clicked_cta", eventParams);

        TempOnboardingData temp = new TempOnboardingData();
        temp.setStage("mother");
        temp.setGender(gender);
        sharedPreferences.setTempOnboardingData(temp);
        sharedPreferences.setOnboardingSource("daily_tip_page");
        GetBabyInfo.start(getActivity());
    }

    @ew.i_2
    public void getMessage(StripDataEvent getStripData) {
        // Offers the strip data to the Daily Tip, Video Corner and Recommended strips in that
        // order, stopping at the first updateStrip that returns true. If all three return false,
        // it goes to Community_b with no strip. The strip cards are then refreshed and the whole
        // list redrawn either way.
        if (adapter != null) {
            if (!adapter.updateStrip(HomeCardsAdapter.dailyTipStrip, getStripData, "Daily Tip")) {
                if (!adapter.updateStrip(HomeCardsAdapter.videoCornerStrip, getStripData, "Video Corner"))
                    if (!adapter.updateStrip(HomeCardsAdapter.recommendedStrip, getStripData, "Recommended"))
                     adapter.updateStrip(null, getStripData, "Community_b");
            }
            adapter.refreshStripCards();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the P2M nudge banner. The stored FSOW date and the current time are parsed with one
     * pattern to get whole days between them, and seven or more clears the hidden flag. If the
     * nudge is not hidden and the model is visible, images, texts and click listeners are set and
     * first-time analytics are logged. The adapter's P2M card is refreshed whenever a model
     * arrives.
     */
    @ew.i_2
    public void getMessage(P2MNudgeEvent getNudgeData) {
        if (getNudgeData.p2mResidentModel != null) {
            String storedNearStoredDate = sharedPreferences.getFsowDate();
            Date todayDate = Calendar.getInstance().getTime();
            String currDate = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(todayDate.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");

            Date fsowDate = null;
            long diffInDays = 0;
            try {
                fsowDate = sdf.parse(storedNearStoredDate);
                Date currentDate = sdf.parse(currDate);
                long difference = currentDate.getTime() - fsowDate.getTime();
                // Integer division truncates: 6 days 23 hours gives 6 and keeps a hidden nudge
                // hidden, while 7 days gives 7 and unhides it. A ParseException leaves the count
                // at 0.
                diffInDays = difference/(24*60*60*1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(diffInDays >= 7){
                sharedPreferences.setP2MNudgeHidden(false);
            }

            if(!sharedPreferences.isP2MNudgeHidden()) {
                P2MResidentModel p2mResidentModel = getNudgeData.p2mResidentModel;
                if (p2mResidentModel != null && p2mResidentModel.getVisibility() && !sharedPreferences.isP2MNudgeHidden()) {
                    p2mResident = p2mResidentModel;
                    rlP2M.setVisibility(View.VISIBLE);
                    // Images load only while the activity is alive. Each request uses
                    // DiskCacheStrategy.RESOURCE, which caches the transformed image rather than
                    // the source, and reports to its own listener class.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide.g(getContext())
                                .s(p2mResident.getBackground())
                                .a
                                        (new b4.g_2().g(DiskCacheStrategy.RESOURCE)).J(new P2MBackgroundListener(this))
                        .I(ivP2MBgImageTop);

                        Glide.g(getContext())
                                .s(p2mResident.getImage())
                                .a
                                        (new b4.g_2().g(DiskCacheStrategy.RESOURCE))
                                .J(new P2MImageListener(this))
                                .I(ivP2MImgTop);
                        Glide.g(getContext())
                                .s(p2mResident.getBoy().getImage())
                                .a
                                        (new b4.g_2().g(DiskCacheStrategy.RESOURCE))
                        .J
                                (new P2MBoyImageListener
                                       (this)).
                        I(ivP2MBoyTop);

                        Glide.g(getContext())
                                .s(p2mResidentModel.getGirl().getImage())
                                .a
                                        (new b4.g_2().g(DiskCacheStrategy.RESOURCE))
                        .J
                                (new P2MGirlImageListener
                                       (this))
                        .I(ivP2MGirlTop);
                    }

                    tvP2MTitleTop.setText(p2mResident.getTitle());
                    tvP2MSubtitleTop.setText(p2mResident.getDescription());
                    tvP2MBoyTop.setText(p2mResident.getBoy().getText());
                    tvP2MGirlTop.setText(p2mResident.getGirl().getText());
                    ivCrossP2MTopNudge.setVisibility(View.VISIBLE);
                    ivCrossP2MTopNudge.setOnClickListener(new P2MCloseClickListener(this, 2));
                    cvP2MBoyTop.setOnClickListener(new P2MBoyClickListener(this, 1));
                    cvP2MGirlTop.setOnClickListener(new P2MGirlClickListener(this, 27));
                    rlP2M.setVisibility(View.VISIBLE);

                    if (!p2mNudgeServed) {
                        Bundle eventParams = new Bundle();
                        eventParams.putString("screen", "home");
                        eventParams.putString("display_type", "p2m_sticky_nudge");
                        analytics.logEvent("impression_p2m_resident_nudge", eventParams);
                        Bundle servedParams = new Bundle();
                        servedParams.putInt("position_from_backend", 0);
                        // The served event also records whether this is the first home session of
                        // the week.
                        servedParams.putBoolean("is_fsow_home", sharedPreferences.isFirstSessionOfWeekOfHome());
                        servedParams.putString("display_type", "p2m_sticky_nudge");
                        analytics.logEvent("served_p2m_resident_nudge", servedParams);
                        p2mNudgeServed = true;
                    }
                } else {
                    rlP2M.setVisibility(View.GONE);
                }
            }
            if(adapter!=null){
                adapter.refreshP2MCard();
            }
        }
    }

    @ew.i_2
    public void getMessage(OfferEvent getOffer) {
        throw null;
    }

    /**
     * Event form of removePredictedReceiver: removes the predicted period card only while attached
     * and once the adapter exists.
     */
    @ew.i_2
    private void removePeriodPeridictedCard(RemovePredictedCardEvent onStartEditNudge) {
        if (getActivity() == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        adapter.removePredictedPeriodCard();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // The first time the fragment is visible before any refresh, refreshDigestData runs. When
        // it is hidden, the adapter gets an empty visible list, which ends visibility tracking for
        // its cards.
        if (isVisible() && isVisibleToUser && !isLoaded) {
            refreshDigestData();
        }
        if (!isVisibleToUser) {
            if (adapter != null) {
                adapter.trackVisibleCards(new ArrayList<>());
            }
        }
    }

    @Override
    public StripData getStripData() {
        // Returns a new StripData on each call, tagged with this screen's name and the shared
        // preferences and marked as not coming from login.
        StripData data = new StripData();
        data.setScreenName("DigestFragment");
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }
}
