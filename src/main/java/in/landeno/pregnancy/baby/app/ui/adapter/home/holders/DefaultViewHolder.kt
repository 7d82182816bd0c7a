/*
 * Holds an item view for feed rows that need no data; bindView leaves the view as inflated.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView() {
        // Empty implementation - no binding needed
    }
}
