/*
 * Hosts a web page in a WebView and links it to native screen parts: the toolbar, the back and
 * hamburger icons, the cart and notification badges, the status bar, and payments through Razorpay
 * or an external wallet app. setupViews creates the WebView, picks the first URL, attaches the
 * clients and the JavaScript bridge, and starts a Firebase listener that onDestroyView removes.
 * The page calls WebAppLocalInterface methods, which mostly post their work to the UI thread. The
 * fragment answers by loading javascript: URLs such as redirectShop or showPaymentError, and
 * several of these calls wait until webPageLoaded is true. A payment swaps in a second WebView
 * over the hidden main one, and showPaymentResult removes it, shows the main view again and loads
 * the outcome.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ServiceWorkerController;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.reflect.TypeToken;
import com.razorpay.ApplicationDetails;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.razorpay.RzpUpiSupportedAppsCallback;
import com.userexperior.UserExperior;

import app.common.core.main.lib.ui.listeners.CartClickListener;
import app.common.core.main.lib.ui.listeners.GullackUrlListener;
import app.common.core.main.lib.ui.listeners.GullackWebViewClient;
import app.common.core.main.lib.ui.listeners.PaytmCallbackListener;
import app.common.core.main.lib.ui.listeners.RazorPayCallbackListener;
import app.common.core.main.lib.ui.listeners.RefreshListener;
import app.common.core.main.lib.ui.listeners.ReferralCodeCallback;
import app.common.core.main.lib.ui.listeners.ServiceWorkerHandler;
import app.common.core.main.lib.ui.runnables.HomeDelayedRunnable;
import app.common.core.main.lib.ui.base.interfaces.OnDateChangedListener;
import base.BaseFragment;
import callbacks.ActivityCallbacks;
import app.common.core.main.lib.data.config.AppConfigHolder;
import app.common.core.main.lib.util.DeeplinkUtil;
import app.common.core.main.lib.util.events.DrawerToggleEvent;
import app.common.core.main.lib.helper.BaseJsInterface;
import app.common.core.main.lib.helper.BranchShareHelper;
import app.common.core.main.lib.helper.ElasticInterpolator;
import app.common.core.main.lib.helper.GsonProvider;
import app.common.core.main.lib.helper.ImageLoader;
import app.common.core.main.lib.helper.LocaleUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EnabledMethods;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.PaytmData;
import in.landeno.pregnancy.baby.app.data.models.PaytmResponse;
import in.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.RazorPayData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.UpiApp;
import in.landeno.pregnancy.baby.app.data.models.Wallet;
import in.landeno.pregnancy.baby.app.data.models.WalletApp;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

import io.branch.indexing.BranchUniversalObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Most fields are public, and this fragment is handed to GullackWebViewClient, RefreshListener,
 * CartClickListener, GullackUrlListener and the payment and referral callback listeners, so state
 * such as webPageLoaded, cartUrl or currentUrl can change outside the methods shown here.
 */
public class GullackFragment extends BaseFragment implements ActivityCallbacks, OnDateChangedListener {
    /**
     * Set by updateHamburgerIcon from the IS_DRAWER_LAYOUT argument; updateNewNotificationDot does
     * nothing while it is false.
     */
    public boolean drawerLayoutEnabled = false;
    /**
     * Read before every page-dependent javascript: call in onVisibilityChanged,
     * onGullackTabClicked and onRequestPermissionsResult; this class only reads it and never
     * assigns it.
     */
    public boolean webPageLoaded = false;
    /**
     * Raised on each tab click and lowered only when the click can be sent to the page at once, so
     * a click made before the page loads stays recorded as true.
     */
    public boolean pendingTabClick = false;
    /**
     * Mirrors the last onVisibilityChanged value; setStatusBarColor applies a colour to the window
     * only while this is true.
     */
    public boolean isVisibleToUser = false;


    /**
     * Cart link last reported by the page through updateCartState; retryLoadingProgress polls it
     * until it is non-null.
     */
    public String cartUrl = null;
    /**
     * Set by the page through setOnlineCountVisibility; updateOnlineCount shows the count only
     * while this is true.
     */
    public boolean showOnlineCount = true;
    /**
     * Set by the page through setNotification; updateNotificationBadge hides the badge while this
     * is false.
     */
    public boolean showNotificationCenter = true;

    /**
     * Created in onCreateView; it supplies the wallet list, runs payments in initRazorPayPayment,
     * and receives activity results that are not the wallet-app request.
     */
    public Razorpay razorpay;
    public FirebaseConfig firebaseConfig;
    /**
     * Last payment request parsed in openPaytmPG; onActivityResult reads its success URL when the
     * wallet app reports a transaction id.
     */
    public PaytmData paytmData = null;
    /**
     * Bridge object exposed to the page; showPaymentResult registers it again, or a new one if
     * this is still null.
     */
    public WebAppLocalInterface localInterface;



    /**
     * Filled asynchronously by the getPaymentMethods callback, so getWallets sends whatever has
     * arrived so far, which is an empty array if the page asks first.
     */
    public ArrayList<WalletApp> walletApps = new ArrayList<>();
    /**
     * One-shot flag read and cleared by checkFailedPayment; this class never sets it to true.
     */
    public boolean paymentFailed = false;

