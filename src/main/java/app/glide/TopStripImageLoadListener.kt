package app.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import eb.ImageLoadListener
import fb.GlideTarget
import ma.DataSource
import app.analytics.AnalyticsTracker

/**
 * Every kind behaves the same.
 */
class TopStripImageLoadListener(private val fragment: BaseMyloActivity, private val kind: Int): ImageLoadListener {
    /**
     * Reports the strip icon and error message, empty when the exception or its message is null;
     * nothing is tracked without an analytics util. Returning false lets Glide run its normal
     * failure handling, such as the error placeholder.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: GlideTarget<Any?>?, isFirstResource: Boolean): Boolean {
        when (this.kind) {
            0 -> {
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

    /**
     * The resource is only cast; returning false lets Glide set it on the target.
     */
    override fun onResourceReady(resource: Any?, model: Any?, target: GlideTarget<Any?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        when (this.kind) {
            0 -> (resource as Drawable?)
            1 -> (resource as Drawable?)
            else -> (resource as Drawable?)
        }

        return false
    }
}
