/*
 * Binds an expandable section: a heading and a vertical list of options from ViewOptionAdapter,
 * shown or hidden by tapping the container.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewOptionOuterBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ViewOptionViewHolder(var binding: ItemViewOptionOuterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(responseGeneralData: ResponseGeneralData, contexts: Context) {

        binding.titleText.text = responseGeneralData.heading

        // Items must be non-null, or this throws.
        val viewOptionAdapter = ViewOptionAdapter(contexts, responseGeneralData.items!!)
        val linearLayoutManager = LinearLayoutManager(contexts, LinearLayoutManager.VERTICAL, false)

        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = viewOptionAdapter

        viewOptionAdapter.notifyDataSetChanged()

        // The toggle reads the list's current visibility, so the starting state comes from the
        // layout. Each tap flips the visibility and swaps the arrow: ic_collapsed_arrow_grey while
        // the list is open and ic_expanded_arrow_grey while it is hidden.
        binding.container.setOnClickListener {
            if (binding.recycler.visibility == View.GONE) {
                binding.recycler.makeVisible()
                binding.image.setImageDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_collapsed_arrow_grey))

            } else {
                binding.recycler.makeGone()
                binding.image.setImageDrawable(ContextCompat.getDrawable(contexts, R.drawable.ic_expanded_arrow_grey))

            }
        }
    }

}
