/*
 * Shows a web page with its own toolbar and wires Hilt by hand. On attach, a fragment context
 * wrapper is created and the singleton dependencies are pulled once. The layout inflater is cloned
 * into that wrapper. initViews reads the toolbar title from the arguments and sets the click
 * handlers. loadWebUrl configures the WebView, adds a JavaScript bridge and loads the page, and on
 * failure posts a retry one second later. updateLayoutForState switches the toolbar between the
 * loaded-page state and the header state. onDestroyView tears the WebView down before the base
 * view is destroyed.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.MultiWebChromeClient;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.network2.ApiService;
import app.callback.ClickHandler;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ActivityEarnCoinWebBinding;
import app.dispatch9.TaskDispatcher;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.velnorex.ui.StripFragment;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import callbacks.ActivityCallbacks;
import app.tasks.RetryRunnable;
import community.ErrorIgnoringWebViewClient;
import coupon.ui.ClickRouter;

public class EarnCoinWebFragment extends StripFragment implements ActivityCallbacks {

    public ActivityEarnCoinWebBinding binding;
    /**
     * This wrapper is built once and then returned by getContext in place of the base context.
     */
    public ContextWrapper contextWrapper2;
    public boolean injectionDone = false;
    /**
     * Holds the Hilt flag check, which lets getContext return the wrapper even when the base
     * context is null.
     */
    public boolean contextWrapperReady;
    public boolean webLoaded = false;
    /**
     * Set by updateLayoutForState from the IS_DRAWER_LAYOUT argument. It decides whether the
     * divider is updated.
     */
    public boolean drawerLayout = false;
    public String toolbarTitle = "";

    public void initContextWrapper() {
        // The null check makes this idempotent, because both onAttach overloads and getContext
        // call it.
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_coin_web;
    }

    public void loadWebUrl(String url) {
        try {
            MultiWebChromeClient chromeClient = new MultiWebChromeClient(this, 2);
            binding.contentWebView.setWebChromeClient(chromeClient);
            // JavaScript, DOM storage and geolocation are enabled before loadUrl, so the page has
            // them from its first load.
            WebSettings webSettings = binding.contentWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            ErrorIgnoringWebViewClient webViewClient = new ErrorIgnoringWebViewClient(2);
            binding.contentWebView.setWebViewClient(webViewClient);
            // The bridge has its own try, so a failure to add it is recorded and the page still
            // loads.
            try {
                binding.contentWebView.addJavascriptInterface(new WebJsBridge(this, getActivity()), "mylo_android");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            binding.contentWebView.loadUrl(url);
        } catch (Exception e) {
            // Any setup failure, such as binding still being null, is recorded. A RetryRunnable
            // carrying the same url is then posted to the main looper 1000 ms later.
            FirebaseCrashlytics.getInstance().recordException(e);
            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(17, this, url), 1000);
        }
    }

    @Override
    public void initViews() {
        this.binding = (ActivityEarnCoinWebBinding) fragmentBinding;
        TaskDispatcher.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty title.
            this.toolbarTitle = bundle.getString("TOOLBAR_TITLE", "");
        }
        this.binding.topLayout.setOnClickListener(new ClickHandler(this, 18));
        this.binding.rightLayout.setVisibility(View.VISIBLE);
        this.binding.dateText.setVisibility(View.GONE);
        this.binding.titleText.setText(this.toolbarTitle);
        getActivity();
        this.binding.includedToolbar.container.setVisibility(View.VISIBLE);
        this.binding.backImage.setOnClickListener(new ClickRouter(this, 3));
    }

    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(EarnCoinWebFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the Hilt flag is false. Otherwise it
        // builds the wrapper lazily and returns it.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper2;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // so an instance cannot be reattached elsewhere.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the fragment-scoped wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void injectFields() {
        // The flag makes injection happen once, although both onAttach overloads call it. The
        // component from get() must be a FragmentComponentImpl, or the cast throws.
        if (!injectionDone) {
            injectionDone = true;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) ((ContentMarker) get());
            SingletonComponentImpl a1 = fragmentComponentImpl.singletonComponent;
            this.stripDataRepository = (SharedPreferencesUtil) a1.preferencesProvider.get();
            this.analyticsTracker = (AnalyticsTracker) a1.analyticsProvider.get();
            this.notificationRepository = (ApiService) a1.apiServiceProvider.get();
            this.notificationDatabase = (NotificationCacheManager) a1.notificationCacheManagerProvider.get();
        }
    }

    public void loadHeaderImage() {
        // A logged-in user, meaning a non-empty user id, gets the avatar loaded at the image_44
        // size. Otherwise the avatar is hidden.
        if (!SessionManager2.getInstance(getContext()).getUserId().isEmpty()) {
            this.binding.authorImage.setVisibility(View.VISIBLE);
            ProfileImageLoader.ofLoginData(SessionManager2.getInstance(getActivity()).loginData, this.binding.authorImage).setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_44));
            return;
        }
        this.binding.authorImage.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (ActivityEarnCoinWebBinding) fragmentBinding;
        return getView();
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped, cleared of child views and cache (including disk, via true) and
        // destroyed, all before super.onDestroyView.
        if (binding != null) {
            WebView webView = binding.contentWebView;
            if (webView != null) {
                webView.stopLoading();
                binding.contentWebView.removeAllViews();
                binding.contentWebView.clearCache(true);
                binding.contentWebView.destroyDrawingCache();
                binding.contentWebView.destroy();
            }
        }
        super.onDestroyView();
    }

    public static void updateLayoutForState(EarnCoinWebFragment fragment, boolean webLoaded) {
        // A loaded page shows only the back arrow. Otherwise the header state below applies, and
        // only when bookmarkImage exists.
        if (webLoaded) {
            fragment.binding.backImage.setVisibility(View.VISIBLE);
            fragment.binding.authorImage.setVisibility(View.GONE);
            fragment.binding.topLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.backImage.setVisibility(View.GONE);
            if (fragment.binding.bookmarkImage != null) {
                try {
                    // Drawer mode requires the key to be present and true. A missing key or false
                    // takes the else branch.
                    if (fragment.getArguments() != null && fragment.getArguments().containsKey("IS_DRAWER_LAYOUT") && fragment.getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                        fragment.binding.topLayout.setVisibility(View.VISIBLE);
                        fragment.binding.shareImage.setVisibility(View.VISIBLE);
                        fragment.binding.authorImage.setVisibility(View.VISIBLE);
                        ProfileImageLoader.ofLoginData(SessionManager2.getInstance(fragment.getActivity()).loginData, fragment.binding.authorImage).setImageSizeAndLoad(fragment.getResources().getDimensionPixelSize(R.dimen.image_44));
                        fragment.drawerLayout = true;
                    } else {
                        fragment.drawerLayout = false;
                        fragment.binding.authorImage.setVisibility(View.VISIBLE);
                        // loadHeaderImage can hide the avatar again when there is no user id,
                        // which overrides the VISIBLE set just above.
                        fragment.loadHeaderImage();
                    }
                    try {
                        // The divider is only touched in drawer mode while the fragment is added.
                        // The preferences are cast to AppPreferences to read the hamburger-dot
                        // flag.
                        if (fragment.drawerLayout && fragment.isAdded()) {
                            SharedPreferencesUtil prefs = fragment.stripDataRepository;
                            if (((AppPreferences) prefs).isShowDotOnHamburger()) {
                                fragment.binding.divider.setVisibility(View.VISIBLE);
                            } else {
                                fragment.binding.divider.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
}
