/*
 * Newer coin-earning card. It binds heading and body text, and it routes a tap to the hosting
 * product page for analytics and to pdpListener for the popup. binView captures the Context it is
 * given. On click, that Context is cast to Hilt's FragmentContextWrapper, so callers must pass
 * such a wrapper.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.internal.managers.ViewComponentManager

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener


import app.databinding.ItemCoinEarningsNewBinding

class CoinEarningViewholderNew(var binding: ItemCoinEarningsNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var pdpListener: PopUpClickListener? = null
    fun binView(
        pdpCardsData: PdpCardsData,
        contexts: Context,
    ) {
        // The heading always goes into bodyView. Only a count of zero or more, together with a
        // non-empty body, replaces titleView; in every other case titleView keeps its earlier
        // text.
        if (pdpCardsData.coinCount > -1) {
            binding.bodyView.text = pdpCardsData.heading
            if (pdpCardsData.body.isNotEmpty()) {
                binding.titleView.text = pdpCardsData.body
            }
        } else {
            binding.bodyView.text = pdpCardsData.heading
        }
        // The click uses the Context passed to binView, not the Context of itemView.
        binding.cardView.setOnClickListener { onCoinCardClicked(contexts, pdpCardsData, this, it) }
    }

    companion object {
        fun onCoinCardClicked(
            context: Context,
            pdpCardsData: PdpCardsData,
            viewholder: CoinEarningViewholderNew,
            view: View
        ) {
            // This is an unchecked cast. Any other Context type throws ClassCastException here,
            // before either the analytics or the popup step runs.
            val wrapper = context as ViewComponentManager.FragmentContextWrapper
            // Analytics are sent only when the wrapped base is PdpActivityNew. Other hosts skip
            // tracking but still reach the popup step.
            if (wrapper.baseContext is PdpActivityNew) {
                val pdpActivity = wrapper.baseContext as PdpActivityNew
                val bundle = Bundle()
                bundle.putString("section_id", pdpCardsData.id); bundle.putString("shape", "horizontal_full")
                bundle.putString("section_name", "earn_x_coins")
                bundle.putString("card_name", "earn_x_coins")
                // Unlike the older card, this event also carries display_type "large". It is sent
                // through the activity's trackEvent instead of EventBus.
                bundle.putString("display_type", "large")
                pdpActivity.trackEvent("clicked_card_in_pdp", bundle)
            }

            if (pdpCardsData?.coinsPopupData != null) {
                // The popup data is changed in place to record its parent before it is handed to
                // the listener.
                pdpCardsData.coinsPopupData!!.parent = "earn_x_coins"
                viewholder.pdpListener?.onPopUpDataClicked(pdpCardsData.coinsPopupData!!)
            }
        }
    }
}
