/*
 * Exposes methods to JavaScript running in DiscoverWebActivity's WebView, on top of the
 * WebAppInterface base built from the activity's preferences and class name. Each call from the
 * page acts on the activity: it sets the title, counts pages for back handling, launches a URL as
 * a Trusted Web Activity, or sends tool analytics events.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import app.analytics.AnalyticsTracker;
import androidx.browser.customtabs.CustomTabsIntent;
import app.cart.BaseNotificationActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.dortarix.hypersdk.analytics.e_2;
import in.landeno.pregnancy.baby.app.utils.WebAppInterface;

public final class DiscoverWebJsInterface extends WebAppInterface {
    public final DiscoverWebActivity activity2;

    public DiscoverWebJsInterface(final DiscoverWebActivity activity, final BaseNotificationActivity context) {
        super(context, activity.preferenceManager, activity.getClass().getSimpleName());
        this.activity2 = activity;
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // JavaScript interface methods run on a WebView background thread, so the UI update is
        // posted with runOnUiThread; failures are logged rather than thrown back into the page.
        try {
            activity2.currentActivity.runOnUiThread(new e_2(this, title, 7));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @JavascriptInterface
    public void maintainPageStack(boolean isIncrement) {
        // Only increments; a false argument leaves backPressCount unchanged.
        if (isIncrement) {
            activity2.backPressCount++;
        }
    }

    @JavascriptInterface
    public void openHeadPhoneUrl(String url) {
        final DiscoverWebActivity activity = activity2;
        // These extras are written onto the activity's shared CustomTabsIntent, so they stay on it
        // for later launches as well.
        activity.customTabsSession.intent.setPackage(activity.chromePackage);
        activity.customTabsSession.intent.putExtra("android.intent.extra.REFERRER", activity.getPackageName());
        CustomTabsIntent intentBuilder = activity.customTabsSession;
        Uri uri = Uri.parse(url);
        // Launching as a Trusted Web Activity requires an intent bound to a session
        if (intentBuilder.intent.getExtras().getBinder("android.support.customtabs.extra.SESSION") == null) {
            throw new IllegalArgumentException("Given CustomTabsIntent should be associated with a valid CustomTabsSession");
        }
        // Marks the launch as a Trusted Web Activity only after the session check has passed.
        intentBuilder.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
        intentBuilder.launchUrl(activity, uri);
    }

    @JavascriptInterface
    public void fireViewedToolPage(String toolName) {
        // Both tool events go to the activity's chatClient as an AnalyticsTracker; the viewed
        // event also carries previousScreen.
        final DiscoverWebActivity activity = activity2;
        ((AnalyticsTracker) activity.chatClient).trackToolViewed(toolName, activity.previousScreen);
    }

    @JavascriptInterface
    public void fireSuccessActionTool(String toolName, String action) {
        ((AnalyticsTracker) activity2.chatClient).trackToolSuccessAction(toolName, action);
    }
}
