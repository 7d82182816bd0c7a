/*
 * A Glide listener that reports failed image loads to analytics with the image URL and the
 * exception message. Both callbacks return false, so Glide still applies its normal error or
 * success handling to the target.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.graphics.drawable.Drawable
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadFailureListener(val callback: FirebaseAnalyticsUtil?, val imageUrl:String?)
  : RequestListener<Drawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>,
    isFirstResource: Boolean
  ): Boolean {

    // Nothing is reported when no callback was given. The message falls back to an empty string
    // when the exception is null.
    if (callback != null) {
      val message = e?.message ?: ""
      (callback as AnalyticsTracker).trackImageError(imageUrl, message)
    }

    // Returning false lets Glide go on to its own failure handling.
    return false
  }

  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>?,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {

    return false
  }
}
