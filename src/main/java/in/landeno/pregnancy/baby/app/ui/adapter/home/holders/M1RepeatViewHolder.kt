/*
 * Binds a home card with a title, a subtitle and a horizontal carousel of CommonFeedV2Outer items,
 * shown through an M1RepeatAdapter that is built on the first non-empty bind. On later binds,
 * items the adapter reports as impressed move behind the unseen ones. When that changes the order,
 * the new list goes to NewHomeCardsAdapter and the carousel scrolls back to the start.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.M1RepeatAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter

class M1RepeatViewHolder(itemView: View, private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : RecyclerView.ViewHolder(itemView) {
    /**
     * Keeps the last marker passed to handleUI.
     */
    private var onDataReordered: HomeAdapterMarker? = null
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_byp_title)
    private val tvSubtitle: TextView = itemView.findViewById(R.id.tv_byp_subtitle)
    private val rvCarousel: RecyclerView = itemView.findViewById(R.id.rv_byp_carousel)

    private var adapter: M1RepeatAdapter? = null

    // Moves already impressed items behind the ones not yet seen
    private fun reorderImpressedToEnd(list: ArrayList<CommonFeedV2Outer>): ArrayList<CommonFeedV2Outer> {
        // With no adapter yet, the input comes back as is. Example: [A, B, C] with B impressed
        // gives [A, C, B], and clearImpressions is called.
        val ad = adapter ?: return list
        val unseen = ArrayList<CommonFeedV2Outer>()
        val seen = ArrayList<CommonFeedV2Outer>()
        for (item in list) {
            if (ad.isImpressed(item.feedId)) seen.add(item) else unseen.add(item)
        }
        // Returning the same instance, not a copy, lets handleUI tell by identity that nothing
        // moved.
        if (seen.isEmpty()) return list
        ad.clearImpressions()
        val reordered = ArrayList(unseen)
        reordered.addAll(seen)
        return reordered
    }


    @JvmOverloads
    fun handleUI(data: ResponseListFetchHomeCards?, list: ArrayList<CommonFeedV2Outer>?, onDataReordered: HomeAdapterMarker? = null) {
        this.onDataReordered = onDataReordered
        if (data != null) {
            // A blank title or description leaves the view's previous text in place rather than
            // clearing it.
            if (data.title.isNotEmpty()) tvTitle.text = data.title
            if (data.description.isNotEmpty()) tvSubtitle.text = data.description
        }

        // A null or empty list hides the carousel and empties any existing adapter, but keeps that
        // adapter for later binds.
        if (list.isNullOrEmpty()) {
            adapter?.submitList(emptyList())
            rvCarousel.visibility = View.GONE
            return
        }

        val firstBind = adapter == null
        if (firstBind) {
            adapter = M1RepeatAdapter(firebaseAnalyticsUtil)
            rvCarousel.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvCarousel.itemAnimator = null
            rvCarousel.addOnItemTouchListener(FeedTouchListener(0))
            rvCarousel.adapter = adapter
        }
        // The first bind shows the list as given; reordering only happens when an existing adapter
        // is rebound.
        val displayList = if (firstBind) list else reorderImpressedToEnd(list)
        // toList hands the adapter its own copy, so later changes to displayList or list don't
        // alter what it holds.
        adapter?.submitList(
            displayList.toList()
        )
        // Only a real reorder syncs the parent and scrolls to position 0, where the unseen items
        // now sit.
        if (displayList !== list) {
            if (onDataReordered != null) {

                // The marker must be an OrderListDispatcher whose target is a NewHomeCardsAdapter,
                // or these casts throw ClassCastException.
                NewHomeCardsAdapter.setBecauseYouPurchased((onDataReordered as OrderListDispatcher).target as NewHomeCardsAdapter, displayList)
            }
            rvCarousel.scrollToPosition(0)
        }
        rvCarousel.visibility = View.VISIBLE
    }
}
