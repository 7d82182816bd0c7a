/*
 * Binds the order-failure section: an optional image and title, a heading and subheading rendered
 * from HTML, and a nested vertical list of CTA buttons. Nothing is set unless the section carries
 * data. Empty image or title values are skipped rather than cleared, so in those cases a recycled
 * holder keeps what an earlier bind showed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import android.os.Build
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutOrderFailureSectionBinding
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class OrderFailureViewHolder : RecyclerView.ViewHolder {
    private var verticalCTAListAdapter: VerticalCTAListAdapter? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    val binding: LayoutOrderFailureSectionBinding

    internal constructor(binding: LayoutOrderFailureSectionBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        if (sectionData.data != null) {
            if (sectionData.image != null && sectionData.image!!.length > 0) Glide.with(context).load(sectionData.image).into(binding.mRecyclerImage)
            if (sectionData.title != null && sectionData.title!!.length > 0) binding.mRecyclerTextOne.text = sectionData.title
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the
            // single-argument fromHtml overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.mRecyclerTextTwo.text = Html.fromHtml(sectionData.heading, Html.FROM_HTML_MODE_COMPACT)
                binding.mRecyclerTextThree.text = Html.fromHtml(sectionData.subHeading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.mRecyclerTextTwo.text = Html.fromHtml(sectionData.heading)
                binding.mRecyclerTextThree.text = Html.fromHtml(sectionData.subHeading)
            }
            // Every bind with CTAs builds a fresh adapter and layout manager. Both the initial
            // prefetch and the view cache are limited to two rows.
            if (sectionData.data != null && sectionData.data!!.ctas != null && sectionData.data!!.ctas!!.size > 0) {
                val recyclerView = binding.mRecyclerList
                verticalCTAListAdapter = VerticalCTAListAdapter(context, sectionData.data!!.ctas!!, sharedPreferencesUtil, firebaseAnalyticsUtil)
                binding.mRecyclerList.adapter = verticalCTAListAdapter
                layoutManager = WrapContentLinearLayoutManager()
                layoutManager!!.setInitialPrefetchItemCount(2)
                recyclerView.layoutManager = layoutManager
                recyclerView.setItemViewCacheSize(2)
            } else {
                verticalCTAListAdapter = null
                binding.mRecyclerList.adapter = null
            }
        }
    }
}
