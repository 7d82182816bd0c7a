/*
 * Supplies day-name labels to the week grid, one text cell per entry in weekList. The list starts
 * as seven short English names from Sunday to Saturday. setWeekList swaps in the caller's list and
 * redraws every cell. The caller's list object itself is kept, not a copy, so later edits to it
 * show up on the next bind.
 */
package com.landeno.dalnolor.calendar.ui.week

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R

class WeeksAdapter(): RecyclerView.Adapter<WeeksAdapter.WeekViewHolder>() {

    private var weekList = arrayListOf(
        "Sun",
        "Mon",
        "Tue",
        "Wed",
        "Thu",
        "Fri",
        "Sat"
    )

    override fun getItemCount(): Int {
        return this@WeeksAdapter.weekList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeekViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_week, parent, false)

        return WeekViewHolder(view)
    }

    fun setWeekList(weekList: ArrayList<String>) {
        this.weekList = weekList
        // Every cell is rebound, since the new list may differ in both size and contents.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val currentDay = weekList[holder.adapterPosition]
        holder.bindData(currentDay)
    }


    class WeekViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

        fun bindData(shortWeekDayString: String) {
            itemView.findViewById<AppCompatTextView>(R.id.tvWeekName).text = shortWeekDayString
        }
    }
}
