/*
 * Tracks a horizontal card list as it scrolls, works out which card is the current page, moves the
 * page dots to it, and starts or pauses the autoplay video held by the first card. On every scroll
 * event it reads the list, its layout manager and its adapter through the view holder's binding,
 * so it keeps no state beyond the sizes and data passed at construction. The page index comes from
 * the first visible card and how far that card has scrolled off the left edge. At either end of
 * the list the index is forced to the first or last page.
 */
package app.banner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.general.RecyclerViewUtils
import app.utils.helpers.AppUiUtils
import com.bumptech.glide.c_2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemHorizontalProductViewHolder

/**
 * itemWidth plus itemSpacing gives the width of one page in pixels. The first item of data decides
 * whether video playback is managed.
 */
class CardScrollListener(
    private val viewHolder: MultipleItemHorizontalProductViewHolder,
    private val itemSpacing: Float,
    private val itemWidth: Int,
    private val data: ResponseGeneralData?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = viewHolder.binding.itemList.layoutManager as LinearLayoutManager
        val adapter = viewHolder.binding.itemList.adapter
        if (adapter == null) return

        val pageCount = adapter.itemCount

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstView = layoutManager.findViewByPosition(firstVisiblePosition)
        if (firstView != null) {
            // The first visible card's left edge is zero or negative, so negating it gives how
            // many pixels of that card have scrolled out of view.
            val offset = -firstView.left.toFloat()
            val pageWidth = itemWidth + itemSpacing
            // Example: itemWidth 300 and itemSpacing 20 give a page width of 320. With card 2
            // first and its left at -240, the value is 2 + 0.75 = 2.75 before floatToIntRound
            // turns it into an Int.
            val position = with(AppUiUtils) { (firstVisiblePosition + (offset / pageWidth)).floatToIntRound() }

            // Once the list cannot scroll further right, the last page is selected whatever the
            // offset gave, so the final dot is always reached.
            val realItemPosition =
                if (!viewHolder.binding.itemList.canScrollHorizontally(1))
                    pageCount - 1
                else
                    position

            // Clamped to the valid page range before it is used for the dots and the video check
            val selectedItemPosition = c_2.j(
                if (!viewHolder.binding.itemList.canScrollHorizontally(-1))
                    0
                else
                    realItemPosition,
                0,
                pageCount - 1
            )

            viewHolder.updateDots(selectedItemPosition)

            when {
                // Video handling applies only when the section has items and RecyclerViewUtils
                // counts more than two. Otherwise any player stored under key 0 is paused.
                data?.items != null && RecyclerViewUtils.itemCount(data) > 2 -> {
                    val type = if (data?.items?.get(0) != null) data.items?.get(0)?.itemType else null
                    if (type == "AUTO_PLAY_VIDEO_MP4") {
                        // The player under key 0 plays only while the first page is selected and
                        // is paused as soon as another page becomes current.
                        if (selectedItemPosition == 0) {
                            viewHolder.generalMainAdapter?.generalExoplayerViewHolderHashMap?.get(0)?.initPlayer(data.items?.get(0) as ResponseGeneralData, viewHolder.generalMainAdapter?.generalExoplayerViewHolderHashMap?.get(0)!!.itemView.context)

                        } else {
                            viewHolder.generalMainAdapter?.generalExoplayerViewHolderHashMap?.get(0)?.pauseVideo(0)

                        }
                        return
                    } else {
                        viewHolder.generalMainAdapter?.generalExoplayerViewHolderHashMap?.get(0)?.pauseVideo(0)

                    }
                }
                else -> {
                    viewHolder.generalMainAdapter?.generalExoplayerViewHolderHashMap?.get(0)?.pauseVideo(0)
                }
            }
        }
    }
}
