/*
 * Declares a RecyclerView adapter over generic ViewHolders; RecyclerView asks it for getItemCount,
 * then calls onCreateViewHolder and onBindViewHolder for each position it shows.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ImageStoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

}
