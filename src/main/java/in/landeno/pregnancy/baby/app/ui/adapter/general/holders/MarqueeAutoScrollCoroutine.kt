/*
 * Two coroutine loops advance a list by one item every 600 ms while the scope is active, then jump
 * back to the start after the last item. The banner loop scrolls binding.recyclerView and the
 * marquee loop scrolls binding.list. Cancelling the scope stops a loop at its delay or its next
 * isActive check.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The holder's adapter must be set before this starts, or adapter!! throws. With 3 items the
 * targets are 1, 2 and 3, then an instant jump to 0.
 */
internal suspend fun CoroutineScope.autoScrollBanner(holder: GeneralMarqueeBannerViewHolder) {
    val delayLong: Long = 600L
    var position = 0
    holder.run {
        while (isActive) {
            // itemCount is read again on each pass, so a change in list size takes effect on the
            // next tick.
            val itemCount = adapter!!.itemCount
            if(position>=itemCount) {
                position = 0
                binding.recyclerView.scrollToPosition(position)
            } else {
                binding.recyclerView.smoothScrollToPosition(++position)
            }
            delay(delayLong)
        }
    }
}

/**
 * Runs the same loop as autoScrollBanner, on binding.list.
 */
internal suspend fun CoroutineScope.autoScrollMarquee(holder: GeneralMarqueeViewHolder) {
    val delayLong: Long = 600L
    var position = 0
    holder.run {
        while (isActive) {
            val itemCount = adapter!!.itemCount
            if(position>=itemCount) {
                position = 0
                binding.list.scrollToPosition(position)
            } else {
                binding.list.smoothScrollToPosition(++position)
            }
            delay(delayLong)
        }
    }
}
