/*
 * Adapter that shows each LegendsView as a row with its icon and label, resolving both from
 * resource ids, and reports taps on any row to one optional listener.
 */
package com.landeno.dalnolor.calendar.ui.legend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LegendsView

class LegendRecyclerAdapter(var legendList: ArrayList<LegendsView>,var onLegendSelectedListeners: LegendView.onLegendSelectedListener?) :
    RecyclerView.Adapter<LegendRecyclerAdapter.LegendViewHolder>() {

    /**
     * Reads the list size on every call, so changes to legendList only show once the adapter is
     * notified.
     */
    override fun getItemCount(): Int {
        return legendList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_legend_view, parent, false)
        return LegendViewHolder(view)
    }

    override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {

        holder.
        bindView(legendList[holder.adapterPosition],onLegendSelectedListeners)

    }

    class LegendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The same listener goes on every row and receives no item or position, so it cannot tell
         * which legend was tapped.
         */
        fun bindView(legendView: LegendsView,legendSelectedListener: LegendView.onLegendSelectedListener?) {
            itemView.findViewById<AppCompatTextView>(R.id.tvLegend).text=itemView.context.getString(legendView.legendName)

            // Visibility is set again on each bind because recycled holders reuse the same views.
            itemView.findViewById<AppCompatImageView>(R.id.vLegend).visibility=View.VISIBLE

            itemView.findViewById<AppCompatImageView>(R.id.vLegend).setImageResource(legendView.backGround)

            itemView.findViewById<LinearLayoutCompat>(R.id.llmain).setOnClickListener {
                // With a null listener the tap does nothing.
                legendSelectedListener?.onLegendSelected()
            }

        }

    }

}
