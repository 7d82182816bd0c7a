/*
 * Glide listener that reports failed image loads to the analytics tracker, sending the image URL
 * and the failure message, and otherwise leaves loading to Glide's default handling.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.graphics.drawable.Drawable
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val analyticsTracker: FirebaseAnalyticsUtil?,
    private val imageUrl: String,
    private val dataType: Int = 0
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Both branches make the same call, so dataType does not change what is reported, and a
        // null tracker means nothing is sent.
        when (dataType) {
            0 -> {
                if (analyticsTracker != null) {
                    (analyticsTracker as FirebaseAnalyticsUtil).trackImageError(imageUrl, e?.message ?: "")
                }
            }
            else -> {
                if (analyticsTracker != null) (analyticsTracker as FirebaseAnalyticsUtil).trackImageError(
                    imageUrl,
                    e?.message ?: ""
                )
            }
        }

        // Returning false lets Glide go on with its own failure handling, such as applying any
        // error drawable to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
