/*
 * Starts one ad load into an AdSectionBinding, but only for a slot path that SupportUtils accepts
 * with the given preferences. It first logs an "ad_served" event and then builds a single
 * AdLoader. That loader can take either a native ad or a medium-rectangle Ad Manager view, and
 * AdEventListener receives its load callbacks.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import app.databinding.AdSectionBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.protobuf.StaticHelpers
import community.AdEventListener
import app.support.SupportUtils
import app.handlers.CallbackHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher
import app.prefs.SharedPreferencesUtil

object AdManagerLoader {
    @JvmStatic
    fun loadAdManagerAd(
        context: Context,
        binding: AdSectionBinding,
        itemPath: String,
        analyticsUtil: FirebaseAnalyticsUtil,
        pref: SharedPreferencesUtil
    ) {
        if (SupportUtils.isTrackedAdSlot(itemPath, pref)) {
            val params: Bundle =
                StaticHelpers.bundleWithString("source", "google")
            // The parent is the ad unit path without the network code prefix
            val parent: String = itemPath.replace("/AD_MANAGER_NETWORK_CODE/", "")
            val cardId: String = "AD_MANAGER_NETWORK_CODE"
            params.putString("parent", parent)
            params.putString("card_id", cardId)
            params.putString("error_message", "")
            (analyticsUtil as AnalyticsTracker).logEvent("ad_served", params)
            val adLoader: AdLoader = AdLoader.Builder(context, itemPath).forNativeAd(
                CallbackHandler(
                    16, context,
                    binding
                )
            ).forAdManagerAdView(
                OrderListDispatcher(
                    binding, 4
                ), AdSize.MEDIUM_RECTANGLE
            )
                .withAdListener(
                    AdEventListener(
                        itemPath, analyticsUtil,
                        binding
                    )
                ).withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build()).build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
