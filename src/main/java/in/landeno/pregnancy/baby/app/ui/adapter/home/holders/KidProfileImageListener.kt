/*
 * A Glide listener for a kid profile card image. It logs each failed load through the holder's
 * analytics tracker, and for any variant other than 0 it also raises the holder's imageError flag.
 * Both callbacks return false, so Glide still runs its default handling and updates the target
 * itself.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.analytics.AnalyticsTracker
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails

class KidProfileImageListener(
    private val viewHolder: TrackerKidProfileViewHolderNew,
    private val cardDetails: ResponseListFetchHomeCardsDetails,
    private val variant: Int
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        when (variant) {
            0 -> {
                // The event is skipped when the holder has no analytics object. A missing
                // exception message is logged as an empty string.
                viewHolder.firebaseAnalyticsUtil?.let {
                    (it as AnalyticsTracker).trackImageError(cardDetails.image, e?.message ?: "")
                }
                return false
            }
            else -> {
                // The flag is set before logging, so it is raised even when firebaseAnalyticsUtil
                // is null.
                viewHolder.imageError = true
                viewHolder.firebaseAnalyticsUtil?.let {
                    (it as AnalyticsTracker).trackImageError(cardDetails.image, e?.message ?: "")
                }
                return false
            }
        }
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
