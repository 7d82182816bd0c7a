package app.ui.general;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

import config.AdSlotIds;


/**
 * One listener per growth tracker slot of the baby size comparison screen (the ad requests its
 * TaskDispatcher starts), as AdLoadedListener is for GrowthTrackerFragment. slotIndex picks the
 * slot id from AdSlotIds.growthTrackerSlots, and that id keys the ad in the fragment's maps; the
 * maps then go to the fragment's growth adapter, as the requesting code hands them over.
 */
public final class SizeComparisonAdLoadedListener
        implements NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final BabySizeComparisonFragment fragment;
    public final int slotIndex;

    public SizeComparisonAdLoadedListener(BabySizeComparisonFragment fragment, int slotIndex) {
        this.fragment = fragment;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
        // A later ad for the same slot replaces the earlier one.
        fragment.adManagerAdViews.put((String) AdSlotIds.growthTrackerSlots.get(slotIndex), adManagerAdView);
        passAds();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Native ads use the same slot keys as ad views, so one slot can hold one of each.
        fragment.nativeAds.put((String) AdSlotIds.growthTrackerSlots.get(slotIndex), nativeAd);
        passAds();
    }

    /** Called right after a put, so one map is never empty: every load passes both complete maps on. */
    private void passAds() {
        fragment.growthAdapter.adsData(fragment.nativeAds, fragment.adManagerAdViews);
    }
}
