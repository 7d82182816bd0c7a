/*
 * Connects an interstitial ad from the ad SDK to Google Mobile Ads mediation through AdListener2
 * callbacks. On load, the adapter stores the interstitial callback that onSuccess returns. On
 * failure, it turns the SDK error code into an AdError. showAd signals an opened ad at most once,
 * and impressions are only logged.
 */
package ads.mediation

import android.content.Context
import android.util.Log
import app.dispatch.SyncController
import app.util2.CommonUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import listener.AdListener2

class VdoInterstitialAdapter(
    mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration,
    private val loadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : AdListener2(), MediationInterstitialAd {

    /**
     * Assigned from outside; showAd reads its adapter to find the callback that receives the
     * opened event.
     */
    var interstitialAd: SyncController? = null
    private var adCallback: MediationInterstitialAdCallback? = null
    /**
     * Starts true and is cleared on the first showAd, so only one call can signal the opened
     * event.
     */
    private var readyToShow: Boolean = true

    override fun onAdLoaded() {
        Log.i(
            "VDO.AI",
            "VDO.AI Mediation Interstitial returned a response-----------------"
        )
        // Keeps the callback for showAd, which reaches it through interstitialAd's adapter.
        adCallback = loadCallback.onSuccess(this)
    }

    override fun showAd(context: Context) {
        // The opened event goes through the adapter held by interstitialAd, not through this
        // instance's own adCallback. A null controller, adapter or callback makes the event a
        // no-op, but readyToShow is still cleared.
        if (readyToShow) {
            (interstitialAd?.adapter as VdoInterstitialAdapter?)?.adCallback?.onAdOpened()
            readyToShow = false
        }
    }

    /**
     * Only logs, and no impression is reported to the mediation callback.
     */
    override fun onImpression() {
        Log.i(
            "VDO.AI",
            "VDO.AI Mediation Interstitial Impression Recorded -----------------"
        )
    }

    override fun onAdFailed(errorCode: Int) {
        Log.i(
            "VDO.AI",
            "VDO.AI Mediation Interstitial returned No fill -----------------"
        )
        // Described from the raw errorCode, before the offset below is applied.
        val errorMsg = CommonUtils.describeStatus(errorCode)
        // Translate the error category into an ad error code.
        val adError: AdError = when (errorCode - 1) {
            // The category is errorCode - 1. So errorCode 1 gives internal error, 2 invalid
            // request, 3 no fill and 4 network error. errorCode 0 becomes -1 and, like 5 or more,
            // gets code 99.
            0 -> AdError(
                AdRequest.ERROR_CODE_INTERNAL_ERROR,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null)
            1 -> AdError(
                AdRequest.ERROR_CODE_INVALID_REQUEST,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null
            )
            2 -> AdError(
                AdRequest.ERROR_CODE_NO_FILL,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null
            )
            3 -> AdError(
                AdRequest.ERROR_CODE_NETWORK_ERROR,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null
            )
            else -> AdError(
                99,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null)
        }
        loadCallback.onFailure(adError)
    }
}
