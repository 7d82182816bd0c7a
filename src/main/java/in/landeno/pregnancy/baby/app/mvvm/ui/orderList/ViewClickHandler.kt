/*
 * Handles clicks for three kinds of view, chosen by type. Type 0 opens order details through
 * OrderListProductView, type 1 opens the size chart from a size-select sheet, and any other type
 * forwards to FeedTrackerViewHolder.onTrackerClick. target, extra and enabled are passed through,
 * cast to what each branch needs.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import android.content.Context
import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.google.protobuf.StaticHelpers

import `in`.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SizeSelectBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder

import app.utils.helpers.AppUiUtils

class ViewClickHandler(val type: Int, val target: Any?, val extra: Any?, val enabled: Boolean) : View.OnClickListener {

    /**
     * Fixes type 2, with data as target and holder as extra, so every click takes the feed-tracker
     * branch.
     */
    constructor(data: ResponseGeneralData, enabled: Boolean, holder: FeedTrackerViewHolder) : this(2, data, holder, enabled)

    override fun onClick(view: View) {
        when (type) {
            0 -> OrderListProductView.onOrderDetailsClick(target as Context, extra as OrderListGeneralItemData, enabled, view)
            1 -> {
                val sizeSelectBottomSheet = target as SizeSelectBottomSheet
                val product = extra as String?
                val pdpVariant = Gson().toJson(sizeSelectBottomSheet.pdpVariantData)
                val hashMap = Gson().toJson(sizeSelectBottomSheet.selectedMap)
                val list = Gson().toJson(sizeSelectBottomSheet.pdpVariantList)
                val productId = product!!
                val context = sizeSelectBottomSheet.requireContext()
                sizeSelectBottomSheet.startActivity(
                    AppUiUtils.getPdpSizeChartIntent(
                        pdpVariant, hashMap, list, productId, context,
                        sizeSelectBottomSheet.selectedPosition, enabled
                    )
                )
                sizeSelectBottomSheet.trackCtaClick("View Size Chart")
                // The screen event is tracked only when the sheet's context is a PdpActivityNew
                // with a native fragment. The sheet is dismissed in every case.
                if (sizeSelectBottomSheet.context is PdpActivityNew) {
                    val activityNew = sizeSelectBottomSheet.context as PdpActivityNew
                    val bundle: Bundle = StaticHelpers.bundleWithString("screen_name", "size_chart")
                    val nativePdpFragment = activityNew.nativePdpFragment
                    if (nativePdpFragment != null) {
                        nativePdpFragment.trackEvent("viewed_general_screen", bundle)
                    }
                }
                sizeSelectBottomSheet.dismiss()
            }
            else -> FeedTrackerViewHolder.onTrackerClick(target as ResponseGeneralData, enabled, extra as FeedTrackerViewHolder, view)
        }
    }
}
