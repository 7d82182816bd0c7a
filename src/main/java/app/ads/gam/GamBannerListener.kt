/*
 * Handles the banner ad's lifecycle callbacks from Google Mobile Ads and turns them into analytics
 * events, reconciler calls and refresh scheduling. Construction sends a "loaded" event through the
 * event-sender store and starts Mobile Ads initialization. Clicks, opens and closes go to the
 * builder's reconciler. Failures are reported to the reconciler and schedule a retry after 5
 * seconds. Impressions send analytics events, update the BannerAdView behind the reconciler and
 * schedule the next refresh after 30 or 32 seconds, using a main-looper handler that is kept in
 * EnvironmentSetup and shared.
 */
package app.ads.gam

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.core2.TaggedHolder
import app.environment.EnvironmentSetup
import app.inappmessaging.proto.ErrorHelper
import callbacks.MobileAdsCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import listeners.ExternalStateReconciler
import network.ApiService
import telemetry.dto.MediationAdError
import vdo.ai.android.mediation.bidder.adview.BannerAdView

class GamBannerListener(builder: BannerAdState) : AdListener() {
    private val context: Context = builder.context
    val packageName: String = context.packageName
    private val enterpriseId = builder.adUnitId()
    private val placementId = builder.placementId()

    init {
        // The banner size has to be set before the listener is built
        builder.mBannerAdSize
    }

    private val errorListener: ExternalStateReconciler = builder.mListener
    private val errorHelper1: ApiService = ErrorHelper.createPrimaryStore(context)
    private val errorHelper2: ApiService = ErrorHelper.createEventSender(context)
    private val errorHelper3: ApiService = ErrorHelper.createSecondaryStore(context)
    /**
     * Fixed at 1, so the when in onAdImpression always takes its 1, 2 branch.
     */
    private val refresh = 1
    /**
     * Chooses the delay after an impression: 32 seconds when true, 30 when false.
     */
    private val autoRepeat: Boolean = builder.useLongRefresh
    private val hasRefresh: Boolean = true
    /**
     * Makes "pageview_match" go out only on this listener's first impression, while "ad_match" and
     * "viewable_impression" are sent on every impression.
     */
    private var impressionTracked = false
    /**
     * A single instance that every scheduleRefresh call posts.
     */
    val refreshRunnable = DispatchRunnable(this, 0)

    init {
        EnvironmentSetup.runReleaseSetup(
            context,
            enterpriseId,
            errorHelper2,
            EnvironmentSetup.newTag(packageName, placementId, event = "loaded")
        )
        MobileAds.initialize(
            context,
            MobileAdsCallback(TaggedHolder(this, 24))
        )
    }

    override fun onAdClicked() {
        Log.d(this.javaClass.simpleName, "GAM Ad was clicked.")
        errorListener.handlePrimaryState()
    }

    override fun onAdClosed() {
        Log.d(this.javaClass.simpleName, "GAM Ad was closed.")
        errorListener.handlePrimaryState()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(this.javaClass.simpleName, "GAM Ad was failed to load. $loadAdError")
        // The retry is scheduled before the failure is reported, so it is queued whatever
        // refreshBanner does.
        scheduleRefresh(5)

        val error = MediationAdError(
            loadAdError.code,
            loadAdError.domain,
            loadAdError.message,
            2
        )
        errorListener.refreshBanner(error)
    }

    override fun onAdImpression() {
        Log.d(this.javaClass.simpleName, "GAM Ad was impression")

        val params1 = EnvironmentSetup.newParams(type = "banner")

        if (!impressionTracked) {
            impressionTracked = true
            EnvironmentSetup.runReleaseSetup(
                context,
                enterpriseId,
                errorHelper2,
                EnvironmentSetup.newTag(
                    packageName,
                    placementId,
                    event = "pageview_match",
                    eventParams = params1
                )
            )
        }
        EnvironmentSetup.runReleaseSetup(
            context,
            enterpriseId,
            errorHelper2,
            EnvironmentSetup.newTag(
                packageName,
                placementId,
                event = "ad_match",
                eventParams = params1
            )
        )

        val params2 = EnvironmentSetup.newParams(type = null)
        EnvironmentSetup.runReleaseSetup(
            context,
            enterpriseId,
            errorHelper2,
            EnvironmentSetup.newTag(
                packageName,
                placementId,
                event = "viewable_impression",
                eventParams = params2
            )
        )
        // Throws ClassCastException if the reconciler's target is not a BannerAdView.
        val state = errorListener.target as BannerAdView
        state.impressionPending = false
        state.cacheResult?.cancel()
        state.adListener?.onImpression()
        when(refresh) {
            // For example, with autoRepeat true the delay is 32L, which scheduleRefresh turns into
            // 32000 ms.
            1, 2 -> scheduleRefresh(if (autoRepeat) 32L else 30L)
        }
    }

    override fun onAdLoaded() {
        Log.d(this.javaClass.simpleName, "GAM Ad was loaded")

        val state = errorListener.target as BannerAdView
        // The destroyed flag acts as a once-only guard here: onLoaded is forwarded on the first
        // load, and later loads, such as refreshes, skip it.
        if (!state.destroyed) {
            state.adListener?.onLoaded()
            state.destroyed = true
        }
    }

    override fun onAdOpened() {
        Log.d(this.javaClass.simpleName, "GAM Ad was opened")
        errorListener.handlePrimaryState()
    }

    /**
     * Converts seconds to milliseconds, so a value of 5 posts refreshRunnable after 5000 ms. The
     * handler is created on the main looper the first time it is needed and stored in
     * EnvironmentSetup, so later calls reuse it.
     */
    fun scheduleRefresh(seconds: Long) {
        if (!hasRefresh) return
        EnvironmentSetup.handler = EnvironmentSetup.handler ?: Handler(Looper.getMainLooper())
        EnvironmentSetup.handler!!.postDelayed(refreshRunnable, seconds * 1000)
    }

    /**
     * What the tag-config fetch (TaggedHolder type 24, built above once MobileAds is initialized)
     * reads: the store every runReleaseSetup call here passes as its retrofitService, and the
     * placement id every newTag call here passes as its tagName.
     */
    val retrofitService get() = errorHelper2

    val tagName get() = placementId
}
