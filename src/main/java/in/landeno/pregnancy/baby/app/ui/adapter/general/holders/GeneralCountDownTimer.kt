/*
 * Routes countdown ticks and the finish event to one of four view holder kinds chosen by the type
 * code: 0 is the banner-bottom timer, 1 the mini timer, 2 the standard timer, and any other value
 * the multiple-items holder. Ticks arrive every 1000 ms and pass the remaining millis to that
 * holder's updateTime. The data argument is untyped and reused. It is cast to ResponseGeneralData
 * for ticks of type 0, type 2 and other values, but to DataUpdateListener when type 1 finishes.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.callbacks8.DataUpdateListener
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import app.timer.CountdownTimer

class GeneralCountDownTimer(
    private val holder: BaseViewHolder,
    private val data: Any?,
    millisInFuture: Long,
    private val type: Int
) :
    CountdownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        when (type) {
            0 -> {
                (holder as GeneralTimerInBannerBottomNewViewHolder).updateTime(
                    millisUntilFinished,
                    data as ResponseGeneralData
                )


            }

            1 -> {
                val timerHolder = (holder as GeneralTimerMiniViewHolder)
                // Type 1 ignores the data argument and uses the holder's own data, which must be
                // non-null here.
                timerHolder.updateTime(
                    millisUntilFinished, timerHolder.data!!
                )
            }

            2 -> {
                (holder as GeneralTimerViewHolder).updateTime(
                    millisUntilFinished,
                    data as ResponseGeneralData
                )
            }

            else -> {
                (holder as MultipleItemsGeneralViewHolder).updateTime(
                    millisUntilFinished,
                    data as ResponseGeneralData
                )
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> {
                val viewHolder = (holder as GeneralTimerInBannerBottomNewViewHolder)
                viewHolder.binding.actionBar.makeGone()
            }

            // Passes the mini holder's position to the listener's updateData.
            1 -> {
                (data as DataUpdateListener).updateData((holder as GeneralTimerMiniViewHolder).position)

            }

            2 -> {
            }

            else -> {
                val viewHolder = (holder as MultipleItemsGeneralViewHolder)
                if (viewHolder.binding.includeInner.timerCl != null)
                    viewHolder.binding.includeInner.timerCl.makeGone()
            }
        }
    }

}
