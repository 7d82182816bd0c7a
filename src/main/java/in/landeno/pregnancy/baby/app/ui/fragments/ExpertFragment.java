/*
 * Shows an expert tab that displays either a native card list or a full web page in a WebView, and
 * picks between them by whether a stored expert web URL is empty. initView sets up the header and
 * then calls showNativeScreen, which either hands off to showWebScreen or fetches cards through
 * refreshData. The page calls back through WebAppLocalInterface, exposed as "mylo_android", to
 * drive the toolbar, cart, back button, status bar, deep links and a Razorpay checkout that swaps
 * in a second WebView for the duration of a payment. The stored URL, the payment and visibility
 * flags, and the wallet list filled in onCreateView carry state between these paths.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ServiceWorkerController;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.razorpay.ApplicationDetails;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.razorpay.RzpUpiSupportedAppsCallback;
import com.userexperior.UserExperior;

import common.analytics.AnalyticsManager;
import common.data.api.ApiCallback;
import common.data.cache.ApiCacheManager;
import common.data.config.AppConfigHolder;
import common.di.component.AppComponentImpl;
import common.event.DeeplinkUtil;
import common.event.model.ActionBarUpdateEvent;
import app.payload.AppUpdateEvent;
import common.event.model.DrawerToggleEvent;
import common.event.model.NativeScreenEvent;
import common.event.model.RefreshScreenEvent;
import common.ui.adapter.expert.ExpertCardsPresenter;
import base.BaseFragment;
import callbacks.ActivityCallbacks;
import common.ui.base.listener.OnDateChangedListener;
import common.ui.fragment.BackClickListener;
import common.ui.fragment.CartClickListener;
import common.ui.fragment.ExpertCardsCallback;
import common.ui.fragment.ExpertServiceWorkerClient;
import common.ui.fragment.ExpertWebViewClient;
import common.ui.fragment.ReferralCodeCallback;
import common.ui.fragment.WebRefreshListener;
import common.ui.profile.ProfileUpdateView;
import common.ui.strip.view.StripDataProvider;
import common.util.BaseJsInterface;
import common.util.BranchShareHelper;
import common.util.DeepLinkHelper;
import common.util.ElasticInterpolator;
import common.util.GsonProvider;
import common.util.ImageLoader;
import common.util.LocaleUtils;
import app.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.DataManager;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.EnabledMethods;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.RazorPayData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchExpertCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.UpiApp;
import in.landeno.pregnancy.baby.app.data.models.Wallet;
import in.landeno.pregnancy.baby.app.data.models.WalletApp;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import io.branch.indexing.BranchUniversalObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Expert tab screen, showing either the native expert cards or the expert web content.
 */

