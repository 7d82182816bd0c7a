/*
 * Handles taps on the last used payment option. Which constructor is used sets caseIndex: activity
 * first gives 0, and prepaidData first gives 1. Both actions end by clicking the same holder view
 * in the activity binding, so checkout itself runs through that view's own click handler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Bundle
import android.view.View
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.data.models.UserLastPrepaidData

// Click handler for the last used payment option; caseIndex selects the action.
class PaymentClickListener : View.OnClickListener {
  val caseIndex: Int
  val prepaidData: UserLastPrepaidData?
  val activity: CartAndOrderSummaryActivity

  constructor(prepaidData: UserLastPrepaidData?, activity: CartAndOrderSummaryActivity) {
    caseIndex = 1
    this.prepaidData = prepaidData
    this.activity = activity
  }

  constructor(activity: CartAndOrderSummaryActivity, prepaidData: UserLastPrepaidData?) {
    caseIndex = 0
    this.activity = activity
    this.prepaidData = prepaidData
  }

  override fun onClick(v: View) {
    when (this.caseIndex) {
      0 -> {
        activity.payUsingClicked = true
        activity.binding.secondHolder.firstHolder.performClick()
        val bundle = Bundle()
        bundle.putString("parent", "pay_using")
        bundle.putString("support_variable", prepaidData?.paymentInfo?.text)
        activity.trackEvent("clicked_cta", bundle, true)
      }
      else -> {
        // prepaidData must not be null here or !! throws, and the COD or online flag is written
        // before the click that follows.
        if (prepaidData!!.isCod) {
          StaticHelpers.putString(activity.preferenceManager, "InitiateCODPayment", "true")
        } else {
          activity.preferenceManager.initiateOnlinePayment("true")
        }
        activity.binding.secondHolder.firstHolder.performClick()
      }
    }
  }
}
