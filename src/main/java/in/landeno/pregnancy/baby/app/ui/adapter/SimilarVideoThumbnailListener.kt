package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import app.analytics.AnalyticsTrackerImpl
import eb.e_2
import fb.i_2
import ma.a_2
import `in`.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.ResponseSimilarYoutubeItems

/**
 * Listener for one similar-video thumbnail load. A failure is reported to analytics with the
 * high-resolution thumbnail URL, and a null exception is sent with an empty message.
 */
class SimilarVideoThumbnailListener(
    private val adapter: SimilarVideosAdapter,
    private val item: ResponseSimilarYoutubeItems
) : e_2 {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: i_2,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.firebaseAnalyticsUtil as AnalyticsTrackerImpl?)?.trackImageError(
            item.snippet!!.thumbnails!!.high!!.url,
            if (e != null) e.message else ""
        )
        // Returning false leaves the failure unhandled here, so the usual error handling still
        // runs.
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: i_2,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        return false
    }
}
