/*
 * A function object the payment page calls with values such as those the payment callbacks put in
 * progressState, with type choosing how the value is read. Type 0 takes a Boolean and shows or
 * hides the progress bar. Type 1 takes PaymentMethodsOuter, passes it to the payments adapter and
 * refreshes the expert detail. Any other type takes a state string, and that string decides what
 * comes next: open OrderSuccessOrFailureActivity, start the external paytm activity for a result,
 * attach a WebView, or show the failure dialog.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethodsOuter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import util.ActivityIntents

class PaymentEventHandler(
    private val activity: PaymentPageActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A null value makes this cast throw. Only true and false are handled.
                val it = p1 as Boolean
                if (it) {
                    this.activity.showProgressBar()
                } else {
                    this.activity.hideProgressBar()
                }
            }
            1 -> {
                val paymentMethodsOuter = (p1 as PaymentMethodsOuter?)!!
                val paymentsAdapter = this.activity.paymentsAdapter
                // paymentsAdapter may be null. In that case the methods are not shown, but
                // refreshExpertDetail still runs.
                paymentsAdapter?.setPaymentMethods(paymentMethodsOuter, activity.totalAmount)
                val status = activity.expertDetailViewModel
                activity.expertDetailViewModel.refreshExpertDetail()
            }
            else -> {
                // A null string, or a state not listed below such as "dortarix", falls through to
                // hide rlExpert. Every listed state returns before that line.
                val str = p1 as String?
                if (str != null) {
                    when (str) {
                        "cod" -> {
                            // This reads the orderId that CodOrderCallback stored before posting
                            // "cod". The result screen receives it as order_id, together with
                            // page_type success and the query params.
                            val failureCount = activity.paymentViewModel.orderId
                            val queryParams = activity.queryParams
                            val intent = Intent(
                                activity,
                                OrderSuccessOrFailureActivity::class.java
                            )
                            intent.putExtra("page_type", "success")
                            intent.putExtra("query_params", queryParams)
                            intent.putExtra("order_id", failureCount)
                            this.activity.startActivity(intent)
                            return
                        }
                        "paytm" -> {
                            // Without paytmData nothing is launched. The return below still skips
                            // hiding rlExpert.
                            if (activity.paymentViewModel.paytmData != null) {
                                val paytmData = activity.paymentViewModel.paytmData!!
                                try {
                                    val intent = Intent()
                                    // The installed app's version, passed through compareVersion,
                                    // selects the entry activity and the extras. A negative result
                                    // uses AJRJarvisSplash with the amount and ids packed in a
                                    // "bill" bundle. Otherwise AJRRechargePaymentActivity is used,
                                    // with the same values put directly on the intent.
                                    if (ActivityIntents.compareVersion(
                                            ActivityIntents.getPaytmVersion(activity)
                                        ) < 0
                                    ) {
                                        val bundle = Bundle()
                                        bundle.putDouble(
                                            "nativeSdkForMerchantAmount",
                                            java.lang.Double.parseDouble(paytmData.txnAmount.value)
                                        )
                                        bundle.putString("orderid", paytmData.orderId)
                                        bundle.putString("txnToken", paytmData.body.txnToken)
                                        bundle.putString("mid", paytmData.mid)
                                        intent.setComponent(
                                            ComponentName(
                                                "net.one97.paytm",
                                                "net.one97.paytm.AJRJarvisSplash"
                                            )
                                        )
                                        intent.putExtra("paymentmode", 2)
                                        intent.putExtra("bill", bundle)
                                        // Both branches use request code 12332, so results from
                                        // either form arrive in onActivityResult under the same
                                        // code.
                                        this.activity.startActivityForResult(intent, 12332)
                                    } else {
                                        intent.setComponent(
                                            ComponentName(
                                                "net.one97.paytm",
                                                "net.one97.paytm.AJRRechargePaymentActivity"
                                            )
                                        )
                                        intent.putExtra("paymentmode", 2)
                                        intent.putExtra("enable_paytm_invoke", true)
                                        intent.putExtra("paytm_invoke", true)
                                        intent.putExtra("price", paytmData.txnAmount.value)
                                        intent.putExtra("nativeSdkEnabled", true)
                                        intent.putExtra("orderid", paytmData.orderId)
                                        intent.putExtra("txnToken", paytmData.body.txnToken)
                                        intent.putExtra("mid", paytmData.mid)
                                        this.activity.startActivityForResult(intent, 12332)
                                    }
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                            return
                        }
                        "razorpay" -> {
                            val layoutParams =
                                RelativeLayout.LayoutParams(-1, -1)
                            // Each "razorpay" state creates a new WebView from the application
                            // context, stores it in activity.webView and adds it to rlExpert.
                            // rlExpert is then made visible, since 0 is View.VISIBLE.
                            val webView3 = WebView(this.activity.getApplicationContext())
                            this.activity.webView = webView3
                            webView3.getSettings().setJavaScriptEnabled(true)
                            this.activity.webView!!.setLayoutParams(layoutParams)
                            this.activity.binding.rlExpert.addView(this.activity.webView)
                            this.activity.binding.rlExpert.setVisibility(0)
                            return
                        }
                        "failed" -> {
                            // 8 is View.GONE, so the WebView container is hidden before the
                            // failure dialog is shown.
                            this.activity.binding.rlExpert.setVisibility(8)
                            this.activity.showPaymentFailedDialog()
                            return
                        }
                        "zero_rs_free_order" -> {
                            // finish() only marks the activity to close. Its fields stay readable
                            // for building the intent below, and startActivity still works
                            // afterwards.
                            activity.finish()
                            val failureCount = activity.paymentViewModel.orderId
                            val queryParams = activity.queryParams
                            val intent = Intent(
                                this.activity,
                                OrderSuccessOrFailureActivity::class.java
                            )
                            intent.putExtra("page_type", "success")
                            intent.putExtra("query_params", queryParams)
                            intent.putExtra("order_id", failureCount)
                            this.activity.startActivity(intent)
                            return
                        }
                    }
                }
                this.activity.binding.rlExpert.setVisibility(8)
            }
        }
    }

}
