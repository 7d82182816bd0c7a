package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesItemV2Adapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Scrolls forward one item every 500 ms until the scope is no longer active. With 3 items it
 * targets 1, 2, 3, then jumps to 0 and goes on to 1.
 */
suspend fun autoScrollCategories(
    scope: CoroutineScope?,
    adapter: AppHomeCategoriesItemV2Adapter,
    viewHolder: AppHomeCategoriesV2ViewHolder
) {
    var position = 0
    while (scope!!.isActive) {

        // Wrap around to the start once the last item was reached
        if (position == adapter.itemCount) {
            viewHolder!!.binding!!.firstList!!.scrollToPosition(0)
            position = 0
        }

        if (position < adapter.itemCount) {
            position += 1
            viewHolder!!.binding!!.firstList!!.smoothScrollToPosition(position)
        }

        delay(500)
    }
}

suspend fun autoScrollSecondRow(
    scope: CoroutineScope?,
    adapter: AppHomeCategoriesItemV2Adapter?,
    viewHolder: AppHomeCategoriesV2ViewHolder
) {
    var position = 0
    while (scope!!.isActive) {

        if (adapter != null) if (position == adapter!!.getItemCount()) {
            viewHolder!!.binding!!.secondList!!.scrollToPosition(0)
            position = 0
        }

        if (adapter!!.getItemCount() > position) {
            position += 1
            viewHolder!!.binding!!.secondList!!.smoothScrollToPosition(position)
        }

        delay(500)
    }
}

/**
 * Coroutine body the holder launches for its auto-scroll jobs: row 0 runs
 * [autoScrollCategories] on the first row, any other row [autoScrollSecondRow] on the second. The
 * completion argument of the callers is always null and is not kept.
 */
class AutoScrollCategoriesCoroutine(
    private val adapter: AppHomeCategoriesItemV2Adapter,
    private val viewHolder: AppHomeCategoriesV2ViewHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val row: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (row == 0) {
            autoScrollCategories(scope, adapter, viewHolder)
        } else {
            autoScrollSecondRow(scope, adapter, viewHolder)
        }
    }
}
