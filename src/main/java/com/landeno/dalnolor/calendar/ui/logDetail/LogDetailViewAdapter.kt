/*
 * Binds LogDetail items as tappable tiles, each with a title-cased label and an icon loaded by
 * Glide. The adapter keeps the selection state. In multi-select mode each item's isSelected
 * toggles on its own. Otherwise selectedPosition tracks one chosen tile, and choosing another
 * clears the rest. Each tap stamps the item with heading, mangoId and its index, reports it to the
 * listener, then calls notifyDataSetChanged so every tile's tick and background follow the new
 * flags. list must be assigned, as the secondary constructor does, before the adapter is used.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogDetail

import java.util.Locale

class LogDetailViewAdapter() : RecyclerView.Adapter<LogDetailViewAdapter.LogDetailViewHolder>() {

    lateinit var list: ArrayList<LogDetail>
    /**
     * -1 means no tile is chosen in single-select mode; binding sets it from any item already
     * flagged isSelected.
     */
    var selectedPosition: Int = -1
    /**
     * Copied, with mangoId, onto each tapped item, so the listener can tell which category the
     * tile came from.
     */
    var heading: String = ""
    var mangoId: String = ""
    private var onItemSelectedListeners: LogMultiView.onItemSelectedListener? = null
    var isMultiSelectable = false

    constructor(
        list: ArrayList<LogDetail>,
        onItemSelectedListener: LogMultiView.onItemSelectedListener,
        heading: String?, isMultiSelectable: Boolean, mangoId: String
    ) : this() {
        this.list = list
        this.onItemSelectedListeners = onItemSelectedListener
        // heading must be non-null here; a null throws during construction.
        this.heading = heading!!
        this.isMultiSelectable = isMultiSelectable
        this.mangoId = mangoId
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Extension so each tile can call loadUrl on its icon view; a null url returns at once and
     * leaves the image untouched. Both callbacks return false, so Glide still puts the result or
     * failure into the view itself.
     */
    fun ImageView.loadUrl(url: Any?) {
        if (context == null || url == null) {
            return
        }
        // RESOURCE caches the decoded, transformed image on disk rather than the source data.
        Glide.with(context).load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogDetailViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_log_detail_view, parent, false)
        return LogDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogDetailViewHolder, position: Int) {
        if (list[position].title != null && list[position].title.length > 0) {
            val text: String = list[position].title
            // Splitting on single spaces keeps empty words for runs of spaces, so the join
            // restores the spacing: "heavy  flow" becomes "Heavy  Flow".
            val listData = text.split(' ')
            // Capitalise the first letter of every word
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
                listData.joinToString(" ") { word ->
                    var newWord: String = word
                    val locale = Locale.getDefault()
                    if (newWord.isNotEmpty()) {
                        val firstChar = newWord[0]
                        // Only words starting with a lowercase letter change; words opening with a
                        // digit or a capital pass through as they are.
                        if (Character.isLowerCase(firstChar)) {
                            newWord = buildString {
                                val titleCaseChar = Character.toTitleCase(firstChar)
                                // Title case differs from upper case for a few digraph letters:
                                // "ǆ" turns into "ǅ" rather than "Ǆ". For all other letters the
                                // default-locale uppercase is used.
                                if (titleCaseChar != Character.toUpperCase(firstChar)) {
                                    append(titleCaseChar)
                                } else {
                                    append(
                                        firstChar.toString().uppercase(locale)
                                    )
                                }
                                append(newWord.substring(1))
                            }
                        }
                    }
                    newWord
                }
        }
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).loadUrl(list[position].icon)

        if (isMultiSelectable) {
            if (list[position].isSelected) {
                holder.itemView.findViewById<ImageView>(R.id.ivTick)?.visibility = View.VISIBLE
                holder.itemView.findViewById<ConstraintLayout>(R.id.mainCl).setBackgroundResource(R.drawable.ic_selected_rounded_corner)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.ivTick)?.visibility = View.GONE
                holder.itemView.findViewById<ConstraintLayout>(R.id.mainCl).setBackgroundResource(R.drawable.ic_non_selected_rounded_corner)
            }
        } else {

            // A flag set by earlier taps or by the data moves selectedPosition to that item as it
            // binds, so a new adapter shows the earlier choice.
            if (list[position].isSelected) {
                selectedPosition = position
            }
            if (selectedPosition == position) {
                holder.itemView.findViewById<ImageView>(R.id.ivTick)?.visibility = View.VISIBLE
                holder.itemView.findViewById<ConstraintLayout>(R.id.mainCl).setBackgroundResource(R.drawable.ic_selected_rounded_corner)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.ivTick)?.visibility = View.GONE
                holder.itemView.findViewById<ConstraintLayout>(R.id.mainCl).setBackgroundResource(R.drawable.ic_non_selected_rounded_corner)
            }
        }

        // The lambda captures this bind's position. Each tap ends in notifyDataSetChanged, which
        // rebinds every tile and renews these listeners.
        holder.itemView.findViewById<ConstraintLayout>(R.id.mainCl).setOnClickListener {
            list[position].heading = heading
            list[position].mangoId = mangoId
            if (isMultiSelectable) {
                list[position].isSelected = !list[position].isSelected

            } else {
                // Tapping the chosen tile a second time clears it, leaving nothing selected.
                if (selectedPosition == position) {
                    list[position].isSelected = false
                    selectedPosition = -1
                } else {
                    // Clears every flag first, so single-select mode ends with one flagged item:
                    // tapping item 2 after item 0 leaves only item 2 selected.
                    for (i in list.indices) {
                        if (list[i].isSelected)
                            list[i].isSelected = false
                    }
                    list[position].isSelected = true
                    selectedPosition = holder.adapterPosition
                }
            }
            // Records the tapped index on the item so the receiver knows where in the strip it
            // sits.
            list[position].selectedPosition = position
            onItemSelectedListeners?.onItemSelected(list[position])
            notifyDataSetChanged()

        }

        // A tile lacking either a title or an icon is hidden as a whole.
        if (list[position].title.isNotEmpty() && list[position].icon.isNotEmpty())
            holder.itemView.findViewById<ConstraintLayout>(R.id.parentCl).visibility = View.VISIBLE
        else
            holder.itemView.findViewById<ConstraintLayout>(R.id.parentCl).visibility = View.GONE

    }

    class LogDetailViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)
}
