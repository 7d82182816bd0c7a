/*
 * Sends clicks on the payment page's options and on the transaction-failed dialog to
 * StandardPaymentPageActivity, with one listener instance per clickMode. Each branch logs through
 * activity.trackEvent. It then restarts the payment flow, submits or resubmits the order, starts a
 * new payment, or opens an information popup. The COD branches pass payment mode 1 and the Google
 * Play branch passes 11. Branches 0 and 2 require transactionFailedDialog to be set, because the
 * !! throws when it is null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import org.json.JSONObject
import preferences.PreferenceHelper
import app.prefs.AppPreferences

class PaymentOptionClickListener3(private val activity: StandardPaymentPageActivity, private val clickMode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickMode) {
            0 -> {
                activity.transactionFailedDialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("mobile_number", activity.mobileNumber)
                bundle.putString("value", activity.prepaidDiscount.toString())
                activity.trackEvent(bundle, "clicked_try_another_method")
                activity.startPaymentFlow(false)
            }
            1 -> {
                val bundle2 = Bundle()
                bundle2.putString("mobile_number", activity.mobileNumber)
                bundle2.putString("support_variable", activity.supportVariable)
                bundle2.putString("value", activity.prepaidDiscount.toString())
                activity.trackEvent(bundle2, "clicked_retry_payment")

                // Retry resubmits with whatever mode activity.paymentModeType holds, and this
                // branch leaves the failed dialog open.
                activity.submitOrder(activity.paymentModeType)
            }
            2 -> {
                // The add_payment_info event is best effort: a failed cast of chatClient or a
                // logging error is recorded to Crashlytics, and the COD submission below still
                // runs. totalAmount is sent as a double, e.g. 499 becomes 499.0.
                try {
                    val codBundle = Bundle()
                    codBundle.putString("payment_type", "cod")
                    codBundle.putString("currency", "INR")
                    codBundle.putDouble("value", activity.totalAmount.toDouble())
                    (activity.chatClient as AnalyticsTracker).logEvent("add_payment_info", codBundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                activity.transactionFailedDialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("value", "" + activity.prepaidDiscount)
                activity.trackEvent(bundle, "clicked_cod")
                // Submits the order with mode 1, the mode this listener uses for cash on delivery.
                activity.submitOrder("1".toInt())
            }
            3 -> {
                // Makes the same call as branch 0, but dismisses nothing and logs no event.
                activity.startPaymentFlow(false)
            }
            // When showHiddenCod is set, the COD option only records the disabled-click flags. It
            // then closes the page if codButtonClickable is true; otherwise it shows tvPayCOD's
            // text as a toast and stays.
            4 -> if (activity.showHiddenCod) {
                (activity.preferenceManager as AppPreferences).setCodDisableClick(true)
                PreferenceHelper.putBoolean((activity.preferenceManager as AppPreferences), "MyloCashDisabledCOD", activity.isMyloCashCodDisabled)
                if (activity.codButtonClickable) {
                    activity.finish()
                    (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
                } else {
                    Toast.makeText(activity, activity.binding.tvPayCOD.text.toString(), Toast.LENGTH_LONG).show()
                }
            } else {
                (activity.preferenceManager as AppPreferences).setCodDisableClick(false)
                // Resets the flags written by the hidden-COD branch above, so they read false for
                // this payment.
                PreferenceHelper.putBoolean((activity.preferenceManager as AppPreferences), "MyloCashDisabledCOD", false)

                try {
                    val codBundle = Bundle()
                    codBundle.putString("payment_type", "cod")
                    codBundle.putString("currency", "INR")
                    codBundle.putDouble("value", activity.totalAmount.toDouble())
                    (activity.chatClient as AnalyticsTracker).logEvent("add_payment_info", codBundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Starts a COD payment with an empty payload and blank strings. The event below is
                // logged after this call returns. It copies activity.analyticsParams, then
                // overrides support_variable and value; e.g. a prepaidDiscount of 50 is sent as
                // "50".
                activity.initiatePayment(JSONObject(), "1".toInt(), "", "")
                val bundle = Bundle()
                bundle.putAll(activity.analyticsParams)
                bundle.putString("support_variable", "cod")
                bundle.putString("value", "" + activity.prepaidDiscount)
                activity.trackEvent(bundle, "clicked_payment_method")
            }
            5 -> {
                // itemList is filled by PurchaseUpdateListener.onPurchaseHistoryResponse only
                // after a successful, non-empty history. Until then a Google Play click does
                // nothing and logs nothing.
                if (activity.itemList.size <= 0) {
                    return
                }

                activity.initiatePayment(JSONObject(), "11".toInt(), "", "")
                val gplayBundle = Bundle()
                gplayBundle.putAll(activity.analyticsParams)
                gplayBundle.putString("support_variable", "google_play")
                gplayBundle.putString("value", "" + activity.prepaidDiscount)
                activity.trackEvent(gplayBundle, "clicked_payment_method")
            }
            6 -> {
                val data = PdpPopUpData()
                data.heading = activity.getString(R.string.secure_payments)
                data.title = activity.getString(R.string.secure_payments_body)
                activity.showPdpPopup(data)
            }
            7 -> {
                val data = PdpPopUpData()
                data.heading = activity.getString(R.string.easy_returns)
                data.title = activity.getString(R.string.easy_returns_body)
                activity.showPdpPopup(data)
            }
            else -> {
                val data = PdpPopUpData()
                data.heading = activity.getString(R.string.same_day_refund)
                data.title = activity.getString(R.string.same_day_refund_body)
                activity.showPdpPopup(data)
            }
        }
    }
}
