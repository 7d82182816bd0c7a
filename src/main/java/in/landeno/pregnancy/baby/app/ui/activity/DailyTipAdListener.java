/*
 * Logs the life cycle of the daily tip detail screen's bottom ad. Clicks, impressions, loads and
 * load failures each go through DailyTipDetailActivity.logAdEvent with the same ad unit path and
 * the activity's analytics object.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DailyTipAdListener extends AdListener {
    public final DailyTipDetailActivity activity;

    public DailyTipAdListener(DailyTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        String adUnitId = "/YOUR_NETWORK_CODE/android_dailyTip_bottom";
        DailyTipDetailActivity.logAdEvent("ad_clicked", adUnitId, "", activity.analytics);
        super.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        String adUnitId = "/YOUR_NETWORK_CODE/android_dailyTip_bottom";
        DailyTipDetailActivity.logAdEvent("inapp_impression_ad", adUnitId, "", activity.analytics);
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        String adUnitId = "/YOUR_NETWORK_CODE/android_dailyTip_bottom";
        DailyTipDetailActivity.logAdEvent("ad_loaded", adUnitId, "", activity.analytics);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String adUnitId = "/YOUR_NETWORK_CODE/android_dailyTip_bottom";
        // Only the failure event fills the third argument, with the LoadAdError's toString text,
        // and it makes no super call, unlike the other three callbacks.
        DailyTipDetailActivity.logAdEvent("ad_failed", adUnitId, adError.toString(), activity.analytics);
    }
}
