/*
 * Receives Google Play Billing callbacks for the payment page and passes them to
 * StandardPaymentPageActivity. Purchase history fills activity.itemList, which the Google Play
 * payment option needs. Each purchase update either acknowledges a completed purchase through
 * activity.googlePlayBilling or hands it to handleGooglePlayPurchase.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.text.TextUtils
import com.android.billingclient.api.PurchasesUpdatedListener as AnalyticsCallback
import com.android.billingclient.api.BillingResult as AnalyticsEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import app.handlers.CallbackHandler
import app.tasks2.RemoveCardRunnable as TaskRunnable

class PurchaseUpdateListener(private val activity: StandardPaymentPageActivity) : AnalyticsCallback {
    fun onPurchaseHistoryResponse(billingResult: AnalyticsEvent, items: ArrayList<Purchase>) {
        // Only an OK response (code 0) with at least one item replaces itemList. Errors and empty
        // histories keep the previous list.
        if (billingResult.responseCode == 0 && items.size > 0) {
            activity.itemList = items
        }
    }

    override fun onPurchasesUpdated(billingResult: AnalyticsEvent, list: List<Purchase>?) {
        // A null or empty list is ignored, and the loader is left untouched. The loop breaks after
        // the first element, so only the first purchase is handled and any others are dropped.
        if (list != null && list.size > 0) {
            var purchase: Purchase? = null
            for (p in list) {
                purchase = p
                break
            }

            when (billingResult.responseCode) {
                0 -> {
                    // org.json throws JSONException if originalJson is not valid JSON.
                    val data = org.json.JSONObject(purchase!!.originalJson)

                    activity.orderViewModel.isLoading.value = true

                    // Billing purchase states are 1 for purchased, 2 for pending and 0 for
                    // unspecified. A purchased item is only acknowledged here, while pending and
                    // unspecified ones go to handleGooglePlayPurchase.
                    if (purchase.purchaseState == 1) {
                        // Acknowledge the purchase if that hasn't happened yet
                        if (!data.optBoolean("acknowledged", true)) {
                            // optString returns "" for a missing key, so a purchase with neither
                            // token key gives an empty token rather than null.
                            val purchaseToken = data.optString("token", data.optString("purchaseToken"))
                            val client = activity.googlePlayBilling
                            if (client != null) {
                                // The builder throws "Purchase token must be set" for a null token.
                                val acknowledgeMoneyParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                                val listener = CallbackHandler(10, activity, purchase)
                                // acknowledgePurchase logs a billing event and reports exactly one
                                // result to the listener: not ready, empty token, unsupported, or
                                // the request's own result (a request that cannot start reports
                                // the connection result).
                                client.acknowledgePurchase(acknowledgeMoneyParams, listener)
                            }
                        }
                    } else if (purchase.purchaseState == 0 || purchase.purchaseState == 2) {
                        activity.handleGooglePlayPurchase(purchase, 1)
                    }
                }
                // Code 1 (user cancelled) and every other non-OK code also pass the first purchase
                // to handleGooglePlayPurchase with 1.
                1 -> activity.handleGooglePlayPurchase(purchase!!, 1)
                else -> activity.handleGooglePlayPurchase(
                    purchase!!,
                    1
                )
            }
        }
    }
}
