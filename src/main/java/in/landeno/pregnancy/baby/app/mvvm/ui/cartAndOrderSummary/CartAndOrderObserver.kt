/*
 * Sends each value emitted to the cart and order summary screen to the screen action chosen by
 * caseIndex, so one class can serve as many observers, each built with a fixed index. Boolean
 * cases drive the progress bar or a cart reload, and case 1 passes cart data to the activity's
 * static binder. Case 3 reads a payment mode string and either opens the success screen or
 * forwards an SDK payload. Each case casts the value to the type it expects, so each observer must
 * only be attached to a source of that type or the cast throws.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.gson.JsonObject
import app.dispatch7.MultiDispatcher
import `in`.landeno.pregnancy.baby.app.broadcasts.SMSBroadcastReceiver
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import org.json.JSONObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util2.CommonUtils

// Observer callbacks of the cart and order summary screen; caseIndex selects which one runs.
class CartAndOrderObserver(
  val activity: CartAndOrderSummaryActivity,
  val caseIndex: Int
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (this.caseIndex) {
      0 -> {
        // A null value throws here, because the cast is to non-null Boolean.
        val it = p0 as Boolean
        if (it) {
          activity.showProgressBar()
        } else if (!activity.backPressed) {
          activity.hideProgressBar()
        }
      }
      1 -> CartAndOrderSummaryActivity.bindCartData(activity, p0 as CartAndOrderSummaryData?)
      2 -> {
        val it = p0 as Boolean
        if (it) {
          activity.showProgressBar()
        } else if (!activity.backPressed) {
          activity.hideProgressBar()
        }
      }
      3 -> {
        val it = p0 as String?
        if (it == "zero_rs_free_order") {
          // finish() only schedules the screen's destruction, so orderId and queryParams can still
          // be read from the activity afterwards.
          activity.finish()
          val orderId = activity.paymentViewModel.orderId
          val queryParams = activity.queryParams
          val intent = Intent(activity, OrderSuccessOrFailureActivity::class.java)
          intent.putExtra("page_type", "success")
          intent.putExtra("query_params", queryParams)
          intent.putExtra("order_id", orderId)
          activity.startActivity(intent)
        } else if (it == "dortarix") {
          try {
            val sdkResponse = activity.paymentViewModel.sdkResponse
            // If the response is null or has no sdk_payload key, nothing happens.
            if (sdkResponse != null && sdkResponse.has("sdk_payload")) {
              val payload = sdkResponse.get("sdk_payload") as JsonObject
              // The Gson JsonObject is written back to text and parsed into an org.json
              // JSONObject, which is the form handed to process.
              val processPayload = JSONObject(payload.toString())
              activity.hyperServiceHolder?.process(processPayload)
            }
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val errorData = Bundle()
            errorData.putString("parent", "quickPay_response")
            CommonUtils.putIntAndString(activity.paymentViewModel.orderId, errorData, "order_id", "error", "initialization_error")
            activity.trackEvent("payment_error", errorData, false)
          }
        }
      }
      4 -> {
        val it = p0 as String?
        Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
      }
      5 -> {
        val it = p0 as Boolean
        if (it) {
          activity.reloadCartData()
        }
      }
      6 -> activity.cartAdapter?.notifyCartFillerItemChaged()
      7 -> activity.cartAdapter?.notifyCartFillerItemChaged()
      // Case 8 ignores its value, refreshes the expert detail view model and rebuilds the tabs for
      // the current screen type.
      8 -> {
        (activity.summaryViewModelHolder.value as ExpertDetailViewModel).refreshExpertDetail()
        activity.setupTabs(activity.screenType)
      }
      9 -> {
        val it = p0 as Boolean
        if (it) {
          activity.reloadCartData()
        }
      }
      else -> {
        // Any index above 9 ignores the value and sets a MultiDispatcher built with index 29 as
        // the SMS receiver's static listener, replacing the previous one.
        SMSBroadcastReceiver.listener = MultiDispatcher(activity, 29)
      }
    }
    return Unit
  }
}
