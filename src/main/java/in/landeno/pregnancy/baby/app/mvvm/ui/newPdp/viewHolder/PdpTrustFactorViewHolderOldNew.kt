/*
 * Binds the product trust factor section as a two-column grid. On each bind, a new
 * PdpTrustFactorItemAdapter is built from the card's trust factor list. The list is hidden when
 * that list is empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewTrustFactorOldNewBinding
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrustFactorItemAdapter

class PdpTrustFactorViewHolderOldNew(val binding: ViewTrustFactorOldNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        itemData: PdpCardsData,
        fragmentManager: FragmentManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int
    ) {
        if (itemData.data.trustFactors.size > 0) {
            // Despite its name, the layout manager is a grid with two columns.
            val horizontalLayoutManagaer =
                GridLayoutManager(itemView.context, 2)
            // A fresh adapter per bind means no items carry over from an earlier bind of this
            // recycled holder.
            val adapter =
                PdpTrustFactorItemAdapter(
                    itemData.data.trustFactors,
                    fragmentManager,
                    firebaseAnalyticsUtil,
                    position
                )
            binding.recyclerView.layoutManager = horizontalLayoutManagaer
            binding.recyclerView.adapter = adapter
            makeVisible(binding.recyclerView)
            adapter.notifyDataSetChanged()
        } else {
            makeGone(binding.recyclerView)
        }

    }

}
