/*
 * Feeds a recycler view with one filter header followed by the discussion rows. Position 0 always
 * maps to the header and position n to discussionList[n - 1]. The header only appears once there
 * is at least one discussion. A tap on the header's filter control reaches this adapter, which
 * forwards it to the listener given to setFiltersListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductDicussionsBinding
import app.databinding.SimpleTextRowBinding
import app.filter.FiltersListener
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.viewHolder.ProductDiscussionHeaderHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.viewHolder.ProductDiscussionHolder

class ProductDiscussionAdapter(
        var discussionList: ArrayList<CommonFeedV2Outer>,
        var filters: ArrayList<ProductDiscussionFilters>,
        val headerData: PDPDiscussionResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FiltersListener {
    private var context: Context? = null
    var listener: FiltersListener? = null

    /**
     * Replaces the reference without notifying; the header picks up the list when it is next
     * bound.
     */
    fun addFilters(filters: ArrayList<ProductDiscussionFilters>) {
        this.filters = filters
    }

    fun addItems(content: List<CommonFeedV2Outer>) {
        discussionList.addAll(content)
        notifyDataSetChanged()
    }

    /**
     * Does not notify; the rows disappear on the next addItems, whose notifyDataSetChanged
     * refreshes everything.
     */
    fun clearData() {
        discussionList.clear()
    }

    override fun getItemCount(): Int {
        // For example, 3 discussions give 4 items, the header plus three rows; an empty list gives
        // 0, so the header is hidden too.
        return if (discussionList.size > 0) {
            discussionList.size + 1
        } else 0
    }

    // View type 1 is the filter header at position 0, type 2 a discussion row.
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return 1
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header gets this adapter as its listener, so its tap goes through showFilters below.
        if (holder is ProductDiscussionHeaderHolder) {
            holder.bindView(filters, context)
            holder.setListener(this)
            return
        }
        if (holder is ProductDiscussionHolder) {
            // Shifted by one for the header: position 1 reads discussionList[0] and position 3
            // reads discussionList[2].
            val commonFeed = discussionList[position - 1]
            holder.bindView(commonFeed, context, position)
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for binding; onCreateViewHolder always runs before a holder is bound, so context is
        // set by then.
        context = parent.context
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SimpleTextRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_discussion_header,
                    parent,
                    false
            )
            return ProductDiscussionHeaderHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ItemProductDicussionsBinding>(LayoutInflater.from(parent.context), R.layout.item_product_dicussions, parent, false)
        return ProductDiscussionHolder(binding)
    }

    fun setFiltersListener(listener: FiltersListener) {
        this.listener = listener
    }

    override fun showFilters() {
        // Throws if setFiltersListener was never called.
        listener!!.showFilters()
    }

}
