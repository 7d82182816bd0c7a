/*
 * Handles the three buttons of InsideSalesPaymentActivity, and each one logs a clicked_cta event
 * with a bound label's text and the screen name through chatClient. Mode 0 shows loading, asks the
 * notification repository to update the order status with a CallbackDispatcher that reports back
 * to the activity, and counts a payment try. Mode 1 points the stored landing, first-tab and tab
 * preferences at the shop and closes. Any other mode opens OrderListActivity and closes.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ActivityInsideSalesPaymentBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CallbackDispatcher as UpdateOrderStatusCallback

internal class  InsideSalesPaymentClickListener(
   private val activity: InsideSalesPaymentActivity
, private val binding: ActivityInsideSalesPaymentBinding, private val mode: Int): View.OnClickListener {
   /**
    * This secondary constructor takes the binding first and always selects the order-list branch
    * through mode 2.
    */
   constructor(binding: ActivityInsideSalesPaymentBinding, activity: InsideSalesPaymentActivity):this( activity, binding,  2) 

   override fun onClick(view: View) {
      when(mode) {
         0-> {
            // paymentPopUpData must be set before this click, because it is dereferenced with !!.
            val amountK = activity.paymentPopUpData!!.orderId
            activity.showLoadingState()
            activity.notificationRepository.updateOrderStatus(amountK,
               UpdateOrderStatusCallback(activity, 18))
            // paymentTries goes up as soon as the request is sent, without waiting for its result.
            activity.paymentTries++
            val key = Bundle()
            key.putString(
               "cta",
               binding.tvLabel.getText().toString()
            )
            key.putString(
               "screen_name",
               "inside_sale_payment"
            )
            activity.chatClient.logEvent("clicked_cta",
// Track CTA click
               key)
         }

         1-> {
            activity.preferenceManager.setHomeLandingPage("general")
            activity.preferenceManager.setLandingPage("general")
            activity.preferenceManager.setFirstTabOpen("general")
            activity.preferenceManager.setTabKey("myloshop")
            val key = Bundle()
            key.putString(
               "cta",
               binding.tvPrice.getText().toString()
            )
            key.putString("screen_name", "inside_sale_payment")
            activity.chatClient.logEvent("clicked_cta", key)
            activity.finish()
         }

         else -> {
            // The details object is filled only so its values can be read back into the intent
            // extras. OrderListActivity therefore gets the empty deeplink and query values set
            // here and "payment_page" as the previous screen.
            val details = ResponseListHomeBannerCardsDetails()
            details.setDeeplink_value("")
            details.setDeeplinkExtraValue("")
            details.setPreviousScreenName("payment_page")
            val key = Bundle()
            key.putString(
               "cta",
               binding.tvFees.getText().toString()
            )
            key.putString("screen_name", "inside_sale_payment")
            activity.chatClient.logEvent("clicked_cta", key)
            val intent = Intent(activity.context, OrderListActivity::class.java)
            intent.putExtra(
               "deeplink_value",
               details.getDeeplink_value()
            )
            intent.putExtra(
               "query_params",
               details.getDeeplinkExtraValue()
            )
            intent.putExtra(
               "previous_screen",
               details.getPreviousScreenName()
            )
            activity.context.startActivity(intent)
            activity.finish()
         }
      }
   }
}
