/*
 * Carries out one string-driven action on a GeneralWebActivity, chosen by mode. Mode 0 sets the
 * title, mode 1 opens the video picker, and mode 2 parses order JSON and starts an external
 * payment app for a result. Any other mode parses payment-options JSON and places a new
 * JavaScript-enabled WebView over the main one. The code changes views, so it has to run on the
 * thread that owns the activity's views.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.callbacks3.ActionCallback
import com.google.gson.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.PaytmData
import `in`.landeno.pregnancy.baby.app.data.models.RazorPayData
import util.ActivityIntents
import org.json.JSONObject

/**
 * mode chooses the branch in run, and data is the raw string that branch reads: a title, a picker
 * argument or a JSON payload.
 */
class WebActionRunnable(
    val webActivity: GeneralWebActivity,
    val data: String?,
    val mode: Int
) : Runnable {

    /**
     * Takes its arguments in the reverse order and fixes mode at 3, so this constructor always
     * reaches the else branch in run.
     */
    constructor(
        data: String?,
        webActivity: GeneralWebActivity
    ) : this(webActivity, data, 3)

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    // A failure here, such as a null titleView, is recorded and not thrown.
                    webActivity.binding.titleView!!.text = data
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                val DEFAULT_MODE = GeneralWebActivity.DEFAULT_MODE
                // A null data string throws at the !! before the picker is shown.
                webActivity.showVideoPicker(data!!)
            }
            2 -> {
                // Makes a null data string throw before any parsing starts.
                data!!
                val DEFAULT_MODE = GeneralWebActivity.DEFAULT_MODE
                try {
                    // If parsing fails, the error is only recorded and paytmData keeps its earlier
                    // value, which is what the null check below then sees.
                    webActivity.paytmData = com.google.gson.Gson().fromJson(
                        data,
                        PaytmData::class.java
                    ) as PaytmData
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                if (webActivity.paytmData != null) {
                    // Pick the Paytm entry activity depending on the version check
                    if (ActivityIntents.compareVersion(ActivityIntents.getPaytmVersion(webActivity.activityContext)) < 0) {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putDouble(
                            "nativeSdkForMerchantAmount",
                            webActivity.paytmData!!.txnAmount.value.toDouble()
                        )
                        bundle.putString("orderid", webActivity.paytmData!!.orderId)
                        bundle.putString("txnToken", webActivity.paytmData!!.body.txnToken)
                        bundle.putString("mid", webActivity.paytmData!!.mid)
                        intent.component = ComponentName(
                            "net.one97.paytm",
                            "net.one97.paytm.AJRJarvisSplash"
                        )
                        intent.putExtra("paymentmode", 2)
                        intent.putExtra("bill", bundle)
                        // Both paths start the app by an explicit component with request code
                        // 12332, so the result comes back through the activity's onActivityResult
                        // under that code.
                        webActivity.startActivityForResult(intent, 12332)
                    } else {
                        // open paytm app
                        val intent = Intent()
                        intent.component = ComponentName(
                            "net.one97.paytm",
                            "net.one97.paytm.AJRRechargePaymentActivity"
                        )
                        intent.putExtra("paymentmode", 2)
                        intent.putExtra("enable_paytm_invoke", true)
                        intent.putExtra("paytm_invoke", true)
                        // This path puts the amount under "price" as it is stored, while the other
                        // path puts it inside the bill bundle as a Double.
                        intent.putExtra("price", webActivity.paytmData!!.txnAmount.value)
                        intent.putExtra("nativeSdkEnabled", true)
                        intent.putExtra("orderid", webActivity.paytmData!!.orderId)
                        intent.putExtra("txnToken", webActivity.paytmData!!.body.txnToken)
                        intent.putExtra("mid", webActivity.paytmData!!.mid)
                        webActivity.startActivityForResult(intent, 12332)
                    }
                }
            }
            else -> {
                try {
                    // Parses the JSON through a TypeToken for RazorPayData, and the options object
                    // below is filled from that result.
                    val type = object : TypeToken<RazorPayData>() {}.type
                    val res = com.google.gson.Gson()
                        .fromJson(data, type) as RazorPayData
                    val options = JSONObject()
                    options.put("amount", res.amount)
                    options.put("currency", res.currency)
                    options.put("order_id", res.order_id)
                    options.put("email", res.email)
                    options.put("contact", res.contact)
                    options.put("method", res.method)
                    // A UPI method, compared without regard to case, adds the intent flow and the
                    // app package name; any other method sends the wallet name.
                    if (res.method.equals("upi", ignoreCase = true)) {
                        options.put("_[flow]", "intent")
                        options.put("upi_app_package_name", res.upiPackageName)
                    } else {
                        options.put("wallet", res.walletName)
                    }
                    val notes = JSONObject()
                    notes.put("address", res.notes.address)
                    options.put("notes", notes)

                    // -1 is MATCH_PARENT, so the new WebView fills the container in both
                    // dimensions.
                    val params = FrameLayout.LayoutParams(-1, -1)
                    webActivity.paymentWebView = WebView(
                        webActivity.activityContext
                    )
                    webActivity.paymentWebView?.settings!!.javaScriptEnabled = true
                    // The main WebView is hidden rather than removed, so it is still there
                    // underneath the payment view.
                    webActivity.mainWebView!!.visibility = View.GONE
                    webActivity.binding.webContainer.addView(webActivity.paymentWebView, params)
                } catch (e: java.lang.Exception) {
                    val DEFAULT_MODE = GeneralWebActivity.DEFAULT_MODE
                    // On any failure the activity is first told the payment returned nothing and
                    // the error handler runs. The exception then leaves run as a
                    // NullPointerException.
                    webActivity.returnFromPayment(null)
                    webActivity.paymentErrorHandler.handle(null, ActionCallback(19))
                    throw NullPointerException()
                }
            }
        }


    }

}
