/*
 * Drives a view holder from a countdown in one of two modes, fixed by the constructor used. In
 * carousel mode, each tick advances a carousel by one item. In delivery-card mode, the card's
 * remaining time is refreshed every second, and its time-left views are passed to makeGone when
 * the countdown ends. The holder is stored as a plain ViewHolder, so onTick and onFinish cast it
 * back according to type.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import app.timer.CountdownTimer

class CardCountDownTimer2 : CountdownTimer {

    // 0: carousel auto-scroll, 1: PDP delivery countdown
    private val type: Int
    private val viewHolder: RecyclerView.ViewHolder

    /**
     * Delivery-card mode: ticks are fixed at 1000 ms, so updateTime receives the remaining time
     * once per second.
     */
    constructor(
        viewHolder: PdpSddNddCardViewHolder,
        millisInFuture: Long
    ) : super(millisInFuture, 1000) {
        type = 1
        this.viewHolder = viewHolder
    }

    /**
     * Carousel mode: the caller's tick interval becomes the auto-scroll period.
     */
    constructor(
        viewHolder: MultipleItemsGeneralViewHolder,
        millisInFuture: Long,
        countDownInterval: Long
    ) : super(millisInFuture, countDownInterval) {
        type = 0
        this.viewHolder = viewHolder
    }

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> {
                val holder = viewHolder as MultipleItemsGeneralViewHolder
                try {
                    if (holder.binding.recyclerList.layoutManager is LinearLayoutManager) {
                        val layoutManager = holder.binding.recyclerList.layoutManager as LinearLayoutManager
                        // Scrolls one past the last visible item and stores that last visible
                        // position on the holder, e.g. items 2 to 4 visible scrolls to item 5.
                        holder.lastCarouselPosition = layoutManager.findLastVisibleItemPosition()
                        holder.binding.recyclerList.smoothScrollToPosition(holder.lastCarouselPosition + 1)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while scrolling are reported to Crashlytics instead of
                    // being propagated out of onTick.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            else -> {
                val holder = viewHolder as PdpSddNddCardViewHolder
                holder.updateTime(millisUntilFinished,holder.itemView.context)
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> {
            }

            else -> {
                val holder = viewHolder as PdpSddNddCardViewHolder
                holder.binding.orderTimeLeft1Text.makeGone()
                holder.binding.orderTimeLeft1.makeGone()
            }
        }
    }

}
