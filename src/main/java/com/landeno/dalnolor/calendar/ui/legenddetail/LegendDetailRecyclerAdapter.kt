/*
 * Adapter that lists LegendDetailsView entries, each row showing a title, a description and an
 * optional remote icon. onCreateViewHolder inflates item_legend_view_detail, onBindViewHolder
 * hands the entry at the holder's position to LegendDetailViewHolder, and the holder fills the
 * three views. The adapter keeps a reference to the list it is given, so getItemCount follows that
 * list's current size.
 */
package com.landeno.dalnolor.calendar.ui.legenddetail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LegendDetailsView
import com.landeno.dalnolor.calendar.model.LegendsView
import com.landeno.dalnolor.calendar.util.loadUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class LegendDetailRecyclerAdapter(var legendFetailList: ArrayList<LegendDetailsView>) :
    RecyclerView.Adapter<LegendDetailRecyclerAdapter.LegendDetailViewHolder>() {

    private val legendList = arrayListOf(
        *arrayOf(
            LegendsView(
                R.drawable.ic_bg_period, R.string.text_period
            ), LegendsView(
                R.drawable.ic_bg_fertile, R.string.text_estimated_fertile_window
            ), LegendsView(
                R.drawable.ic_bg_period_fertile, R.string.text_period_estimated_fertile
            ), LegendsView(
                R.drawable.ic_bg_ovulation, R.string.text_estimated_ovulation_day
            ), LegendsView(
                R.drawable.ic_logged_dot, R.string.text_logged_date
            ), LegendsView(
                R.drawable.ic_period_perdicted, R.string.text_predicted_period
            )
        )
    )

    private val pregLegendList = arrayListOf(
        *arrayOf(
            LegendsView(
                R.drawable.bg_selected_legend, R.string.text_selected
            ), LegendsView(
                R.drawable.bg_logged_dot, R.string.text_logged_date
            ), LegendsView(
                R.drawable.bg_today_legend, R.string.text_today
            ), LegendsView(
                R.drawable.bg_running_week_legend, R.string.text_running_week
            ), LegendsView(
                R.drawable.bg_week_legend, R.string.text_week
            )
        )
    )

    override fun getItemCount(): Int {
        return legendFetailList.size
    }

        /**
         * Loads url into this ImageView through Glide, keeping the decoded resource in the disk
         * cache (DiskCacheStrategy.RESOURCE) rather than the source data; a null url or null
         * context starts no request.
         */
        fun ImageView.loadUrl(url: Any?) {
            context?.let { context ->
                url?.let {
                        Glide.with(context)
                            .load(url)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .listener(object : RequestListener<Drawable> {
                                // Returning false from both callbacks leaves Glide's default
                                // handling in place, so the target still receives the drawable or
                                // the failure outcome.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ) = false

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ) = false
                            })
                            .into(this)
                    }
                }
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendDetailViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // too would give the view a second parent and throw.
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_legend_view_detail, parent, false)
        return LegendDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: LegendDetailViewHolder, position: Int) {

        holder.
        bindView(legendFetailList[holder.adapterPosition])

    }

    /**
     * Declared nested rather than inner, so the holder keeps no reference to the adapter.
     */
    class LegendDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Title and description are set as plain text on every bind; the icon step runs only for a
         * non-empty icon string.
         */
        fun bindView(legendView: LegendDetailsView) {
            itemView.findViewById<TextView>(R.id.tvTitle).text=legendView.itemTitle

            legendView.icon?.let {
                // The empty check is needed beside let because let only filters out null; when
                // icon is null or empty no load starts and ivImage is not changed.
                if (it.isNotEmpty())
                itemView.findViewById<AppCompatImageView>(R.id.ivImage).loadUrl(legendView.icon)
            }

            itemView.findViewById<TextView>(R.id.tvDesc).text=legendView.itemDescription;
        }

    }

}
