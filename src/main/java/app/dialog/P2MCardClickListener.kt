/*
 * Handles taps on the nudge popup's views, using one listener per view with the action code fixed
 * at construction. Code 0 logs a card click and opens the baby info flow. Codes 1 and 2 vibrate
 * briefly, then pass a gender choice back to the host. Any other code dismisses the popup.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.comments.AppUtils
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class P2MCardClickListener(private val host: P2MPopupDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val p2mPspValue: String = "p2m_new"
                val params: Bundle = ResourceUtil.bundleTwoStrings(
                    "parent",
                    "P2M_nudge_section",
                    "screen_name",
                    "p2m_popup"
                )
                params.putString("support_variable", p2mPspValue)
                // The week comes from the session at tap time, so it reflects the current week,
                // not the week when the popup was built.
                params.putInt(
                    "user_week",
                    SessionManager2.manager.getUserWeekDay(host.activity).getWeek()
                )
                (host.tracker as AnalyticsTracker?)?.logEvent("clicked_card", params)

                AppUtils.openBabyInfoFetch(host.context!!)
            }

            1 -> {
                HomeCardUtils.vibrateShort(host.context!!)
                host.onGenderSelected("male", host.data!!)
            }

            2 -> {
                HomeCardUtils.vibrateShort(host.context!!)
                host.onGenderSelected("female", host.data!!)
            }

            else -> host.dismiss()
        }
    }
}
