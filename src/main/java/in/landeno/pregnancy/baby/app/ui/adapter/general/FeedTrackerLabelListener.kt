/*
 * Logs failed Glide loads for a feed tracker label image through the FeedTrackerNestedAdapter's
 * analytics helper, keyed by the label text given at construction.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import app.analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException

class FeedTrackerLabelListener(private val adapter: FeedTrackerNestedAdapter, private val label: String?) : com.bumptech.glide.request.RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        // No helper means no report. The label may be null, and a missing exception message is
        // sent as an empty string.
        if (adapter.firebaseAnalyticsUtil != null) {
            (adapter.firebaseAnalyticsUtil!! as AnalyticsTracker).trackImageError(label, e?.message?:"")
        }
        // Returning false in both callbacks keeps Glide's normal delivery to the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        return false
    }

}
