/*
 * Turns payment SDK events into analytics events, result callbacks to the hosting activity and
 * progress-bar updates. onEvent reads the event name and hides the loader for hide_loader. For
 * process_result it maps the payload status to a result code: -1 for charged or cod_initiated when
 * the error flag is false; when the flag is true, 1 for authorizing or pending_vbv and 0 for the
 * listed failure statuses. Both branches follow this shape but reach the activity through
 * different methods. The standard branch also records the raw result on the activity and may start
 * a payment loader. Any exception while handling an event is caught, the progress bar is hidden
 * and a status_error event is tracked.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import app.tracker.CacheStore
import com.google.gson.Gson
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.landeno.pregnancy.baby.app.data.models.PaymentLoaderState
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import org.json.JSONObject
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Handles Dortarix SDK events. Kind 0 serves the quick pay flow of [CartAndOrderSummaryActivity],
 * any other kind serves [StandardPaymentPageActivity].
 */
class PaymentEventHandler(val host: InjectingActivityBase, val kind: Int) : HyperPaymentsCallbackAdapter() {

    /**
     * Event names other than hide_loader and process_result match neither test in either branch
     * and change nothing.
     */
    override fun onEvent(jsonObject: JSONObject, dortarixResponseHandler: DortarixResponseHandler?) {
        when (kind) {
            0 -> {
                val activity = host as CartAndOrderSummaryActivity
                try {
                    // getString throws when the event key is missing, which sends control to the
                    // catch block instead of silently skipping the event.
                    val event = jsonObject.getString("event")
                    if (event == "hide_loader") {
                        activity.hideProgressBar()
                    } else if (event == "process_result") {
                        // optBoolean defaults to false, so a result with no error key takes the
                        // success path.
                        val optBoolean = jsonObject.optBoolean("error")
                        // A missing payload makes optJSONObject return null, and calling optString
                        // on it then throws into the catch block, so no callback is sent.
                        val optString = jsonObject.optJSONObject("payload").optString("status")
                        // Without the error flag only charged and cod_initiated are acted on. Any
                        // other status gets no event and no callback, though the progress bar is
                        // still hidden below.
                        if (!optBoolean) {
                            if (optString == "charged") {
                                val bundle = Bundle()
                                bundle.putString("parent", "quickPay_response")
                                bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                // This activity's trackEvent takes the event name first plus a
                                // trailing flag, unlike the standard page's trackEvent(bundle,
                                // name).
                                activity.trackEvent("payment_successful", bundle, false)
                                val response = jsonObject.toString()
                                // -1 is the code passed for a completed payment and for an
                                // initiated cash-on-delivery order.
                                activity.sendDortaRixCallback(optString, -1, response)
                            } else if (optString == "cod_initiated") {
                                val bundle = Bundle()
                                bundle.putString("parent", "quickPay_response")
                                bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                activity.trackEvent("cod_successful", bundle, false)
                                val response = jsonObject.toString()
                                activity.sendDortaRixCallback(optString, -1, response)
                            }
                        } else if (optString != null) {
                            // Failure statuses pass 0, and authorizing and pending_vbv pass 1.
                            // Every case also logs payment_error with the status as its error
                            // value. Statuses not listed are neither tracked nor sent.
                            when (optString) {
                                "authorization_failed" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "authorization_failed")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 0, response)
                                }
                                "authentication_failed" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "authentication_failed")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 0, response)
                                }
                                "user_aborted" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "user_aborted")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 0, response)
                                }
                                "authorizing" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "authorizing")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    // Like pending_vbv, authorizing passes 1, the same code the
                                    // standard page uses for its in-progress statuses.
                                    activity.sendDortaRixCallback(optString, 1, response)
                                }
                                "backpressed" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "backpressed")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 0, response)
                                }
                                "pending_vbv" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "pending_vbv")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 1, response)
                                }
                                "api_failure" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "quickPay_response")
                                    bundle.putString("error", "api_failure")
                                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                                    activity.trackEvent("payment_error", bundle, false)
                                    val response = jsonObject.toString()
                                    activity.sendDortaRixCallback(optString, 0, response)
                                }
                            }
                        }
                        // Runs after every process_result path, including statuses that matched no
                        // case, so the loader is cleared once a result arrives.
                        activity.hideProgressBar()
                    }
                } catch (e: Exception) {
                    // The bar is hidden before tracking. The tracked event records only
                    // status_error, not the exception's message.
                    activity.hideProgressBar()
                    val bundle = Bundle()
                    bundle.putString("parent", "quickPay_response")
                    bundle.putString("error", "status_error")
                    bundle.putString("order_id", activity.getPaymentViewModel().orderId.toString())
                    activity.trackEvent("payment_error", bundle, false)
                }
                return
            }
            else -> {
                val activity = host as StandardPaymentPageActivity
                try {
                    val event = jsonObject.getString("event")
                    if (event == "hide_loader") {
                        // The ?. skips the dialog when transactionFailedDialog is null.
                        activity.transactionFailedDialog?.hide()
                        activity.hideProgressBar()
                    } else if (event == "process_result") {
                        val optBoolean = jsonObject.optBoolean("error")
                        val optString = jsonObject.optJSONObject("payload").optString("status")!!
                        // The status and the full JSON are stored on the activity before any
                        // branching, so both are set even for statuses that send no callback.
                        activity.extraParams = optString
                        val result = jsonObject.toString()
                        activity.pendingOrderMeta = result
                        if (!optBoolean) {
                            if (optString == "charged") {
                                val bundle = Bundle()
                                bundle.putString("parent", "dortarix_response")
                                bundle.putString("order_id", activity.orderViewModel.orderId.toString())
                                activity.trackEvent(bundle, "payment_successful")
                                val response = jsonObject.toString()
                                StandardPaymentPageActivity.sendDortarixCallback(activity, optString, -1, response)
                            } else if (optString == "cod_initiated") {
                                val bundle = Bundle()
                                bundle.putString("parent", "dortarix_response")
                                bundle.putString("order_id", activity.orderViewModel.orderId.toString())
                                activity.trackEvent(bundle, "cod_successful")
                                val response = jsonObject.toString()
                                StandardPaymentPageActivity.sendDortarixCallback(activity, optString, -1, response)
                            }
                        } else {
                            // Unlike kind 0, this path groups statuses by code: in-progress
                            // statuses pass 1 and the listed failures pass 0. Other statuses leave
                            // only the fields set above.
                            when (optString) {
                                // Still in progress: may show the payment loader for eligible users
                                "authorizing", "pending_vbv" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "dortarix_response")
                                    bundle.putString("error", optString)
                                    bundle.putString("order_id", activity.orderViewModel.orderId.toString())
                                    activity.trackEvent(bundle, "payment_error")
                                    // Cleared on every in-progress status, whether or not the
                                    // loader starts.
                                    activity.notificationRepository.clear()
                                    val loaderStateJson = CacheStore.getString("pls_payment_loader_state")
                                    // An empty cached value means no loader configuration, so only
                                    // the callback below is sent.
                                    if (loaderStateJson.length != 0) {
                                        // Malformed cached JSON makes Gson throw. That jumps to
                                        // the catch block and skips the sendDortarixCallback call
                                        // below, so the activity gets no result for this status.
                                        val paymentLoaderState = Gson().fromJson(loaderStateJson, PaymentLoaderState::class.java) as PaymentLoaderState
                                        // Users are bucketed by the last digit of their numeric
                                        // id. Id 1234 gives 4, so the loader starts only if
                                        // eligibleUserIds contains 4.
                                        val userIdInt = SessionManager2.getInstance(activity).getUserIdInt() % 10
                                        val eligibleUserIds = paymentLoaderState.eligibleUserIds
                                        if (eligibleUserIds != null && eligibleUserIds.size > 0 && eligibleUserIds.contains(userIdInt)) {
                                            StandardPaymentPageActivity.startPaymentLoader(activity, paymentLoaderState)
                                        }
                                    }
                                    val response = jsonObject.toString()
                                    // Sent after the loader may have started, with code 1 whether
                                    // or not it did.
                                    StandardPaymentPageActivity.sendDortarixCallback(activity, optString, 1, response)
                                }
                                "authorization_failed", "authentication_failed", "user_aborted", "backpressed", "api_failure" -> {
                                    val bundle = Bundle()
                                    bundle.putString("parent", "dortarix_response")
                                    bundle.putString("error", optString)
                                    bundle.putString("order_id", activity.orderViewModel.orderId.toString())
                                    activity.trackEvent(bundle, "payment_error")
                                    val response = jsonObject.toString()
                                    // These failures pass 0 and leave notifications and the loader
                                    // untouched.
                                    StandardPaymentPageActivity.sendDortarixCallback(activity, optString, 0, response)
                                }
                            }
                        }
                        // Reached after every process_result status here as well. An exception
                        // skips it, but the catch block hides the bar itself.
                        activity.hideProgressBar()
                    }
                } catch (e: Exception) {
                    activity.hideProgressBar()
                    val bundle = Bundle()
                    bundle.putString("parent", "dortarix_response")
                    bundle.putString("error", "status_error")
                    bundle.putString("order_id", activity.orderViewModel.orderId.toString())
                    // The same fallback as kind 0, but tagged with dortarix_response as the
                    // parent.
                    activity.trackEvent(bundle, "payment_error")
                }
                return
            }
        }
    }
}
