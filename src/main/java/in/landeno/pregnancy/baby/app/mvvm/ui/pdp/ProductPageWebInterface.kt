/*
 * JavaScript bridge for the product page WebView, built on WebAppInterface with the fragment's
 * viewModel, that lets the page ask the app to go back.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface
import app.ads.gam.DispatchRunnable

class ProductPageWebInterface(
    val fragment: BottomWebViewFragment,
    context: FragmentActivity?
) : WebAppInterface(
    context,
    fragment.viewModel,
    ""
) {
    /**
     * Bridge methods run off the main thread, so the call is posted to the UI thread as
     * DispatchRunnable code 15.
     */
    @JavascriptInterface
    fun webGoBack() {
        fragment.activity!!.runOnUiThread(DispatchRunnable(fragment, 15))
    }
}
