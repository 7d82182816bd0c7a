/*
 * Glide request listener for splash images. A failed load is reported to the activity's
 * chatClient, treated as an AnalyticsTracker. A ready image launches an ActionRunnable in the
 * activity's lifecycleScope, with a step code chosen by kind. Both callbacks return false, so
 * Glide still applies the image or error to the target itself.
 */
package app.splash

import kotlinx.coroutines.launch
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import app.analytics.AnalyticsTracker

// Reports image load failures for [tag] and continues the splash flow once the image is ready;
// [kind] selects which of the three splash image variants this listener serves.
class SplashImageListener<R>(
    @JvmField val activity: SplashActivity,
    @JvmField val tag: String,
    @JvmField val kind: Int
) : RequestListener<R> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<R>,
        isFirstResource: Boolean
    ): Boolean {
        when (kind) {
            // If chatClient is null the report is skipped. An object that is not an
            // AnalyticsTracker throws ClassCastException. A missing message is sent as empty text.
            0 -> (activity.chatClient as AnalyticsTracker?)?.trackImageError(tag, e?.message ?: "")
            1 -> (activity.chatClient as AnalyticsTracker?)?.trackImageError(tag, e?.message ?: "")
            else -> (activity.chatClient as AnalyticsTracker?)?.trackImageError(tag, e?.message ?: "")
        }
        return false
    }

    override fun onResourceReady(
        resource: R & Any,
        model: Any,
        target: Target<R>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when (kind) {
            0 -> {
                val drawable = resource as Drawable?
                activity.lifecycleScope.launch(block = ActionRunnable(activity, null, 5))
            }
            1 -> {
                // Kind 1 needs an animated GIF resource; any other drawable type makes this cast
                // throw ClassCastException.
                val drawable = resource as GifDrawable?
                activity.lifecycleScope.launch(block = ActionRunnable(activity, null, 6))
            }
            else -> {
                val drawable = resource as Drawable?
                activity.lifecycleScope.launch(block = ActionRunnable(activity, null, 7))
            }
        }
        return false
    }
}
