/*
 * A countdown timer whose every tick advances a carousel RecyclerView to one item past the last
 * visible position and records that position in the holder; finishing does nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.timer.CountdownTimer

class CarouselScrollTimer(
    val holder: MultipleItemsGeneralViewHolder,
    val suppressScroll: Boolean,
    millisInFuture: Long,
    countDownInterval: Long
) : CountdownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {}

    override fun onTick(millisUntilFinished: Long) {
        try {
            // The tick is skipped when scrolling is suppressed or the list uses another layout
            // manager, and any exception is sent to Crashlytics instead of crashing.
            if (holder.binding.recyclerList.layoutManager is WrapContentLinearLayoutManager && !suppressScroll) {
                val llm = holder.binding.recyclerList.layoutManager as WrapContentLinearLayoutManager
                holder.lastCarouselPosition = llm.findLastVisibleItemPosition()
                holder.binding.recyclerList.smoothScrollToPosition(holder.lastCarouselPosition + 1)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
