/*
 * Holds a loading row; handleCard has an empty body, so the inflated layout shows unchanged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemViewCommentLoadingBinding

class CommentLoadingViewHolder(val bindind: ItemViewCommentLoadingBinding) :
    RecyclerView.ViewHolder(bindind.root) {

    fun handleCard() {
    }
}