    public WebView webView;
    /**
     * Non-null only from initRazorPayPayment until showPaymentResult. While it is null,
     * onActivityResult does not forward results to Razorpay.
     */
    public WebView paymentWebView;
    /**
     * Set when a stored shop URL is loaded, together with shopUrl, so other code can tell the page
     * came from a shop link.
     */
    public boolean urlLoadedFromShop = false;
    public String shopUrl = "";
    /**
     * Not assigned or read anywhere in this class.
     */
    public String pendingUrl = "";
    public boolean flagUnused = false;

    public FirebaseDatabase firebaseDatabase;
    public DatabaseReference gullackUrlReference;
    /**
     * Kept so onDestroyView can detach exactly the listener that setupViews registered.
     */
    private ValueEventListener gullackUrlListener;
    /**
     * Tracks the back-icon state that hideBackButton and enableBack last set.
     */
    public boolean backButtonHidden = false;
    public String deepLinkUrl;
    /**
     * Only incremented here, by retryLoadingProgress, and never reset in this class, so the retry
     * budget is shared by every call over the fragment's life.
     */
    public int loadingRetryCount = 0;
    /**
     * Raw colour string from the page, stored even when it is not applied so that the UI-thread
     * runnable can parse it later.
     */
    public String statusBarColor;
    /**
     * URL the WebView started on; the back icon reloads it inside HomeActivity when the page has
     * no history left.
     */
    public String currentUrl;
    /**
     * Filled either from the locale cache in fetchReferralCode or by the fetched-code callback,
     * and read by shareReferral.
     */
    public String referralCode;
    public BranchShareHelper.ShareType referralType;


