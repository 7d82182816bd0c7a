/*
 * Click handler for GeneralWebActivity controls, with the type code choosing between a toolbar
 * back action, a page-aware back action, and sharing the current tool page. Both back actions use
 * the web view's own history or script before they close the activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.View
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebBackCallback as BackPressedCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import app.prefs.AppPreferences

class GeneralWebClickListener(
    private val activity: GeneralWebActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Pages in the web history are stepped back through first. Only when none are left
                // is the saved native-store deeplink cleared and the screen closed.
                if (activity.mainWebView?.canGoBack() == true) {
                    activity.mainWebView!!.goBack()
                } else {
                    val preferences = activity.injected as AppPreferences
                    preferences.clearNativeStoreDeeplink()
                    activity.finish()
                }
            }
            1 -> {
                // When the page has registered its own back handling, the page decides what to do
                // and its reply goes to a GeneralWebBackCallback. Otherwise the activity closes at
                // once.
                if (activity.hasNativeBackHandler) {
                    activity.mainWebView?.evaluateJavascript(
                        "javascript:onBackPressedFromNative()",
                        BackPressedCallback(activity),
                    )
                } else {
                    activity.finish()
                }
            }
            else -> {
                try {
                    val instance = activity
                    // Falls back to the start URL when the web view has not loaded one.
                    var url = instance.mainWebView?.url ?: instance.initialUrl
                    if (url.contains("?", false)) {
                        // Everything from the first "?" on is dropped, so "tool?week=3" becomes
                        // "tool" before the share tracking parameters are added.
                        url = url.split("?")[0]
                    }
                    val shareUrl = "$url?utm_source=app&utm_medium=share&utm_campaign=tool"
                    // The feedback-dialog flag is written before the share sheet opens.
                    AppPreferences(instance).setShowFeedbackDialog(true)
                    val deeplink = ShareHelper.getDeepLink("$shareUrl", "web_tool")
                    ShareHelper(
                        instance,
                        deeplink,
                        instance.getString(R.string.check_out_tool_on_mylo, "Baby Kick Counter"),
                        4,
                        "web_tool",
                        false,
                    ).shareContent()
                } catch (e: Exception) {
                    // Any failure while building or starting the share is only printed, so the
                    // click never crashes the screen.
                    e.printStackTrace()
                }
            }
        }
    }
}
