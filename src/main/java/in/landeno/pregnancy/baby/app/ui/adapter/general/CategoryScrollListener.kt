/*
 * Once a scroll of the categories list comes to rest, it works out which cards are at least half
 * on screen and passes their adapter positions to the item adapter. The analytics helper comes
 * from the categories adapter. Nothing is reported while the list is still moving or settling.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class CategoryScrollListener(private val layoutManager: WrapContentLinearLayoutManager, private val itemAdapter: AppHomeCategoriesItemAdapter, private val categoriesAdapter: AppHomeCategoriesAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVis = layoutManager.findFirstVisibleItemPosition()
            val lastVis = layoutManager.findLastVisibleItemPosition()

            // NO_POSITION on either end means no items are laid out, for example an empty list, so
            // nothing is checked.
            if (firstVis != RecyclerView.NO_POSITION && lastVis != RecyclerView.NO_POSITION) {
                val rList: MutableList<Int> = ArrayList()
                for (i in firstVis..lastVis) {
                    val itemView: View? = layoutManager.findViewByPosition(i)
                    if (itemView != null) {
                        // only cards that are at least half visible count
                        val visibility = CommonHelpers.getVisibleHeight(itemView).toDouble() / itemView.height
                        if (visibility >= 0.5) {
                            rList.add(i)
                        }
                    }

                }
                if (rList.size > 0)
                    // The call is made only when at least one card qualifies. The categories
                    // adapter's analytics helper must be set by then, since the !! throws on null.
                    itemAdapter.handleVisibleCard(rList, categoriesAdapter.firebaseAnalyticsUtil!!)
            }
        }
    }
}
