/*
 * Handles clicks in GiftPopupSheet. Action 0 is bound to the card: it logs "clicked_cta_in_popup"
 * with the caption text as the CTA. Action 1 is bound to the icon and only closes the sheet.
 * Either dismissal then logs "discard_popup" through the sheet's onDismiss.
 */
package app.bogo

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker

class GiftPopupClickListener(
    val owner: GiftPopupSheet,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val bundle: Bundle = Bundle()
                bundle.putString("screen_name", owner.screenName)
                bundle.putString("parent", "joy_fest")
                bundle.putString("cta", owner.binding.captionText.text.toString())
                (owner.firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "clicked_cta_in_popup",
                    bundle
                )
                owner.dismiss()
            }

            else -> {
                owner.dismiss()
            }
        }
    }
}
