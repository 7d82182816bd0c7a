/*
 * Runs one deferred step on a SelroTraDetailActivity, chosen by the action code given at
 * construction. Code 0 clears its isScrolling flag, 1 swaps the loader list for the app bar and
 * main list, and any other code selects a filter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils

class SmartCategoryActionRunnable(
    private val fragment: SelroTraDetailActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> if (fragment.isScrolling) {
                fragment.isScrolling = false
            }

            1 -> {
                // Hides the loader and shows the loaded content
                HomeCardUtils.makeGone(fragment.binding.listSecond)
                CommonUtils.showView(fragment.binding.appBar)
                CommonUtils.showView(fragment.binding.listFirst)
            }

            else -> {
                // Selects the chosen filter, or the first one when none is chosen
                val tabKey = fragment.selectedFilterId.ifEmpty {
                    fragment.filterItems[0].id
                }
                if (tabKey != null) {
                    fragment.selectSubtab(tabKey,true)
                }
                // The key is worked out a second time in the same way, so selectSubtab and
                // selectTab get the same id. With an empty selectedFilterId and an empty
                // filterItems list, filterItems[0] throws.
                val sectionKey = fragment.selectedFilterId.ifEmpty {
                    fragment.filterItems[0].id
                }
                if (sectionKey != null) {
                    fragment.selectTab(sectionKey,true, true)
                }
            }
        }
    }
}
