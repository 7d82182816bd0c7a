/*
 * Receives load callbacks from the Google Mobile Ads SDK for one ad slot of a
 * GrowthTrackerFragment. Both callbacks key the loaded ad by the slot id found at slotIndex in
 * AdSlotIds.growthTrackerSlots, write it into the fragment's map for that ad kind, and then pass
 * both of the fragment's maps to adapter.adsData.
 */
package app.ui.general;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

import config.AdSlotIds;

import java.util.HashMap;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final GrowthTrackerFragment fragment;
    public final int slotIndex;


    public AdLoadedListener(GrowthTrackerFragment growthTrackerFragment, int i) {
        this.fragment = growthTrackerFragment;
        this.slotIndex = i;
    }

    @Override // com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
    public final void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
        HashMap map = this.fragment.adManagerAdViews;
        // A later load for the same slot replaces the earlier view in this map; the native map
        // keeps its own entry for the slot.
        map.put((String) AdSlotIds.growthTrackerSlots.get(this.slotIndex), adManagerAdView);
        HashMap map2 = this.fragment.nativeAds;
        // The put has just made one map non-empty, so this test passes and the adapter receives
        // both maps on every load.
        if (map2.size() > 0 || map.size() > 0) {
            this.fragment.adapter.adsData(map2, map);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        HashMap map = this.fragment.adManagerAdViews;
        HashMap map2 = this.fragment.nativeAds;
        map2.put((String) AdSlotIds.growthTrackerSlots.get(this.slotIndex), (NativeAd) nativeAd);
        if (map2.size() > 0 || map.size() > 0) {
            this.fragment.adapter.adsData(map2, map);
        }
    }
}
