/*
 * Fills one history row with average cycle and period texts: textOne and textTwo take the cycle
 * values, textThree and textFour take the period values, and abnormalItem and position are not
 * read.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemAverageViewBinding
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem

class AverageViewHolder(val binding: ItemAverageViewBinding ):
    RecyclerView.ViewHolder (binding.root) {

    fun bindView(
        item: HistoryItem,
        abnormalItem: CommonValue,
        position:Int){
        binding.textThree.text = item.avgPeriodLengthText
        binding.textFour.text = item.avgPeriodSubLengthtext
        binding.textOne.text = item.avgCycleLengthText
        binding.textTwo.text = item.avgCycleSubLengthText
    }
}
