/*
 * Serves several clickable views of DalnoLorActivity, choosing the action by the type given at
 * construction. Type 0 goes back. Type 1 shows an overflow PopupMenu anchored on closeIcon,
 * handled by DalnoLorMenuHandler, and logs clicked_overflow_menu. Any other type opens
 * PeriodCalendarHistoryActivity for a result and tracks the CTA click.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.util.EnumMappers
import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.AppUtils

class DalnoLorClickListener(val activity: DalnoLorActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (type) {
                0 -> onBackPressed()
                1 -> {
                    val popup = PopupMenu(this, binding.closeIcon)

                    // The preference only chooses which menu is inflated. Either menu is handled
                    // by the same DalnoLorMenuHandler.
                    if (AppUtils.PreferenceHolderInstance.getHelperInstance(this).requestPrimaryRefresh()) {
                        popup.inflate(R.menu.menu_pregnancy_actvity)
                    } else {
                        popup.inflate(R.menu.menu_period_tracker)
                    }

                    popup.setOnMenuItemClickListener(DalnoLorMenuHandler(this, 0))

                    popup.show()

                    val analytics = chatClient as AnalyticsLogger
                    // The bundle carries screen_name and previous_screen; the line after adds the
                    // current subtab key.
                    val bundle = EnumMappers.buildBundle(analytics, "screen_name", "Period Tracker", "previous_screen", previousScreen)
                    bundle.putString("subtab_screen_name", selectedTabKey)
                    analytics.logEvent(bundle, "clicked_overflow_menu")
                }
                else -> {
                    val intent = Intent(context, PeriodCalendarHistoryActivity::class.java)
                    intent.putExtra("ISOPEN_CALENDARTRACKER", false)
                    intent.putExtra("previous_screen", previousScreen)
                    // Request code 1001 is what lets the activity tell this history result apart
                    // from others in its result handling.
                    startActivityForResult(intent, 1001)
                    // If titleText is null, the safe call yields null and toString() gives the
                    // string "null", so the tracked label becomes "null".
                    chatClient.trackPeriodCtaClick(previousScreen, selectedTabKey, binding.titleText?.text.toString())
                }
            }
        }
    }
}
