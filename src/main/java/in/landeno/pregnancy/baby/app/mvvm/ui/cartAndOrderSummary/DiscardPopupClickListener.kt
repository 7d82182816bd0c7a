/*
 * Logs a discard_popup analytics event for the P2mPopupBottomSheet and then dismisses it; every
 * kind runs the same steps. The event bundle carries support_variable p2m_new, parent
 * P2M_nudge_section and a screen_name.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.view.View

import app.analytics.FirebaseAnalyticsUtil
import com.google.protobuf.StaticHelpers

/**
 * Tracks 'discard_popup' and dismisses the sheet.
 * Ctor params: (screenName, sheet, kind).
 */
class DiscardPopupClickListener(
    val screenName: String,
    val sheet: P2mPopupBottomSheet,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val bundle = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                with(sheet) {
                    // Only the exact string DOB is renamed: DOB becomes baby_info, while any other
                    // value, such as cart, is passed through unchanged.
                    if (screenName == "DOB") {
                        bundle.putString("screen_name", "baby_info")
                    } else {
                        bundle.putString("screen_name", screenName)
                    }
                    bundle.putString("parent", "P2M_nudge_section")
                    (analytics as FirebaseAnalyticsUtil?)?.logEvent("discard_popup", bundle)
                    // dismiss still runs when analytics is null; in that case the event is simply
                    // not logged.
                    dismiss()
                }
            }
            else -> {
                val bundle = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                with(sheet) {
                    if (screenName == "DOB") {
                        bundle.putString("screen_name", "baby_info")
                    } else {
                        bundle.putString("screen_name", screenName)
                    }
                    bundle.putString("parent", "P2M_nudge_section")
                    (analytics as FirebaseAnalyticsUtil?)?.logEvent("discard_popup", bundle)
                    dismiss()
                }
            }
        }
    }

}
