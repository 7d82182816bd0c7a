/*
 * Runs one of several actions on a CallbackRequestDialogFragment, chosen by an integer code. The
 * fragment's binding is read fresh on every run. Code 0 moves input focus. Codes 1 to 3 log a
 * field's hint and text: they go through PdpSearchActivity.sendLocationAnalytics when the
 * fragment's context is that activity, and through the fragment's tracker otherwise. Code 4 and
 * every other value log the pincode or city field through the tracker only. No state is kept
 * between runs, so one instance can be posted more than once.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.AnalyticsTracker
import android.view.View
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

/**
 * The action code picks the branch in run. Any value other than 0 to 4, including a negative one,
 * falls through to the city branch.
 */
class FieldActionRunnable(val fragment: CallbackRequestDialogFragment,
                          val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            // Moves focus to the first empty input field
            0 -> {
                // The three checks below exclude one another, so at most one field gets focus per
                // run. For example, with dob filled, phone empty and email empty, the first check
                // fails, the second focuses phoneEt, and the third fails because phone's length is
                // 0. When all three fields are filled, nothing gets focus.
                val bindingNonNull = fragment.binding
                if (bindingNonNull.dobLayout.visibility == View.VISIBLE) {
                    if (PdpUtils.getTextLength(bindingNonNull.dobEt) == 0)
                        bindingNonNull.dobEt.requestFocus()
                    if (PdpUtils.getTextLength(bindingNonNull.dobEt) > 0 && PdpUtils.getTextLength(
                            bindingNonNull.phoneEt) == 0)
                        bindingNonNull.phoneEt.requestFocus()
                    if (PdpUtils.getTextLength(bindingNonNull.dobEt) > 0 && PdpUtils.getTextLength(
                            bindingNonNull.phoneEt) > 0 && PdpUtils.getTextLength(bindingNonNull.emailEt) == 0)
                        bindingNonNull.emailEt.requestFocus()
                } else {
                    // With the dob row hidden, only phone and email are considered, in that order.
                    if (PdpUtils.getTextLength(bindingNonNull.phoneEt) == 0)
                        bindingNonNull.phoneEt.requestFocus()
                    if (PdpUtils.getTextLength(bindingNonNull.phoneEt) > 0 && PdpUtils.getTextLength(
                            bindingNonNull.emailEt) == 0)
                        bindingNonNull.emailEt.requestFocus()
                }
            }
            // The remaining actions log the value entered into a field
            1 -> if (fragment.context is PdpSearchActivity) {
                val activity = fragment.context as PdpSearchActivity
                // The activity path starts from a bundle with parent set and lets
                // PdpUtils.putTextInput write the field text under value. The hint goes under
                // mobile here.
                val bundle = StaticHelpers.bundleWithString("parent", "request_callback_popup")
                bundle.putString("mobile", java.lang.String.valueOf(fragment.binding.emailLayout.hint))
                PdpUtils.putTextInput(fragment.binding.emailEt, bundle, "value")
                activity.sendLocationAnalytics("entered_data", bundle)
            } else {
                // The tracker path builds on createAnalyticsBundle instead and writes the EditText
                // text directly, so an empty field still logs an empty string.
                val bundle = fragment.createAnalyticsBundle().apply {
                    putString("mobile", java.lang.String.valueOf(fragment.binding.emailLayout.hint))
                    putString("value", fragment.binding.emailEt.text.toString())
                }
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("entered_data", bundle)
            }
            // Code 2 follows the same two paths for the phone field, putting its hint under name.
            2 -> if (fragment.context is PdpSearchActivity) {
                val activity = fragment.context as PdpSearchActivity
                val bundle = StaticHelpers.bundleWithString("parent", "request_callback_popup")
                bundle.putString("name", java.lang.String.valueOf(fragment.binding.phoneLayout.hint))
                PdpUtils.putTextInput(fragment.binding.phoneEt, bundle, "value")
                activity.sendLocationAnalytics("entered_data", bundle)
            } else {
                val bundle = fragment.createAnalyticsBundle().apply {
                    putString("name", java.lang.String.valueOf(fragment.binding.phoneLayout.hint))
                    putString("value", fragment.binding.phoneEt.text.toString())
                }
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("entered_data", bundle)
            }
            // Code 3 follows the same two paths for the dob field.
            3 -> if (fragment.context is PdpSearchActivity) {
                val activity = fragment.context as PdpSearchActivity
                val bundle = StaticHelpers.bundleWithString("parent", "request_callback_popup")
                bundle.putString("name", java.lang.String.valueOf(fragment.binding.dobLayout.hint))
                PdpUtils.putTextInput(fragment.binding.dobEt, bundle, "value")
                activity.sendLocationAnalytics("entered_data", bundle)
            } else {
                val bundle = fragment.createAnalyticsBundle().apply {
                    putString("name", java.lang.String.valueOf(fragment.binding.dobLayout.hint))
                    putString("value", fragment.binding.dobEt.text.toString())
                }
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("entered_data", bundle)
            }
            // Code 4 has no activity path and logs the pincode field through the tracker whatever
            // the context is.
            4 -> {
                val bundle = fragment.createAnalyticsBundle().apply {
                    putString("name", java.lang.String.valueOf(fragment.binding.pincodeLayout.hint))
                    putString("value", fragment.binding.pincodeEt.text.toString())
                }
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("entered_data", bundle)
            }
            else -> {
                // Code 5 and any unmatched code log the city field the same way as code 4.
                val bundle = fragment.createAnalyticsBundle().apply {
                    putString("name", java.lang.String.valueOf(fragment.binding.cityLayout.hint))
                    putString("value", fragment.binding.cityEt.text.toString())
                }
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("entered_data", bundle)
            }
        }
    }

}
