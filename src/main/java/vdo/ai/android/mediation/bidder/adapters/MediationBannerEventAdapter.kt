/*
 * Banner custom-event adapter for Google Mobile Ads mediation. It reads the ad unit from the
 * "parameter" server parameter, builds a banner view around it and starts a load. loadBannerAd
 * keeps a VdoBannerAdapter, built from the configuration and the mediation callback, in
 * bannerEventLoader and sets it as the view's ad listener. It then picks an ad format from the
 * requested size, starts a ten-second countdown timer stored on the view, and passes a
 * BannerAdState request to a BannerAdLoader that is also stored on the view. The version methods
 * parse dotted strings and fall back to 0.0.0, and initialize does nothing.
 */
package vdo.ai.android.mediation.bidder.adapters

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import app.ads.gam.BannerAdLoader
import app.ads.gam.BannerAdState
import app.environment.AdFormat
import ads.mediation.VdoBannerAdapter
import adsize.AdSize2
import callbacks.AdEventCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import kotlin.random.Random
import vdo.ai.android.mediation.bidder.adview.BannerAdView

@Keep
class MediationBannerEventAdapter : Adapter() {

    /**
     * Replaced on every loadBannerAd call, so it holds only the most recent loader.
     */
    private var bannerEventLoader: VdoBannerAdapter? = null
    private val TAG = "VDO.AI"

    override fun getSDKVersionInfo(): VersionInfo {
        // Splits on literal dots; dropLastWhile removes trailing empty pieces before the parts are
        // counted.
        val versionString = "".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // At least three parts are needed, for example "1.2.3" gives 1.2.3; a non-numeric part
        // makes toInt throw NumberFormatException.
        return if (versionString.size >= 3) {
            VersionInfo(
                versionString[0].toInt(),
                versionString[1].toInt(),
                versionString[2].toInt()
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

    override fun getVersionInfo(): VersionInfo {
        val versionString = "".split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (versionString.size >= 4) {
            VersionInfo(
                versionString[0].toInt(),
                versionString[1].toInt(),
                versionString[2].toInt() * 100 + versionString[3].toInt()
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

    /**
     * Does nothing and returns at once.
     */
    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        list: List<MediationConfiguration>
    ) {
        return
    }

    override fun loadBannerAd(
        adConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        val context = adConfiguration.context

        Log.d(TAG, "MediationBannerEventAdapter initializing -------------------")
        val loader = VdoBannerAdapter(adConfiguration, callback)
        this.bannerEventLoader = loader
        // The ad unit id comes only from the "parameter" key of the server parameters.
        val serverParameter = adConfiguration.getServerParameters().getString("parameter")
        // TextUtils.isEmpty is true for both null and "", so either one fails the load with code
        // 101 before any view is created.
        if (TextUtils.isEmpty(serverParameter)) {
            callback.onFailure(
                AdError(
                    101,
                    "Ad unit id is empty",
                    "com.google.ads.mediation.sample.customevent"
                )
            )
            return
        }
        // The view must exist before the steps below, which all go through loader.bannerView.
        loader.bannerView = BannerAdView(context, serverParameter, adConfiguration)
        val size = adConfiguration.getAdSize()
        val widthPixels = size.b(context)
        val heightPixels = size.a(context)
        val displayMetrics = Resources.getSystem().displayMetrics
        // Converts pixels to density-independent units by dividing by density and rounding; for
        // example, 640 px at density 2.0 gives 320.
        val width = Math.round(widthPixels / displayMetrics.density)
        val height = Math.round(heightPixels / displayMetrics.density)

        loader.bannerView!!.setSize(AdSize2())
        // The loader is registered as the view's ad listener, so the listener check below finds it
        // on this path.
        loader.bannerView!!.setAdListener(loader)

        val bannerView = loader.bannerView!!
        val adUnit = bannerView.adUnit
        // With no listener the method returns without telling the mediation callback anything.
        val listener = bannerView.listener ?: return
        if (bannerView.adContainer == null) {
            // A view without a container stops the load here, reporting 2 through the listener.
            listener.onLoadFailed(2)
            return
        }
        // Random value from 0 to 999 inclusive, used to tag log lines and the request; it is not
        // guaranteed to be unique.
        val requestId = Random.nextInt(0, 1000)
        bannerView.requestId = requestId

        // pick the banner format that matches the requested size
        var adFormat = AdFormat.BANNER
        // The format stays BANNER for 320x50, for a missing size and for any size not listed. For
        // example, 300x250 gives MEDIUM_RECTANGLE, while 500x500 stays BANNER.
        val adSize = bannerView.adConfiguration?.adSize
        if (adSize != null) {
            val sizeHeight = adSize.height
            val sizeWidth = adSize.width
            if (sizeWidth != 320 || sizeHeight != 50) {
                if (sizeWidth == 300 && sizeHeight == 250) {
                    adFormat = AdFormat.MEDIUM_RECTANGLE
                } else if (sizeWidth == 320 && sizeHeight == 100) {
                    adFormat = AdFormat.LARGE_BANNER
                } else if (sizeWidth == 468 && sizeHeight == 60) {
                    adFormat = AdFormat.FULL_BANNER
                } else if (sizeWidth == 728 && sizeHeight == 90) {
                    adFormat = AdFormat.LEADERBOARD
                }
            }
        }
        Log.e(
            bannerView.logTag,
            "$requestId --> serverParameter --> $adUnit, AdSize --> $adFormat, environment --> release"
        )
        // 10L * 1000 is ten seconds in milliseconds; the timer is stored on the view before it
        // starts.
        val timer = PregnancyCountdownTimer(bannerView, 10L * 1000, 7)
        bannerView.timer = timer
        timer.start()

        val request = BannerAdState()
        request.context = bannerView.adContext
        request.environment = "release"
        // Cannot be null here because it was set just above.
        val currentRequestId = bannerView.requestId!!
        request.fromMediation = true
        request.requestId = currentRequestId
        request.bannerView = bannerView
        // Throws if the view has no ad unit.
        request.adUnitId = adUnit!!
        request.adSize = adFormat
        request.callback = AdEventCallback(bannerView, 2)
        // The loader is built last, after every request field is filled in, and is kept on the
        // view.
        bannerView.adLoader = BannerAdLoader(request)
    }
}
