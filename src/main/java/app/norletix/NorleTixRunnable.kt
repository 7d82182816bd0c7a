/*
 * Runs deferred work on the activity, chosen by the action code. Either it reloads through the
 * view model for the current `subTabKey`, or it scrolls `rvItems` by 2 pixels and then schedules a
 * delayed scroll to the top.
 */
package app.norletix

import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import app.analytics.params.HomeCardUtils

// Action 0 reloads the data; any other action nudges the list by a small scroll.
class NorleTixRunnable(
    private val activity: NorleTixActivity,
    private val action: Int
) : Runnable {

    override fun run() {
        if (action == 0) {
            val ignored = NorleTixActivity.defaultTabIndex
            activity.getViewModel().loadNorleTix(activity.subTabKey, true)
        } else {
            val result: RecyclerView = activity.binding.rvItems
            // This is a vertical-only scroll: dx is 0 and dy is 2 pixels.
            result.smoothScrollBy(0, 2)
            val itemsList = activity.binding.rvItems
            HomeCardUtils.scrollToTopDelayed(itemsList)
        }
    }
}
