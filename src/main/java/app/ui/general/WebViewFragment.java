/*
 * Shows a web page in a WebView with the toolbar hidden. initViews takes the binding from the base
 * class and hides the toolbar. loadWebUrl shows the header, enables JavaScript, DOM storage and
 * geolocation, adds a JavaScript bridge and loads any non-empty url, reporting setup failures to
 * Crashlytics and analytics. onDestroyView stops and destroys the WebView before the base view is
 * torn down.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.MultiWebChromeClient;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ActivityWebBinding;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import community.ErrorIgnoringWebViewClient;

public class WebViewFragment extends StripFragment implements ActivityCallbacks {

    public ActivityWebBinding binding;

    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(WebViewFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is not assigned here. It is set only in initViews, so loadWebUrl needs initViews
        // to have run first.
        return getView();
    }

    public void loadWebUrl(String url) {
        // An empty url leaves the view unchanged, and a null url throws NullPointerException here.
        if (!url.isEmpty()) {
            binding.headerBinding.container.setVisibility(View.VISIBLE);
            try {
                MultiWebChromeClient chromeClient = new MultiWebChromeClient(this, 3);
                binding.webView.setWebChromeClient(chromeClient);
                WebSettings webSettings = binding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setGeolocationEnabled(true);
                ErrorIgnoringWebViewClient webViewClient = new ErrorIgnoringWebViewClient(3);
                binding.webView.setWebViewClient(webViewClient);
                // The bridge has its own try, so failing to add it still lets the page load.
                try {
                    binding.webView.addJavascriptInterface(new CallbackPopupActions(this, getActivity()), "mylo_android");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                binding.webView.loadUrl(url);
            } catch (Exception e) {
                // A setup failure is recorded to Crashlytics and also tracked as code error 254
                // with the exception message. No retry is scheduled.
                FirebaseCrashlytics.getInstance().recordException(e);
                AnalyticsTracker analyticsUtil = analyticsTracker;
                String newUrl = e.getLocalizedMessage();
                ((FirebaseAnalyticsUtil) analyticsUtil).trackCodeError(254, "WebActivity", newUrl, "webview");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        binding = (ActivityWebBinding) fragmentBinding;
        binding.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Teardown stops loading, removes child views, clears the cache including disk, and
            // destroys the WebView before super.onDestroyView.
            if (binding.webView != null) {
                binding.webView.stopLoading();
                binding.webView.removeAllViews();
                binding.webView.clearCache(true);
                binding.webView.destroyDrawingCache();
                binding.webView.destroy();
            }
        }
        super.onDestroyView();
    }
}
