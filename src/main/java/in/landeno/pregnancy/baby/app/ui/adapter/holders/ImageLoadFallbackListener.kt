/*
 * Sends image load failures to analytics while leaving Glide's normal handling in place, since
 * both callbacks return false. How the target object is read depends on flags. With 0 it is a
 * DoctorProfileData and its image address is reported. With any other value it is the address
 * string itself. Nothing is reported when no analytics object is given.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import kotlin.jvm.internal.Ref

class ImageLoadFallbackListener<T>(
    val analytics: FirebaseAnalyticsUtil?,
    val target: Any?,
    val flags: Int
) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, glideTarget: Target<T>, isFirstResource: Boolean): Boolean {
        // 0: the reference holds a doctor profile, else: the image url itself
        when (flags) {
            0 -> {
                if (analytics != null) {
                    // A target that is not a DoctorProfileData throws ClassCastException here.
                    val image = (target as DoctorProfileData).image
                    val message = e?.message ?: ""
                    (analytics as AnalyticsTracker).trackImageError(image, message)
                }
            }
            else -> {
                if (analytics != null) {
                    // A null target passes a null address on to trackImageError, and a non-String
                    // target throws ClassCastException.
                    val imageUrl = target as String?
                    val message = e?.message ?: ""
                    (analytics as AnalyticsTracker).trackImageError(imageUrl, message)
                }
            }
        }

        return false
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        glideTarget: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
