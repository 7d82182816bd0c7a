/*
 * Observes LiveData for the order result screen, with one class serving two streams selected by
 * the integer passed in. Selector 0 treats each value as cart count data and updates the badge,
 * and any other selector treats it as a payment mode string.
 */
package app.selrotra

import androidx.lifecycle.Observer
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import intents.ActivityIntents

public class OrderSuccessObserver(
    public val activity: OrderSuccessOrFailureActivity,
    public val selector: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                val data = value as CartCountData
                // A null cart_count throws at this cast. A count of 3 shows "3", while 0 or a
                // negative count hides the badge.
                if ((data.cart_count as Int) > 0) {
                    activity.binding.itemState.cartCountView.text = (data.cart_count as Int).toString()
                } else {
                    // The value 8 is View.GONE, and the positive branch above never resets
                    // visibility.
                    activity.binding.itemState.cartCountView.visibility = 8
                }
            }
            else -> {
                val paymentMode = value as String
                // The comparison is case sensitive, so only the exact string "cod" counts.
                // finish() only schedules closing, so the activity can still serve as the context
                // for the launch below.
                if (paymentMode == "cod") {
                    activity.finish()
                    val ctx = activity
                    val event = activity.paymentViewModel.orderId
                    val eventDetails = activity.queryParams
                    ActivityIntents.launch(ctx, event, eventDetails)
                }
            }
        }
    }
}
