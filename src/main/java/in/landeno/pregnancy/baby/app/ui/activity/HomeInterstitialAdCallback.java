/*
 * Ad Manager interstitial load callback whose mode picks which HomeActivity field receives the
 * loaded ad. Modes 0 to 9 each store into their own field and only log a failure. Any other mode
 * handles the exit interstitial: it clears that field on failure and logs an ad_failed or
 * ad_served event through logExitAdEvent. The mode is fixed per instance, so each slot needs its
 * own callback created with that slot's mode.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzbmx;

public final class HomeInterstitialAdCallback extends AdManagerInterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final int mode;

    public HomeInterstitialAdCallback(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                // Failures in modes 0 to 9 only log, under the activity's className tag, and leave
                // the slot field as it was, so an ad loaded earlier stays in place.
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 1:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 2:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 3:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 4:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 5:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 6:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 7:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 8:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            case 9:
                Log.d(homeActivity.className, loadAdError.toString());
                return;
            default:
                Log.d(homeActivity.className, loadAdError.toString());
                // After a failed load the exit ad field reads null, rather than holding an ad from
                // an earlier load.
                homeActivity.exitInterstitialAd = null;
                HomeActivity.logExitAdEvent("ad_failed", homeActivity.chatClient);
                return;
        }
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        int i = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                // Each slot field has type zzbmx, so the loaded ad is cast to it; an ad of any
                // other runtime class would throw ClassCastException here.
                homeActivity.adView = (zzbmx) interstitialAd;
                return;
            case 1:
                homeActivity.growthTrackerDialog = (zzbmx) interstitialAd;
                return;
            case 2:
                homeActivity.adViewOne = (zzbmx) interstitialAd;
                return;
            case 3:
                homeActivity.adViewTwo = (zzbmx) interstitialAd;
                return;
            case 4:
                homeActivity.bottomBannerAd = (zzbmx) interstitialAd;
                return;
            case 5:
                homeActivity.memoryDialog = (zzbmx) interstitialAd;
                return;
            case 6:
                homeActivity.adView2 = (zzbmx) interstitialAd;
                return;
            case 7:
                homeActivity.adLoader = (zzbmx) interstitialAd;
                return;
            case 8:
                homeActivity.adViewThree = (zzbmx) interstitialAd;
                return;
            case 9:
                homeActivity.profileBannerAd = (zzbmx) interstitialAd;
                return;
            default:
                // The exit slot logs ad_served only after the field is set, so the field holds the
                // new ad by the time the event is logged.
                homeActivity.exitInterstitialAd = (zzbmx) interstitialAd;
                HomeActivity.logExitAdEvent("ad_served", homeActivity.chatClient);
                return;
        }
    }
}
