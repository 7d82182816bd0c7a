/*
 * Reports the lifecycle of one ad slot shown in an AdMobAdsView to analytics, and shows or hides
 * that view as loads succeed or fail. The ads SDK calls the four overrides. Each reads position,
 * size and type from the AdsModel, builds a bundle and sends one event named after the callback.
 * listenerType only changes which child of the view is revealed on a successful load; for
 * failures, clicks and impressions every branch does the same work.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.view.View
import app.util.EnumMappers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import `in`.landeno.pregnancy.baby.app.data.models.AdsModel
import `in`.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView

/**
 * listenerType selects the child view: 0 is the large banner, 1 the medium rectangle, 2 the native
 * card, and any other value, such as 3 or -1, the small banner. analyticsUtil must be an
 * AnalyticsTracker, because every callback casts it and the cast throws otherwise.
 */
class AdMobAdListener(
    val adView: AdMobAdsView,
    val adModel: AdsModel,
    val analyticsUtil: FirebaseAnalyticsUtil,
    val listenerType: Int
) : AdListener() {

    /**
     * Hides the whole container rather than one child, so a failed slot takes no room in the
     * layout. The LoadAdError is not read, so the event carries no error detail.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (listenerType) {
            // Case 0 is shown in full, and cases 1, 2 and else repeat it line for line, so a
            // change to failure reporting has to be made in all four.
            0 -> {
                adView.setVisibility(View.GONE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                // buildBundle receives the source and size pairs; position and type are then added
                // to the bundle it returns before the event is sent.
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_failed")
            }
            1 -> {
                adView.setVisibility(View.GONE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_failed")
            }
            2 -> {
                adView.setVisibility(View.GONE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_failed")
            }
            else -> {
                adView.setVisibility(View.GONE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_failed")
            }
        }
    }

    /**
     * Makes the container visible and then exactly one child chosen by listenerType. The other
     * children are not touched and keep whatever visibility they had before.
     */
    override fun onAdLoaded() {
        when (listenerType) {
            0 -> {
                super.onAdLoaded()
                adView.setVisibility(View.VISIBLE)
                // The !! throws a NullPointerException if the view has no large banner, so a type
                // 0 listener must be paired with a view that has one; the same holds for each
                // child used below.
                adView.adLargeBanner!!.setVisibility(View.VISIBLE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_loaded")
            }
            1 -> {
                super.onAdLoaded()
                adView.setVisibility(View.VISIBLE)
                // Type 1 reveals only the medium rectangle and leaves the large and small banners
                // as they were.
                adView.adMediumRectangle!!.setVisibility(View.VISIBLE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_loaded")
            }
            2 -> {
                super.onAdLoaded()
                adView.setVisibility(View.VISIBLE)
                // Type 2 reveals the native ad card, which is the only non-banner child used here.
                adView.cvNativeAdView!!.setVisibility(View.VISIBLE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_loaded")
            }
            else -> {
                super.onAdLoaded()
                adView.setVisibility(View.VISIBLE)
                // Any listenerType outside 0 to 2 lands here; for example, 7 reveals the small
                // banner.
                adView.adSmallBanner!!.setVisibility(View.VISIBLE)
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_loaded")
            }
        }
    }

    /**
     * Sends "ad_clicked" with the same four fields for every listenerType, and super runs first in
     * each branch; no visibility changes here.
     */
    override fun onAdClicked() {
        when (listenerType) {
            0 -> {
                super.onAdClicked()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_clicked")
            }
            1 -> {
                super.onAdClicked()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_clicked")
            }
            2 -> {
                super.onAdClicked()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_clicked")
            }
            else -> {
                super.onAdClicked()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "ad_clicked")
            }
        }
    }

    /**
     * Impressions go out under the name "inapp_impression_ad", which differs from the ad_ prefix
     * of the other three events; the result does not depend on listenerType.
     */
    override fun onAdImpression() {
        when (listenerType) {
            0 -> {
                super.onAdImpression()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "inapp_impression_ad")
            }
            1 -> {
                super.onAdImpression()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "inapp_impression_ad")
            }
            2 -> {
                super.onAdImpression()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "inapp_impression_ad")
            }
            else -> {
                super.onAdImpression()
                val position = adModel.position
                val size = adModel.size
                val type = adModel.type
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(tracker, "source", "google", "size", size)
                bundle.putInt("position", position)
                bundle.putString("type", type)
                tracker.sendEvent(bundle, "inapp_impression_ad")
            }
        }
    }
}