    @BindView(R.id.ivBack)
    public AppCompatImageView ivBack;
    @BindView(R.id.flCart)
    public FrameLayout flCart;
    @BindView(R.id.flNotificationCenter)
    public FrameLayout flNotificationCenter;
    @BindView(R.id.tvCartCount)
    public TextView tvCartCount;
    @BindView(R.id.tvNotificationBadge)
    public TextView tvNotificationBadge;
    @BindView(R.id.tvOnline)
    public TextView tvOnline;
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.tvHeader)
    public TextView tvHeader;
    @BindView(R.id.flSwipeRefresh)
    public FrameLayout flSwipeRefresh;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivSearch)
    public AppCompatImageView ivSearch;
    @BindView(R.id.rlHamburger)
    public RelativeLayout rlHamburger;
    @BindView(R.id.llNewHeader)
    public LinearLayout llNewHeader;

    @BindView(R.id.ivPic)
    public CircleImageView ivPic;

    @BindView(R.id.ivHamburger)
    public AppCompatImageView ivHamburger;
    @BindView(R.id.ivCircularHam)
    public AppCompatImageView ivCircularHam;


    @BindView(R.id.ivPopUp)
    public AppCompatImageView ivPopUp;

    @BindView(R.id.cvProgress)
    public CardView cvProgress;

    @BindView(R.id.vNewNotifications)
    public View vNewNotifications;

    @BindView(R.id.llProgressBar)
    public LinearLayout llProgressBar;

    @BindView(R.id.rlToolbar)
    public LinearLayout rlToolbar;

    /**
     * The deep link key is written only for a non-null URL, so setupViews' containsKey check
     * leaves deepLinkUrl null when none was given.
     */
    public static GullackFragment newInstance(boolean drawerLayout, String deepLinkUrl) {
        Bundle args = new Bundle();
        args.putBoolean("IS_DRAWER_LAYOUT", drawerLayout);
        if (deepLinkUrl != null) {
            args.putString("EXTRA_DEEPLINK_URL", deepLinkUrl);
        }
        GullackFragment fragment = new GullackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gullack_web;
    }

    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(GullackFragment.class.getSimpleName());
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }

    /**
     * On becoming visible, a shop URL waiting in preferences is sent to the page once, unless a
     * deep link owns this fragment. For example, with a stored shop URL and a loaded page, the
     * call becomes redirectShop("…"), and the stored value is then cleared so the next visibility
     * change does nothing.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Visibility can change before the base class has set up preferences; bail out rather
            // than read them.
            if (sharedPreferences == null) {
                return;
            }
            String shopUrl = sharedPreferences.getShopUrl();
            if (!shopUrl.isEmpty()) {
                // A deep-linked fragment leaves the stored shop URL in preferences, so it stays
                // available for later use.
                if (deepLinkUrl == null) {
                    urlLoadedFromShop = true;
                    this.shopUrl = shopUrl;
                    if (webPageLoaded) {
                        // JSONObject.quote wraps the URL in double quotes and escapes it, so a
                        // value like x?a="b" reaches the script as the string literal "x?a=\"b\""
                        // and cannot break the call.
                        webView.loadUrl("javascript:redirectShop(" + JSONObject.quote(shopUrl) + ")");
                    } else {
                        // Before the page has loaded there is no redirectShop function to call, so
                        // the shop URL is loaded directly and becomes the back-icon fallback.
                        currentUrl = shopUrl;
                        webView.loadUrl(shopUrl);
                    }
                    sharedPreferences.setShopUrl("");
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        // A new client is built on each view creation with the key from resources; the method list
        // below arrives in a callback some time later.
        razorpay = new Razorpay(getActivity(), getString(R.string.razor_pay_key));
        razorpay.getPaymentMethods(new BaseRazorpay.PaymentMethodsCallback() {
            @Override
            public void onPaymentMethodsReceived(String result) {
                try {
                    // Gson maps the JSON result onto EnabledMethods; a null result or a missing
                    // wallet block adds nothing.
                    EnabledMethods enabledMethods = GsonProvider.getGson().fromJson(result, EnabledMethods.class);
                    if (enabledMethods != null) {
                        if (enabledMethods.getWallet() != null) {
                            Wallet wallet = enabledMethods.getWallet();
                            // This first entry is added whenever a wallet block exists, while each
                            // later one depends on its own flag. Entries are appended to the
                            // existing list, which is not cleared here.
                            walletApps.add(new WalletApp("Paytm", razorpay.getWalletLogoUrl("paytm"), "paytm"));
                            if (wallet.getPhonepe())
                                walletApps.add(new WalletApp("PhonePe", razorpay.getWalletLogoUrl("phonepe"), "phonepe"));
                            if (wallet.getAirtelmoney())
                                walletApps.add(new WalletApp("Airtel Money", razorpay.getWalletLogoUrl("airtelmoney"), "airtelmoney"));
                            if (wallet.getFreecharge())
                                walletApps.add(new WalletApp("Freecharge", razorpay.getWalletLogoUrl("freecharge"), "freecharge"));
                            if (wallet.getJiomoney())
                                walletApps.add(new WalletApp("Jio Money", razorpay.getWalletLogoUrl("jiomoney"), "jiomoney"));
                            if (wallet.getPayzapp())
                                walletApps.add(new WalletApp("PayZapp", razorpay.getWalletLogoUrl("payzapp"), "payzapp"));
                            if (wallet.getMobikwik())
                                walletApps.add(new WalletApp("MobiKwik", razorpay.getWalletLogoUrl("mobikwik"), "mobikwik"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An error from the method lookup is ignored, leaving walletApps as it was, so
            // getWallets may report an empty list.
            @Override
            public void onError(String error) {

            }
        });
        return getView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the Firebase listener before the views go away so later database updates do not
        // reach views that no longer exist; nulling it keeps a second destroy from removing it
        // twice.
        if (gullackUrlReference != null && gullackUrlListener != null) {
            gullackUrlReference.removeEventListener(gullackUrlListener);
            gullackUrlListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen turns the bottom bar back on through a fresh bridge instance, in case
        // the page hid it.
        new BaseJsInterface(getActivity(), sharedPreferences, getClass().getSimpleName()).setBottomBarVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen tracking is optional here, so any failure is swallowed and does not stop
            // resume.
            UserExperior.startScreen("GullackFragment");
        } catch (Exception ignored) {
        }
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            // HomeDelayedRunnable is posted 3000 ms after each resume on the main thread's
            // handler.
            new Handler().postDelayed(new HomeDelayedRunnable(activity), 3000L);
        }
        try {
            if (isAdded()) {
                // The hamburger is refreshed only while the back arrow is hidden, so a back state
                // set by the page through enableBack is not overwritten on resume.
                if (ivBack.getVisibility() != View.VISIBLE)
                    updateHamburgerIcon();
            }
            // A null WebView means the view binding may not have happened, so views are bound
            // again against the current root view.
            if (webView == null) {
                unbinder = ButterKnife.bind(this, getView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1111 is handled, and super is not called. The page hears the result
        // only if it has loaded, and an empty grantResults array is reported as false, the same as
        // a denial.
        switch (requestCode) {
            case 1111:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (webPageLoaded) {
                            webView.loadUrl("javascript:locPermGrntd(true)");

                        }
                    } else {
                        if (webPageLoaded) {
                            webView.loadUrl("javascript:locPermGrntd(false)");
                        }
                    }
                } catch (Exception e) {
                }

        }
    }

    /**
     * A cached code is shared at once with share type OTHER; an empty cache starts a repository
     * fetch whose callback receives this fragment.
     */
    public final void fetchReferralCode() {
        String referralCode = LocaleUtils.getInstance(getContext()).getReferralCode();
        if (referralCode.isEmpty()) {
            repository.getReferralCode(new ReferralCodeCallback(this));
        } else {
            this.referralCode = referralCode;
            this.referralType = BranchShareHelper.ShareType.OTHER;
            shareReferral();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 12332 && intent != null) {
            intent.getStringExtra("nativeSdkForMerchantMessage");
            // An empty response string shows the page's payment error, and so does a missing
            // response in the final else.
            if (intent.getStringExtra("response") != null && intent.getStringExtra("response").isEmpty()) {
                showPaymentResult(null);
            } else if (intent.getStringExtra("response") != null && !intent.getStringExtra("response").isEmpty()) {
                String response = intent.getStringExtra("response");
                try {
                    PaytmResponse paytmResponse = GsonProvider.getGson().fromJson(response, PaytmResponse.class);
                    // A transaction id means the app returned a payment: it is reported to the
                    // server, and the success page opens only if paytmData holds a success URL. If
                    // it does not, no result is shown here.
                    if (paytmResponse.getTXNID() != null) {
                        dataManager.sendPaytmResponse(paytmResponse, new PaytmCallbackListener(this));
                        if (paytmData != null && paytmData.getSuccessUrl() != null) {
                            showPaymentResult(paytmData.getSuccessUrl());
                        }
                    } else {
                        showPaymentResult(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPaymentResult(null);
                }
            } else {
                showPaymentResult(null);
            }
        } else {
            // A null intent with request code 12332 also reaches this branch, since the first
            // condition needs both.
            if (razorpay != null && paymentWebView != null) {
                razorpay.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // From Android P on, a process can give WebView its own data directory suffix, and it
            // must be set before any WebView is created in that process. It throws if WebView is
            // already in use, which the catch absorbs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(getClass().getName());
            }
        } catch (Exception e) {
            getClass().getSimpleName();
        }
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // getArguments is assumed non-null here, which holds when the fragment was built through
        // newInstance.
        if(getArguments().containsKey("EXTRA_DEEPLINK_URL"))
            deepLinkUrl = getArguments().getString("EXTRA_DEEPLINK_URL", null);
        // Read once per setup; the header-style branch below depends on this config.
        firebaseConfig = AppConfigHolder.getInstance().config;

        CustomViewPager tabsViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPagerHome);
        // Back first walks the page's own history. Inside HomeActivity it then reloads the
        // starting URL rather than leave the tab; elsewhere it hands back to the activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (getActivity() instanceof HomeActivity) {
                        if (currentUrl != null && !currentUrl.isEmpty() && webView != null) {
                            webView.loadUrl(currentUrl);
                        }
                    } else {
                        getActivity().onBackPressed();
                    }
                }
            }
        });

        // A white full-screen progress overlay is shown until something hides it, for example
        // retryLoadingProgress after its tries run out.
        cvProgress.setCardElevation(0);
        llProgressBar.setBackgroundColor(Color.parseColor("#ffffff"));
        llProgressBar.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            // The WebView is made in code and placed full-size inside flSwipeRefresh rather than
            // inflated, and any failure is caught below.
            webView = new WebView(getContext());
            flSwipeRefresh.addView(webView, params);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setGeolocationEnabled(true);
            // The stored page URL is the default start point and the back-icon fallback unless a
            // deep link or shop URL replaces it.
            currentUrl = sharedPreferences.getGullackUrl();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // ServiceWorkerController exists only from API 24, so older devices skip the
                // service-worker client.
                ServiceWorkerController.getInstance().setServiceWorkerClient(new ServiceWorkerHandler(this));
            }

            // A deep link wins over a pending shop URL, which wins over the stored page URL
            String shopUrl = sharedPreferences.getShopUrl();
            // For example, with deep link "d" and a stored shop URL "s", only "d" loads and "s"
            // stays stored. Without a deep link, "s" loads but is not cleared here;
            // onVisibilityChanged and onGullackTabClicked clear it.
            if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
                currentUrl = deepLinkUrl;
                webView.loadUrl(deepLinkUrl);
            } else if (!shopUrl.isEmpty()) {
                urlLoadedFromShop = true;
                currentUrl = shopUrl;
                webView.loadUrl(shopUrl);
                this.shopUrl = shopUrl;
            } else if (currentUrl != null && !currentUrl.isEmpty()) {
                webView.loadUrl(currentUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sharedPreferences.setWebViewError(true);
            analytics.logError("GullackFragment", 274, e.getLocalizedMessage(), "webview");
        }

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        if (webView != null) {
            // The clients and bridge are attached after loadUrl was called, within the same
            // UI-thread call.
            webView.setWebViewClient(new GullackWebViewClient(this));
            localInterface = new WebAppLocalInterface(getActivity());
            webView.setWebChromeClient(new GullackChromeClient());
            // Page script reaches WebAppLocalInterface through the global object named
            // mylo_android.
            webView.addJavascriptInterface(localInterface, "mylo_android");
            firebaseDatabase = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/");
            // A value listener on the gullack_url node receives this fragment; its handle is kept
            // so onDestroyView can remove it.
            gullackUrlReference = firebaseDatabase.getReference("gullack_url");
            gullackUrlListener =
                    gullackUrlReference.addValueEventListener(new GullackUrlListener(this));
        }

        // Only the style "old", in any letter case, keeps the classic toolbar title; every other
        // value uses the new header with the online count.
        if (firebaseConfig.getHeader_bar_style().equalsIgnoreCase("old")) {
            ivPopUp.setVisibility(View.VISIBLE);
            tvToolbarTitle.setVisibility(View.VISIBLE);
            llNewHeader.setVisibility(View.GONE);
            tvToolbarTitle.setText(DeeplinkUtil.getLocalizedText("text_gullack", LocaleUtils.getInstance(getContext()).getLanguage(), AppConfigHolder.getInstance().config.getText_gullack()));
        } else {
            // The pop-up icon is collapsed by giving it zero width instead of changing its
            // visibility.
            ivPopUp.getLayoutParams().width = 0;
            llNewHeader.setVisibility(View.VISIBLE);
            tvToolbarTitle.setVisibility(View.GONE);
            tvHeader.setText(DeeplinkUtil.getLocalizedText("text_gullack", LocaleUtils.getInstance(getContext()).getLanguage(), AppConfigHolder.getInstance().config.getText_gullack()));
            updateOnlineCount();
        }
        updateCartCount();
        updateNotificationBadge();


    }

    /**
     * The click is recorded first and sent to the page only if it has loaded. A waiting shop URL
     * is then routed like in onVisibilityChanged, except that it is cleared from preferences even
     * when a deep link stops it from loading.
     */
    public void onGullackTabClicked() {
        pendingTabClick = true;
        if (webPageLoaded) {
            pendingTabClick = false;
            webView.loadUrl("javascript:gullackTabClicked()");

        }
        if (sharedPreferences != null && webView != null) {
            String shopUrl = sharedPreferences.getShopUrl();
            if (shopUrl != null && !shopUrl.isEmpty()) {
                if (deepLinkUrl == null) {
                    urlLoadedFromShop = true;
                    this.shopUrl = shopUrl;
                    if (webPageLoaded) {
                        // Same quoting as in onVisibilityChanged, so the URL reaches redirectShop
                        // as one escaped string argument.
                        webView.loadUrl("javascript:redirectShop(" + JSONObject.quote(shopUrl) + ")");
                    } else {
                        webView.loadUrl(shopUrl);
                    }
                }
            }
            sharedPreferences.setShopUrl("");
        }
    }

    // Waits for the page to report a cart URL, giving up after a few tries
    public void retryLoadingProgress() {
        // Calls with the count at 0 through 4 raise it to 1 through 5 and keep polling every 700
        // ms, so the sixth call hides the spinner, about 3.5 s after the first if no cart URL
        // arrives.
        if (loadingRetryCount > 4) {
            llProgressBar.setVisibility(View.GONE);
            return;
        } else {
            loadingRetryCount++;
            llProgressBar.setVisibility(View.VISIBLE);
        }
        if (cartUrl != null) {
            // Once the page has reported a cart URL, the click runs the CartClickListener that
            // updateCartState attached.
            flCart.performClick();
        } else {
            try {

                // The new Handler binds to the calling thread's looper, which is the UI thread
                // here, so the next poll runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryLoadingProgress();
                    }
                }, 700);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.rlHamburger)
    public void toggleDrawer() {
        analytics.logDrawerClick("hamburger", AppConfigHolder.getInstance().config.isShow_dp_in_sidebar_icon());
        DrawerToggleEvent event = new DrawerToggleEvent(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the cart frame and the badge from the cached count string. For example, "3" shows "3",
     * while null, "" or "na" in any case hides the badge, and any exception also hides it.
     */
    public void updateCartCount() {
        try {
            flCart.setVisibility(View.VISIBLE);
            if (sharedPreferences.getCartCount() != null) {
                if (!sharedPreferences.getCartCount().isEmpty() && !sharedPreferences.getCartCount().equalsIgnoreCase("na")) {
                    tvCartCount.setText(sharedPreferences.getCartCount());
                    tvCartCount.setVisibility(View.VISIBLE);
                } else {
                    tvCartCount.setVisibility(View.GONE);
                }
            } else {
                tvCartCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                tvCartCount.setVisibility(View.GONE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void updateNotificationBadge() {
        if (sharedPreferences == null)
            return;
        if (getActivity() == null)
            return;
        // For example, "12" shows "9+" and "3" shows "3"; "0" or a page that turned the centre off
        // hides the badge. Integer.parseInt throws on any other non-numeric string, and nothing
        // here catches it.
        if (!sharedPreferences.getNotificationCount().equals("0") && showNotificationCenter) {
            int count = Integer.parseInt(sharedPreferences.getNotificationCount());
            tvNotificationBadge.setVisibility(View.VISIBLE);
            if (count > 9)
                tvNotificationBadge.setText("9+");
            else
                tvNotificationBadge.setText(count + "");
        } else {
            tvNotificationBadge.setVisibility(View.GONE);
        }
    }

    public void updateOnlineCount() {
        if (getActivity() == null)
            return;
        try {
            if (sharedPreferences.getOnlineCount() != null) {
                if (!sharedPreferences.getOnlineCount().isEmpty() && showOnlineCount) {
                    // For example, a cached count "120" becomes "120" plus a space and the
                    // localized text_online string.
                    tvOnline.setText(String.format("%s %s", sharedPreferences.getOnlineCount(), getActivity().getString(R.string.text_online)));
                    tvOnline.setVisibility(View.VISIBLE);
                } else
                    tvOnline.setVisibility(View.GONE);
            } else {
                tvOnline.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvOnline.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public final void loadProfilePic() {
        // The check uses the cached profile image, and an empty value hides the picture.
        if (!LocaleUtils.getInstance(getContext()).getProfileImage().isEmpty()) {
            ivPic.setVisibility(View.VISIBLE);
            ImageLoader.load(LocaleUtils.getInstance(getActivity()).profileImageUrl, getActivity(), ivPic)
                    .display(1, (int) getResources().getDimensionPixelSize(R.dimen.image_44));
        } else {
            ivPic.setVisibility(View.GONE);
        }
    }

    /**
     * Ends a payment: the payment WebView is detached and dropped, the bridge is registered again,
     * and the main page returns to view. A URL opens the result page, and null asks the page to
     * show its payment error.
     */
    public final void showPaymentResult(String url) {
        flSwipeRefresh.removeView(paymentWebView);
        paymentWebView = null;
        webView.addJavascriptInterface(localInterface == null ? new WebAppLocalInterface(getActivity()) : localInterface, "mylo_android");
        webView.setVisibility(View.VISIBLE);
        if (url != null)
            webView.loadUrl(url);
        else
            webView.loadUrl("javascript:showPaymentError()");
    }

    public final void shareReferral() {
        // Branch link metadata carries the referral code plus the user and device ids, turned into
        // strings by concatenation.
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject();
        branchUniversalObject.getContentMetadata().addCustomMetadata("referral_code", referralCode);
        branchUniversalObject.getContentMetadata().addCustomMetadata("referrer_user_id",
                LocaleUtils.getInstance(getActivity()).getUserId() + "");
        branchUniversalObject.getContentMetadata().addCustomMetadata("referee_device_id",
                LocaleUtils.getInstance(getActivity()).getDeviceId() + "");
        String shareMsg = getString(R.string.text_refer_message);
        // referralType comes from fetchReferralCode or its callback, so one of them must run
        // before this.
        BranchShareHelper branchShareHelper = new BranchShareHelper(getActivity(), branchUniversalObject,
                shareMsg, referralType, "refer", "", false);
        branchShareHelper.share();
    }

    public class GullackChromeClient extends WebChromeClient {
        /**
         * Alerts are confirmed at once and true is returned, so no dialog appears and page script
         * continues without waiting.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location is granted to every requesting origin for this request only, because the
            // last argument says not to keep the decision.
            callback.invoke(origin, true, false);
        }
    }

    public class WebAppLocalInterface extends BaseJsInterface {

        public WebAppLocalInterface(Activity activity) {
            super(activity, GullackFragment.this.sharedPrefs, GullackFragment.this.getClass().getSimpleName());
        }

        @JavascriptInterface
        public void hideBackButton(final boolean isHide) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isHide) {
                                ivBack.setVisibility(View.GONE);
                                rlHamburger.setVisibility(View.GONE);
                                backButtonHidden = true;
                            } else {
                                ivBack.setVisibility(View.VISIBLE);
                                backButtonHidden = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void enableBack(boolean isEnabledBack) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            backButtonHidden = false;
                            if (isEnabledBack) {
                                ivBack.setVisibility(View.VISIBLE);
                                ivPic.setVisibility(View.GONE);
                                rlHamburger.setVisibility(View.GONE);
                            } else {
                                ivBack.setVisibility(View.GONE);
                                updateHamburgerIcon();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void enableScrollToRefresh(final boolean isEnabled) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            swipeRefreshLayout.setEnabled(isEnabled);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void checkFailedPayment() {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (paymentFailed) {
                        webView.loadUrl("javascript:showPaymentError()");
                        paymentFailed = false;
                    }
                }
            });
        }

        @JavascriptInterface
        public void initRazorPayPayment(String razorPayDataJson) {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Type razorPayDataType = new TypeToken<RazorPayData>() {
                        }.getType();
                        RazorPayData razorPayData = GsonProvider.getGson().fromJson(razorPayDataJson, razorPayDataType);
                        JSONObject options = new JSONObject();
                        options.put("amount", razorPayData.getAmount());
                        options.put("currency", razorPayData.getCurrency());
                        options.put("order_id", razorPayData.getOrder_id());
                        options.put("email", razorPayData.getEmail());
                        options.put("contact", razorPayData.getContact());
                        options.put("method", razorPayData.getMethod());
                        // For example, method "UPI" in any case sends the intent flow with the
                        // chosen app package, and any other method sends a wallet name. A null
                        // method throws and ends in the catch.
                        if (razorPayData.getMethod().equalsIgnoreCase("upi")) {
                            options.put("_[flow]", "intent");
                            options.put("upi_app_package_name", razorPayData.getUpiPackageName());
                        } else {
                            options.put("wallet", razorPayData.getWalletName());
                        }
                        JSONObject notesObject = new JSONObject();
                        // Only the address note is passed on; getNotes returning null would also
                        // throw into the catch.
                        notesObject.put("address", razorPayData.getNotes().getAddress());

                        options.put("notes", notesObject);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        paymentWebView = new WebView(GullackFragment.this.getActivity());
                        paymentWebView.getSettings().setJavaScriptEnabled(true);
                        paymentWebView.getSettings().setDomStorageEnabled(true);
                        paymentWebView.getSettings().setGeolocationEnabled(true);
                        // The main WebView is hidden before the payment view is added, so only the
                        // checkout is visible, and showPaymentResult reverses both steps.
                        webView.setVisibility(View.GONE);
                        flSwipeRefresh.addView(paymentWebView, params);
                        razorpay.setWebView(paymentWebView);
                        razorpay.submit(options, new PaymentResultWithDataListener() {
                            @Override
                            public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
                                handlePaymentCallback(paymentData, razorPayData);
                            }

                            @Override
                            public void onPaymentError(int i, String s, PaymentData paymentData) {
                                GsonProvider.getGson().toJson(paymentData);
                                handlePaymentCallback(paymentData, razorPayData);
                                if (paymentData != null && paymentData.getPaymentId() != null)
                                    showPaymentResult(null);
                            }
                        });
                    } catch (Exception e) {
                        e.getMessage();
                        showPaymentResult(null);
                        handlePaymentCallback(null, null);
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getWallets() {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String walletsJson = GsonProvider.getGson().toJson(walletApps);
                    webView.loadUrl("javascript:setWalletApps(" + walletsJson + ")");
                }
            });
        }

        @JavascriptInterface
        public void getUpiApps() {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseRazorpay.getAppsWhichSupportUpi(GullackFragment.this.getActivity(), new RzpUpiSupportedAppsCallback() {
                        @Override
                        public void onReceiveUpiSupportedApps(List<ApplicationDetails> list) {
                            ArrayList<UpiApp> upiApps = new ArrayList<>();
                            for (ApplicationDetails applicationDetails : list) {
                                upiApps.add(new UpiApp(applicationDetails.getAppName(), applicationDetails.getIconBase64(), applicationDetails.getPackageName()));
                            }
                            String upiAppsJson = GsonProvider.getGson().toJson(upiApps);
                            webView.loadUrl("javascript:setUpiApps(" + upiAppsJson + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void handleBackPress() {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GullackFragment.this.getActivity().onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public boolean handleBackPressByActivity() {
            if (GullackFragment.this.getActivity() instanceof HomeActivity)
                return false;
            else
                return true;
        }

        @JavascriptInterface
        public boolean paytmAppInstalled() {
            return DeeplinkUtil.getPaytmPackageInfo(GullackFragment.this.getActivity()) != null;
        }

        @JavascriptInterface
        public void openProductSearch() {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchActivity.launch(GullackFragment.this.getContext(), "Products");
                }
            });
        }

        @JavascriptInterface
        public void setStatusBarColor(String color) {
            statusBarColor = color;
            if (isVisibleToUser) {
                try {
                    GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final int statusBarColor = Color.parseColor(GullackFragment.this.statusBarColor);
                                Window window = GullackFragment.this.getActivity().getWindow();
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.setStatusBarColor(statusBarColor);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void setNotification(final boolean isSet) {
            try {

                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showNotificationCenter = isSet;
                            if (showNotificationCenter) {
                                flNotificationCenter.setVisibility(View.VISIBLE);
                            } else {
                                flNotificationCenter.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setTopBar(final boolean isShow) {
            try {

                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isShow)
                                rlToolbar.setVisibility(View.GONE);
                            else
                                rlToolbar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setSearch(final boolean isShow) {
            try {

                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isShow && GullackFragment.this.getActivity() instanceof HomeActivity) {
                                ivSearch.setVisibility(View.VISIBLE);
                            } else {
                                ivSearch.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tvToolbarTitle.setText(title);
                            tvHeader.setText(title);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setCart(final boolean isVisible, final int count, final String url) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            updateCartState(isVisible, count, url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setOnlineCountVisibility(final boolean isShow) {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showOnlineCount = isShow;
                            if (showOnlineCount) {
                                tvOnline.setVisibility(View.VISIBLE);
                            } else {
                                tvOnline.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setOpenSlider() {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            toggleDrawer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void openPaytmPG(String paytmData) {
            GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GullackFragment.this.paytmData = GsonProvider.getGson().fromJson(paytmData, PaytmData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (GullackFragment.this.paytmData != null) {
                        // Older Paytm app versions use a different entry screen
                        int versionCompare = DeeplinkUtil.compareVersions(
                                DeeplinkUtil.getPaytmPackageInfo(GullackFragment.this.getActivity()), "8.6.0");
                        // A version below "8.6.0" gets a bill bundle with the amount as a double,
                        // for example "499.00" becomes 499.0, and opens the splash screen. Others
                        // get flat extras with the price kept as a string.
                        if (versionCompare < 0) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putDouble("nativeSdkForMerchantAmount", Double.parseDouble(GullackFragment.this.paytmData.getTxnAmount().getValue()));
                            bundle.putString("orderid", GullackFragment.this.paytmData.getOrderId());
                            bundle.putString("txnToken", GullackFragment.this.paytmData.getBody().getTxnToken());
                            bundle.putString("mid", GullackFragment.this.paytmData.getMid());
                            intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
                            intent.putExtra("paymentmode", 2);
                            intent.putExtra("bill", bundle);
                            GullackFragment.this.startActivityForResult(intent, 12332);
                        } else {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRRechargePaymentActivity"));
                            intent.putExtra("paymentmode", 2);
                            intent.putExtra("enable_paytm_invoke", true);
                            intent.putExtra("paytm_invoke", true);
                            intent.putExtra("price", GullackFragment.this.paytmData.getTxnAmount().getValue());
                            intent.putExtra("nativeSdkEnabled", true);
                            intent.putExtra("orderid", GullackFragment.this.paytmData.getOrderId());
                            intent.putExtra("txnToken", GullackFragment.this.paytmData.getBody().getTxnToken());
                            intent.putExtra("mid", GullackFragment.this.paytmData.getMid());
                            GullackFragment.this.startActivityForResult(intent, 12332);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void startCartAnimation() {
            try {
                GullackFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The bounce animation uses an ElasticInterpolator and plays on the
                            // cart count badge.
                            Animation collapseAnimation = AnimationUtils.loadAnimation(GullackFragment.this.getContext(), R.anim.bounce);
                            ElasticInterpolator elasticInterpolator = new ElasticInterpolator(0.2, 20.0);

                            collapseAnimation.setInterpolator(elasticInterpolator);
                            tvCartCount.startAnimation(collapseAnimation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the cart with the page's link and count and keeps the count in preferences. For
     * example, count 3 shows and stores "3", while 0 hides the badge and stores "", which
     * updateCartCount also treats as hidden. HomeActivity is then asked to refresh its own count.
     */
    public void updateCartState(final boolean isVisible, final int count, final String url) {
        if (isVisible) {
            flCart.setVisibility(View.VISIBLE);
            cartUrl = url;
            flCart.setOnClickListener(new CartClickListener(this, url, count));
            if (count > 0) {
                tvCartCount.setVisibility(View.VISIBLE);
                tvCartCount.setText(count + "");
                sharedPreferences.setCartCount(count + "");

            } else {
                tvCartCount.setVisibility(View.GONE);
                sharedPreferences.setCartCount("");
            }
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).refreshCartCount();
            }
        } else {
            // Hiding leaves cartUrl, the click listener and the stored count as they were.
            flCart.setVisibility(View.GONE);
        }
    }

    public void updateNewNotificationDot() {
        try {
            // The dot is managed only for drawer layouts and only while the fragment is attached.
            if (drawerLayoutEnabled) {
                if (isAdded()) {
                    if (sharedPreferences.hasNewNotifications()) {
                        vNewNotifications.setVisibility(View.VISIBLE);
                    } else {
                        vNewNotifications.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateHamburgerIcon() {
        if (ivHamburger == null)
            return;
        try {
            // The drawer layout shows the hamburger, or the profile picture over a circular frame
            // when config asks for it. Without a drawer, the picture path runs through
            // loadProfilePic, which hides it again if no image is cached.
            if (getArguments() != null && getArguments().containsKey("IS_DRAWER_LAYOUT") && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                rlHamburger.setVisibility(View.VISIBLE);
                if (AppConfigHolder.getInstance().config.isShow_dp_in_sidebar_icon()) {
                    ivCircularHam.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.VISIBLE);
                    ImageLoader.load(LocaleUtils.getInstance(getActivity()).profileImageUrl, getActivity(), ivPic)
                            .display(1, (int) getResources().getDimensionPixelSize(R.dimen.image_44));
                } else {
                    ivHamburger.setVisibility(View.VISIBLE);
                }
                drawerLayoutEnabled = true;
            } else {
                drawerLayoutEnabled = false;
                ivPic.setVisibility(View.VISIBLE);
                loadProfilePic();
            }
            // Must follow the drawerLayoutEnabled assignment above, because the dot checks that
            // flag.
            updateNewNotificationDot();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reports the checkout result to the server and then shows the page's result. A null
     * razorPayData returns without any UI change, so callers must show the error themselves.
     */
    public void handlePaymentCallback(PaymentData paymentData, RazorPayData razorPayData) {
        if (razorPayData == null) {
            return;
        }
        // Without a payment id, the server still gets the callback URL, with empty payment, order
        // and signature values.
        RazorPayCallbackBody callbackBody = new RazorPayCallbackBody("", "", "", razorPayData.getCallback_url());
        if (paymentData != null && paymentData.getPaymentId() != null) {
            callbackBody = new RazorPayCallbackBody(paymentData.getPaymentId(), paymentData.getOrderId(), paymentData.getSignature(), razorPayData.getCallback_url());
        }
        dataManager.sendRazorPayCallback(callbackBody, new RazorPayCallbackListener(this));
        GsonProvider.getGson().toJson(paymentData);

        if (paymentData != null && paymentData.getPaymentId() != null) {
            // For example, an order success URL ending in "/order/{type}" becomes "/order/success"
            // before it is loaded; the replaced value is also stored back on razorPayData.
            razorPayData.setOrderSuccessUrl(razorPayData.getOrderSuccessUrl().replace("{type}", "success"));
            showPaymentResult(razorPayData.getOrderSuccessUrl());
        } else {
            showPaymentResult(null);
        }
    }
}
