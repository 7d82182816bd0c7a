/*
 * Glide transformation that cuts a region from the top-left corner of the loaded image without
 * scaling it.
 */
package app.banner

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class SquareCropTransformation : BitmapTransformation() {
    // Adds nothing to the cache key
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }


    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width: Int = source.getWidth()
        val height: Int = source.getHeight()


        return when {
            // Example: with outWidth 400 and outHeight 600, a 500-pixel-tall source gives a 400 by
            // 300 crop. A taller source gives a 400 by 400 square.
            height <= outHeight -> {
                Bitmap.createBitmap(source, 0, 0, outWidth, outHeight / 2)
            }
            else ->
                if (height != width) {
                    Bitmap.createBitmap(source, 0, 0, outWidth, outWidth)
                } else {
                    Bitmap.createBitmap(source, 0, 0, outWidth, outWidth)
                }

        }
    }
}
