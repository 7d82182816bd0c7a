/*
 * Reports failed top-strip image loads from Glide to analytics. All three kind branches behave the
 * same in both callbacks, and both callbacks always return false, so Glide still runs the target's
 * own failure or ready handling.
 */
package app.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import app.analytics.AnalyticsTracker

class TopStripImageLoadListener<R>(private val fragment: BaseMyloActivity, private val kind: Int): RequestListener<R> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        when (this.kind) {
            0 -> {
                // Nothing is reported when the fragment's chatClient is null; otherwise the icon
                // and the exception message, or an empty one, are sent.
                val firebaseUtil = this.fragment.chatClient
                if (firebaseUtil != null) {
                    val icon = this.fragment.topStripData.icon
                    val error = e?.message ?: ""
                    (firebaseUtil as AnalyticsTracker).trackImageError(icon, error)
                }
                return false
            }
            1 -> {
                val firebaseUtil = this.fragment.chatClient
                if (firebaseUtil != null) {
                    val icon = this.fragment.topStripData.icon
                    val error = e?.message ?: ""
                    (firebaseUtil as AnalyticsTracker).trackImageError(icon, error)
                }
                return false
            }
            else -> {
                val firebaseUtil = this.fragment.chatClient
                if (firebaseUtil != null) {
                    val icon = this.fragment.topStripData.icon
                    val error = e?.message ?: ""
                    (firebaseUtil as AnalyticsTracker).trackImageError(icon, error)
                }
                return false
            }
        }
    }

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (this.kind) {
            // The cast only checks the type: a resource that is not a Drawable throws
            // ClassCastException, and a Drawable is passed on unchanged.
            0 -> (resource as Drawable?)
            1 -> (resource as Drawable?)
            else -> (resource as Drawable?)
        }

        return false
    }
}
