/*
 * Adds bottom spacing only below the adapter's final item and zeroes the bottom offset elsewhere:
 * with 5 items, only position 4 gets bottomSpacing pixels.
 */
package app.ui.general

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), which matches only when itemCount is 0.
        val position = parent.getChildAdapterPosition(view)
        // Add spacing only for the last item
        if (position == state.itemCount - 1) {
            outRect.bottom = bottomSpacing
        } else {
            outRect.bottom = 0
        }
    }
}
