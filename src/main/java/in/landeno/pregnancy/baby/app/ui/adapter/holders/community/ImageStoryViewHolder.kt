/*
 * Holds one row view for RecyclerView and keeps the passed view in its own itemView property.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ImageStoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val itemView: View

    init {
        this.itemView = itemView
    }

}
