package in.landeno.pregnancy.baby.app.ui.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import base.BaseFragment;

import butterknife.BindView;

import clients.AppWebViewClient;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.WebAppInterface;

// This is a general-purpose fragment for showing web content.
// It can be used to display any URL provided.
public class WebViewFragment extends BaseFragment implements ActivityCallbacks {
    // A constant default value.
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbarWeb)
    public Toolbar toolbarWeb; // The toolbar at the top of the screen.
    @BindView(R.id.wv)
    public WebView wv; // The area where the web page will be loaded.
    @BindView(R.id.progress_bar)
    public LinearLayout progress_bar; // A loading spinner to show while the page is loading.

    // This method is called when the screen is first created.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This is a safety check for some newer Android versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getClass().getName();
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            // We can ignore this error, it's not critical.
        }
    }

    // The layout file for this screen.
    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    // Hides the toolbar when the view is set up.
    @Override
    public final void initView() {
        toolbarWeb.setVisibility(View.GONE);
    }

    // This creates the screen's view.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    // This method provides a way to load a URL into the web view.
    public final void loadUrl(String url) {
        // We only try to load the URL if it's not empty.
        if (!url.isEmpty()) {
            progress_bar.setVisibility(View.VISIBLE);
            try {
                // Set a custom Chrome client for the web view.
                wv.setWebChromeClient(new ProgressWebChromeClient());
                // Configure the web view settings to enable JavaScript.
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setDomStorageEnabled(true);
                wv.getSettings().setGeolocationEnabled(true);
                // Set a custom client that handles page navigation.
                wv.setWebViewClient(new AppWebViewClient());
                try {
                    // Add a bridge to allow JavaScript in the web page to communicate with our app.
                    wv.addJavascriptInterface(new BackPressBridge(getActivity()), "mylo_android");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finally, tell the web view to load the URL.
                wv.loadUrl(url);
            } catch (Exception e) {
                // Log any errors that occur.
                e.printStackTrace();
                logger.logError("WebActivity", 254,
                        e.getLocalizedMessage(), "webview");
            }
        }
    }

    // This method provides the data for the current screen.
    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WebViewFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    // A custom WebChromeClient to manage events like progress and alerts.
    public final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hide the progress bar once the page has loaded 30% or more.
            if (newProgress >= 30) {
                progress_bar.setVisibility(View.GONE);
            }
        }

        // Confirms JavaScript alerts without showing them.
        @Override
        public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }
    }

    // This bridge allows the web page to call a method in this fragment.
    public final class BackPressBridge extends WebAppInterface {
        public BackPressBridge(Activity context) {
            super(context, sharedPreferences, WebViewFragment.this.getClass().getSimpleName());
        }

        // This is a method the web page can call to go back.
        @JavascriptInterface
        public void handleBackPress() {
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    WebViewFragment.this.getActivity().onBackPressed();
                }
            });
        }
    }
}
