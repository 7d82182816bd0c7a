package app.feed.visibility

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reply on a post's comment list: a row swiped to the right hands its adapter position to
 * [listener] (the detail screens open the reply to that comment, position 1 being the first
 * comment) and is then bound again, so it springs back into place. The first row, the post
 * itself, does not swipe. Rows are not dragged.
 */
class CommentSwipeCallback(
    context: Context?,
    private val listener: OnIndexChangeListener,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapterPosition <= 0) return 0
        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        listener.onIndexChanged(position)
    }
}
