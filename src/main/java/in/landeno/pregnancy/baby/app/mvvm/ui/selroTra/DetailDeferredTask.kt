/*
 * Performs one UI step on SelroTraDetailActivityNew when run. Category 0 clears isScrollPending.
 * Category 1 hides secondRecycler and shows the app bar and firstRecycler. Other values select and
 * scroll to the tab keyed by lastQuery, or by the first category item's id when lastQuery is
 * empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.analytics.params.HomeCardUtils as CommonUtils
import extensions.makeVisible

class DetailDeferredTask(private val activity: SelroTraDetailActivityNew, private val category: Int) : Runnable {

    override fun run() {
        when (category) {
            0 -> {
                if (activity.isScrollPending) activity.isScrollPending = false
            }

            1 -> {
                CommonUtils.makeGone(activity.binding.secondRecycler)
                activity.binding.collapsingAppBar.makeVisible()
                activity.binding.firstRecycler.makeVisible()
            }

            else -> {
                (activity.lastQuery.takeIf { it.isNotEmpty() } ?: activity.categoryItems[0].id)?.let {
                    // A null key skips the call; if lastQuery and categoryItems are both empty,
                    // the index-0 lookup throws.
                    activity.onTabSelected(it, true)
                }
                (activity.lastQuery.takeIf { it.isNotEmpty() } ?: activity.categoryItems[0].id)?.let {
                    activity.scrollToTabKey(it, true, true)
                }
            }
        }
    }
}
