/*
 * Runs a countdown that ticks once a second and forwards each tick and the final expiry to one
 * home-feed card holder. The type code picks the holder class that `holder` is cast to, so it must
 * match the holder's real class or the cast throws ClassCastException. Each tick passes the
 * remaining millis and the data to that holder's updateTime. On finish the card's container is
 * hidden and the listener is told the card's adapter position.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.callbacks8.DataUpdateListener
import app.callbacks8.TimerUtils
import app.dates.CommonUtils
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.NorleTixTimerV2ViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.NorleTixTimerViewHolder
import app.timer.CountdownTimer

/**
 * The second super argument sets the tick interval to 1000 ms. `data` is nullable, but every tick
 * dereferences it with !!, so a null value throws on the first tick.
 */
class CountDownTimerHolder constructor(
    val  holder:BaseViewHolder,
    val  data: ResponseGeneralData?,
    val listener: DataUpdateListener,
    val index:Int,
    millisInFuture: Long,
    val type: Int
) : CountdownTimer(millisInFuture, 1000) {




    override fun onTick(millisUntilFinished: Long) {
        // Types 0 to 4 each map to one holder class, and any other value falls through to
        // NorleTixTimerViewHolder.
        when(type){
            0-> {
                (holder as GeneralTimerInBannerBottomViewHolder).updateTime(millisUntilFinished,data!!,holder.itemView.context)
            }
            1->{
                (holder as GeneralTimerMiniViewHolder).updateTime(millisUntilFinished, data!!)
            }
            2->{
                (holder as GeneralTimerNewOfferViewHolder).updateTime(millisUntilFinished,data!!)
            }
            3->{
                (holder as GeneralTimerWithCtaViewHolder).updateTime(millisUntilFinished,data!!,holder.itemView.context)
            }
            4->{
                (holder as NorleTixTimerV2ViewHolder).updateTime(millisUntilFinished,data!!,holder.itemView.context)
            }
            else -> {
                (holder as NorleTixTimerViewHolder).updateTime(millisUntilFinished,data!!,holder.itemView.context)
            }
        }

    }

    override fun onFinish() {
        when(type){
            // Types 0–3 hide the card through HomeCardUtils.makeGone and call
            // listener.updateData(index) directly. Type 4 and the fallback hide through
            // CommonUtils.hideView and notify through TimerUtils.notifyUpdate, passing the
            // constant 2 as well.
            0-> {
                HomeCardUtils.makeGone((holder as GeneralTimerInBannerBottomViewHolder).binding.relativeLayout)
                listener.updateData(index);
            }
            1->{
                HomeCardUtils.makeGone((holder as GeneralTimerMiniViewHolder).binding.card)
                listener.updateData(index);
            }
            2->{
                HomeCardUtils.makeGone((holder as GeneralTimerNewOfferViewHolder).binding.cardView)
                listener.updateData(index);
            }
            3->{
                HomeCardUtils.makeGone((holder as GeneralTimerWithCtaViewHolder).binding.bottomCard)
                listener.updateData(index);
            }
            4->{
                CommonUtils.hideView((holder as NorleTixTimerV2ViewHolder).binding.clExpanded)
                TimerUtils.notifyUpdate(listener,index,2);
            }
            else->{
                CommonUtils.hideView((holder as NorleTixTimerViewHolder).binding.badgeLayout)
                TimerUtils.notifyUpdate(listener,index,2);
            }
        }
    }




}
