/*
 * Glide calls one of two callbacks on each request this listener is attached to, and only a failed
 * load does work. It passes data.infographic and the error text to the adapter's tracker.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import app.analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.data.models.About

/**
 * Records failed infographic loads. adapter.firebaseAnalyticsUtil must be a
 * AnalyticsTracker, or the cast throws.
 */
class AboutInfographicLoadListener(
    private val adapter: BabyMusicRecyclerAdapter,
    private val data: About
) : RequestListener<Drawable> {
    /**
     * A null exception is sent as an empty message.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.firebaseAnalyticsUtil as AnalyticsTracker).trackImageError(
            data.infographic,
            e?.message ?: ""
        )
        // False lets Glide go on to show its error drawable in the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide place the loaded drawable into the target normally.
        return false
    }
}
