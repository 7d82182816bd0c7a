/*
 * Shows the name of the currently selected discussion filter as a tappable label. A tap logs the
 * selection through the hosting activity, when the context is that activity, and then asks the
 * registered FiltersListener to show the filter options.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleTextRowBinding
import app.filter.FiltersListener
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ProductDiscussionHeaderHolder(
    var binding: SimpleTextRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var context: Context? = null
    /**
     * Holds the name last seen as selected. It is empty until a bind finds a selected filter, and
     * it keeps its old value if a later bind finds none.
     */
    private var selectedName = ""
    private var listener: FiltersListener? = null

    fun setListener(listener: FiltersListener) {
        this.listener = listener
    }

    fun bindView(itemData: ArrayList<ProductDiscussionFilters>, context: Context?) {
        // Unwrapping the Hilt fragment context lets the click handler's is-check match
        // ProductDiscussionActivity.
        this.context = if (context is FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        }

        // There is no break, so if several filters are selected, the last one in the list sets the
        // label.
        for (discussionFilter in itemData) {
            if (discussionFilter.selected) {
                binding.tvLabel.text = discussionFilter.name
                selectedName = discussionFilter.name
            }
        }

        binding.tvLabel.setOnClickListener { view: View ->
            val currentContext = this.context
            if (currentContext is ProductDiscussionActivity) {
                currentContext.logOptionClicked(selectedName, "clicked_sort_by")
            }
            // setListener must have run before the first tap, because the listener is dereferenced
            // with !!.
            listener!!.showFilters()
        }
    }

}
