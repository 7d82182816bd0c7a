/*
 * A CountDownTimer that ticks once per second, passing the remaining milliseconds to the
 * claim-offer card holder on each tick. When the countdown ends, it hides the card's timer view.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.os.CountDownTimer
import app.analytics.params.HomeCardUtils
import app.databinding.ViewP2mClaimOfferItemBinding

class ClaimOfferCountdownTimer(
    private val holder: P2MClaimOfferCardViewHolder,
    private val itemBinding: ViewP2mClaimOfferItemBinding,
    millisInFuture: Long, private val variant: Int
) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Both variant branches forward l unchanged, so every variant value behaves the same.
     */
    override fun onTick(l: Long) {
        when(variant){
            0 ->{
                holder.updateTime(l)
            }
            else ->{
                holder.updateTime(l)
            }
        }

    }

    /**
     * Nothing happens until the owner calls start().
     */
    override fun onFinish() {
        when(variant){
            0 ->{
                HomeCardUtils.makeGone(itemBinding.cvTimer)
            }
            else ->{
                HomeCardUtils.makeGone(itemBinding.cvTimer)
            }
        }
    }
}
