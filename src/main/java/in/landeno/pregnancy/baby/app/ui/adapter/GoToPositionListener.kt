package `in`.landeno.pregnancy.baby.app.ui.adapter

/**
 * Asked to bring the item at a position of a list into view.
 */
interface GoToPositionListener {
    fun gotToPosition(i: Int)
}
