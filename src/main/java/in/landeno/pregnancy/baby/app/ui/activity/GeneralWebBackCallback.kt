package `in`.landeno.pregnancy.baby.app.ui.activity

import android.webkit.ValueCallback

/**
 * Handles the result of a JavaScript evaluation in [GeneralWebActivity.mainWebView].
 *
 * If the result is "false", the WebView goes back in its history or, if it
 * cannot go back, the [GeneralWebActivity] is finished.
 *
 * @param activity The host [GeneralWebActivity] containing [GeneralWebActivity.mainWebView].
 */
class GeneralWebBackCallback(
        private val activity: GeneralWebActivity
) : ValueCallback<String> {

    /**
     * Called with the JavaScript evaluation result.
     *
     * @param value The string result from the JavaScript evaluation (may be null).
     */
    override fun onReceiveValue(value: String?) {
        // A JavaScript boolean false arrives as "false"; null or any other result leaves
        // navigation alone.
        if (value == "false") {
            // A null WebView fails this check and finishes the activity.
            if (activity.mainWebView?.canGoBack() == true) {
                activity.mainWebView?.goBack()
            } else {
                activity.finish()
            }
        }
    }
}
