/*
 * Adds one lazy item per string to the LazyListScope passed as data; any other type of data throws
 * ClassCastException. Each item is drawn by TagItemContent, given the caseId, the whole list and
 * that item's index.
 */
package app.compose.callbacks2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * LazyRow content for the tag lists; each case renders its own list.
 */
class TabItemsContent(
    private val caseId: Int,
    private val items: List<String>,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val scope = data as LazyListScope
        when (caseId) {
            0 ->
                scope.items(items.size) { index ->
                    TagItemContent(caseId, items)(this, index)
                }
            else ->
                scope.items(items.size) { index ->
                    TagItemContent(caseId, items)(this, index)
                }
        }
    }
}
