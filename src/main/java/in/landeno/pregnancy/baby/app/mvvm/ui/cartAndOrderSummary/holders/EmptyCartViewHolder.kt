/*
 * Fills the empty-cart section: heading and sub-heading are set as plain text, and a nested
 * RecyclerView lists the section's CTAs through VerticalCTAListAdapter. Each bind builds a new
 * adapter and layout manager, so nothing from an earlier bind is reused.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutEmptyCartBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class EmptyCartViewHolder(val binding: LayoutEmptyCartBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var verticalCTAListAdapter: VerticalCTAListAdapter
    private lateinit var layoutManager: WrapContentLinearLayoutManager
    fun bindDataView(context: Context, sectionData: CartAndOrderSummaryItem, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil){
        binding.titleView.text = sectionData.heading
        binding.subtitleView.text = sectionData.subHeading
        //setting recycler view
        val rvMultipleCTA = binding.recyclerView
        verticalCTAListAdapter = VerticalCTAListAdapter(context,sectionData.ctas, sharedPreferencesUtil, firebaseAnalyticsUtil)
        // The flag is set before the adapter is attached to the RecyclerView. What it changes is
        // decided inside VerticalCTAListAdapter.
        verticalCTAListAdapter.isFromEmptyCartViewHolder = true
        binding.recyclerView.adapter = verticalCTAListAdapter
        layoutManager = WrapContentLinearLayoutManager()
        // Prefetch of 2 items and a view cache of 2 keep the first CTA rows ready while the outer
        // list scrolls.
        layoutManager.setItemPrefetchEnabled(true)
        layoutManager.setInitialPrefetchItemCount(2)
        rvMultipleCTA.layoutManager = layoutManager
        rvMultipleCTA.setItemViewCacheSize(2)
    }
}
