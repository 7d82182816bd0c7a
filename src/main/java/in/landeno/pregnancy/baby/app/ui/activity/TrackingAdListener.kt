/*
 * Reports AdMob ad lifecycle events for several screens. kind picks which class's logAdEvent
 * receives the event name, the tag and the tracker: 0 is TemperatureTracker, 1 is WeightTracker, 2
 * is BabyMusicActivity, and any other value, including a negative one, is DiscoverToolsView. Kind
 * 2 uses lowercase event names and logs impressions as "inapp_impression_ad". The listener changes
 * the layout's visibility only in onAdLoaded.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import app.analytics.FirebaseAnalyticsUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity
import `in`.landeno.pregnancy.baby.app.ui.customviews.DiscoverToolsView

class TrackingAdListener(app: KeyEvent.Callback, val tag: String, val tracker: FirebaseAnalyticsUtil?, val layout: FrameLayout, val kind: Int) : AdListener() {

    override fun onAdClicked() {
        when (kind) {
            // The third argument, the detail text, is empty for clicks, impressions and loads.
            // Only failures pass text.
            0 -> TemperatureTracker.logAdEvent("AD_CLICKED", tag, "", tracker)
            1 -> WeightTracker.logAdEvent("AD_CLICKED", tag, "", tracker)
            2 -> BabyMusicActivity.logAdEvent("ad_clicked", tag, "", tracker)
            else -> DiscoverToolsView.logAdEvent("AD_CLICKED", tag, "", tracker)
        }
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The error's string form goes to the debug log and is then sent as the detail. The
        // layout's visibility is left unchanged, and super is not called.
        Log.d("ALEX ADS", adError.toString())
        when (kind) {
            0 -> TemperatureTracker.logAdEvent("AD_FAILED", tag, adError.toString(), tracker)
            1 -> WeightTracker.logAdEvent("AD_FAILED", tag, adError.toString(), tracker)
            2 -> BabyMusicActivity.logAdEvent("ad_failed", tag, adError.toString(), tracker)
            else -> DiscoverToolsView.logAdEvent("AD_FAILED", tag, adError.toString(), tracker)
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                TemperatureTracker.logAdEvent("AD_IMPRESSION", tag, "", tracker)
                super.onAdImpression()
            }
            1 -> {
                WeightTracker.logAdEvent("AD_IMPRESSION", tag, "", tracker)
                super.onAdImpression()
            }
            2 -> {
                BabyMusicActivity.logAdEvent("inapp_impression_ad", tag, "", tracker)
                super.onAdImpression()
            }
            else -> {
                DiscoverToolsView.logAdEvent("AD_IMPRESSION", tag, "", tracker)
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        // The container is shown before anything is logged, for every kind, so the ad is visible
        // even if the logAdEvent call that follows throws.
        layout.setVisibility(View.VISIBLE)
        when (kind) {
            0 -> {
                TemperatureTracker.logAdEvent("AD_LOADED", tag, "", tracker)
                super.onAdLoaded()
            }
            1 -> {
                WeightTracker.logAdEvent("AD_LOADED", tag, "", tracker)
                super.onAdLoaded()
            }
            2 -> {
                BabyMusicActivity.logAdEvent("ad_loaded", tag, "", tracker)
                super.onAdLoaded()
            }
            else -> {
                DiscoverToolsView.logAdEvent("AD_LOADED", tag, "", tracker)
                super.onAdLoaded()
            }
        }
    }
}
