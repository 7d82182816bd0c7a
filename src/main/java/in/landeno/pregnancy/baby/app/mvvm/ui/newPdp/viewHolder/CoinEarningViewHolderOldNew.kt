package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentBindingBase
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener
import org.greenrobot.eventbus.EventBus

class CoinEarningViewHolderOldNew(val binding: CommentBindingBase) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    var pdpListener: PopUpClickListener? = null

    fun binView(pdpCardsData: PdpCardsData) {
        // When coinCount is 0 or more, a non-empty body also fills titleView. Otherwise only the
        // heading is shown. The heading goes into bodyView in both cases.
        // titleView is cleared first, so a recycled holder shows no earlier card's body.
        binding.titleView.setText("")
        if (pdpCardsData.coinCount > -1) {
            binding.bodyView.setText(pdpCardsData.heading)
            if (pdpCardsData.body.length > 0) binding.titleView.setText(pdpCardsData.body)
        } else {
            binding.bodyView.setText(pdpCardsData.heading)
        }

        // A click always logs the event. The pop-up opens only when coinsPopupData is present,
        // with its parent set to "earn_x_coins" first.
        binding.containerLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("section_id", pdpCardsData.id); bundle.putString("shape", "horizontal_full")
            bundle.putString("section_name", "earn_x_coins")
            bundle.putString("card_name", "earn_x_coins")
            bundle.putString("display_type", "large")

            val bundleWithKey = BundleWithKey(bundle, "clicked_card_in_pdp")
            EventBus.getDefault().post(bundleWithKey)


            if (pdpCardsData.coinsPopupData != null) {
                pdpCardsData.coinsPopupData!!.parent = "earn_x_coins"
                pdpListener?.onPopUpDataClicked(pdpCardsData.coinsPopupData!!)
            }
        }
    }
}
