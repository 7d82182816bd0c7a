/*
 * Moves from the timer thread to the UI thread of the fragment's HomeActivity and runs
 * WebViewCheckRunnable there, which reads the retry flag from this task.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity

import java.util.TimerTask

class DelayedWebViewCheckTask(val fragment: ShopNativeFragment, val retry: Boolean) :
    TimerTask(){
    override fun run() {
        try {
            (fragment.activity as HomeActivity).runOnUiThread(WebViewCheckRunnable(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
