/*
 * Passes ad-load callbacks on to HomeFragment's static handlers. Each call is tagged with the card
 * index given at construction, so the fragment can tell which home card the loaded native ad or Ad
 * Manager banner view belongs to.
 */
package app.ui.general;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class HomeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final HomeFragment homeFragment;
    /**
     * Position of the home card that requested this ad; it is passed unchanged with both kinds of
     * loaded ad.
     */
    public final int cardIndex;

    public HomeAdLoadListener(HomeFragment fragment, int index) {
        this.homeFragment = fragment;
        this.cardIndex = index;
    }

    @Override
    public void onAdManagerAdViewLoaded(AdManagerAdView view) {
        HomeFragment.onAdManagerViewLoaded(homeFragment, cardIndex, view);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        int index = this.cardIndex;
        NativeAd zzbsx1 = ad;
        HomeFragment.onNativeAdLoaded(homeFragment, index, zzbsx1);
    }
}
