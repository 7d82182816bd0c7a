package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.data.models.Faqs
import `in`.landeno.pregnancy.baby.app.ui.adapter.FaqAdapter

/**
 * Reports the FAQ cards of one FAQ section (FaqViewHolder's list) that are visible enough to
 * count, once scrolling settles: a card counts when at least 30% of its height is on screen, as
 * in the inner FAQ list's VisibleCardsScrollListener. The section's adapter gets the positions
 * with the section position and heading that FaqViewHolder gave it, and the screen name.
 */
class VisibleCardsScrollListener2(
    private val layoutManager: LinearLayoutManager,
    private val faqAdapter: FaqAdapter,
    private val sectionPosition: Int,
    private val faqs: Faqs,
    private val screenName: String
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val visiblePositions = ArrayList<Int>()
        for (position in first..last) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            if (CommonHelpers.getVisibleHeight(view).toDouble() / view.height.toDouble() >= 0.3) {
                visiblePositions.add(position)
            }
        }
        if (visiblePositions.isNotEmpty()) {
            faqAdapter.handleVisibleCards(visiblePositions, sectionPosition, faqs.heading, screenName)
        }
    }
}
