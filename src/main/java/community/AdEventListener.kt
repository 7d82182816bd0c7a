/*
 * Reports Google ad lifecycle events, choosing what each callback does from a mode fixed at
 * construction. The three untyped fields mean different things per mode and are cast inside each
 * callback. Mode 0 hides a view pair after a failed native load. Mode 1 logs analytics events
 * keyed by an ad unit path. Mode 2 forwards AdEventData positions to tracking calls. If the
 * constructor arguments do not match the branch that reads them, the cast fails with a
 * ClassCastException when that callback runs.
 */
package community

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.AdSectionBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.data.models.eventData.AdEventData
import `in`.landeno.pregnancy.baby.app.ui.customviews.UnifiedGoogleAds

/**
 * owner, payload and listener have no fixed type. Each callback branch casts them to what its mode
 * expects, and mode alone picks the branch.
 */
class AdEventListener(
    private val owner: Any?,
    private val payload: Any?,
    private val listener: Any?,
    private val mode: Int
): AdListener() {

    /**
     * Builds the mode 1 listener. The binding becomes owner, the ad unit id becomes payload and
     * the analytics helper becomes listener, which is the layout every mode 1 branch casts to.
     */
    constructor(
        adUnitId: String,
        analyticsUtil: FirebaseAnalyticsUtil,
        binding: AdSectionBinding
    ) : this
        (binding, adUnitId, analyticsUtil, 1)

    override fun onAdFailedToLoad(error: LoadAdError) {
        // In this callback, mode 2 and every value other than 0 and 1 take the last branch, which
        // treats owner as a UnifiedGoogleAds.
        when(mode) {
            0 -> {
                // The views are hidden only once the loader reports no request still in progress,
                // so a failure while other ads are still loading leaves them visible.
                if(!(owner as NativeAdViewHolder).adLoader.isLoading) {
                    (payload as View).visibility = View.GONE
                    (listener as NativeAdView).visibility = View.GONE
                }
            }
            1 -> {
                Log.d("JORDAN ADS",error.toString())
                val card_id = "YOUR_AD_MANAGER_NETWORK_CODE"
                // Removes every case-sensitive occurrence of the slash-wrapped card_id from the ad
                // unit path. For example, "/YOUR_AD_MANAGER_NETWORK_CODE/home_banner" becomes
                // "home_banner", and a path without that segment is kept whole.
                val parent = (payload as String).replace("/${card_id}/", "", false)
                (listener as FirebaseAnalyticsUtil).logEvent("ad_failed",
                    StaticHelpers.bundleWithString("source", "google").apply {
                        putString("parent",parent)
                        putString("card_id", card_id)
                        putString("error_message", error.toString())
                    }
                )
            }
            else -> {
                (owner as UnifiedGoogleAds).adCard.visibility = View.GONE
            }
        }
    }

    override fun onAdLoaded() {
        when (mode) {
            // Mode 1 shows the binding's container only on a successful load. It logs ad_loaded
            // with an empty error_message, so the bundle carries the same keys as ad_failed.
            1 -> {
                ((owner as AdSectionBinding).container as FrameLayout).visibility = View.VISIBLE
                val card_id = "YOUR_AD_MANAGER_NETWORK_CODE"
                val parent = (payload as String).replace("/${card_id}/", "", false)
                (listener as FirebaseAnalyticsUtil).logEvent("ad_loaded",
                    StaticHelpers.bundleWithString("source", "google").apply {
                        putString("parent",parent)
                        putString("card_id", card_id)
                        putString("error_message", "")
                    }
                )
                super.onAdLoaded()
            }
            // Mode 2 reads the same four AdEventData fields for served, clicked and impression
            // events; only the tracking method differs between the callbacks.
            2 -> {
                (payload as FirebaseAnalyticsUtil).trackAdServed(
                    (listener as AdEventData).source,
                    (listener as AdEventData).card_position,
                    2,
                    (listener as AdEventData).strip_position,
                    (listener as AdEventData).extra_param
                )
                super.onAdLoaded()
            }
            else -> super.onAdLoaded()
        }
    }

    override fun onAdClicked() {
        when (mode) {
            1 -> {
                val card_id = "YOUR_AD_MANAGER_NETWORK_CODE"
                val parent = (payload as String).replace("/${card_id}/", "", false)
                (listener as FirebaseAnalyticsUtil).logEvent("ad_clicked",
                    StaticHelpers.bundleWithString("source", "google").apply {
                        putString("parent",parent)
                        putString("card_id", card_id)
                        putString("error_message", "")
                    }
                )
                super.onAdClicked()
            }
            2 -> {
                (payload as FirebaseAnalyticsUtil).trackAdClick(
                    (listener as AdEventData).source,
                    (listener as AdEventData).card_position,
                    2,
                    (listener as AdEventData).strip_position,
                    (listener as AdEventData).extra_param
                )
                super.onAdClicked()
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdImpression() {
        when (mode) {
            // Mode 1 logs impressions under inapp_impression_ad, not under an ad_ prefixed name
            // like its other events.
            1 -> {
                val card_id = "YOUR_AD_MANAGER_NETWORK_CODE"
                val parent = (payload as String).replace("/${card_id}/", "", false)
                (listener as FirebaseAnalyticsUtil).logEvent("inapp_impression_ad",
                    StaticHelpers.bundleWithString("source", "google").apply {
                        putString("parent",parent)
                        putString("card_id", card_id)
                        putString("error_message", "")
                    }
                )
                super.onAdImpression()
            }
            2 -> {
                (payload as FirebaseAnalyticsUtil).trackAdImpression(
                    (listener as AdEventData).source,
                    (listener as AdEventData).card_position,
                    2,
                    (listener as AdEventData).strip_position,
                    (listener as AdEventData).extra_param
                )
                super.onAdImpression()
            }
            else -> super.onAdImpression()
        }
    }
}
