package badges

import android.view.View
import android.widget.ImageView
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadges

/** The badge a community user wears, on the small image beside the avatar of a post or comment header. */
object BadgeUtils {

    /**
     * Shows the badge's image on the view. The headers hide the view themselves for anonymous
     * authors and never show it again, so this shows it; a user with no badge image leaves it
     * hidden. The image loads as the badge screens load it (BadgeDialog, ProfileBadgesAdapter):
     * pattern placeholder, the badge's updated_at as the cache signature.
     */
    @JvmStatic
    fun showBadgeImage(imageView: ImageView?, badge: ResponseBadges?) {
        if (imageView == null) return
        val image = badge?.image
        if (image.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        GlideAndShareUtils.loadImageOrGif(imageView, GlideImageModel(image, 0.1f, R.drawable.pattern, R.drawable.pattern, true, "" + badge.updated_at, false))
    }
}
