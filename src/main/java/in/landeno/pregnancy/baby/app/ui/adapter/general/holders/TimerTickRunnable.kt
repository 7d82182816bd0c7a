/*
 * Advances one of three feed timers on the holder by one second per run, then posts itself again
 * on that timer's handler. Once posted, it keeps ticking every mInterval until its callbacks are
 * removed from that handler.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

// kind: 0 = combined timer, 1 = left timer, anything else = right timer
class TimerTickRunnable(val holder: FeedTrackerViewHolder, val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The post sits in finally, so the timer keeps ticking even if the display update
                // throws.
                try {
                    // The counter is incremented before the display update, so a timer at 0 shows
                    // 1 after its first tick.
                    holder.combineInSeconds++
                    holder.updateCombineTimer(holder.combineInSeconds)
                } finally {
                    holder.mHandlerCombine!!.postDelayed(this, holder.mInterval)
                }
            }

            // Each timer uses its own counter and handler, so the three run independently.
            1 -> {
                try {
                    holder.leftInSeconds++
                    holder.updateLeftTimer(holder.leftInSeconds)
                } finally {
                    holder.mHandlerLeft!!.postDelayed(this, holder.mInterval)
                }
            }

            else -> {
                try {
                    holder.rightInSeconds++
                    holder.updateRightTimer(holder.rightInSeconds)
                } finally {
                    holder.mHandlerRight!!.postDelayed(this, holder.mInterval)
                }
            }
        }
    }
}