public class ExpertFragment extends BaseFragment implements ActivityCallbacks, OnDateChangedListener, ProfileUpdateView, p1.a.a.a.a.a.c,
        StripDataProvider, ExpertCardsPresenter.Callback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Checked for null before each use in loadExpertTab and removeAppupdateCard, so while it is
     * unset, card refreshes and card removal are skipped.
     */
    public ExpertCardsPresenter presenter;

    @BindView(R.id.ivPic)
    public CircleImageView ivPic;
    @BindView(R.id.rvHomeCards)
    public RecyclerView rvHomeCards;
    @BindView(R.id.rlHamburger)
    public RelativeLayout rlHamburger;
    @BindView(R.id.flNotificationCenter)
    public FrameLayout flNotificationCenter;
    @BindView(R.id.llNewHeader)
    public LinearLayout llNewHeader;
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.ivCircularHam)
    public AppCompatImageView ivCircularHam;
    @BindView(R.id.ivHamburger)
    public AppCompatImageView ivHamburger;
    @BindView(R.id.ivPopUp)
    public AppCompatImageView ivPopUp;
    public WrapContentLinearLayoutManager layoutManager;
    @BindView(R.id.llProgressBar)
    public LinearLayout llProgressBar;
    @BindView(R.id.tvOnline)
    public TextView tvOnline;
    @BindView(R.id.ivSearch)
    public AppCompatImageView ivSearch;
    @BindView(R.id.flCartHeader)
    public FrameLayout flCartHeader;
    /**
     * Holds the lazily created expert WebView and, while a payment runs, the payment WebView added
     * on top of it.
     */
    @BindView(R.id.flSwipeRefresh)
    public FrameLayout flSwipeRefresh;
    @BindView(R.id.ivBack)
    public AppCompatImageView ivBack;
    /**
     * Made visible by refreshData when there is no network, so the user sees a failure panel
     * instead of an empty list.
     */
    @BindView(R.id.rlDigestFailure)
    public RelativeLayout rlDigestFailure;
    /**
     * Cart badge, written by updateCartHeader, by initView from the stored count, and animated by
     * startCartAnimation.
     */
    @BindView(R.id.tvCartCount)
    public TextView tvCartCount;
    /**
     * Starts disabled in initView. Its refresh listener is replaced by WebRefreshListener once the
     * WebView exists, and the page can enable or disable it through enableScrollToRefresh.
     */
    @BindView(R.id.srlExpert)
    public SwipeRefreshLayout srlExpert;
    @BindView(R.id.rlToolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.tvNotificationBadge)
    public TextView tvNotificationBadge;
    @BindView(R.id.vNewNotifications)
    public View vNewNotifications;
    /**
     * Read from AppConfigHolder in initView. showNativeScreen dereferences it, so initView must
     * run before the first native switch.
     */
    public FirebaseConfig firebaseConfig;
    public CustomViewPager viewPagerHome;
    /**
     * Empty by default. getEditProfileRequest sends it as the due date in the pregnancy stage and
     * as the date of birth otherwise.
     */
    public String dueDate = "";
    /**
     * Created on the first showWebScreen call and null before that. Later calls reuse it and only
     * load new URLs into it.
     */
    public WebView webView;
    /**
     * Non-null only between initRazorPayPayment creating it and loadPaymentResult removing it.
     * onActivityResult uses this to decide whether to forward results to the payment client.
     */
    public WebView paymentWebView;
    public WebAppLocalInterface webAppInterface;
    public String referralCode;
    public BranchShareHelper.ShareType shareType;
    /**
     * Created in onCreateView with the key from resources, and used for the wallet list, payment
     * submission and activity results.
     */
    public Razorpay razorpay;
    public boolean isResumed = false;
    @BindView(R.id.tvHeader)
    public TextView tvHeader;
    @BindView(R.id.llNativeExpert)
    public LinearLayout nativeExpertScreen;

    /**
     * Guards the JavaScript calls made from onPause and onRequestPermissionsResult, so those calls
     * reach the page only while this is true.
     */
    public boolean isLoaded = false;
    /**
     * Read and cleared by checkFailedPayment, so a pending error is reported to the page at most
     * once per setting.
     */
    public boolean isPaymentPending = false;
    /**
     * Filled asynchronously once the payment methods arrive. getWallets serialises whatever is
     * present at call time, so an early call can send an empty array.
     */
    public ArrayList<WalletApp> walletApps = new ArrayList<>();
    /**
     * Set by the page through setOnlineCountVisibility and read by initView before it shows the
     * online count.
     */
    public boolean showOnlineCount = true;
    /**
     * Set by the page through setNotification. When false, updateNotificationBadge hides the badge
     * whatever the stored count.
     */
    public boolean showNotification = true;
    public boolean isDrawerLayout;
    /**
     * Gate for page-requested colours. setStatusBarColor still records the requested colour when
     * this is false but does not apply it.
     */
    public boolean statusBarColorEnabled = false;
    public String lastUrl;
    /**
     * Holds either the raw string passed in by the page or the "#RRGGBB" form written by
     * applyStatusBarColor.
     */
    public String statusBarColor;
    /**
     * Set to true whenever the WebView content is blanked by showNativeScreen or replaced by
     * showWebScreen.
     */
    public boolean needsReload = true;
    public int pendingIndex = -1;
    public boolean isTabLoaded = false;

    @Override
    public void setStatusBarColorEnabled(boolean enabled) {
        // Only toggles the flag; a colour that was already requested is not reapplied when this is
        // enabled.
        statusBarColorEnabled = enabled;
    }

    /**
     * Chrome client for the expert WebView. It answers JavaScript alerts itself instead of showing
     * a dialog, and leaves console messages to the default handling.
     */
    public class ChromeClient extends WebChromeClient {

        public ChromeClient() {
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming the result releases the page's alert() call at once. Returning true tells
            // the WebView the alert is handled, so no dialog appears.
            result.confirm();
            return true;
        }
    }

    /**
     * Static, and takes the fragment explicitly so the JavaScript bridge can call it. With count
     * 12 the badge reads "12" and "12" is stored; with count 0 the badge is hidden and "" is
     * stored. When enabled it casts the activity to HomeActivity to refresh that badge as well, so
     * it assumes that host.
     */
    public static void updateCartHeader(ExpertFragment fragment, boolean isEnabled, int count, String link) {
        if (isEnabled) {
            fragment.flCartHeader.setVisibility(View.VISIBLE);
            fragment.flCartHeader.setOnClickListener(new CartClickListener(fragment, link, count));
            if (count > 0) {
                fragment.tvCartCount.setVisibility(View.VISIBLE);
                fragment.tvCartCount.setText("" + count);
                fragment.preferences.setCartCount("" + count);
            } else {
                fragment.tvCartCount.setVisibility(View.GONE);
                fragment.preferences.setCartCount("");
            }
            ((HomeActivity) fragment.getActivity()).refreshCartBadge();
        } else {
            fragment.flCartHeader.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list means no cards have been loaded yet. loadExpertTab and showNativeScreen both
     * start a fetch when it is empty.
     */
    public ArrayList<ResponseListFetchExpertCards> expertCards = new ArrayList<>();

    /**
     * Set when the current Monday-based week differs from the stored one, and passed to
     * getExpertCards with the fetch.
     */
    public boolean isWeekChanged = false;

    /**
     * Online, it shows the spinner, drops the cached topics entry, clears the stale flag, detects
     * a week change and requests cards, which come back through ExpertCardsCallback. Offline, it
     * stops the spinner and enables pull-to-retry with the failure panel shown.
     */
    public void refreshData() {
        if (CommonUtils.isNetworkConnected(getContext())) {
            if (srlExpert != null) {
                srlExpert.setRefreshing(true);
            }
            // Removing this cache key makes the next topics read go back to the network instead of
            // showing data from before the refresh.
            ApiCacheManager.getInstance(getActivity()).remove("BRANCH_TOPICS_DATA");
            sharedPreferences.setExpertCardsStale(false);
            Calendar calendar = Calendar.getInstance();
            // With Monday as the first day, a Sunday counts in the same week as the Monday before
            // it, so a new week begins on Monday.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            // For example, with 14 stored and 15 now, the flag becomes true and 15 is stored. A
            // second refresh in week 15 leaves the stored value unchanged.
            if (sharedPreferences.getLastExpertWeek() != currentWeek) {
                isWeekChanged = true;
                sharedPreferences.setLastExpertWeek(currentWeek);
            }
            dataManager.getExpertCards(
                    new ExpertCardsCallback(this),
                    0,
                    isWeekChanged
            );

        } else {
            // The failure panel sits inside the null check, so when the swipe layout is unbound
            // nothing visible changes offline.
            if (srlExpert != null) {
                srlExpert.setRefreshing(false);
                srlExpert.setEnabled(true);
                rlDigestFailure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the locally cached referral code when there is one. When it is empty, it asks the API
     * through ReferralCodeCallback and leaves the share to that callback.
     */
    public final void startReferralShare() {
        String code = LocaleUtils.getInstance(getActivity()).getReferralCode();
        if (code.isEmpty()) {
            apiManager.fetchReferralCode(new ReferralCodeCallback(this));
        } else {
            referralCode = code;
            shareType = BranchShareHelper.ShareType.OTHER;
            shareReferralLink();
        }
    }

    /**
     * Marks the tab loaded, shows a shimmer and fetches when no cards are held, clears the tab
     * badge flag, and asks the presenter to refresh when the stored flag asks for it. Any
     * exception schedules the whole method again 300 ms later.
     */
    public final void loadExpertTab() {
        try {
            isTabLoaded = true;
            if (expertCards == null || expertCards.size() == 0) {
                showShimmer(rvHomeCards);
            }
            updateSidebarIcon();
            updateNotificationBadge();
            // Writes the badge flag off the main thread through AsyncTask's serial executor, so
            // the tab switch does not wait on the preference write.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    sharedPreferences.setExpertTabBadgeVisible(false);
                }
            });
            if (expertCards == null || expertCards.size() == 0) {
                refreshData();
            }
            if (sharedPreferences.shouldRefreshExpertCards()) {
                if (presenter != null) {
                    presenter.refreshCards();
                }
            }
        } catch (Exception e) {
            // Handler() binds to the calling thread's looper. There is no retry count, so the
            // method keeps retrying every 300 ms for as long as it throws.
            e.printStackTrace();
            // Retry shortly after a failure
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadExpertTab();
                }
            }, 300L);
        }
    }

    /**
     * Writes the referral code, the referrer user id and the device id into a map on the share
     * object, then opens the share flow with the localized referral message. The "+ """ turns a
     * null id into the text "null".
     */
    public final void shareReferralLink() {
        BranchUniversalObject branchObject = new BranchUniversalObject();
        branchObject.f.w.put("referral_code", referralCode);
        branchObject.f.w.put("referrer_user_id", LocaleUtils.getInstance(getActivity()).getUserId() + "");
        branchObject.f.w.put("referee_device_id", LocaleUtils.getInstance(getActivity()).getDeviceId() + "");
        String message = getString(R.string.text_refer_message);
        new BranchShareHelper(getActivity(), branchObject, message, shareType, "refer", "", false).share();
    }

    @Override
    public void onProfileUpdated(ResponseLogin user) {
        if (user != null) {
            LocaleUtils.getInstance(getActivity()).saveUser(user);
            String imageSave = user.getData().getWebpImages();
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("IMAGE", Context.MODE_PRIVATE);
            if (imageSave != null) {
                SharedPreferences.Editor editable = sharedPreferences.edit();
                editable.putString("image", imageSave);
                // commit writes the preferences synchronously, so the image is stored before the
                // cache is cleared and data is refetched.
                editable.commit();
            }
        }
        Toast.makeText(getActivity(), R.string.text_profile_updated_successfully, Toast.LENGTH_SHORT).show();
        // Clearing every cache entry makes refreshData fetch data that reflects the updated
        // profile instead of cached responses.
        ApiCacheManager.getInstance(getActivity()).clearAll();
        refreshData();
    }

    @Override
    public void onProfileUpdateFailed() {
        Toast.makeText(getActivity(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RequestEditProfile getStageEditRequest() {
        return null;
    }

    @Override
    public void initView(Bundle v) {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
        String strDate = formatter.format(today);
        ButterKnife.bind(getActivity());
        EventBus.getDefault().register(this);
        AppComponentImpl appComponent = (AppComponentImpl) MyloApplication.getInstance().appComponent;
        DataManager manager = appComponent.dataManagerProvider.get();
        AnalyticsManager analyticsManager = appComponent.analyticsManagerProvider.get();
        firebaseConfig = AppConfigHolder.getInstance().config;

        viewPagerHome = (CustomViewPager) getActivity().findViewById(R.id.viewPagerHome);
        // Disabled until a failed offline refresh or the page turns it on, so the native list
        // cannot be pulled to refresh at first.
        srlExpert.setEnabled(false);
        srlExpert.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CommonUtils.isNetworkConnected(getActivity())) {
                    refreshData();
                } else {
                    refreshData();
                    Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_LONG).show();
                }
            }
        });
        Date current_date = Calendar.getInstance().getTime();

        // The "old" style shows a date title formatted as weekday, day and month in English, for
        // example "Mon, 05 Mar". It hides the new header and collapses the cart to zero width.
        if (firebaseConfig.getHeader_bar_style().equalsIgnoreCase("old")) {
            SimpleDateFormat timestampFormat = new SimpleDateFormat("EE, dd MMM", Locale.ENGLISH);
            String dateString = timestampFormat.format(current_date.getTime());
            tvToolbarTitle.setText(dateString);
            ivPopUp.setVisibility(View.VISIBLE);
            tvToolbarTitle.setVisibility(View.VISIBLE);
            llNewHeader.setVisibility(View.GONE);
            ivPopUp.setVisibility(View.VISIBLE);
            flCartHeader.getLayoutParams().width = 0;
        } else {
            // The new style collapses the popup icon to zero width and shows the new header row
            // with the online count and cart.
            ivPopUp.getLayoutParams().width = 0;
            tvToolbarTitle.setVisibility(View.GONE);
            llNewHeader.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                try {
                    // The count is shown only when it is stored, non-empty and the page has not
                    // turned it off. Any exception here hides the label.
                    if (sharedPreferences.getOnlineCount() != null && !sharedPreferences.getOnlineCount().isEmpty() && showOnlineCount) {
                        tvOnline.setText(String.format("%s %s", sharedPreferences.getOnlineCount(), getActivity().getString(R.string.text_online)));
                        tvOnline.setVisibility(View.VISIBLE);
                    } else {
                        tvOnline.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvOnline.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            if (LocaleUtils.getInstance(getActivity()).isCartEnabled()) {
                flCartHeader.setVisibility(View.VISIBLE);
            } else {
                flCartHeader.getLayoutParams().width = 0;
            }
            try {
                // Made visible in every case, so when the cart is disabled, only the zero width
                // set above keeps it from taking space.
                flCartHeader.setVisibility(View.VISIBLE);
                // A null, empty or "na" count (in any case) hides the badge, and any other stored
                // text is shown as is.
                if (sharedPreferences.getCartCount() != null && !sharedPreferences.getCartCount().isEmpty() && !sharedPreferences.getCartCount().equalsIgnoreCase("na")) {
                    tvCartCount.setText(sharedPreferences.getCartCount());
                    tvCartCount.setVisibility(View.VISIBLE);
                } else {
                    tvCartCount.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    tvCartCount.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // This may switch straight to the web screen when a web URL is still stored from the last
        // session.
        showNativeScreen();
    }

    @Override
    public void T(p1.a.a.a.a.a.f item) {
    }

    @Override
    public void onDateChanged(String item) {

    }

    @Override
    public void K(p1.a.a.a.a.a.f item, boolean isLiked, boolean isVisible) {

    }

    @Override
    public void S(p1.a.a.a.a.a.f drawable) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen tracking failures are swallowed so they cannot break the resume.
            UserExperior.startScreen("ExpertFragment");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces the bottom bar visible on leaving, because the page may have hidden it through
        // the bridge.
        new BaseJsInterface(getActivity(), sharedPreferences, getClass().getSimpleName()).setBottomBarVisibility(true);
        if (isLoaded) {
            // Tells the page the tab is being left, then clears the stored URL so the next
            // showNativeScreen stays on the native list.
            webView.loadUrl("javascript:expertTabLeave()");
            sharedPreferences.setExpertWebUrl("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location permission result is forwarded to the web page
        if (requestCode == 1111) {
            try {
                // Only the first result is checked, and an empty result array counts as a denial.
                // Either way the page is told only while isLoaded is true.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isLoaded) {
                        webView.loadUrl("javascript:locPermGrntd(true)");
                    }
                } else if (isLoaded) {
                    webView.loadUrl("javascript:locPermGrntd(false)");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the badge count from preferences as a string. "0" hides the badge, "3" shows "3" and
     * "12" shows "9+". The stored count must be numeric, because parseInt throws on any other
     * text.
     */
    public void updateNotificationBadge() {
        if (sharedPreferences == null || getActivity() == null)
            return;
        if (!sharedPreferences.getNotificationCount().equals("0") && showNotification) {
            int notificationBadge = Integer.parseInt(sharedPreferences.getNotificationCount());
            tvNotificationBadge.setVisibility(View.VISIBLE);
            if (notificationBadge > 9) {
                tvNotificationBadge.setText("9+");
            } else {
                tvNotificationBadge.setText("" + notificationBadge);
            }
        } else {
            tvNotificationBadge.setVisibility(View.GONE);
        }
    }

    /**
     * A stored URL sends control to showWebScreen. Otherwise the native list is shown, the title
     * comes from the "experts" footer tab in the active language, the status bar turns white,
     * listeners are told through NativeScreenEvent(true), the WebView is blanked, and cards are
     * fetched if none are held.
     */
    public void showNativeScreen() {
        if (!sharedPreferences.getExpertWebUrl().isEmpty()) {
            showWebScreen(sharedPreferences.getExpertWebUrl());
            return;
        }
        nativeExpertScreen.setVisibility(View.VISIBLE);
        flSwipeRefresh.setVisibility(View.GONE);
        rlToolbar.setVisibility(View.VISIBLE);
        if (firebaseConfig.getAppFooter() != null) {
            // Every tab is scanned without a break, so if several entries carry the "experts" key,
            // the last one sets the title.
            for (HomeTabsItem item : firebaseConfig.getAppFooter().getHome_tabs()) {
                if (item.getKey().equals("experts")) {
                    if (LocaleUtils.getInstance(getContext()).isEnglish()) {
                        tvToolbarTitle.setText(item.getEn());
                        tvHeader.setText(item.getEn());
                    } else {
                        tvToolbarTitle.setText(item.getHi());
                        tvHeader.setText(item.getHi());
                    }
                }
            }
        }
        applyStatusBarColor(getActivity().getResources().getColor(R.color.white));
        llProgressBar.setVisibility(View.GONE);
        updateNotificationBadge();
        updateSidebarIcon();
        NativeScreenEvent pe = new NativeScreenEvent(true);
        DeeplinkUtil.getInstance().post(pe);
        toggleBackButton(false);
        if (webView != null) {
            // Loading a blank document stops the current page while the native screen is shown.
            // needsReload records that the page has to be loaded again.
            webView.loadData("<HTML><BODY><H3></H3></BODY></HTML>", "text/html", "utf-8");
            needsReload = true;
        }
        if (expertCards.size() == 0) refreshData();

    }

    @Subscribe
    public void getMessage(ActionBarUpdateEvent actionBarUpdate) {
        throw null;
    }

    @Subscribe
    public void getMessage(RefreshScreenEvent b) {
        // Re-runs onResume directly, which restarts screen tracking without a real lifecycle
        // change.
        if (b.shouldRefresh) {
            onResume();
        }
    }

    /**
     * Hides the native list, stores the URL, shows the progress bar and posts
     * NativeScreenEvent(false). The first call builds and configures the WebView. Later calls load
     * a non-empty URL into the existing WebView and clear the stored value.
     */
    public void showWebScreen(String webUrl) {
        nativeExpertScreen.setVisibility(View.GONE);
        flSwipeRefresh.setVisibility(View.VISIBLE);
        sharedPreferences.setExpertWebUrl(webUrl);
        llProgressBar.setVisibility(View.VISIBLE);
        NativeScreenEvent pe = new NativeScreenEvent(false);
        DeeplinkUtil.getInstance().post(pe);

        // First entry: the WebView is created here rather than in the layout, so it only exists
        // once the web screen is used.
        if (webView == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ivBack.setOnClickListener(new BackClickListener(this));
            try {
                webView = new WebView(getContext());
                flSwipeRefresh.addView(webView, params);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setGeolocationEnabled(true);
                // ServiceWorkerController needs API 24 or later, so older devices load the page
                // without the custom service worker client.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ServiceWorkerController swController = ServiceWorkerController.getInstance();
                    swController.setServiceWorkerClient(new ExpertServiceWorkerClient(this));
                }
                // The URL was stored at the top of this method, so this reads back webUrl. An
                // empty webUrl leaves the new WebView blank.
                String lastUrl = sharedPreferences.getExpertWebUrl();
                if (!lastUrl.isEmpty()) {
                    this.lastUrl = lastUrl;
                    webView.loadUrl(lastUrl);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                sharedPreferences.setExpertWebViewFailed(true);
                analytics.logError("ExpertFragment", 274, ex.getLocalizedMessage(), "webview");
            }
            // Replaces the native refresh listener, so a pull now goes to the web refresh path
            // instead of refreshData.
            srlExpert.setOnRefreshListener(new WebRefreshListener(this));
            if (webView != null) {
                webView.setWebViewClient(new ExpertWebViewClient(this));
                webAppInterface = new WebAppLocalInterface(getActivity());
                webView.setWebChromeClient(new ChromeClient());
                // The page reaches the bridge under the name "mylo_android", so this name has to
                // match the one the page's scripts use.
                webView.addJavascriptInterface(webAppInterface, "mylo_android");
            }
        } else {
            // An empty URL on an existing WebView keeps the page that is already loaded.
            if (!webUrl.isEmpty()) {
                webView.loadUrl(webUrl);
                sharedPreferences.setExpertWebUrl("");
                needsReload = true;
            }
        }
        toggleBackButton(true);
    }

    /**
     * Showing back hides the profile picture and sidebar. Hiding back lets updateSidebarIcon
     * decide which of those return.
     */
    public final void toggleBackButton(boolean enable) {
        if (enable) {
            ivBack.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            rlHamburger.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.GONE);
            updateSidebarIcon();
        }
    }

    @Override
    public RequestEditProfile getImageEditRequest() {
        return null;
    }

    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(ExpertFragment.class.getSimpleName());
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public RequestCheckUsername getCheckUsernameRequest() {
        return null;
    }

    @Override
    public RequestEditProfile getLanguageEditRequest() {
        return null;
    }

    @Override
    public void onUsernameChecked(String username) {

    }

    @Override
    public RequestEditProfile getEditProfileRequest() {
        // Each field is built with "" + value, so a null profile field is sent as the text "null".
        // The stage branch decides whether dueDate goes out as the due date or as a date of birth
        // with the "mother" stage.
        RequestEditProfile requestEditProfile = new RequestEditProfile();
        requestEditProfile.setUsername("" + LocaleUtils.getInstance(getActivity()).getUsername());
        requestEditProfile.setFirstname("" + LocaleUtils.getInstance(getActivity()).getUserField(LocaleUtils.UserField.FIRST_NAME));
        requestEditProfile.setLastname("" + LocaleUtils.getInstance(getActivity()).getUserField(LocaleUtils.UserField.LAST_NAME));
        requestEditProfile.setMobile("" + LocaleUtils.getInstance(getActivity()).getUserField(LocaleUtils.UserField.MOBILE));
        requestEditProfile.setBio("" + LocaleUtils.getInstance(getActivity()).getUserField(LocaleUtils.UserField.BIO));
        if (LocaleUtils.getInstance(getActivity()).isPregnancyStage()) {
            requestEditProfile.setDue_date("" + dueDate);
        } else {
            requestEditProfile.setStage("mother");
            requestEditProfile.setGender(LocaleUtils.getInstance(getActivity()).getUserField(LocaleUtils.UserField.BABY_GENDER));
            requestEditProfile.setDOB("" + dueDate);
        }
        return requestEditProfile;
    }

    /**
     * Uses reflection to find the popup's private "mPopup" field and calls setForceShowIcon(true)
     * on the object it holds, so menu icons are drawn. It stops at the first match. Any reflection
     * failure is caught and only printed, leaving the menu without icons.
     */
    public static void forcePopupIcons(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", Boolean.TYPE);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void updateProfilePic() {
        // An empty stored image URL hides the picture instead of loading a placeholder.
        if (!LocaleUtils.getInstance(getContext()).getProfileImageUrl().isEmpty()) {
            ivPic.setVisibility(View.VISIBLE);
            ImageLoader.with(LocaleUtils.getInstance(getActivity()).profileImage, getActivity(), ivPic).load(1, getResources().getDimensionPixelSize(R.dimen.image_44));
        } else {
            ivPic.setVisibility(View.GONE);
        }
    }

    /**
     * In drawer mode, set by the IS_DRAWER_LAYOUT argument, it shows the hamburger or, if the
     * config asks, the profile picture inside it, along with a new-notification dot. Otherwise it
     * shows the plain profile picture. It returns early when the views are not bound yet.
     */
    public void updateSidebarIcon() {
        if (ivHamburger == null)
            return;
        try {
            if (getArguments() != null && getArguments().containsKey("IS_DRAWER_LAYOUT") && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                rlHamburger.setVisibility(View.VISIBLE);
                if (AppConfigHolder.getInstance().config.isShow_dp_in_sidebar_icon()) {
                    ivCircularHam.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.VISIBLE);
                    ImageLoader.with(LocaleUtils.getInstance(getActivity()).profileImage, getActivity(), ivPic).load(1, getResources().getDimensionPixelSize(R.dimen.image_44));
                } else {
                    ivHamburger.setVisibility(View.VISIBLE);
                }
                isDrawerLayout = true;
            } else {
                isDrawerLayout = false;
                ivPic.setVisibility(View.VISIBLE);
                updateProfilePic();
            }
            try {
                // The notification dot is only updated in drawer mode and while the fragment is
                // attached, so other layouts keep whatever state the dot had before.
                if (isDrawerLayout && isAdded()) {
                    if (sharedPreferences.hasNewNotifications()) {
                        vNewNotifications.setVisibility(View.VISIBLE);
                    } else {
                        vNewNotifications.setVisibility(View.GONE);
                    }
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the base class already sees it while it creates
        // the view.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);

        // The payment client is created here so its payment methods can be fetched while the user
        // is still browsing, well before any checkout.
        razorpay = new Razorpay(getActivity(), getString(R.string.razor_pay_key));
        razorpay.getPaymentMethods(new BaseRazorpay.PaymentMethodsCallback() {
            @Override
            public void onPaymentMethodsReceived(String result) {
                try {
                    EnabledMethods enabledMethods = GsonProvider.getGson().fromJson(result, EnabledMethods.class);
                    // A null result or a null wallet section adds nothing. Each wallet flagged
                    // true adds one entry of display name, logo URL and key, in this fixed order,
                    // so two true flags give a two-item list.
                    if (enabledMethods != null && enabledMethods.getWallet() != null) {
                        Wallet wallet = enabledMethods.getWallet();
                        if (wallet.getPhonepe()) {
                            walletApps.add(new WalletApp("PhonePe", razorpay.getWalletLogoUrl("phonepe"), "phonepe"));
                        }
                        if (wallet.getAirtelmoney()) {
                            walletApps.add(new WalletApp("Airtel Money", razorpay.getWalletLogoUrl("airtelmoney"), "airtelmoney"));
                        }
                        if (wallet.getFreecharge()) {
                            walletApps.add(new WalletApp("Freecharge", razorpay.getWalletLogoUrl("freecharge"), "freecharge"));
                        }
                        if (wallet.getJiomoney()) {
                            walletApps.add(new WalletApp("Jio Money", razorpay.getWalletLogoUrl("jiomoney"), "jiomoney"));
                        }
                        if (wallet.getPayzapp()) {
                            walletApps.add(new WalletApp("PayZapp", razorpay.getWalletLogoUrl("payzapp"), "payzapp"));
                        }
                        if (wallet.getMobikwik()) {
                            walletApps.add(new WalletApp("MobiKwik", razorpay.getWalletLogoUrl("mobikwik"), "mobikwik"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
        return getView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expert;
    }

    @Override
    public void B(p1.a.a.a.a.a.f drawable) {

    }

    @Subscribe
    public void removeAppupdateCard(AppUpdateEvent event) {
        if (presenter != null) {
            presenter.removeCard("Update_Available");
            presenter.preferences.setUpdateBannerDismissed(true);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while a payment WebView exists, that is, between
        // initRazorPayPayment and loadPaymentResult.
        if (razorpay != null && paymentWebView != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the translucent flag and lets the window draw the system bar backgrounds, which
     * setStatusBarColor needs in order to take effect. It then records the colour as hex text:
     * 0xFF336699 is masked to 0x336699 and stored as "#336699".
     */
    public final void applyStatusBarColor(final int color) {
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        try {
            statusBarColor = String.format("#%06X", (0xFFFFFF & color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Bridge the page calls as "mylo_android". These methods run on a WebView background thread,
     * so most of them post their UI work through runOnUiThread and catch exceptions, including a
     * null activity when the fragment is detached.
     */
    public class WebAppLocalInterface extends BaseJsInterface {

        public WebAppLocalInterface(final Activity context) {
            super(context, ExpertFragment.this.preferences, ExpertFragment.this.getClass().getSimpleName());
        }

        @JavascriptInterface
        public void launchZoomUrl(final String url) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.isEmpty() && ExpertFragment.this.getActivity() != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                if (intent.resolveActivity(ExpertFragment.this.getActivity().getPackageManager()) != null) {
                                    ExpertFragment.this.startActivity(intent);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception no) {
                no.printStackTrace();
            }
        }

        @JavascriptInterface
        public void showExpertScreen(final boolean needsRefresh) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ExpertFragment.this.preferences.setExpertWebUrl("");
                            showNativeScreen();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void enableBack(final boolean enableBack) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            toggleBackButton(enableBack);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setStatusBarColor(final String color) {
            statusBarColor = color;
            if (statusBarColorEnabled) {
                try {
                    ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                applyStatusBarColor(Color.parseColor(statusBarColor));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void checkFailedPayment() {
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPaymentPending) {
                        webView.loadUrl("javascript:showPaymentError()");
                        isPaymentPending = false;
                    }
                }
            });
        }

        @JavascriptInterface
        public void getUpiApps() {
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseRazorpay.getAppsWhichSupportUpi(ExpertFragment.this.getActivity(), new RzpUpiSupportedAppsCallback() {
                        @Override
                        public void onReceiveUpiSupportedApps(final List<ApplicationDetails> list) {
                            List<UpiApp> apps = new ArrayList<>();
                            for (ApplicationDetails data : list) {
                                apps.add(new UpiApp(data.getAppName(), data.getIconBase64(), data.getPackageName()));
                            }

                            String upiApps = GsonProvider.getGson().toJson(apps);
                            webView.loadUrl("javascript:setUpiApps(" + upiApps + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void getWallets() {
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String wallets = GsonProvider.getGson().toJson(walletApps);
                    webView.loadUrl("javascript:setWalletApps(" + wallets + ")");
                }
            });
        }

        @JavascriptInterface
        public void initRazorPayPayment(final String data) {
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Type responseType = new TypeToken<RazorPayData>() {
                        }.getType();
                        final RazorPayData razorPayData = GsonProvider.getGson().fromJson(data, responseType);

                        JSONObject object = new JSONObject();
                        object.put("amount", razorPayData.getAmount());
                        object.put("currency", razorPayData.getCurrency());
                        object.put("order_id", razorPayData.getOrder_id());
                        object.put("email", razorPayData.getEmail());
                        object.put("contact", razorPayData.getContact());
                        object.put("method", razorPayData.getMethod());
                        if (razorPayData.getMethod().equalsIgnoreCase("upi")) {
                            object.put("_[flow]", "intent");
                            object.put("upi_app_package_name", razorPayData.getUpiPackageName());
                        } else {
                            object.put("wallet", razorPayData.getWalletName());
                        }
                        JSONObject notesObject = new JSONObject();
                        notesObject.put("address", razorPayData.getNotes().getAddress());
                        object.put("notes", notesObject);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        paymentWebView = new WebView(ExpertFragment.this.getActivity());
                        paymentWebView.getSettings().setJavaScriptEnabled(true);
                        paymentWebView.getSettings().setDomStorageEnabled(true);
                        paymentWebView.getSettings().setGeolocationEnabled(true);
                        webView.setVisibility(View.GONE);
                        flSwipeRefresh.addView(paymentWebView, params);
                        razorpay.setWebView(paymentWebView);

                        // On error, the page is restored and told to show its payment error. On
                        // success, the server callback is sent without waiting for or using its
                        // outcome, and the success URL is loaded.
                        razorpay.submit(object, new PaymentResultWithDataListener() {

                            @Override
                            public void onPaymentError(int i, String s, PaymentData paymentData) {
                                GsonProvider.getGson().toJson(paymentData);
                                Toast.makeText(ExpertFragment.this.getActivity(), "Payment failed please try again", Toast.LENGTH_SHORT).show();
                                loadPaymentResult(null);
                            }

                            @Override
                            public void onPaymentSuccess(String s, PaymentData paymentData) {
                                dataManager.sendRazorPayCallback(new RazorPayCallbackBody(paymentData.getPaymentId(), paymentData.getOrderId(), paymentData.getSignature(), razorPayData.getCallback_url()), new ApiCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object response) {

                                    }

                                    @Override
                                    public void onFailure(ApiError apiError) {

                                    }
                                });
                                GsonProvider.getGson().toJson(paymentData);
                                // Fills the "{type}" placeholder, so a success URL ending
                                // "status={type}" becomes "status=success" before it is loaded.
                                razorPayData.setOrderSuccessUrl(razorPayData.getOrderSuccessUrl().replace("{type}", "success"));
                                loadPaymentResult(razorPayData.getOrderSuccessUrl());
                            }
                        });

                    } catch (Exception e) {
                        e.getMessage();
                        loadPaymentResult(null);
                        Toast.makeText(ExpertFragment.this.getActivity(), "Payment failed please try again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tvToolbarTitle.setText(title);
                            tvHeader.setText(title);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setOnlineCountVisibility(final boolean isEnabled) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The condition assigns isEnabled to showOnlineCount before testing
                            // it, so the choice is kept for the next initView as well as applied
                            // now.
                            if (showOnlineCount = isEnabled) {
                                tvOnline.setVisibility(View.VISIBLE);
                            } else {
                                tvOnline.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setTopBar(final boolean isTopBarVisible) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Hides or shows the whole toolbar row.
                            if (!isTopBarVisible) {
                                rlToolbar.setVisibility(View.GONE);
                            } else {
                                rlToolbar.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void handleBackPress() {
            // Routes through the activity's back handling, so the page's back action behaves like
            // the system back button.
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ExpertFragment.this.getActivity().onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void setNotification(final boolean isEnabled) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // As with the online count, the flag is stored inside the condition.
                            // updateNotificationBadge reads it later, so a disabled badge stays
                            // hidden.
                            if (showNotification = isEnabled) {
                                flNotificationCenter.setVisibility(View.VISIBLE);
                            } else {
                                flNotificationCenter.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void enableScrollToRefresh(final boolean isEnabled) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Lets the page decide whether pulling down refreshes, for example
                            // while its own content is being scrolled.
                            srlExpert.setEnabled(isEnabled);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setCart(final boolean isEnabled, final int count, final String identifier) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The identifier becomes the link passed to the cart click listener.
                            // Exceptions from updateCartHeader, such as a host that is not a
                            // HomeActivity, are caught here.
                            updateCartHeader(ExpertFragment.this, isEnabled, count, identifier);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        @JavascriptInterface
        public void setSearch(final boolean isEnabled) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isEnabled) {
                                ivSearch.setVisibility(View.VISIBLE);
                            } else {
                                ivSearch.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void handleDeepLink(final String deeplink, final String deeplinkLink) {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Wraps the deep link in a banner-card object because DeepLinkHelper
                            // builds intents from that type. A null intent starts nothing.
                            ResponseListHomeBannerCardsDetails responseObject = new ResponseListHomeBannerCardsDetails();
                            responseObject.setDeeplink(deeplink);
                            responseObject.setDeeplink_value(deeplinkLink);
                            Intent intent = new DeepLinkHelper(ExpertFragment.this.getActivity()).getIntent(responseObject);
                            if (intent != null) {
                                ExpertFragment.this.getActivity().startActivity(intent);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public boolean handleBackPressByActivity() {
            if (ExpertFragment.this.getActivity() instanceof HomeActivity) {
                return false;
            } else {
                return true;
            }
        }

        @JavascriptInterface
        public void openProductSearch() {
            ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens product search directly.
                    SearchActivity.start(ExpertFragment.this.getContext(), "Products");
                }
            });
        }

        @JavascriptInterface
        public void startCartAnimation() {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Animation myAnim = AnimationUtils.loadAnimation(ExpertFragment.this.getContext(), R.anim.bounce);
                            // Plays the bounce animation on the cart count through an elastic
                            // interpolator, typically right after the page has changed the count.
                            myAnim.setInterpolator(new ElasticInterpolator(0.2, 20.0));
                            tvCartCount.startAnimation(myAnim);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setOpenSlider() {
            try {
                ExpertFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Asks the host to open the drawer through the same event path the
                            // native screen uses.
                            openSlider();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Ends a payment: removes and drops the payment WebView, re-registers the bridge (creating one
     * if none exists), shows the main WebView again, then loads the result URL or, for null, the
     * page's showPaymentError. It assumes the main WebView exists, which holds when a payment was
     * started from the page.
     */
    public final void loadPaymentResult(String result) {
        flSwipeRefresh.removeView(paymentWebView);
        paymentWebView = null;
        // An interface added with addJavascriptInterface only appears to scripts after the next
        // page load, which loadUrl(result) provides in the success case.
        webView.addJavascriptInterface(webAppInterface == null ? new WebAppLocalInterface(getActivity()) : webAppInterface, "mylo_android");
        webView.setVisibility(View.VISIBLE);
        if (result != null) {
            webView.loadUrl(result);
        } else {
            webView.loadUrl("javascript:showPaymentError()");
        }
    }

    private void openSlider() {
        try {
            // Posts DrawerToggleEvent(true) on the default EventBus for the host to open the side
            // drawer. Posting errors are only printed.
            EventBus.getDefault().post(new DrawerToggleEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
