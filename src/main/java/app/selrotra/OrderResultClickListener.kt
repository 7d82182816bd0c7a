/*
 * Handles several buttons of the order result screen with one click listener, serviceName choosing
 * the action.
 */
package app.selrotra

import android.view.View

import app.analytics.FirebaseAnalyticsUtil

import app.jobs.ResourceUtil

import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class OrderResultClickListener(@JvmField val orderResult: OrderSuccessOrFailureActivity, @JvmField val serviceName: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val orderHistoryResponse = orderResult;
        // 0 goes back; 1 goes back first when cancelPending is set, then finishes; 2 dismisses
        // offerDialog, which must be non-null. Any other value finishes when the source screen is
        // cart, else opens deeplink "80", and in both cases logs clicked_cart_fab.
        when(serviceName) {
            0 -> {
                orderHistoryResponse.onBackPressed()
            }
            1 -> {
                if(orderHistoryResponse.cancelPending) {
                    orderHistoryResponse.onBackPressed()
                }
                orderHistoryResponse.finish()
            }
            2 -> {
                orderHistoryResponse.offerDialog!!.dismiss()
            }
            else -> {
                if (orderHistoryResponse.sourceScreen == "cart") {
                    orderHistoryResponse.finish()
                } else {
                    orderHistoryResponse.openDeeplink("80", "")
                }
                (orderHistoryResponse.analytics!! as FirebaseAnalyticsUtil).trackWithPageType(ResourceUtil.bundleTwoStrings("screen_name", "order successful", "support_variable", "top"), "clicked_cart_fab")
            }
        }
    }
}
