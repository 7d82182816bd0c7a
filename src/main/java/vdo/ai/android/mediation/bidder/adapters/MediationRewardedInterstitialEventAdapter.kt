/*
 * Loads a rewarded interstitial ad for the mobile ads mediation API and reports version numbers
 * parsed from dotted strings. loadRewardedInterstitialAd takes the ad unit from the server
 * parameter "parameter" and fails the load callback when it is empty. Otherwise it ties an
 * AppUtils helper and a ParcelableLabel ad together and sets and starts a countdown timer through
 * the ad's accessor methods. Last, it builds an SdkClient from a configured ScreenAdState whose
 * rewarded handler is a CallbackRouter.
 */
package vdo.ai.android.mediation.bidder.adapters

import app.ads.gam.ScreenAdState
import app.ads.gam.SdkClient
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import ads.mediation.AppUtils
import app.parcel.ParcelableLabel
import app.ui.common.CallbackRouter

class MediationRewardedInterstitialEventAdapter : Adapter() {

    private val logTag = "VDO.AI"

    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        list: List<MediationConfiguration>
    ) {


    }

    /**
     * Parses up to three dotted integer parts, so "3.0.7" gives 3, 0, 7. With fewer than three
     * parts the result is 0.0.0. Non-numeric text throws NumberFormatException from parseInt.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        // Split "major.minor.micro", ignoring trailing empty parts.
        val arr = "".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (arr.size >= 3) {
            val major = Integer.parseInt(arr[0])
            val minor = Integer.parseInt(arr[1])
            val micro = Integer.parseInt(arr[2])
            VersionInfo(major, minor, micro)
        } else VersionInfo(0, 0, 0)
    }

    override fun getVersionInfo(): VersionInfo {
        // Split "major.minor.micro.patch"; micro and patch are folded into one number.
        val arr = "".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (arr.size >= 4) {
            val major = Integer.parseInt(arr[0])
            val minor = Integer.parseInt(arr[1])
            val micro = Integer.parseInt(arr[2]) * 100 + Integer.parseInt(arr[3])
            VersionInfo(major, minor, micro)
        } else VersionInfo(0, 0, 0)
    }

    override fun loadRewardedInterstitialAd(
        mediationRewardedAdConfiguration: MediationRewardedAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {

        Log.d(logTag, "MediationRewardedInterstitial EventAdapter  initializing -------------------")
        val config = mediationRewardedAdConfiguration
        // The helper takes the configuration and load callback; its third argument is 1 here and 0
        // in the plain rewarded adapter.
        val adHelper = AppUtils(
            config, mediationAdLoadCallback,
            1
        )
        // The value goes into the helper before validation. A null or empty ad unit reports
        // failure through the load callback and returns early, so no ad, timer or SDK client is
        // created.
        val adUnitID = config.serverParameters.getString("parameter")
        adHelper.placementId = adUnitID
        if (TextUtils.isEmpty(adUnitID)) {
            mediationAdLoadCallback.onFailure(
                AdError(
                    101, "Ad unit id is empty",
                    "com.google.ads.mediation.sample.customevent", null
                )
            )
            return
        }

        // Links ad and helper both ways: the helper's adData is this ad, and the ad's owner is the
        // helper.
        val rewardedAd = ParcelableLabel(
            adHelper.placementId
        );
        adHelper.adData = rewardedAd
        rewardedAd.setOwner(adHelper)
        // Casting requires the request context to be an Activity, otherwise ClassCastException is
        // thrown.
        val context = (config.context) as Activity;
        val serverParameter = adHelper.placementId
        val environment = "release"
        Log.d("VDO.AI", "serverParameter :" + serverParameter)
        Log.d("VDO.AI", "environment :" + environment)
        // The duration is 10L * 1000 = 10,000 ms, with a third argument of 10 here against 9 in
        // the rewarded adapter. The timer is started before the SDK client is constructed.
        rewardedAd.setWaterfallTimer(
            PregnancyCountdownTimer(
                rewardedAd,
                10L * 1000, 10
            )
        )
        rewardedAd.getWaterfallTimer().start();
        val clientAdState = ScreenAdState()
        // Every !! in the chain throws NullPointerException if its setter or placementId yields
        // null. The CallbackRouter receives the same ad object that holds the timer.
        rewardedAd.details = SdkClient(
            clientAdState.setAdContext(context)!!
                .setAppEnvironment(environment)!!
                .setAdContentId(serverParameter!!)!!
                .setInRefresh(true)!!
                .setRewarded(CallbackRouter(rewardedAd, 8))
        )
    }


}
