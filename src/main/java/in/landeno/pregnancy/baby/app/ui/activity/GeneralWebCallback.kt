package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Parcelable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONArray

class GeneralWebCallback(
    private val activity: GeneralWebActivity,
    private val type: Int,
) : p8.e_2, h.b_2 {
    /**
     * Pull-to-refresh shows the spinner and reloads only when the web view exists.
     */
    override fun k() {
        if (activity.mainWebView != null) {
            val refreshLayout: SwipeRefreshLayout = activity.binding.containerOne!!
            refreshLayout.isRefreshing = true
            activity.mainWebView!!.reload()
        }
    }

    override fun c(o: Any?) {
        val instance = activity
        when (type) {
            1 -> {
                val activityResult = o as h.a_2
                // Only result -1 passes the picked images on, as a JSON array, to the page's
                // onImagesSelected; a missing extra sends nothing.
                if (activityResult.a == -1) {
                    val intent: Intent? = activityResult.b
                    val selectedImages = intent?.getParcelableArrayListExtra<Parcelable>("selectedImages")
                    if (selectedImages != null) {
                        val js = "javascript:onImagesSelected(" + JSONArray(selectedImages) + ")"
                        instance.mainWebView?.loadUrl(js)
                    }
                }
            }
            else -> {
                // True sets previousScreen and updates the header only when a refresh is pending;
                // false always updates it with false.
                if (o as Boolean) {
                    instance.previousScreen = true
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
