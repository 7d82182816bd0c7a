/*
 * Lists rating filter chips in a RecyclerView. A selected chip has white text on a selected
 * background; the others have dimmed text on an unselected one. A chip name containing "star"
 * loses that word and shows a star icon instead. Tapping a chip reports its label to
 * ProductReviewsActivity for tracking, when that is the stored context, and then passes the chip's
 * position to the FilterListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductRatingFiltersBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductRatingFilters
import androidx.databinding.DataBindingUtil
import reviewfilter.FilterListener
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ProductRatingFilterAdapter : RecyclerView.Adapter<ProductRatingFilterAdapter.ProductRatingFilterHolder> {

    private var ratingFilters: ArrayList<ProductRatingFilters>? = null
    private var context: Context? = null
    private var listener: FilterListener? = null

    /**
     * The no-argument form leaves ratingFilters and context null. getItemCount and
     * onBindViewHolder dereference them with !!, so items can only be shown once the two-argument
     * constructor has been used.
     */
    constructor()

    constructor(ratingFilters: ArrayList<ProductRatingFilters>, context: Context) : this() {
        // Unwrapping a Hilt fragment context lets the click handler match ProductReviewsActivity.
        this.context = if (context is FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        }
        this.ratingFilters = ratingFilters
    }

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRatingFilterHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_rating_filters,
            parent,
            false
        ) as ItemProductRatingFiltersBinding
        return ProductRatingFilterHolder(binding)
    }

    override fun getItemCount(): Int {
        return ratingFilters!!.size
    }

    override fun onBindViewHolder(holder: ProductRatingFilterHolder, position: Int) {
        val filters = ratingFilters?.get(position)!!
        if (filters.selected) {
            holder.binding.labelText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            holder.binding.container.background = ContextCompat.getDrawable(
                context!!,
                R.drawable.product_rating_filter_selected
            )
        } else {
            holder.binding.labelText.setTextColor(ContextCompat.getColor(context!!, R.color.actualBlack_38))
            holder.binding.container.background = ContextCompat.getDrawable(
                context!!,
                R.drawable.product_rating_filter_unselected
            )
        }

        // The match is case-sensitive: "4star" becomes "4" with the icon shown, while "4 Star"
        // keeps its text and hides the icon.
        if (filters.name.contains("star", false)) {
            holder.binding.labelText.text = filters.name.replace("star", "", false)
            holder.binding.iconView.visibility = View.VISIBLE
        } else {
            holder.binding.labelText.text = filters.name
            holder.binding.iconView.visibility = View.GONE
        }

        holder.binding.container.setOnClickListener { view: View? ->
            if (context is ProductReviewsActivity) {
                val productReviewsActivity: ProductReviewsActivity =
                    context as ProductReviewsActivity
                // The tracked label is the displayed text, so a star filter is reported without
                // the word star.
                productReviewsActivity.trackFilterClick(
                    holder.binding.labelText.text.toString(),
                    "clicked_filter"
                )
            }
            // Uses the position captured at bind time. setListener must have been called before
            // any tap, because the listener is dereferenced with !!.
            listener!!.setSelectedRatingType(position)
        }
    }

    inner class ProductRatingFilterHolder(var binding: ItemProductRatingFiltersBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
