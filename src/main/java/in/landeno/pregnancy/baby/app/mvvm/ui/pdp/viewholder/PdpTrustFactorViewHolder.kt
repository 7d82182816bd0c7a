/*
 * Binds a product card's trust-factor list into a two-column grid. When data.trustFactors is
 * non-empty, each bind builds a new GridLayoutManager and PdpTrustFactorItemAdapter, attaches them
 * to the recycler and shows it; otherwise the recycler is handed to HomeCardUtils.makeGone. Unlike
 * the other holders here, it extends RecyclerView.ViewHolder directly and registers no destroy
 * listener, so the inner adapter stays attached until the next non-empty bind replaces it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ViewTrustFactorBinding

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrustFactorItemAdapter

class PdpTrustFactorViewHolder(var binding: ViewTrustFactorBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    @SuppressLint("NotifyDataSetChanged")
    fun bindView(
        itemData: PdpCardsData,
        context: Context,
        fragmentManager: FragmentManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int
    ) {
        if (itemData.data.trustFactors.size > 0) {

            val trustFactRv = binding.recyclerView
            // Set explicitly because a recycled holder may have taken the empty branch on an
            // earlier bind.
            trustFactRv.visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(context, 2)
            // The card position is passed on to the adapter together with the fragment manager and
            // the analytics helper.
            val trustFactorAdapter = PdpTrustFactorItemAdapter(
                itemData.data.trustFactors,
                fragmentManager, firebaseAnalyticsUtil, position
            )

            trustFactRv.layoutManager = layoutManager
            trustFactRv.adapter = trustFactorAdapter
            trustFactorAdapter.notifyDataSetChanged()
        } else {
            HomeCardUtils.makeGone(binding.recyclerView)
        }
    }

}
