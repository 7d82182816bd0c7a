/*
 * Feeds a RecyclerView with WhatIsIt entries. Each row is inflated from item_whatisit and shows
 * one entry's title and description.
 */
package com.landeno.dalnolor.calendar.ui.whatisit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.WhatIsIt

class WhatIsItAdapter(var list: ArrayList<WhatIsIt>) : RecyclerView.Adapter<WhatIsItAdapter.WhatIsItViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WhatIsItViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_whatisit, parent, false
        )
    )

    /**
     * Both TextViews are looked up again on every bind instead of being kept in the holder. The
     * position indexes list directly, so it must match getItemCount.
     */
    override fun onBindViewHolder(holder: WhatIsItViewHolder, position: Int) = with(holder) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = list[position].title
        itemView.findViewById<TextView>(R.id.tvDesc).text = list[position].description
    }

    class WhatIsItViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

}
