/*
 * Finishes a payment attempt for StandardPaymentPageActivity, chosen by resultType. Value 0 opens
 * the Razorpay checkout. Values 1 and 3 open RechargeSuccessOrFailureActivity as a success, and 2
 * or any other value opens it as a failure. Each result branch hides the loader through
 * orderViewModel.isLoading, passes the order id and queryParams, closes the payment page, and
 * resets the Google Play billing flag to "false".
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Intent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity
import app.prefs.AppPreferences

class PaymentResultRunnable(private val activity: StandardPaymentPageActivity, private val resultType: Int) : Runnable {

    override fun run() {
        when (resultType) {
            0 -> activity.openRazorpayCheckout()

            1 -> {
                // LiveData's value setter must be called on the main thread, so this runnable has
                // to be posted there.
                activity.orderViewModel.isLoading.value = false
                val orderId = activity.orderViewModel.orderId
                val queryParams = activity.queryParams
                val intent = Intent(activity, RechargeSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "success")
                intent.putExtra("query_params", queryParams)
                // order_id carries orderId as an Int, so the receiving screen must read it as
                // an Int extra.
                intent.putExtra("order_id", orderId)
                // finish only schedules the close, so the activity reference stays usable for the
                // preference write below. startActivity comes first so the result screen is
                // launched before the payment page goes away.
                activity.startActivity(intent)
                activity.finish()

                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
            }

            2 -> {
                activity.orderViewModel.isLoading.value = false
                val orderId = activity.orderViewModel.orderId
                val queryParams = activity.queryParams
                val intent = Intent(activity, RechargeSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "failure")
                intent.putExtra("query_params", queryParams)
                intent.putExtra("order_id", orderId)
                activity.startActivity(intent)
                activity.finish()

                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
            }

            3 -> {
                activity.orderViewModel.isLoading.value = false
                val orderId = activity.orderViewModel.orderId
                val queryParams = activity.queryParams
                val intent = Intent(activity, RechargeSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "success")
                intent.putExtra("query_params", queryParams)
                intent.putExtra("order_id", orderId)
                activity.startActivity(intent)
                activity.finish()

                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
            }

            else -> {
                // This is the fallback: any resultType outside 0 to 3, e.g. 4 or -1, is treated as
                // a failure.
                activity.orderViewModel.isLoading.value = false
                val orderId = activity.orderViewModel.orderId
                val queryParams = activity.queryParams
                val intent = Intent(activity, RechargeSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "failure")
                intent.putExtra("query_params", queryParams)
                intent.putExtra("order_id", orderId)
                activity.startActivity(intent)
                activity.finish()

                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
            }
        }
    }
}
