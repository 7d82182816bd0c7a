/*
 * Connects a banner ad from the ad SDK to Google Mobile Ads mediation through the listener
 * callbacks inherited from AdListener2. On load, the adapter hands itself to the mediation load
 * callback and keeps the banner callback that is returned. On failure, it turns the SDK error code
 * into an AdError and reports it. Impressions are forwarded at most once.
 */
package ads.mediation

import android.util.Log
import android.view.View
import app.lambda.ActionCodeMapper
import app.util2.CommonUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import listener.AdListener2
import vdo.ai.android.mediation.bidder.adview.BannerAdView

class VdoBannerAdapter(
    mediationBannerAdConfiguration: MediationBannerAdConfiguration,
    private val loadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : AdListener2(), MediationBannerAd {

    /**
     * Must be assigned before mediation asks for the view, because getView dereferences it with !!
     * and throws if it is still null.
     */
    var bannerView: BannerAdView? = null
    /**
     * Set only from the value onSuccess returns, so it stays null after a failed load.
     */
    private var adCallback: MediationBannerAdCallback? = null
    /**
     * Becomes true on the first impression, so later onImpression calls neither log nor report.
     */
    private var impressionRecorded: Boolean = false

    override fun getView(): View {
        return bannerView!!
    }

    override fun onAdLoaded() {
        Log.i(
            "VDO.AI",
            "VDO.AI Mediation Banner returned a response-----------------"
        )
        // The returned callback is the only route by which onImpression reaches the mediation
        // layer.
        adCallback = loadCallback.onSuccess(this)

    }

    override fun onAdFailed(errorCode: Int) {
        Log.i(
            "VDO.AI",
            "VDO.AI Mediation Banner returned No fill  -----------------"
        )
        // The message comes from the raw errorCode, while the AdError code below comes from the
        // category that ActionCodeMapper derives from that same code.
        val errorMsg = CommonUtils.describeStatus(errorCode)
        // Translate the error category into an ad error code.
        val adError: AdError = when (ActionCodeMapper.mapErrorType(errorCode)) {
            // Categories 0 to 3 map in order to internal error, invalid request, no fill and
            // network error. Any other category, negatives included, gets code 99.
            0 -> AdError(
                AdRequest.ERROR_CODE_INTERNAL_ERROR,
                errorMsg,
                "com.google.ads.mediation.sample.sdk",
                null
            )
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
                null
            )
        }
        loadCallback.onFailure(adError)
    }

    override fun onImpression() {
        if (!impressionRecorded) {
            Log.i(
                "VDO.AI",
                "VDO.AI Mediation Banner Impression Recorded -----------------"
            )
            // If adCallback is still null the report is skipped, yet the flag below is still set,
            // so this impression is not sent later.
            adCallback?.reportAdImpression()
            impressionRecorded = true
        }
    }
}
