/*
 * A click listener for the options shown after a failed payment on PaymentPageActivity, with mode
 * choosing the action. Mode 0 dismisses failedPaymentDialog and logs clicked_try_another_method.
 * Mode 1 logs clicked_retry_payment and resubmits with the current paymentType. Any other mode
 * dismisses the dialog, logs clicked_cod and submits with payment type 1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.os.Bundle
import android.view.View

class PaymentOptionClickListener2 : View.OnClickListener {
    private val mode: Int
    private val activity: PaymentPageActivity

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // failedPaymentDialog must already exist when this option is clicked, or the
                // non-null assertion throws.
                activity.failedPaymentDialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("mobile_number", activity.mobileNumber)
                activity.logAnalyticsEvent(bundle, "clicked_try_another_method")
            }
            1 -> {
                val bundle2 = Bundle()
                bundle2.putString("mobile_number", activity.mobileNumber)
                bundle2.putString("support_variable", activity.supportVariable)
                activity.logAnalyticsEvent(bundle2, "clicked_retry_payment")
                // Unlike the other modes, retry leaves failedPaymentDialog open and reuses the
                // payment type already chosen.
                activity.submitOrder(activity.paymentType)
            }
            else -> {
                activity.failedPaymentDialog!!.dismiss()
                activity.logAnalyticsEvent(Bundle(), "clicked_cod")
                // parseInt("1") is simply 1, so this path always submits with type 1 whatever
                // paymentType holds.
                activity.submitOrder(Integer.parseInt("1"))
            }
        }
    }

    constructor(activity: PaymentPageActivity, mode: Int) {
        this.mode = mode
        this.activity = activity
    }
}
