package extensions

import android.os.Bundle
import app.analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

/**
 * Sends the standard begin_checkout event for the order summary, in INR, as view_cart is sent:
 * its value is the amount payable and its one item the product's name.
 */
fun CartAndOrderSummaryActivity.trackBeginCheckout() {
    val analyticsUtil = chatClient ?: return
    try {
        val bundle = Bundle()
        bundle.putString("currency", "INR")
        val itemBundle = Bundle()
        itemBundle.putString("item_name", productName)
        bundle.putParcelableArray("items", arrayOf(itemBundle))
        bundle.putDouble("value", totalPayable.toDouble())
        (analyticsUtil as AnalyticsTracker).logEvent("begin_checkout", bundle)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
