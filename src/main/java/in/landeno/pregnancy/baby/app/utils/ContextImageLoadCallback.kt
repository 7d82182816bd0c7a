/*
 * Shows or hides a companion view when an image load ends. The view in viewRef is shown when
 * loading fails and hidden when the image arrives. Each failure is also reported to analytics
 * under reportTitle.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.params.HomeCardUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import eb.ImageLoadListener
import fb.GlideTarget
import kotlin.jvm.internal.Ref
import ma.DataSource
import app.analytics.AnalyticsTracker

/**
 * The view is read from viewRef only when a callback fires, so a null element just skips the
 * visibility change.
 */
class ContextImageLoadCallback(
    private val viewRef: Ref.ObjectRef<View?>,
    private val context: Context,
    private val reportTitle: String,
    private val mode: Int
) : ImageLoadListener {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Every value of mode takes the same steps, so mode does not change the outcome.
        return when (mode) {
            0 -> {
                viewRef.element?.also(HomeCardUtils::makeVisible)
                // A tracker is built on the application context for each failure; a missing
                // exception or message is reported as an empty string.
                AnalyticsTracker(context.getApplicationContext())
                    .trackImageError(reportTitle, e?.message ?: "")
                false
            }
            else -> {
                viewRef.element?.also(HomeCardUtils::makeVisible)
                AnalyticsTracker(context.getApplicationContext())
                    .trackImageError(reportTitle, e?.message ?: "")
                false
            }
        }
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: GlideTarget<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return when (mode) {
            0 -> {
                viewRef.element?.also(HomeCardUtils::makeGone)
                false
            }
            else -> {
                viewRef.element?.also(HomeCardUtils::makeGone)
                false
            }
        }
    }
}
