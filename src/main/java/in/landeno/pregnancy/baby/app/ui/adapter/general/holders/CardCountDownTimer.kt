/*
 * Runs a countdown that ticks once a second, giving the remaining milliseconds and the card data
 * to the holder's updateTime on each tick. When the time runs out, it hides the holder's summary
 * card and calls updateData with the stored position.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.CountDownTimer
import app.callbacks8.DataUpdateListener
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class CardCountDownTimer(
    private val holder: GeneralTimerWithCtaNewTopViewHolder,
    private val data: ResponseGeneralData?,
    private val listener: DataUpdateListener,
    private val position: Int,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    public override fun onTick(millisUntilFinished: Long) {
        holder!!.updateTime(millisUntilFinished, data!!)
    }

    override fun onFinish() {
        holder!!.binding.summaryCard.makeGone()
        listener!!.updateData(position)
    }
}
