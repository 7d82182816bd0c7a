/*
 * Binds a product-page card that shows an optional heading above a horizontal list of the item's
 * user coupons. Each bind builds a new horizontal layout manager and coupon adapter and attaches
 * both to the nested list. It then registers one scroll listener, which reads those two fields
 * back, so bindView has to run before the list can be scrolled.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpAvailableOffersBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils

class AvailableOffersPdpViewHolder(val binding: ItemPdpAvailableOffersBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind. The scroll listener reads it with !!, so it must be set before the
     * first scroll event.
     */
    var adapter: AvailableOfferOptionAdapter? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Holds the last nonzero multiple-of-ten percentage that the scroll listener saw. It starts at
     * NO_POSITION (-1), so the first such value always differs from it.
     */
    var lastVisibleCard = RecyclerView.NO_POSITION
    fun bindView(
        itemData: PdpCardsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        // A null or empty heading hides the title. Otherwise the title gets the text and is shown
        // again, since a recycled holder may have hidden it.
        if (itemData.heading != null && itemData.heading!!.isNotEmpty()) {
            binding.titleTv.text = itemData.heading
            binding.titleTv.visibility = View.VISIBLE
        }else {
            HomeCardUtils.makeGone(binding.titleTv)
        }
        layoutManager = WrapContentLinearLayoutManager(
            itemView!!.context, RecyclerView.HORIZONTAL, false
        )
        binding.sizeNestedRv.layoutManager = layoutManager
        binding.sizeNestedRv.setHasFixedSize(true)
        // userCoupons must be non-null, or this unwrap throws while binding.
        adapter =
            AvailableOfferOptionAdapter(
                itemData.userCoupons!!, false, firebaseAnalyticsUtil,
                null, 0, "", "", "", sharedPreferencesUtil
            )
        binding.sizeNestedRv.adapter = adapter
        setScrollListener()
    }

    private fun setScrollListener() {
        // Clearing first means a recycled holder keeps only one listener, instead of gaining one
        // more on each bind.
        binding.sizeNestedRv.clearOnScrollListeners()
        binding.sizeNestedRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount: Int = adapter!!.itemCount
                val pos = layoutManager!!.findFirstVisibleItemPosition()
                // For example, the first visible position 3 of 10 items gives 30f, which passes
                // the multiple-of-ten test and is stored as 30. Position 2 of 7 gives about 28.57
                // and is ignored, and position 0 gives 0, which the next check skips.
                val percentage = pos * 100f / totalItemCount
                if (percentage % 10 == 0f) {
                    val `val`: Int = percentage.toInt()
                    if (`val` != 0 && `val` != lastVisibleCard) {
                        lastVisibleCard = `val`
                    }
                }
            }
        })
    }
}
