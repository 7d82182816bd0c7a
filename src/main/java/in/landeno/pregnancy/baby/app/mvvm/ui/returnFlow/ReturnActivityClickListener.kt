/*
 * Handles clicks on the return screen's back, price-info and support buttons, with the action code
 * given at construction choosing the behaviour. Back and price info hand off to the activity. Any
 * other code builds chat context, opens it through the deeplink handler and then logs an analytics
 * event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.content.Intent
import android.view.View
import app.analytics.AnalyticsTracker
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class ReturnActivityClickListener(val activity: ReturnActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        /* 0: back, 1: price info, otherwise: support chat */
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // The CTA click is tracked before the popup is shown.
                activity.trackCtaClick("how_is_this_calculated_icon")
                activity.showPriceDetailsPopup()
            }
            else -> {
                // The chat context carries the order id, a return tag, the product name from
                // returnOptions and a screen name. It is wrapped in a banner-card object so
                // DeeplinkHandler can build the launch intent.
                val freshChatData = FreshchatData()
                freshChatData.setOrderId(activity.orderId)
                freshChatData.setTags("return_product")
                freshChatData.setProductName(activity.returnOptions.orderDetails.productName)
                freshChatData.setScreenName("Return Product")
                val homeBannerCard = ResponseListHomeBannerCardsDetails()
                homeBannerCard.setDeeplink("102")
                homeBannerCard.setFreshchatData(freshChatData)
                val deepIntent: Intent = DeeplinkHandler(activity).getDeeplinkIntent(homeBannerCard)
                activity.startActivity(deepIntent)

                // This is logged after startActivity. The cast needs chatClient to implement
                // AnalyticsTracker; if it does not, a ClassCastException is thrown.
                val bundle = activity.buildAnalyticsBundle()
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_fab", bundle)

            }

        }
    }

}
