/*
 * Glide request listener that reports failed image loads to analytics and leaves Glide's default
 * handling of both outcomes in place.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

class GlideImageLoadListener(val callback: AnalyticsTracker?,
                                val tag: TagsWithID?,
                                val mode: kotlin.Int) : com.bumptech.glide.request.RequestListener<Drawable> {
        /**
         * Both mode branches do the same thing. With a callback, they report tag.image and the
         * error message, or an empty string when there is none; tag must then be non-null.
         * Returning false lets Glide go on with its usual failure handling on the target.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: kotlin.Boolean): kotlin.Boolean {
            if (this.mode != 0) {
                if (callback != null) {
                    (callback as FirebaseAnalyticsUtil).trackImageError( tag!!.image, e?.message?:"")
                }
            } else if (callback != null) {
                (callback as FirebaseAnalyticsUtil).trackImageError( tag!!.image, e?.message?:"")
            }
            return false
        }

        /**
         * Returning false lets Glide hand the drawable to the target as usual; the casts have no
         * effect.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: kotlin.Boolean): kotlin.Boolean {
            if (this.mode != 0) {
                resource as Drawable?
            } else {
                resource as Drawable?
               }
            return false
        }
    }
