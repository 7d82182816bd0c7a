/*
 * Shows up to three logged-item icons, each loaded from a URL string in logItemList. getItemCount
 * caps the row count and, when the list is longer, sets viewAll. onBindViewHolder passes viewAll,
 * the whole list and the position to the holder, which puts the count of hidden icons on the third
 * row. viewAll is set only inside getItemCount, so binding relies on the RecyclerView asking for
 * the count first.
 */
package com.landeno.dalnolor.calendar.ui.loggedItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.util.loadUrl

class LoggedItemViewRecyclerAdapter(var logItemList: ArrayList<String>): RecyclerView.Adapter<LoggedItemViewRecyclerAdapter.LoggedItemViewViewHolder>() {

    /**
     * Becomes true once getItemCount finds more than three items; nothing in this class sets it
     * back to false.
     */
    private var viewAll = false

    // At most three items are shown; the third one carries the "+N" counter
    override fun getItemCount(): Int {
        // Example: with 5 URLs this returns 3 rows and the third row shows "2+"; with 2 URLs it
        // returns 2 and no counter appears.
        return if(logItemList.size > 3){
            viewAll = true
            3
        }else{
            logItemList.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoggedItemViewViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_logitem_view, parent, false)

        return LoggedItemViewViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoggedItemViewViewHolder, position: Int) {
        val currentItem = logItemList[position]

        holder.bindView(currentItem, viewAll, logItemList, position)
    }


    class LoggedItemViewViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){


        fun bindView(
            value: String,
            viewAll: Boolean,
            logItemList: ArrayList<String>,
            position: Int) {

            val loggedItemIv: AppCompatImageView = itemView.findViewById(R.id.iconIv)
            loggedItemIv.loadUrl(value)

            // Only the third row (index 2) shows the counter, and only when some items were cut
            // off.
            if(position == 2 && viewAll){
                itemView.findViewById<TextView>(R.id.totalCount).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.totalCount).text = "${logItemList.size - 3}+"
            }else{
                itemView.findViewById<TextView>(R.id.totalCount).visibility = View.GONE
            }


        }

    }

}
