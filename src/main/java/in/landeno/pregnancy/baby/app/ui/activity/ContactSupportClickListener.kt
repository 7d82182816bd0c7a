/*
 * Handles a support button on FeedBackActivity. It builds a banner-card details object that
 * carries the deeplink code and the given Freshchat data, and DeeplinkHandler turns that object
 * into an intent. The listener then starts the intent, logs a rating event and closes the
 * activity. Both modes run the same steps and differ only in the event name they log.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

internal class  ContactSupportClickListener(
   private val data: FreshchatData?
, private val activity: FeedBackActivity,private val mode: Int, ): View.OnClickListener {
   override fun onClick(view: View) {
      when(mode) {
         0-> {
            val details = ResponseListHomeBannerCardsDetails()
            details.deeplink = "102"
            details.setFreshchatData(data)
            val deeplinkIntent = DeeplinkHandler(activity.context)
               .getDeeplinkIntent(details)
            activity.context.startActivity(deeplinkIntent)
            activity.trackRatingEvent(
               "clicked_contact_chat_support"
            )
            // The activity finishes after startActivity, so the launched screen stays on top and
            // back navigation does not return to the feedback screen.
            activity.finish()
         }

         else -> {
            val details = ResponseListHomeBannerCardsDetails()
            details.deeplink = "102"
            details.setFreshchatData(data)
            val deeplinkIntent = DeeplinkHandler(activity.context)
               .getDeeplinkIntent(details)
            activity.context.startActivity(deeplinkIntent)
            activity.trackRatingEvent(
               "clicked_get_help"
            )
            activity.finish()
         }
      }
   }
}
