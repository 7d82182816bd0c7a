/*
 * Glide target that sends a loaded bitmap to one of two receivers chosen by kind. Kinds 0 to 2
 * feed a DailyTipUploadWorker's notification images; any other kind recolours a
 * BabyMusicActivity's player views. For kinds 0 to 2 a failed load still builds the notification,
 * while other kinds do nothing on failure. Cleared loads are ignored.
 */
package uploads

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.DailyTipUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity

class BitmapTarget(val target: Any, val kind: Int) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onLoadFailed(drawable: Drawable?) {
        when (kind) {
            0 -> (target as DailyTipUploadWorker).buildCustomNotification()
            1 -> (target as DailyTipUploadWorker).buildCustomNotification()
            2 -> (target as DailyTipUploadWorker).buildCustomNotification()
        }
    }

    override fun onResourceReady(bitmap: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        when (kind) {
            0 -> {
                // Kind 0 only stores the collapsed image and does not build the notification
                // itself, unlike kinds 1 and 2.
                val collapsedImage = bitmap
                (target as DailyTipUploadWorker).collapsedImage = collapsedImage
            }

            1 -> {
                val bigPicture = bitmap
                (target as DailyTipUploadWorker).bigPicture = bigPicture
                target.buildCustomNotification()
            }

            2 -> {
                val bigPicture = bitmap
                (target as DailyTipUploadWorker).bigPicture = bigPicture
                target.buildCustomNotification()
            }

            else -> {
                val bitmapNew = bitmap
                val binding = (target as BabyMusicActivity).binding
                binding.imageTwo.setImageBitmap(bitmapNew)
                // Both colours start as black and keep that value when the matching swatch lookup
                // below yields null.
                var titleColor = t3.a_2.getColor(target, R.color.black)
                var subtitleColor = t3.a_2.getColor(target, R.color.black)
                // Derive the tint colours from the loaded artwork
                val filter = jv.a_2(bitmapNew)
                filter.f.clear()
                val palette = filter.a()
                val primarySwatch = palette.c[u7.e_2.d] as u7.d_2?
                primarySwatch?.let { titleColor = it.d }
                val secondarySwatch =
                    palette.c[u7.e_2.i] as u7.d_2?
                secondarySwatch?.let { subtitleColor = it.d }
                // titleColor only tints the frame background; subtitleColor goes to all three
                // texts and three icons.
                binding.frameOne.background.setTint(titleColor)
                binding.titleText.setTextColor(subtitleColor)
                binding.subtitleText.setTextColor(subtitleColor)
                binding.textThree.setTextColor(subtitleColor)
                binding.imageThree.imageTintList = ColorStateList.valueOf(subtitleColor)
                binding.imageOne.imageTintList = ColorStateList.valueOf(subtitleColor)
                binding.imageFour.imageTintList = ColorStateList.valueOf(subtitleColor)
            }
        }
    }

    private fun showPlaceholder(drawable: Drawable?) {
        // no-op
    }

    private fun hidePlaceholder(drawable: Drawable?) {
        // no-op
    }

    private fun showErrorPlaceholder(drawable: Drawable?) {
        // no-op
    }

    private fun showEmptyPlaceholder(drawable: Drawable?) {
        // no-op
    }
}
