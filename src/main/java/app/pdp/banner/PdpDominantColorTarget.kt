/*
 * Shows a banner bitmap in an image view and then may record the image's dominant color for the
 * fragment's position. A palette is built from the bitmap, and the fragment's
 * position-to-DominantColor map is refreshed from AppPreferences. A new entry is written back only
 * for a position not yet recorded, and position 0 also sets the status bar color.
 */
package app.pdp.banner

import android.graphics.Bitmap
import android.util.Log
import app.analytics.params.HomeCardUtils
import app.bogo.BogoProductsCallback
import app.cart.BaseNotificationActivity
import app.prefs.AppPreferences
import com.google.android.material.imageview.ShapeableImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew

class PdpDominantColorTarget(private val fragment: PdpBannerFragment, view: ShapeableImageView?) : BitmapImageViewTarget(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource as Bitmap
        // The bitmap is shown through the superclass before any palette or color-map work.
        super.onResourceReady(bitmap, transition)
        val palette =
            BogoProductsCallback(bitmap).generatePalette()
        Log.d("onBindViewNew", "onResourceready" + fragment.position)
        var dominantColors: HashMap<Int, DominantColor>?
        if ((fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData != null) {
            dominantColors = (fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData
            fragment.dominantColors = dominantColors
        }
        dominantColors = fragment.dominantColors
        // An entry is stored only when a map exists, the position is new and there are more than
        // three items. With four items and position 2 unseen, the palette value is stored, or -1
        // when it is absent. With three items, nothing is stored or tinted.
        if (dominantColors != null && !dominantColors.containsKey(fragment.position) && fragment.itemList.size > 3) {
            dominantColors[fragment.position] = DominantColor(fragment.imageUrl,
                palette.e?.d?:-1)
            (fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData = dominantColors
            if (fragment.activity is PdpActivityNew) {
                val activity: BaseNotificationActivity = fragment.activity as PdpActivityNew
                // Only position 0 sets the status bar color, using the entry just stored for it.
                if (fragment.position == 0) {
                    val status_color = dominantColors[fragment.position]?.colorCode
                    HomeCardUtils.setStatusBarColorCompat(status_color!!, activity.currentActivity)
                }
            }
        }
    }
}
