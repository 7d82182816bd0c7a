package app.dispatch

import android.os.CountDownTimer
import listener.AdListener2

/**
 * A VDO.AI interstitial ad as the mediation side holds it (VdoInterstitialAdapter.interstitialAd,
 * the ad session's syncController in TaskDispatcher): the adapter that loaded it and hears its
 * events, which showAd reads back to report the opening and a failed load reports to; the
 * controller told of a failed load, and whether the load was only a preload (then only the
 * controller's preload callback hears of it); the countdown started for its load, and whether
 * that countdown is still running (PregnancyCountdownTimer kind 8 sets running on every tick, and
 * on finish clears it and cancels the stored countdown).
 *
 * MediationInterstitialEventAdapter, which is not built yet, builds the same object under the name
 * InterstitialAdWrapper (its initialCallback is adapter, its timer is countdown).
 * PaymentPageHandler's SyncController(5, '\u0000') with the billing fields is another class under
 * the same R8-merged name (Play Billing's BillingFlowParams), not this one.
 */
class SyncController {
    var adapter: AdListener2? = null
    var controller: Any? = null
    var isPreload: Boolean = false
    var countdown: CountDownTimer? = null
    var running: Boolean = false
}
