/*
 * Reports a banner ad's lifecycle to analytics through the feed holder's adEvent, tagging each
 * event with the placement this listener was created for. It shows the ad container once an ad
 * loads.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventListener(
    val holder: FeedTrackerViewHolder,
    val placement: String,
    val analytics: FirebaseAnalyticsUtil,
    val adContainer: FrameLayout
) : AdListener() {

    /**
     * Clicks and impressions send an empty detail string. The super calls keep AdListener's base
     * behaviour.
     */
    override fun onAdClicked() {
        holder.adEvent("ad_clicked", placement, "", analytics)
        super.onAdClicked()
    }

    /**
     * A failure sends the LoadAdError text as the event detail and leaves the container's
     * visibility unchanged.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("ALEX ADS", loadAdError.toString())
        holder.adEvent("ad_failed", placement, loadAdError.toString(), analytics)
    }

    override fun onAdImpression() {
        holder.adEvent("inapp_impression_ad", placement, "", analytics)
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        // The container is made visible before the load event is reported.
        adContainer.visibility = View.VISIBLE
        holder.adEvent("ad_loaded", placement, "", analytics)
        super.onAdLoaded()
    }
}
