package navigation

import android.content.Context
import app.gesture.AppLinkDispatcher
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

/**
 * Navigation helpers of screens that open the same thing.
 *
 * Order result: opens the order result screen after a payment, as the payment screens do inline
 * (StandardPaymentPageActivity, CartAndOrderSummaryActivity.onOrderResult, the payment-status
 * callbacks), through OrderSuccessOrFailureActivity.start. The caller finishes its own screen.
 */
object ActivityIntents {

    @JvmStatic
    fun openSuccessPage(context: Context, orderId: Int, queryParams: String?) {
        OrderSuccessOrFailureActivity.start(context, orderId, queryParams, "success")
    }

    @JvmStatic
    fun openFailurePage(context: Context, orderId: Int, queryParams: String?) {
        OrderSuccessOrFailureActivity.start(context, orderId, queryParams, "failure")
    }

    /**
     * An app link tapped in content: resolved through the server with the test key when the link
     * contains "test-app" and the live key otherwise; AppLinkDispatcher mode 2 opens the screen the
     * answer names. MultiClickListener (live session links) and DialogButtonListener (the welcome
     * dialog's link) make the same call inline.
     */
    @JvmStatic
    fun handleDeepLink(context: Context, url: String, apiService: ApiService) {
        val key = if (url.contains("test-app")) context.getString(R.string.branch_key_test)
        else context.getString(R.string.branch_key_live)
        apiService.postStringPair(AppLinkDispatcher(context, 2, false), url, key)
    }
}
