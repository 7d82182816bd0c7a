/*
 * On the UI thread, checks whether the fragment's WebView URL contains an empty HTML page while
 * the native expert screen is hidden. If so, it stores an empty shop URL, refreshes the screen and
 * hides the back button. A task with retry set then schedules a follow-up check.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.view.View
import android.widget.LinearLayout

import `in`.landeno.pregnancy.baby.app.R

class WebViewCheckRunnable(private val task:DelayedWebViewCheckTask) : Runnable {
    override fun run() {
        try {
            // A null WebView, URL or expert screen throws here, and the catch below then skips the
            // retry.
            if (task.fragment.webView!!.url!!.contains("<HTML><BODY><H3></H3></BODY></HTML>")
                && (task.fragment.findCachedViewById(R.id.nativeExpertScreen) as LinearLayout?)!!.visibility == View.GONE
            ) {
                task.fragment.sharedPreferencesUtil.setShopUrl("")
                task.fragment.refreshScreen()
                task.fragment.setBackButtonVisible(false)
            }
            if (task.retry)
                task.fragment.scheduleDelayedAction(200.toLong(), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
