/*
 * Runs a once-per-second countdown that steps a payment loader through its items and sends
 * periodic callbacks. When time runs out it closes the page and opens the order result screen. The
 * counters live in shared Ref holders, so the code that created them sees, and can change, the
 * same values this timer advances. Each tick raises the tick count, then checks it against the
 * next item tick and the next report tick.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.os.CountDownTimer
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.data.models.PaymentLoaderState
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.jvm.internal.Ref

class PaymentLoaderTimer(
    remainingMillis: Ref.LongRef,
    val tickCounter: Ref.IntRef,
    val activity: StandardPaymentPageActivity,
    val nextIntervalMultiplier: Ref.IntRef,
    val currentIntervalIndex: Ref.IntRef,
    val loaderState: PaymentLoaderState,
    val totalIntervals: Ref.IntRef,
    val lastReportedInterval: Ref.IntRef,
    val lastReportedIntervalMultiplier: Ref.IntRef,
) :
    CountDownTimer(remainingMillis.element, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        tickCounter.element += 1
        activity.loaderStep = tickCounter.element

        // Item N shows at tick nextIntervalMultiplier × N. With multiplier 5 and index 2 it fires
        // at tick 10, then the index becomes 3, so the next item waits for tick 15.
        if (tickCounter.element == nextIntervalMultiplier.element * currentIntervalIndex.element) {

            if (currentIntervalIndex.element < loaderState.items.size) {

                activity.loaderPhase = currentIntervalIndex.element

                if (SessionManager2.getInstance(activity)
                        .isHindi()
                ) {
                    activity.bindLoaderState(
                        loaderState.items[currentIntervalIndex.element],
                        loaderState.noteHi
                    )
                } else {
                    activity.bindLoaderState(
                        loaderState.items[currentIntervalIndex.element],
                        loaderState.note
                    )
                }

            }

            // The index stops at totalIntervals, and since the tick count only grows, no later
            // tick can match that same index again.
            if (currentIntervalIndex.element != totalIntervals.element) {
                currentIntervalIndex.element += 1
            }
        }

        // Reports at ticks interval × multiplier, moving to the next interval each time. With
        // interval 1 and multiplier 10, reports go out at ticks 10, 20 and 30.
        if (tickCounter.element == lastReportedInterval.element * lastReportedIntervalMultiplier.element) {
            StandardPaymentPageActivity.sendDortarixCallback(
                activity,
                activity.extraParams,
                1,
                activity.pendingOrderMeta
            )
            lastReportedInterval.element++
        }
    }

    /**
     * Hides the loader and any exit dialog, and closes this page before starting the result screen
     * with the order id and query params.
     */
    override fun onFinish() {
        activity.binding.pollItemBinding.constraintLayout.makeGone()
        activity.exitDialog?.dismiss()
        activity.finish()
        activity.preferenceManager.setDisableGooglePlayBilling("false")
        OrderSuccessOrFailureActivity.start(
            activity,
            activity.orderViewModel.orderId, activity.queryParams
        )
    }
}
