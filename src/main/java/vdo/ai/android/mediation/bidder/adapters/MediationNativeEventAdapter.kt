/*
 * Native custom-event adapter for Google Mobile Ads mediation. It reads the ad unit from the
 * "parameter" server parameter and fails with code 101 if it is null or empty. Otherwise it maps
 * the requested media aspect ratio to a new code and builds a NativeAdBuilder request with a white
 * background. A VdoNativeAdapter, made from the configuration and callback, is set as the
 * request's listener. Unlike the banner and interstitial adapters, it starts no timer and does not
 * keep the NativeAdLoader it creates.
 */
package vdo.ai.android.mediation.bidder.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.gam.NativeAdBuilder
import app.ads.gam.NativeAdLoader
import app.lambda.ActionCodeMapper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.nativead.NativeAdOptions
import nativeads.VdoNativeAdapter
import vdo.ai.android.mediation.bidder.nativead.MediationNativeAdView

class MediationNativeEventAdapter : Adapter() {
    /**
     * Needs at least three dot-separated numeric parts, otherwise the result is 0.0.0.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        val versionString = "".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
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
     * Empty body, so initialization does nothing.
     */
    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        list: List<MediationConfiguration>
    ) {

    }

    override fun loadNativeAd(
        adConfiguration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {

        // The loader becomes the request's listener below, so it is the object that receives
        // native load results.
        val loader = VdoNativeAdapter(adConfiguration, callback)
        val context = adConfiguration.context
        // The view is created before the ad unit is checked and only gets the ad unit once the
        // check passes.
        val adWrapper = MediationNativeAdView(context)
        val serverParameter = adConfiguration.getServerParameters().getString("parameter")
        // Null and "" both end the load here with code 101.
        if (serverParameter.isNullOrEmpty()) {
            callback.onFailure(
                AdError(
                    101,
                    "Ad unit id is empty",
                    "com.google.ads.mediation.sample.customevent"
                )
            )
            return
        }
        adWrapper.setAdUnit(serverParameter)
        val message = "serverParameter :$serverParameter"
        // Log messages use the loader's tag rather than a tag defined in this class.
        Log.d(loader.tag, message)
        Log.d(loader.tag, "environment :release")
        val mediationAdOptions = adConfiguration.nativeAdOptions
        val mediaAspectRatio = mediationAdOptions.mediaAspectRatio
        // shifts the requested aspect ratio by one, unknown values fall back to 2
        val intType: Int = when (mediaAspectRatio) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 2
        }

        val request = NativeAdBuilder()
        // The cast throws ClassCastException if the configuration's context is not an Activity.
        request.context = context as Activity
        request.environment = "release"
        request.adUnitId = serverParameter
        request.fromMediation = true
        val nativeAdOptions = NativeAdOptions.Builder()
        // Default video options are always applied; nothing from the incoming configuration is
        // copied into them.
        nativeAdOptions.setVideoOptions(VideoOptions.Builder().build())
        nativeAdOptions.setMediaAspectRatio(ActionCodeMapper.toValue(intType))
        request.mNativeAdOptions = nativeAdOptions.build()
        // Sets a fixed white platform color resource as the background, whatever the mediation
        // configuration asks for.
        request.background = android.R.color.white
        request.mListener = loader
        // The loader is constructed but not stored anywhere, so this method keeps no handle to the
        // load it starts.
        NativeAdLoader(request)
    }
}
