package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.cart.BaseActivity;
import butterknife.ButterKnife;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import app.prefs.AppPreferences;

/**
 * Shows a discover tool's web page under a toolbar with the tool's name. Back steps back through
 * the pages the tool reported (maintainPageStack) before it closes the screen.
 */
public class DiscoverWebActivity extends BaseActivity implements ActivityCallbacks {

    /** Read (and not used) by the feedback-dialog action. */
    public static final int INITIAL_STATE = 0;

    public TextView tvToolbarTitle;

    public WebView webView;

    /** How many pages deep the tool's page says it is. */
    public int backPressCount;

    /** A custom tab bound to a session, for links the tool opens outside (openHeadPhoneUrl). */
    public CustomTabsIntent customTabsSession;

    public String chromePackage;

    public String previousScreen = "";

    public Handler handler;

    public CustomTabsServiceConnection customTabsConnection;

    /** Opens url under the given title; previousScreen names the screen it was opened from. */
    public static void start(Context context, String url, String title, String previousScreen) {
        Intent intent = new Intent(context, DiscoverWebActivity.class);
        intent.putExtra("discover_tool_url", url);
        intent.putExtra("title", title);
        intent.putExtra("previous_screen", previousScreen);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.currentActivity = this;
        this.presenter = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_discover_web;
    }

    @Override
    public final void initViews() {
        ButterKnife.bind(this);
        String url = "";
        String title = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("discover_tool_url", "");
            title = extras.getString("title", "");
            previousScreen = extras.getString("previous_screen", "");
        }
        tvToolbarTitle.setText(title);

        bindCustomTabs();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /** Binds the browser's custom tabs service and builds customTabsSession on a new session. */
    private void bindCustomTabs() {
        chromePackage = CustomTabsClient.getPackageName(this, null);
        if (chromePackage == null) {
            return;
        }
        customTabsConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                client.warmup(0L);
                customTabsSession = new CustomTabsIntent.Builder(client.newSession(null)).build();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                customTabsSession = null;
            }
        };
        CustomTabsClient.bindCustomTabsService(this, chromePackage, customTabsConnection);
    }

    /** The toolbar's back view. */
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (backPressCount > 0 && webView != null && webView.canGoBack()) {
            backPressCount--;
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Asks for the feedback dialog once the tool has been open for the configured delay;
        // onStop drops the request.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(this, 6), ((AppPreferences) preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        if (customTabsConnection != null) {
            unbindService(customTabsConnection);
            customTabsConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("DiscoverWebActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
