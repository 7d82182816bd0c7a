/*
 * Serves a GeneralWebActivity as both its pull-to-refresh listener and an activity-result
 * callback. Refreshing ignores the type code and reloads the web view. Result handling uses the
 * type code: type 1 expects an ActivityResult carrying picked media, and every other type expects
 * a Boolean that drives the profile header.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONArray

class GeneralWebCallback(
    private val activity: GeneralWebActivity,
    private val type: Int,
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?> {
    override fun onRefresh() {
        // Without a web view, the refresh spinner is never turned on.
        if (activity.mainWebView != null) {
            val refreshLayout: SwipeRefreshLayout = activity.binding.refreshLayout!!
            refreshLayout.isRefreshing = true
            activity.mainWebView!!.reload()
        }
    }

    override fun onActivityResult(o: Any?) {
        val instance = activity
        when (type) {
            1 -> {
                val activityResult = o as ActivityResult
                // Only a result code of -1 is passed on to the page; other codes are ignored.
                if (activityResult.resultCode == -1) {
                    val intent: Intent? = activityResult.data
                    val selectedImages = intent?.getStringArrayListExtra("MEDIA_FILES")
                    if (selectedImages != null) {
                        // The paths are sent as a JSON array, so the list ["a.jpg","b.jpg"]
                        // becomes javascript:onImagesSelected(["a.jpg","b.jpg"]).
                        val js = "javascript:onImagesSelected(" + JSONArray(selectedImages) + ")"
                        instance.mainWebView?.loadUrl(js)
                    }
                }
            }
            else -> {
                if (o as Boolean) {
                    instance.previousScreen = true
                    // On true, the header is refreshed only if a refresh is pending; on false, it
                    // is always refreshed with false.
                    if (instance.hasPendingRefresh) {
                        instance.updateProfileHeader(true)
                    }
                } else {
                    instance.previousScreen = false
                    instance.updateProfileHeader(false)
                }
            }
        }
    }
}
