/*
 * Feeds a review list into a RecyclerView as one header row followed by one row per review. The
 * header holder receives the discussion filters and this adapter as its FilterListener. The
 * adapter forwards each setSelectedRatingType and showFilters call to the outer listener set
 * through setListener1. Reviews are appended through addItems, which refreshes the whole list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductReviewsBinding
import app.databinding.ItemProductReviewsHeaderBinding
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductRatingFilters
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder.ProductReviewHeaderHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder.ProductReviewHolder
import androidx.databinding.DataBindingUtil
import reviewfilter.FilterListener

class ProductReviewAdapter(
    var reviewList: ArrayList<CommonFeedV2Outer>, var filters: ArrayList<ProductDiscussionFilters>,
    var ratingFilters: ArrayList<ProductRatingFilters>, var dataManager: ApiService
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilterListener {

    private var context: Context? = null

    var listener: FilterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is kept for binding. RecyclerView creates a holder before binding
        // it, so context is set by the time onBindViewHolder reads it.
        context = parent.context
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product_reviews_header,
                parent,
                false,
                null
            ) as ItemProductReviewsHeaderBinding

            ProductReviewHeaderHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_reviews,
                    parent,
                    false,
                    null
                ) as ItemProductReviewsBinding
            ProductReviewHolder(binding)
        }
    }

    fun setListener1(listener: FilterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // An empty list yields no rows at all, not even the header; 3 reviews yield 4 rows.
        return if (reviewList.size > 0)
            reviewList.size + 1
        else
            0
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, type 1; every other position is a review, type 2.
        return if (position == 0) {
            1
        } else
            2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is ProductReviewHeaderHolder) {
            holder.bindView(filters, context)
            holder.setListener(this)
            return
        }

        if (holder is ProductReviewHolder) {
            // Review rows are shifted by one for the header, so position 1 binds reviewList[0].
            holder.bindView(reviewList[i - 1], context, dataManager, i)
            return
        }

    }

    /**
     * Only replaces the stored list, without notifying the RecyclerView.
     */
    fun addRatingFilters(ratingFilters: ArrayList<ProductRatingFilters>, pos: Int) {
        this.ratingFilters = ratingFilters
    }

    /**
     * Replaces the header's filters without notifying; the new list appears when the header is
     * next bound.
     */
    fun addFilters(filters: ArrayList<ProductDiscussionFilters>) {
        this.filters = filters
    }

    fun addItems(content: List<CommonFeedV2Outer>) {
        reviewList.addAll(content)
        notifyDataSetChanged()
    }

    fun clearData() {
        // Empties the list without notifying the RecyclerView; the rows refresh at the next
        // addItems.
        reviewList.clear()
    }

    override fun setSelectedRatingType(type: Int) {
        // setListener1 must have run first, because both forwarding methods dereference listener
        // with !!.
        listener!!.setSelectedRatingType(type)
    }

    override fun showFilters() {
        listener!!.showFilters()
    }

}
