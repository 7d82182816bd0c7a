/*
 * Shows the name of the selected review filter in a header row and reports taps on it. `bindView`
 * stores the context and the selected name. A tap then reads both, logs an analytics event when
 * the context is a `ProductReviewsActivity`, and asks the `FilterListener` to show the filters.
 * `setListener` must be called before any tap, because the click handler dereferences `listener`
 * with `!!`.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemProductReviewsHeaderBinding
import reviewfilter.FilterListener
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity

class ProductReviewHeaderHolder(var binding: ItemProductReviewsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the context after a Hilt `FragmentContextWrapper` has been unwrapped, so that the
     * `ProductReviewsActivity` type check in the click handler can match.
     */
    private var context: Context? = null
    /**
     * Keeps the last name shown. If a new list has no selected filter, both the title and this
     * value keep whatever the holder showed before.
     */
    private var selectedName: String = ""

    fun bindView(itemData: ArrayList<ProductDiscussionFilters>, context: Context?) {
        if (context is FragmentContextWrapper) this.context = context.getBaseContext() else this.context = context
        // If several filters are flagged as selected, the last one in list order wins.
        for (filters in itemData) {
            if (filters.selected) {
                binding.titleText.setText(filters.name)
                selectedName = filters.name
            }
        }
        binding.titleText.setOnClickListener {
            val currentContext = this.context
            if (currentContext is ProductReviewsActivity) {
                currentContext.trackFilterClick(selectedName, "clicked_sort_by")
            }
            listener!!.showFilters()
        }
    }


    private var listener: FilterListener? = null

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

}
