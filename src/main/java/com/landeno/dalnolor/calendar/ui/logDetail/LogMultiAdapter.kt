/*
 * Shows a list of categories; each row reuses the layout that LogDetailView inflates, with a
 * title, a sideways tile strip and an option icon. Every bind builds a new LogDetailViewAdapter
 * over that row's periodFactors, passing the shared item listener, so tile taps from all rows
 * reach one place. The option icon reports the row's titleDescProp and heading only when that list
 * exists and has at least one entry.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogView

class LogMultiAdapter(
    var list: ArrayList<LogView>,
    var onItemSelectedListener: LogMultiView.onItemSelectedListener,
    var onOptionSelectedListener: LogMultiView.onOptionSelectedListener
) : RecyclerView.Adapter<LogMultiAdapter.LogMultiViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogMultiViewHolder {
        // Gives each row the logTitle, rvLog and option views that LogDetailView also looks up.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_log_detail_view, parent, false)
        return LogMultiViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogMultiViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.logTitle).text = list[position].heading
        // The layout manager and adapter are replaced on every bind, so a recycled row never keeps
        // the previous category's tiles.
        holder.itemView.findViewById<RecyclerView>(R.id.rvLog).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = LogDetailViewAdapter(
                list[position].periodFactors,
                onItemSelectedListener,
                list[position].itemType,
                list[position].isMultiSelectable,
                list[position].id
            )
        }

        // Rows whose layout has no option view skip the click setup.
        val option = holder.itemView.findViewById<AppCompatImageView>(R.id.option) ?: return
        option.setOnClickListener {
            // A null or empty titleDescProp makes the tap do nothing.
            if (list[position].titleDescProp != null && list[position].titleDescProp?.size!! > 0) {
                onOptionSelectedListener.onOptionSelected(
                    list[position].titleDescProp!!,
                    list[position].heading
                )
            }
        }
    }



    class LogMultiViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)
}
