/*
 * Glide listener for images in a TopicArticleViewHolder that logs failed loads through the
 * holder's analytics helper. Both callbacks return false, so Glide still does its normal work on
 * the target.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource

class ThumbnailRequestListener(val holder: TopicArticleViewHolder, val imageUrl: String, val type: Int) : RequestListener<Drawable> {
    /**
     * Both type branches do the same thing: they log the URL with the exception message, or an
     * empty string when there is no exception. Nothing is logged if the holder's
     * firebaseAnalyticsUtil is null.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (type) {
            0 -> {
                holder.firebaseAnalyticsUtil?.trackImageError(
                    imageUrl, exception?.message ?: ""
                )

            }
            else -> {
                holder.firebaseAnalyticsUtil?.trackImageError(
                    imageUrl, exception?.message ?: ""
                )

            }
        }
        // Returning false lets Glide show its error or placeholder drawable on the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (type) {
            0 -> {
                val realDrawable: Drawable? = resource as Drawable?
            }
            else -> {
                val realDrawable: Drawable? = resource as Drawable?

            }
        }
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false
    }

}
