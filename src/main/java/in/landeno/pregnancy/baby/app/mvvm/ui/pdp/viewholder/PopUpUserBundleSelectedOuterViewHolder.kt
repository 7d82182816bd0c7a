/*
 * Binds one bundle section row showing a title, a divider and a horizontal list of variants
 * through PopUpUserSelectedBundleInnerAdapter. Unlike the row that takes taps, it passes no item
 * callback to the inner adapter, reads no stored selections and sets no counter text. The tick
 * follows the same variant-count rule.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil

import bindings.LayoutPaymentMethodsBinding

import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleOuterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpUserBundleSelectedOuterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpUserSelectedBundleInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpItemCallback

class PopUpUserBundleSelectedOuterViewHolder(val binding: LayoutPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The section shown by this row, replaced on every bind.
     */
    var bundleProd: BundleProducts? = null
    var popUpBundleOuterAdapter: PopUpBundleOuterAdapter? = null
    var listener: PdpItemCallback ?=null
    var sharedPreferencesutil:SharedPreferencesUtil ?=null
    val total = 2
    var context: Context?=null

    var sectionposition: Int? = -1

    fun bindView(
        items: BundleProducts,
        position: Int,
        adapter: PopUpUserBundleSelectedOuterAdapter,
        sharedPreferencesUtil:SharedPreferencesUtil,
        isMyloProduct: Boolean,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        bottomSheetDialogFragment: FragmentActivity?,
        bundleData: BundleData,
        position_item : Int
    ) {
        bundleProd = items
        this.listener = listener
        this.sectionposition = position

        context = itemView.context

        val binding = this.binding

        // The divider is hidden only above the first section.
        if (position == 0)
            HomeCardUtils.makeGone(binding.line)
        else
            HomeCardUtils.makeVisible(binding.line)

        // A null popup description prints as the text "null" through string concatenation.
        binding.titleText.setText("" + bundleProd?.getPopupDescription() + " : ")

        // Built only for a non-empty variant list; the double-bangs on the user-selected quantity
        // and consultation flag throw when either is null.
        if (items.getVariantSku()!=null && items.getVariantSku().size>0) {
            val linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.setLayoutManager(linearLayoutManager)
            val popUpUserSelectedBundleInnerAdapter = PopUpUserSelectedBundleInnerAdapter(
                items.getVariantSku(),
                items.getViewType(),
                items.getQuantity(),
                bundleProd?.getUserSelectedQuantity()!!,
                mFirebaseAnalytics = firebaseAnalyticsUtil,
                isMyloProduct = isMyloProduct,
                mBottomSheetDialogFragment = bottomSheetDialogFragment,
                bundleData = bundleData,
                prdTitle = bundleProd?.getDescription(),
                bundleTitle = bundleData.getPopupHeading(),
                position_pack = position_item,
                is_consultation = bundleProd?.is_consultation()!!
            )

            binding.recyclerView.adapter = popUpUserSelectedBundleInnerAdapter

            // A view cache sized to the variant count keeps every variant view; a zero change
            // duration removes the change animation.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(items.getVariantSku().size)
            binding.recyclerView.itemAnimator?.changeDuration = 0
        }

        // A null variant list (the check above allows it) leaves the tick as it was.
        if (items.getVariantSku() == null) return

        // Only for PDP_BUNDLE_PRODUCT_SELECT, the tick shows when the variant count equals the
        // section quantity, e.g. 2 variants with quantity 2; an empty list runs no pass and leaves
        // the tick unchanged.
        for (i in items.getVariantSku()!!) {

            if (items.getViewType() == "PDP_BUNDLE_PRODUCT_SELECT") {
                if (items.getVariantSku().size == items.getQuantity())
                    HomeCardUtils.makeVisible(binding.icTick)
                else
                    HomeCardUtils.makeGone(binding.icTick)
            }
        }
    }
}
