/*
 * Shows a product card's trust factors in a four-column grid. Each time bindView sees a non-empty
 * trustFactors list, it builds a fresh GridLayoutManager and PdpTrustFactorItemNewAdapter;
 * otherwise it hides the list through HomeCardUtils.makeGone. The holder registers itself as its
 * own destroy listener on each bind, and onDestroyed detaches the adapter and layout manager from
 * the recycler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import app.analytics.params.HomeCardUtils
import app.databinding.ViewTrustFactorNewBinding

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrustFactorItemNewAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class PdpTrustFactorViewHolderNew(val binding: ViewTrustFactorNewBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Drops the recycler's references to the adapter and layout manager from the last bind; the
     * next non-empty bind sets new ones.
     */
    override fun onDestroyed() {
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        binding.recyclerView.setHasFixedSize(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindView(
        itemData: PdpCardsData,
        fragmentManager: FragmentManager,
        position: Int
    ) {
        // Registered on every bind and before the empty check, so onDestroyed is wired even when
        // the list is hidden.
        setOnDestroyListener(this)
        if (itemData.data.trustFactors.size > 0) {

            val layoutManager = GridLayoutManager(itemView.context, 4)
            val trustFactorAdapter = PdpTrustFactorItemNewAdapter(
                itemData.data.trustFactors,
                fragmentManager, position
            )

            // Set explicitly because a recycled holder may have gone through makeGone on an
            // earlier, empty bind.
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = trustFactorAdapter
            trustFactorAdapter.notifyDataSetChanged()
        } else {
            HomeCardUtils.makeGone(binding.recyclerView)
        }
    }

}
