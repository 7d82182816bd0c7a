/*
 * Bridges JavaScript in a WebView to a GeneralFragment: each exposed method posts a runnable to
 * the UI thread of the fragment's activity, carrying the fragment and a numeric task code.
 */
package app.ui.general

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.callbacks5.MultiTaskRunnable
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

class GeneralWebInterface(
    private val fragment: GeneralFragment,
    activity: FragmentActivity
) : WebAppInterface(
    activity,
    fragment.sharedPreferences,
    ""
) {
    @JavascriptInterface
    fun switchSubTabTo(subTabKey: String) {
        // The !! throws if the fragment has no activity when the page calls in.
        fragment.activity!!.runOnUiThread(MultiTaskRunnable(11, fragment, subTabKey))
    }

    @JavascriptInterface
    fun webGoBack() {
        fragment.activity!!.runOnUiThread(
            GeneralFragmentTask(
                fragment,
                1
            )
        )
    }


}
