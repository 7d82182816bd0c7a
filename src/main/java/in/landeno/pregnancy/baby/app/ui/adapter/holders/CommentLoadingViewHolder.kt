package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SingleViewBinding

class CommentLoadingViewHolder(val bindind: SingleViewBinding) :
    RecyclerView.ViewHolder(bindind.root) {

    /**
     * There is nothing to bind, so the layout shows as inflated.
     */
    fun handleCard() {
    }
}
