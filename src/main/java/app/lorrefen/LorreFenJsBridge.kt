/*
 * Lets the web page close its hosting ProductWebSheetFragment through a JavaScript call.
 */
package app.lorrefen

import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

class LorreFenJsBridge(val owner: ProductWebSheetFragment, activity: FragmentActivity) : WebAppInterface(activity, owner.tracker, "VideoRoundedBottomFragment") {

    @JavascriptInterface
    fun webGoBack() {
        // JavaScript calls arrive off the main thread, so the dismiss is posted to the UI thread.
        owner.hostActivity!!.runOnUiThread { owner.dismiss() }
    }
}
