/*
 * Counts down a price deadline in one-second ticks, passing each remaining-millisecond value to
 * the view holder to redraw the time. When time runs out, it hides the timer card and its shimmer.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.CountDownTimer
import app.dates.CommonUtils

// variant 0 drives the Hindi timer views, any other value the default ones.
class PdpPriceCountDownTimer( val holder: ProductPriceDetailsPdpViewHolderNew,
                              millisInFuture: Long, val variant: Int):
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        when(variant){
            0 -> holder.updateTimeForHindi(millisUntilFinished)
            else -> holder.updateTime(millisUntilFinished)
        }
    }

    /**
     * Only the finishing variant's views are hidden; the other variant's timer views keep whatever
     * state they had.
     */
    override fun onFinish() {
        when(variant){
            0 -> {
                CommonUtils.hideView(holder.binding.shimmerTvForTimerHindi)
                CommonUtils.hideView(holder.binding.cvTimerHindi)
            }
            else -> {
                CommonUtils.hideView(holder.binding.shimmerTvForTimer)
                CommonUtils.hideView(holder.binding.cvTimer)
            }
        }
    }
}
