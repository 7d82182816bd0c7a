/*
 * Inflates faq_bullet_points rows, but getItemCount always returns 0, so RecyclerView never asks
 * it to create or bind a row, and bindData has an empty body.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R

/**
 * Has no data source; nothing is passed in or stored.
 */
class FaqBulletPointsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FaqBulletPointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(position: Int) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.faq_bullet_points, parent, false)
        return FaqBulletPointsViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FaqBulletPointsViewHolder) {
            holder.bindData(position)
        }
    }

}
