/*
 * Listens to one image request for a given view, URL and type. When a webp image fails, it posts
 * com.razorpay.p_2, built from the same context, view, URL and type, to the main thread. Every
 * failure, whatever the type, is reported to AnalyticsTracker with the URL and the error message.
 * Both callbacks return false.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import load.ImageDataSource
import request.ImageRequestListener
import target.GlideTarget

class ImageLoadListener(
    private val context: Context,
    private val imageView: ImageView,
    private val imageType: String,
    private val imageUrl: String
) : ImageRequestListener {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: GlideTarget, isFirstResource: Boolean): Boolean {
        if (imageType.equals("webp", ignoreCase = true)) {
            Handler(Looper.getMainLooper()).post(com.razorpay.p_2(context, imageView, imageUrl, imageType))
        }

        with(AnalyticsTracker(context.applicationContext))
        {
            // A null exception or a null message is reported as an empty string.
            trackImageError(
                imageUrl,
                if (e?.message != null) e.message!! else ""
            )
        }

        return false
    }

    override fun onResourceReady(resource: Any?, model: Any?, target: GlideTarget, dataSource: ImageDataSource, isFirstResource: Boolean): Boolean {
        val resourceReady = resource as Drawable?
        return false
    }
}
