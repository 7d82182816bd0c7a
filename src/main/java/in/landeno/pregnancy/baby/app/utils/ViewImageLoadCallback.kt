/*
 * Shows or hides a companion view when an image load ends. The view in viewRef is shown on failure
 * and hidden on success. Each failure is reported to analytics with reportTitle and the error
 * text.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.params.HomeCardUtils
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import eb.ImageLoadListener
import fb.GlideTarget
import kotlin.jvm.internal.Ref
import ma.DataSource
import app.analytics.AnalyticsTracker

/**
 * The analytics context comes from imageView, so no separate context is stored.
 */
class ViewImageLoadCallback(
    private val viewRef: Ref.ObjectRef<View?>,
    private val imageView: ImageView,
    private val reportTitle: String,
    private val mode: Int
) : ImageLoadListener {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Both branches of this when do the same work, whatever mode holds.
        return when (mode) {
            0 -> {
                viewRef.element?.also(HomeCardUtils::makeVisible)
                // Uses the application context of imageView; when e or its message is null, an
                // empty string is reported.
                AnalyticsTracker(imageView.getContext().applicationContext)
                    .trackImageError(reportTitle, e?.message ?: "")
                false
            }
            else -> {
                viewRef.element?.also(HomeCardUtils::makeVisible)
                AnalyticsTracker(imageView.getContext().applicationContext)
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
                // A null element in viewRef leaves visibility untouched.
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
