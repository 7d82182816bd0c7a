/*
 * Collects a batch of reels ads, one per slot, where index picks the slot key from
 * AdSlots.reelsSlots. Native ads go into the owner's pendingAdKeys and banner views into
 * adViewStates. Every listener in the batch bumps the same shared counter. When the counter
 * reaches the slot count, the adapter receives both maps.
 */
package app.ui.general

import app.ads.AdSlots
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbsx
import kotlin.jvm.internal.Ref

/**
 * Stores each loaded reels ad under its slot key; once every slot has reported,
 * both ad maps are handed to the adapter.
 */
class AdLoadListener(val owner: ReelsFragment, val index: Int, val counter: Ref.IntRef) : NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    override fun onAdManagerAdViewLoaded(adManagerAdView: AdManagerAdView) {
        owner.adViewStates[AdSlots.reelsSlots[index]] = adManagerAdView
        // Shared by all listeners of the batch; if some slot never reports, adsData is never
        // called.
        counter.element++
        val allAds = owner.adViewStates
        if (allAds.size > 0) {
            // With 3 slots, the third callback triggers the hand-off, whatever mix of native and
            // banner ads arrived.
            if (counter.element == AdSlots.reelsSlots!!.count) {
                owner.adapter?.adsData(owner.pendingAdKeys, allAds)
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        owner.pendingAdKeys[AdSlots.reelsSlots[index]] = nativeAd as zzbsx
        counter.element++
        val allAds = owner.pendingAdKeys
        if (allAds.size > 0) {
            if (counter.element == AdSlots.reelsSlots!!.count) {
                owner.adapter?.adsData(allAds, owner.adViewStates)
            }
        }
    }

}
