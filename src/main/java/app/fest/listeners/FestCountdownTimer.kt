/*
 * Drives a one-second countdown for a fest list row. Each tick passes the remaining milliseconds
 * and the event data to the row's holder. When time runs out, it passes a layout of the row to
 * CommonUtils.hideView and then notifies the callback. kind picks the row type in both steps.
 */
package app.fest.listeners

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.DataUpdateListener
import app.callbacks8.TimerUtils
import app.dates.CommonUtils
import app.databinding.ItemFestWinnerBinding
import app.databinding.ItemUserWonBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestParticipantWonViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestWinnerViewHolder
import androidx.databinding.ViewDataBinding

/**
 * Ticks every 1000 ms. With kind 0, holder must be a FestParticipantWonViewHolder and binding an
 * ItemUserWonBinding. Any other kind needs FestWinnerViewHolder and ItemFestWinnerBinding. A mismatch
 * throws ClassCastException on the first tick or on finish.
 */
class FestCountdownTimer(
    val holder: RecyclerView.ViewHolder,
    val eventData: ResponseGeneralData?,
    val binding: ViewDataBinding,
    val callback: DataUpdateListener,
    millisInfuture:Long,
    val kind:Int
):CountDownTimer(millisInfuture,1000L) {
    /**
     * Runs once, after the last tick, when the countdown reaches zero. The hide call comes before
     * the notify call, so the callback only runs after the layout has been handled.
     */
    override fun onFinish() {
        when(kind){
            0->{
                CommonUtils.hideView((binding as ItemUserWonBinding).bottomLayout)
            }
            else->{
                CommonUtils.hideView((binding as ItemFestWinnerBinding).rootLayout)
            }
        }
        // The callback gets the same arguments, 0 and 3, for both kinds.
        TimerUtils.notifyListener(callback,0,3)
    }

    /**
     * eventData is force-unwrapped here. A null eventData is accepted at construction but throws
     * NullPointerException on the first tick.
     */
    override fun onTick(millisUntilFinished: Long) {
        when(kind){
            0->{
                (holder as FestParticipantWonViewHolder).updateTime(millisUntilFinished,eventData!!)
            }
            else->{
                (holder as FestWinnerViewHolder).updateTime(millisUntilFinished,eventData!!)
            }
        }
    }

}
