/*
 * Fills a coin-earning card on the product page and reports taps on it. binView shows the coin
 * count as the title and uses that count to split the heading into a subtitle and a body. A tap
 * posts an analytics payload on the default EventBus. If the card has popup data, the tap then
 * tags it with a parent name and hands it to pdpListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener

import app.payload.BundleWithKey

import org.greenrobot.eventbus.EventBus


import app.databinding.ItemCoinEarningsBinding

class CoinEarningViewholder(val binding: ItemCoinEarningsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set from outside the holder. While it is null, a tap still posts the analytics event but
     * opens no popup.
     */
    var pdpListener: PopUpClickListener? = null
    fun binView(
        pdpCardsData: PdpCardsData,
    ) {
        val coinDrawable = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.ic_coins_new
        )!!
        coinDrawable.setBounds(
            0,
            0,
            coinDrawable.intrinsicWidth,
            coinDrawable.intrinsicHeight
        )
        // A count of -1 or lower means there is no count, so the whole heading becomes the title.
        // A count of zero is treated as a real count.
        if (pdpCardsData.coinCount > -1) {
            binding.titleView.text = pdpCardsData.coinCount.toString()
            // The heading is split around the coin count; a heading without it is left as is
            try {
                // Only the first two pieces are used. For example, heading "a50b50c" with count 50
                // gives subtitle "a" and body "b", and "c" is dropped.
                val coinTitle: String = pdpCardsData.heading.split(
                    pdpCardsData.coinCount.toString()
                )[0]
                val coinBody: String = pdpCardsData.heading.split(
                    pdpCardsData.coinCount.toString()
                )[1]
                binding.subtitleView.text = coinTitle
                binding.bodyView.text = coinBody
            } catch (e: Exception) {

            }

        } else {
            binding.titleView.text = pdpCardsData.heading
        }
        // The lambda captures this bind's data and holder, so a tap reports the item that was most
        // recently bound.
        binding.rootLayout.setOnClickListener { onCoinCardClicked(pdpCardsData, this, it) }
    }
    companion object {
        fun onCoinCardClicked(pdpCardsData: PdpCardsData, viewholder: CoinEarningViewholder, view: View){
            val bundle = Bundle()
            bundle.putString("section_id", pdpCardsData.id); bundle.putString("shape", "horizontal_full")
            bundle.putString("section_name", "earn_x_coins")
            bundle.putString("card_name", "earn_x_coins")
            // The payload is posted before the popup check, so the click is reported even when no
            // popup follows.
            val payload = BundleWithKey(bundle, "clicked_card_in_pdp")
            EventBus.getDefault().post(payload)
            if (pdpCardsData.coinsPopupData != null) {
                // The popup object is changed in place before it is passed on, so every holder of
                // that same object sees the new parent.
                pdpCardsData.coinsPopupData!!.parent = "earn_x_coins"
                viewholder.pdpListener?.onPopUpDataClicked(pdpCardsData.coinsPopupData!!)
            }
        }
    }
}
