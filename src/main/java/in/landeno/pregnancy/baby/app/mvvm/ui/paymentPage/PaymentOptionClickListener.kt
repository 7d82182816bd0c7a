/*
 * Handles taps on the three option views of CodPaymentDialogFragment, choosing its behaviour by
 * the index given at construction. Each branch builds an analytics bundle from the fragment's
 * amounts and hasFasterDelivery, marks ctaClicked so the dismiss is not counted as a discard, asks
 * the hosting payment activity to act, and then dismisses the dialog. Index 0 submits the order as
 * cash on delivery, while index 1 and every other index take the online choice. Only indexes 0 and
 * 1 log add_payment_info.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.os.Bundle
import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jobs.ResourceUtil

/**
 * The fragment wires index 0 to firstCard, 1 to secondCard and 2 to infoLayout; any value besides
 * 0 and 1 falls to the else branch.
 */
class PaymentOptionClickListener(
    val fragment: CodPaymentDialogFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val dialogFragment: CodPaymentDialogFragment = fragment
                // Failures here, including an uninitialized firebaseAnalyticsUtil when injection
                // has not run, are recorded to Crashlytics and do not stop the order from being
                // submitted.
                try {
                    val codPaymentBundle: Bundle = Bundle()
                    codPaymentBundle.putString("payment_type", "cod")
                    codPaymentBundle.putString("currency", "INR")
                    codPaymentBundle.putDouble("value", dialogFragment.codAmount.toDouble())
                    dialogFragment.firebaseAnalyticsUtil.logEvent(
                        "add_payment_info",
                        codPaymentBundle
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val ctaBundle = ResourceUtil.bundleTwoStrings(
                    "parent", "save_extra_by_paying_online",
                    "cta", "No, Pay on Delivery")
                ctaBundle.putString("value", dialogFragment.extraAmount.toString())
                if (dialogFragment.hasFasterDelivery) {
                    ctaBundle.putString("trust_tag", "1 Day Faster Delivery")
                }
                // This must come before dismiss(), since onDismiss reads it to decide whether to
                // log discard_popup.
                dialogFragment.ctaClicked = true
                (dialogFragment.context as FragmentContextWrapper).let {
                    // PaymentPageActivity only submits the order, and clicked_cta is logged only
                    // for StandardPaymentPageActivity. Under any other host the tap just dismisses
                    // the dialog.
                    if (it.baseContext is PaymentPageActivity) {
                        val baseContext = it.baseContext as PaymentPageActivity
                        baseContext.submitOrder(Integer.parseInt("1"))
                    } else if (it.baseContext is StandardPaymentPageActivity) {
                        val baseContext = it.baseContext as StandardPaymentPageActivity
                        baseContext.submitOrder(Integer.parseInt("1"))
                        baseContext.trackEvent(ctaBundle, "clicked_cta")
                    }
                }
                dialogFragment.dismiss()
            }

            1 -> {
                val dialogFragment: CodPaymentDialogFragment = fragment
                try {
                    val onlinePaymentBundle: Bundle = Bundle()
                    onlinePaymentBundle.putString(
                        "payment_type",
                        "online"
                    )
                    onlinePaymentBundle.putString(
                        "currency",
                        "INR"
                    )
                    // The online value is the cash amount minus the saving, so codAmount 599 with
                    // extraAmount 50 logs 549.
                    onlinePaymentBundle.putDouble(
                        "value", (dialogFragment.codAmount
                                - dialogFragment.extraAmount).toDouble())
                    dialogFragment.firebaseAnalyticsUtil.logEvent(
                        "add_payment_info",
                        onlinePaymentBundle
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val ctaBundle = ResourceUtil.bundleTwoStrings(
                    "parent", "save_extra_by_paying_online",
                    "cta", "Pay Online, Save More")
                ctaBundle.putString("value", dialogFragment.extraAmount.toString())
                if (dialogFragment.hasFasterDelivery) {
                    ctaBundle.putString(
                        "trust_tag",
                        "1 Day Faster Delivery"
                    )
                }
                dialogFragment.ctaClicked = true
                (dialogFragment.context as FragmentContextWrapper).let {
                    // The two activities offer different methods for the online choice:
                    // updatePayableAmount on PaymentPageActivity and applyPrepaidDiscount on
                    // StandardPaymentPageActivity.
                    if (it.baseContext is PaymentPageActivity) {
                        val baseContext = it.baseContext as PaymentPageActivity
                        baseContext.updatePayableAmount()
                    } else if (it.baseContext is StandardPaymentPageActivity) {
                        val baseContext = it.baseContext as StandardPaymentPageActivity
                        baseContext.applyPrepaidDiscount()
                        baseContext.trackEvent(ctaBundle, "clicked_cta")
                    }
                }
                dialogFragment.dismiss()
            }

            else -> {
                // The info view reuses the online CTA label and outcome but logs no
                // add_payment_info event.
                val infoBundle: Bundle = ResourceUtil.bundleTwoStrings(
                    "parent", "save_extra_by_paying_online",
                    "cta", "Pay Online, Save More")
                val dialogFragment: CodPaymentDialogFragment = fragment
                infoBundle.putString("value", dialogFragment.extraAmount.toString())
                if (dialogFragment.hasFasterDelivery) {
                    infoBundle.putString(
                        "trust_tag",
                        "1 Day Faster Delivery"
                    )
                }
                dialogFragment.ctaClicked = true
                (dialogFragment.context as FragmentContextWrapper).let {
                    if (it.baseContext is PaymentPageActivity) {
                        val baseContext = it.baseContext as PaymentPageActivity
                        baseContext.updatePayableAmount()
                    } else if (it.baseContext is StandardPaymentPageActivity) {
                        val baseContext = it.baseContext as StandardPaymentPageActivity
                        baseContext.applyPrepaidDiscount()
                        baseContext.trackEvent(infoBundle, "clicked_cta")
                    }
                }
                dialogFragment.dismiss()
            }
        }
    }

}
