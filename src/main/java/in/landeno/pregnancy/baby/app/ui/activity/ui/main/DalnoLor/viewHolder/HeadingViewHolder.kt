/*
 * Shows a history item's heading as the whole content of a single-text row; no other field is read
 * and no click is set.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding2
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem

class HeadingViewHolder(val binding: SingleTextBinding2) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: HistoryItem) {
        binding.titleText.text = item.heading
    }
}
