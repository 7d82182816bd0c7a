package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.P2MClaimData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * The top card of the daily tip's P2M claim section, as the home feed's P2MClaimOfferCardViewHolder
 * handles the same card: kind 0 is the free-gift layout and opens the gift deeplink, any other kind
 * the default layout and opens the card deeplink. Either deeplink switched off with 0 opens nothing.
 */
class ClaimWrapper(
    private val activity: DailyTipDetailActivity,
    private val data: P2MClaimData?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if (data != null && data.giftDeeplink != null && data.giftDeeplink == 0) return
                // data and giftDeeplinkValue must be non-null here. An empty value opens nothing.
                if (data!!.giftDeeplinkValue!!.isNotEmpty()) {
                    val responseDetails = ResponseListHomeBannerCardsDetails()
                    responseDetails.deeplink = data.giftDeeplink.toString()
                    responseDetails.deeplink_value = data.giftDeeplinkValue
                    responseDetails.previousScreen = "dailytip"
                    open(responseDetails)
                }
            }
            else -> {
                if (data != null && data.deeplink == 0) return
                if (data!!.deeplinkValue.isNotEmpty()) {
                    val responseDetails = ResponseListHomeBannerCardsDetails()
                    responseDetails.deeplink = data.deeplink.toString()
                    responseDetails.deeplink_value = data.deeplinkValue
                    responseDetails.previousScreenName = "home"
                    responseDetails.previousScreen = "dailytip"
                    open(responseDetails)
                }
            }
        }
    }

    // A null intent from the handler means nothing opens.
    private fun open(responseDetails: ResponseListHomeBannerCardsDetails) {
        val deeplinkIntent: Intent? = DeeplinkHandler(activity).getDeeplinkIntent(responseDetails)
        if (deeplinkIntent != null) {
            activity.startActivity(deeplinkIntent)
        }
    }
}
