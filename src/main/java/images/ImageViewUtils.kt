package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.analytics.params.HomeCardUtils

/** Image loading into an ImageView through Glide (HomeCardUtils.loadImageAny / extensions.loadImage). */
object ImageViewUtils {

    /** Loads an image URL; a null or empty URL leaves the view as it is. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?) = extensions.loadImage(imageView, url)

    /** Shows a drawable (a gradient, a resource drawable) in the view. */
    @JvmStatic
    fun loadDrawable(imageView: ImageView?, drawable: Drawable?) = HomeCardUtils.loadImageAny(imageView, drawable)
}
