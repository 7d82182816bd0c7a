/*
 * Shows a section's single CTA inside a nested vertical RecyclerView. The CTA is wrapped in a
 * one-element list and passed, together with the context and the preference and analytics helpers,
 * to a fresh VerticalCTAListAdapter. A WrapContentLinearLayoutManager then lays out that list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutCtaListSectionBinding
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil

class VerticalCTAViewHolder(val binding: LayoutCtaListSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are replaced on every bind that carries CTA data, so they hold only the latest
     * section's layout manager and adapter.
     */
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var verticalCTAListAdapter: VerticalCTAListAdapter? = null

    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // Without CTA data, nothing is reassigned, and the nested list keeps any adapter an
        // earlier bind attached.
        if (sectionData.ctaData != null) {
            // A new list is built on each bind, so the adapter never shares its backing list with
            // another section.
            val ctaData: ArrayList<CTAData> = ArrayList()
            ctaData.add(sectionData.ctaData!!)
            val recyclerView: RecyclerView = binding.recyclerView
            verticalCTAListAdapter =
                VerticalCTAListAdapter(context, ctaData, sharedPreferencesUtil, firebaseAnalyticsUtil)
            binding.recyclerView.adapter = verticalCTAListAdapter
            // A new layout manager is created on each bind, so no layout state carries over from a
            // recycled holder.
            layoutManager = WrapContentLinearLayoutManager()
            // The prefetch count of 2 and the view cache size of 2 both exceed the single item
            // this list holds.
            layoutManager!!.initialPrefetchItemCount = 2
            recyclerView.layoutManager = layoutManager
            recyclerView.setItemViewCacheSize(2)
        }
    }
}
