/*
 * Stores each loaded ad in the fragment's maps under the slot key picked by index. Native ads and
 * ad-manager banner views go into separate maps. After each store, both maps are handed to the
 * fragment's calendar tools adapter if it exists.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import config.AdSlotIds

/**
 * One listener per slot. `index` picks the key from AdSlotIds.dalnoLorSlots and must be
 * within that array.
 */
class AdLoadListener(
    val fragment: DalnoLorFragment,
    val index: Int,
) : NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
        val adManagerViews = fragment.adManagerViews
        // A later load for the same slot key replaces the earlier view under that key.
        adManagerViews[AdSlotIds.dalnoLorSlots[index]] = adView
        val nativeAds = fragment.nativeAds
        // After the store above this check passes, so every load resends both whole maps, not just
        // the new ad. If the adapter is still null, the ad only waits in the map.
        if (nativeAds.size > 0 || adManagerViews.size > 0) {
            if (fragment.calendarToolsAdapter != null)
                fragment.calendarToolsAdapter!!.adsData(nativeAds, adManagerViews)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val ad = nativeAd as NativeAd
        val nativeAds = fragment.nativeAds
        val adManagerViews = fragment.adManagerViews
        nativeAds[AdSlotIds.dalnoLorSlots[index]] = ad
        if (nativeAds.size > 0 || adManagerViews.size > 0) {
            if (fragment.calendarToolsAdapter != null)
                fragment.calendarToolsAdapter!!.adsData(nativeAds, adManagerViews)
        }
    }
}
