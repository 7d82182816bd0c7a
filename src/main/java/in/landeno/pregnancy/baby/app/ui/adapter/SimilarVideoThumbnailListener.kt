/*
 * Acts as a Glide request listener for one similar-video thumbnail, reporting load failures to the
 * adapter's analytics tracker. It does not change how Glide displays either result.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import app.analytics.AnalyticsTracker
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import `in`.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.ResponseSimilarYoutubeItems

class SimilarVideoThumbnailListener(
    private val adapter: SimilarVideosAdapter,
    private val item: ResponseSimilarYoutubeItems
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.firebaseAnalyticsUtil as AnalyticsTracker?)?.trackImageError(
            item.snippet!!.thumbnails!!.high!!.url,
            if (e != null) e.message ?: "" else ""
        )
        // The failure report carries the item's high thumbnail URL and the exception message, or
        // an empty string when there is none. Returning false leaves Glide to do its own failure
        // handling, such as showing an error drawable if one is set.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide deliver the drawable to the target as usual.
        val drawable = resource as Drawable?
        return false
    }
}
