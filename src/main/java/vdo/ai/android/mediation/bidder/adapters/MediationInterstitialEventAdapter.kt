/*
 * Interstitial custom-event adapter for Google Mobile Ads mediation. It takes the ad unit from the
 * "parameter" server parameter and fails with code 101 if it is null or empty. Otherwise it makes
 * a VdoInterstitialAdapter, built from the configuration and callback, the initial callback of an
 * InterstitialAdWrapper, and starts a ten-second countdown timer on that wrapper. It then builds a
 * ScreenAdState request and keeps the resulting ScreenAdLoader on the wrapper. The request context
 * must be an Activity, and the version methods follow the same dotted-string rules as the banner
 * adapter.
 */
package vdo.ai.android.mediation.bidder.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.ads.gam.ScreenAdLoader
import app.ads.gam.ScreenAdState
import ads.mediation.VdoInterstitialAdapter
import callbacks.Payload
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import wrappers.InterstitialAdWrapper

class MediationInterstitialEventAdapter  : Adapter(){
    /**
     * Log tag for the first message in loadInterstitialAd; later messages use the same literal
     * written inline.
     */
    val tag = "VDO.AI"
    override fun getSDKVersionInfo(): VersionInfo {
        // Needs at least three dot-separated numeric parts, otherwise the result is 0.0.0.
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
     * Does nothing and returns at once.
     */
    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        list: List<MediationConfiguration>
    ) {
        return
    }

    override fun loadInterstitialAd(
        adConfiguration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        Log.d(tag, "MediationInterstitialEventAdapter Interstitial initializing -------------------")
        // Created before validation, so a fresh loader exists even when the load fails.
        val loader = VdoInterstitialAdapter(adConfiguration, callback)
        val serverParameter = adConfiguration.getServerParameters().getString("parameter")
        // Null and "" both fail the load here with code 101.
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
        val context = adConfiguration.context
        val wrapper = InterstitialAdWrapper(10, '\u0000')
        loader.interstitialAdWrapper = wrapper
        // The loader becomes the wrapper's initial callback, which is the object later reached
        // through wrapper.initialCallback.
        wrapper.initialCallback = loader
        Log.d("VDO.AI", "serverParameter :$serverParameter")
        Log.d("VDO.AI", "environment :release")
        if (serverParameter == null) {
            val initialCallback =
                wrapper.initialCallback as VdoInterstitialAdapter?
            initialCallback?.onLoadFailed(2)
        }
        // Ten seconds in milliseconds; the timer is attached to the wrapper before it starts.
        val timer = PregnancyCountdownTimer(wrapper, 10L * 1000, 8)
        wrapper.timer = timer
        timer.start()
        val request = ScreenAdState()
        // The cast throws ClassCastException if the ad configuration's context is not an Activity.
        request.context = context as Activity
        request.environment = "release"
        request.fromMediation = true
        request.adUnitId = serverParameter!!
        // The request's callback is built around the wrapper, which holds the loader and the
        // timer.
        request.callback = Payload(wrapper, 3)
        // The ScreenAdLoader is created last and kept on the wrapper.
        wrapper.screenAdLoader = ScreenAdLoader(request)
    }
}
