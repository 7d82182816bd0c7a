/*
 * A click listener for a home card. Each click opens the response's deeplink through
 * HomeCardUtils.openDeeplinkRoute and then logs an analytics event. The event carries deeplink,
 * deeplink_value and query_param, with null fields replaced by 0 or "". Only the event name
 * depends on variant: 0 and 1 log "clicked_view_coin_history", and any other value logs
 * "clicked_how_to_earn_coins". Navigation and logging each have their own try block, so a failure
 * in one is recorded to Crashlytics without skipping the other.
 */
package app.ui.general

import android.os.Bundle
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment

/**
 * Opens the card's deeplink and logs the click.
 * variant: 0, 1 → logged as a coin history click
 *          other → logged as a how-to-earn coins click
 */
class CoinHistoryClickListener(
    val fragment: GeneralFragment,
    val response: ResponseGeneralData,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            // Any value outside 0..1, for example 2 or -1, takes this branch.
            !in 0..1 -> {
                try {
                    // A null eventsData throws at the !! before the route opens; the catch records
                    // it and the event below is still logged.
                    app.analytics.params.HomeCardUtils.openDeeplinkRoute(
                        fragment.requireContext(), response.deeplink ?: 0, response.deeplinkValue ?: "", response.queryParam
                            ?: "", response,
                        "", fragment.tabStateObserver, fragment.tabKey, "", false,
                        "", null, fragment.eventsData!!
                    )
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Kept separate so the click is logged even when navigation threw.
                try {
                    val properties = Bundle()
                    properties.putInt("deeplink", response.deeplink ?: 0)
                    properties.putString("deeplink_value", response.deeplinkValue ?: "")
                    properties.putString("query_param", response.queryParam ?: "")
                    (fragment.analytics!! as app.analytics.AnalyticsTracker).logEvent("clicked_how_to_earn_coins", properties)
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                // Same navigation call as the other branch; only the logged event name differs.
                try {
                    app.analytics.params.HomeCardUtils.openDeeplinkRoute(
                        fragment.requireContext(), response.deeplink ?: 0, response.deeplinkValue ?: "", response.queryParam
                            ?: "", response,
                        "", fragment.tabStateObserver, fragment.tabKey, "", false,
                        "", null, fragment.eventsData!!
                    )
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }

                // A null analytics object or a failed cast lands in the catch, so the click itself
                // never crashes.
                try {
                    val properties = Bundle()
                    properties.putInt("deeplink", response.deeplink ?: 0)
                    properties.putString("deeplink_value", response.deeplinkValue ?: "")
                    properties.putString("query_param", response.queryParam ?: "")
                    (fragment.analytics!! as app.analytics.AnalyticsTracker).logEvent("clicked_view_coin_history", properties)
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

}
