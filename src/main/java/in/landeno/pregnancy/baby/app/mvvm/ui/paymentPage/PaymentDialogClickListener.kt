/*
 * Handles the two buttons of the payment loader's exit confirmation dialog, chosen by clickMode.
 * Both paths dismiss the dialog and log a payment_loader event with the order id and loaderStep.
 * Only the confirming path also hides the loader layout, cancels loaderTimer and dismisses
 * exitDialog on the activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.DialogInterface
import android.os.Bundle
import app.analytics.params.HomeCardUtils

class PaymentDialogClickListener(private val activity: StandardPaymentPageActivity, private val clickMode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (clickMode) {
            // clickMode 0 is the "No" choice: the user stays on the loader, so nothing on the
            // activity changes beyond the discard_popup event.
            0 -> {
                dialog.dismiss()

                val bundle = Bundle()
                bundle.putString("screen_name", "payment_loader")
                bundle.putString("parent", "transcation_popup")
                bundle.putString("orderid", "" + activity.orderViewModel.orderId)
                bundle.putString("support_variable", "" + activity.loaderStep)
                bundle.putString("cta", "No")
                activity.trackEvent(bundle, "discard_popup")
            }
            else -> {
                dialog.dismiss()

                val bundle = Bundle()
                bundle.putString("screen_name", "payment_loader")
                bundle.putString("parent", "transcation_popup")
                bundle.putString("orderid", "" + activity.orderViewModel.orderId)
                bundle.putString("support_variable", "" + activity.loaderStep)
                bundle.putString("cta", "Yes")
                activity.trackEvent(bundle, "clicked_cta")

                // Confirming leaves the loader. The layout is hidden, and the pending loaderTimer
                // is cancelled if one exists (the safe call skips a null timer).
                val loadingScreenCl = activity.binding.pollItemBinding.constraintLayout
                HomeCardUtils.makeGone(loadingScreenCl)
                activity.loaderTimer?.cancel()
                activity.exitDialog?.dismiss()
            }
        }
    }
}
