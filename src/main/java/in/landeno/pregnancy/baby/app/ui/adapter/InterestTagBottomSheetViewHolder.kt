/*
 * Binds one tag row: it shows the description, marks the row selected when its position equals
 * selectedPosition and on a tap reports term_id and position to the listener.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInterestTagBottomSheetBinding
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

class InterestTagBottomSheetViewHolder(val binding: ItemInterestTagBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {
    fun handleUi(tagsWithID: TagsWithID, position: Int, tagListener: TagSelectListener, selectedPosition: Int){
        binding.textView.text = tagsWithID.description
        binding.rootLayout.isSelected = selectedPosition == position
        binding.rootLayout.setOnClickListener {
            // Marks the row at once; selectTag then rebinds every row from the new
            // selectedPosition.
            binding.rootLayout.isSelected = true
            tagListener?.selectTag(tagsWithID.term_id, position)
        }
    }
}
