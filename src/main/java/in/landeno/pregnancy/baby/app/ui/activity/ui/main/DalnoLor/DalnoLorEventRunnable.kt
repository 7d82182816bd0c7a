/*
 * Logs one analytics event for a saved weight or temperature value when run, but only if the
 * fragment is still attached to an activity that is not finishing; otherwise it does nothing. Mode
 * 0 sends saved_weight with the Weight Tracker section, and any other mode sends
 * recorded_temperature with TEMPERATURE_TRACKER. Both mark support_variable as save when
 * pregnancyState is empty and as update when it is not.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import com.google.protobuf.StaticHelpers

class DalnoLorEventRunnable(
  val fragment: DalnoLorFragment,
  val value: String,
  val mode: Int
) : Runnable {
  override fun run() {
    when (mode) {
      0 -> if (fragment.activity != null) {
        if (!fragment.activity?.isFinishing!!) {
          val logEvent = StaticHelpers.bundleWithString("screen_name", "Period Tracker")
          logEvent.putString("previous_screen", fragment.previousScreen)
          // The !! throws if periodTabItem or its tabname_en is null, so the event needs a
          // selected tab.
          logEvent.putString("subtab_screen_name", fragment.periodTabItem?.tabname_en!!)
          logEvent.putString("value", value)
          logEvent.putString("section_name", "Weight Tracker")
          if (fragment.pregnancyState.isEmpty()) {
            logEvent.putString(
              "support_variable",
              "save"
            )
          } else {
            logEvent.putString(
              "support_variable",
              "update"
            )
          }
          (fragment.analytics as AnalyticsTracker).logEvent(
            "saved_weight",
            logEvent
          )
        }
      }

      else -> if (fragment.activity != null) {
        if (!fragment.activity?.isFinishing!!) {
          // This builds the same bundle keys as mode 0; only the section name and the event name
          // differ.
          val logEvent = StaticHelpers.bundleWithString("screen_name", "Period Tracker")
          logEvent.putString("previous_screen", fragment.previousScreen)
          logEvent.putString("value", value)
          logEvent.putString("subtab_screen_name", fragment.periodTabItem?.tabname_en!!)
          logEvent.putString("section_name", "TEMPERATURE_TRACKER")
          if (fragment.pregnancyState.isEmpty()) {
            logEvent.putString(
              "support_variable",
              "save"
            )
          } else {
            logEvent.putString(
              "support_variable",
              "update"
            )
          }
          (fragment.analytics as AnalyticsTracker).logEvent(
            "recorded_temperature",
            logEvent
          )
        }
      }
    }
  }
}
