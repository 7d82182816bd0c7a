/*
 * Stores the ads loaded for the diet-chart slots in the owning fragment and passes them to its
 * adapter once every slot has reported. Each instance is bound to one slot index. Whichever
 * callback fires files its ad in the fragment's nativeAds or adManagerViews map under
 * AdSlotIds.dietChartSlots at that index. It then raises the fragment's shared pendingPosition
 * counter. When the counter equals the slot count, it hands both maps to adapter.adsData.
 */
package app.ui.general;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.common.collect.ImmutableList;
import config.AdSlotIds;

import java.util.HashMap;

public final class AdLoadListener2 implements NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final WeeklyCareFragment2 owner;
    public final int index;

    public AdLoadListener2(WeeklyCareFragment2 weeklyCareFragment2, int i) {
        this.owner = weeklyCareFragment2;
        this.index = i;
    }

    @Override
    public void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
        WeeklyCareFragment2 fragment = this.owner;
        HashMap hashMap = fragment.nativeAds;
        HashMap entries = fragment.adManagerViews;
        ImmutableList<String> e = AdSlotIds.dietChartSlots;
        // The index must be within dietChartSlots or get throws. A second load for the same slot
        // overwrites the entry but still raises the counter.
        entries.put((String) e.get(this.index), adManagerAdView);
        // The counter is shared by all listeners of the fragment. With 3 slots, the third callback
        // of either kind brings it to 3 and delivers. A fourth would reach 4 and deliver nothing.
        fragment.pendingPosition = Integer.valueOf(fragment.pendingPosition.intValue() + 1);
        // The map was just written, so the size tests hold and only the counter comparison
        // decides.
        if (entries.size() > 0 && fragment.pendingPosition.intValue() == e.size() && (hashMap.size() > 0 || entries.size() > 0)) {
            fragment.adapter.adsData(hashMap, entries);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd loadedAd = nativeAd;
        WeeklyCareFragment2 fragment = this.owner;
        HashMap entries = fragment.adManagerViews;
        HashMap hashMap = fragment.nativeAds;
        ImmutableList<String> e = AdSlotIds.dietChartSlots;
        hashMap.put((String) e.get(this.index), loadedAd);
        fragment.pendingPosition = Integer.valueOf(fragment.pendingPosition.intValue() + 1);
        // This is the same delivery rule as the banner path, checked against the map this callback
        // just filled.
        if (hashMap.size() > 0 && fragment.pendingPosition.intValue() == e.size() && (hashMap.size() > 0 || entries.size() > 0)) {
            fragment.adapter.adsData(hashMap, entries);
        }
    }
}
