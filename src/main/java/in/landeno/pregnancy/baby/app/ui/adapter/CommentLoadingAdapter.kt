/*
 * Shows a fixed set of three comment-loading placeholder rows. Each row is inflated through data
 * binding from the loading layout and filled by the holder's handleCard, with no data taken from
 * the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewCommentLoadingBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentLoadingViewHolder

class CommentLoadingAdapter() : RecyclerView.Adapter<CommentLoadingViewHolder>() {

    private fun getLayoutInflater(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }

    /**
     * Always three rows, since no list backs this adapter.
     */
    override fun getItemCount() = 3
    override fun onBindViewHolder(holder: CommentLoadingViewHolder, position: Int) {
        // Position is ignored, so all three rows are bound the same way.
        holder.handleCard()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentLoadingViewHolder {
        // The inflated binding is cast to ItemViewCommentLoadingBinding, and the cast throws if the layout
        // produces another binding type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(getLayoutInflater(parent), R.layout.item_view_comment_loading, parent, false) as ItemViewCommentLoadingBinding
        return CommentLoadingViewHolder(binding)
    }
}
