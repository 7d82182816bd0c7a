/*
 * Passes failed Glide icon loads to a FeedTrackerNestedAdapter-free analytics helper given at
 * construction, which may be null. The response's icon value identifies the image.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ItemIconRequestListener(private val analyticsUtil: FirebaseAnalyticsUtil?, private val response: ResponseGeneralData) : com.bumptech.glide.request.RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        // No report without a helper. A null exception or message is sent as an empty string.
        if (analyticsUtil != null) {
            (analyticsUtil as AnalyticsTracker?)?.trackImageError(response.icon, e?.message?:"")
        }
        // Returning false from both callbacks keeps Glide's usual behaviour: the target still
        // shows the error drawable or the loaded image.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        return false
    }

}
