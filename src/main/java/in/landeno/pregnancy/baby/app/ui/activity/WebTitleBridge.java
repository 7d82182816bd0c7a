/*
 * Lets page scripts in WebActivity set the screen title.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.webkit.JavascriptInterface;

import in.landeno.pregnancy.baby.app.utils.WebAppInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.tasks2.RemoveCardRunnable;

public final class WebTitleBridge extends WebAppInterface {
    public final WebActivity activity4;

    public WebTitleBridge(WebActivity webActivity, WebActivity hostActivity) {
        // The host activity, the web activity's analytics and its class name are passed to the
        // shared web interface base.
        super(hostActivity, webActivity.analytics, webActivity.getClass().getSimpleName());
        this.activity4 = webActivity;
    }

    @JavascriptInterface
    public void setTitle(String str) {
        try {
            // Script calls arrive off the UI thread, so the title update is posted with
            // runOnUiThread. Any exception is recorded and not passed back to the script.
            this.activity4.runOnUiThread(new RemoveCardRunnable(21, this, str));
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
