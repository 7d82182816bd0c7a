package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import android.os.Bundle
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.handlers.CallbackHandler
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import `in`.landeno.pregnancy.baby.app.data.models.AdsModel
import `in`.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView

/**
 * Each load method passes a fixed index to its listener: 0 large banner, 1 medium rectangle, 2
 * native, 3 small banner.
 */
object AdMobAdLoader {

    /**
     * A null size or type is stored as a null string in the bundle. The cast throws if
     * analyticsUtil is any other implementation.
     */
    fun trackAdServed(adModel: AdsModel, analyticsUtil: FirebaseAnalyticsUtil) {
        val position: Int = adModel.position
        val size: String? = adModel.size
        val type: String? = adModel.type
        val params = Bundle().apply {
            putString("source", "google")
            putInt("position", position)
            putString("size", size)
            putString("type", type)
        }
        (analyticsUtil as AnalyticsTracker).sendEvent(params, "ad_served")
    }

    fun loadLargeBanner(
        adsView: AdMobAdsView,
        adModel: AdsModel,
        analyticsUtil: FirebaseAnalyticsUtil
    ) {

        val adRequest = AdRequest.Builder().build()
        // "ad_served" is logged as soon as the request is issued, before any load result, and the
        // listener is attached only after loadAd. A null banner view throws here.
        adsView.adLargeBanner!!.loadAd(adRequest)
        trackAdServed(adModel, analyticsUtil)

        adsView.adLargeBanner!!.adListener = AdMobAdListener(adsView, adModel, analyticsUtil, 0)

    }

    /**
     * This method is to load MREC
     * @param adsView Ads view instance which is used to load the ads
     * @param adModel details the Ad model and its details
     * @param analyticsUtil Instance to call analytics events
     */
    fun loadMediumRectangle(
        adsView: AdMobAdsView,
        adModel: AdsModel,
        analyticsUtil: FirebaseAnalyticsUtil
    ) {

        val adRequest: AdRequest = AdRequest.Builder().build()
        adsView.adMediumRectangle!!.loadAd(adRequest)
        trackAdServed(adModel, analyticsUtil)

        adsView.adMediumRectangle!!.adListener = AdMobAdListener(adsView, adModel, analyticsUtil, 1)
    }

    fun loadNativeAd(
        mActivity: Context?,
        adsView: AdMobAdsView,
        adModel: AdsModel,
        analyticsUtil: FirebaseAnalyticsUtil
    ) {

        // This is logged before the loader is built, so it is counted even when mActivity is null
        // and the next line throws.
        trackAdServed(adModel, analyticsUtil)

        val builder = AdLoader.Builder(mActivity!!, NativeKeyManager.getGoogleAdUnitId("production"))
        builder.forNativeAd(CallbackHandler(17, mActivity, adsView))

        val adOptions = AdMobAdListener(adsView, adModel, analyticsUtil, 2)

        builder.withAdListener(adOptions)
        val adLoader: AdLoader =
            builder.withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build()
        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * This method is to load small banner ad
     * @param adsView Ads view instance which is used to load the ads
     * @param adModel details the Ad model and its details
     * @param analyticsUtil Instance to call analytics events
     */
    fun loadSmallBanner(
        adsView: AdMobAdsView,
        adModel: AdsModel,
        analyticsUtil: FirebaseAnalyticsUtil
    ) {

        val adRequest: AdRequest = AdRequest.Builder().build()
        adsView.adSmallBanner!!.loadAd(adRequest)
        trackAdServed(adModel, analyticsUtil)

        adsView.adSmallBanner!!.adListener = AdMobAdListener(adsView, adModel, analyticsUtil, 3)
    }
}
