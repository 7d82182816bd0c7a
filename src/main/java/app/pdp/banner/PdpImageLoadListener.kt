/*
 * Reacts to image load results for a banner fragment, with kind choosing the behavior. For kind 0,
 * a failure is only logged. A loaded drawable for kind 0 becomes a bitmap whose palette goes
 * through the same dominant-color steps as PdpDominantColorTarget. For other kinds, a failure is
 * reported through firebaseAnalyticsUtil and a success only casts the resource. Both callbacks
 * return false in every branch.
 */
package app.pdp.banner

import android.graphics.drawable.Drawable
import android.util.Log
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.bogo.BogoProductsCallback
import app.cart.BaseNotificationActivity
import app.prefs.AppPreferences
import app.util4.AppInfoHolder
import com.bumptech.glide.load.engine.GlideException
import eb.e_2
import fb.i_2
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import ma.a_2

class PdpImageLoadListener(private val fragment: PdpBannerFragment, private val kind: Int) : e_2 {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: i_2, isFirstResource: Boolean): Boolean {
        when (kind) {
            0 -> {
                Log.d("PdpImage", e?.message.toString())
                return false
            }
            else -> {
                // Reporting is skipped when no analytics helper is set. The message is empty when
                // the exception or its message is null.
                if (fragment.firebaseAnalyticsUtil != null) {
                    (fragment.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackImageError(fragment.imageUrl,
                        if (e == null) "" else e.message ?: "")
                }
                return false
            }
        }
    }

    override fun onResourceReady(resource: Any?, model: Any?, target: i_2, dataSource: a_2?, isFirstResource: Boolean): Boolean {
        when (kind) {
            0 -> {
                // This bare cast smart-casts resource to Drawable for the calls below and throws
                // ClassCastException for any other type.
                resource as Drawable
                // A null result from toBitmap throws at the !!.
                val bitmap = AppInfoHolder.toBitmap(resource)!!
                val paltee = BogoProductsCallback(bitmap).generatePalette()
                Log.d("onBindViewNew", "onResourceready" + fragment.position)
                var dominantColors: HashMap<Int, DominantColor>?
                if ((fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData != null) {
                    dominantColors = (fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData
                    fragment.dominantColors = dominantColors
                }
                dominantColors = fragment.dominantColors
                // The rule matches the bitmap target: with more than three items and an unseen
                // position, the color or -1 is stored and written back.
                if (dominantColors != null && !dominantColors.containsKey(fragment.position) && fragment.itemList.size > 3) {
                    dominantColors[fragment.position] = DominantColor(fragment.imageUrl, paltee.e?.d
                        ?: -1)
                    (fragment.sharedPreferencesUtil as AppPreferences).imageVideoStatusData = dominantColors
                    if (fragment.activity is PdpActivityNew) {
                        val activity: BaseNotificationActivity = fragment.activity as PdpActivityNew
                        if (fragment.position == 0) {
                            val status_color = dominantColors[fragment.position]?.colorCode
                            HomeCardUtils.setStatusBarColorCompat(status_color!!, activity.currentActivity)
                        }
                    }
                }

            }
            else -> {
                // Only the cast runs here, so a resource that is not a Drawable still throws.
                resource as Drawable
            }
        }
        return false
    }
}
