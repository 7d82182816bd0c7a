/*
 * Routes clicks for many PDP, return, refund and general screens through one View.OnClickListener.
 * The creator supplies the object that owns the click and an integer code, and onClick picks the
 * action by that code. Each code casts the stored object to one expected type. It then either
 * closes that object (dismiss, finish or onBackPressed) or hands it, usually with the clicked
 * view, to a handler on the named adapter or view holder class. A few codes log an analytics event
 * before closing. The creator must pair code and object correctly, since a mismatch only fails at
 * the cast when the view is clicked.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import databinding.BundlePackagePlanBinding
import databinding.PopUpBundleProductAddOuterBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BundlePackagePlanViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackagePlanFeaturesItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantDataNewViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReasonFlowAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReasonImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnAddressAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LegendDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoL2Adapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProgramTaskAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomNewViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MyloCashWalletViewHolder

/**
 * instance is held as Any and only cast when a click arrives, so one listener class can serve
 * unrelated owners; type decides which cast and which action apply.
 */
class PdpDialogClickListener(
    val instance: Any,
    val type: Int,
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks: each click re-reads instance and type. Codes 0 to 28 each
     * have their own branch, and any other value, negative ones included, falls through to the
     * wallet info handler.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                BundleProductListAdapter.BundleProductListViewHolder.onItemClick(
                    instance as BundleProductListAdapter,
                    v
                )
            }
            1 -> {
                CommunityDiscussionAdapter.onDiscussionClick(
                    instance as CommunityDiscussionAdapter.CommunityDiscussionViewHolder,
                    v
                )
            }
            2 -> {
                // Codes 2, 3, 4, 11 and 12 do nothing but dismiss the dialog or sheet they were
                // created for.
                instance as ImageZoomDialog
                instance.dismiss()
            }
            3 -> {
                instance as PdpPopUpBottomSheet
                instance.dismiss()
            }
            4 -> {
                instance as BottomWebViewFragment
                instance.dismiss()
            }
            5 -> {
                // Codes 5 and 8 finish their activity rather than dismissing a dialog.
                instance as PdpGalleryActivity
                instance.finish()
            }
            6 -> {
                PdpGalleryImageAdapter.PdpGalleryImageViewHolder.onImageClick(
                    instance as PdpGalleryImageAdapter.PdpGalleryImageViewHolder,
                    v
                )
            }
            7 -> {
                instance as SizeSelectBottomSheet
                instance.dismiss()
                // The discard event is sent only when the sheet's context is a PdpActivityNew. For
                // example, code 7 there dismisses the sheet and then logs discard_popup with
                // parent = select_size; in any other host it only dismisses.
                if (instance.requireContext() is PdpActivityNew) {
                    val activity = instance.requireContext() as PdpActivityNew
                    val bundle = Bundle()
                    bundle.putString("parent", "select_size")
                    activity.trackEvent("discard_popup", bundle)
                }
            }
            8 -> {
                instance as PdpSizeChartActivity
                instance.finish()
            }
            9 -> {
                PdpVariantPlanOptionAdapter.PdpSizePackViewHolder.onPackClick(
                    instance as PdpVariantPlanOptionAdapter.PdpSizePackViewHolder,
                    v
                )
            }
            10 -> {
                // Codes 10 and 16 pass a data binding rather than a view holder, and codes 0, 17,
                // 23, 24, 26 and 27 pass the adapter, so each handler receives whatever object the
                // creator stored.
                PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder.onAddClick(
                    instance as PopUpBundleProductAddOuterBinding,
                    v
                )
            }
            11 -> {
                instance as PriceDetailsBottomSheet
                instance.dismiss()
            }
            12 -> {
                instance as CallbackRequestDialogFragment
                instance.dismiss()
            }
            13 -> {
                instance as ReturnPriceBottomSheet
                // The event bundle is built by the host activity and sent through its chatClient
                // cast to AnalyticsTracker. The dismiss sits inside this check, so the sheet
                // closes here only when its activity is a ReturnActivity.
                if (instance.activity is ReturnActivity) {
                    val activity = instance.activity as ReturnActivity
                    val bundle = activity.buildAnalyticsBundle()
                    (activity.chatClient as AnalyticsTracker).logEvent("dismiss_popup", bundle)
                    instance.dismiss()
                }
            }
            14 -> {
                instance as SelectPackagesBottomSheet
                // Hilt wraps a fragment's context in FragmentContextWrapper, so the host activity
                // is reached through baseContext. The cast throws if the context is null or is not
                // such a wrapper.
                if ((instance.context as FragmentContextWrapper).baseContext is PdpClinicActivity) {
                    val activity = (instance.context as FragmentContextWrapper).baseContext as PdpClinicActivity
                    val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "select_package_popup")
                    // card_ids carries the text form of selectedCardIds. The dismiss below runs
                    // whether or not the host matched.
                    bundle.putString("card_ids", instance.selectedCardIds.toString())
                    activity.forwardBundleToFragment("discard_popup", bundle)
                }
                instance.dismiss()
            }
            15 -> {
                VideoItemViewAdapter.VideoItemViewHolder.onVideoClick(
                    instance as VideoItemViewAdapter.VideoItemViewHolder,
                    v
                )
            }
            16 -> {
                BundlePackagePlanViewHolder.onPlanClick(instance as BundlePackagePlanBinding, v)
            }
            17 -> {
                ClinicPackagePlanFeaturesItemViewHolder.onFeatureClick(
                    instance as ClinicPackagePlanFeaturesAdapter,
                    v
                )
            }
            18 -> {
                PdpVariantDataNewViewHolder.onVariantClick(instance as PdpVariantDataNewViewHolder, v)
            }
            19 -> {
                PdpVariantDataViewHolder.onVariantClick(instance as PdpVariantDataViewHolder, v)
            }
            20 -> {
                // Code 20 passes only the activity, so the clicked view is not used for this case.
                ProductReviewsActivity.onCloseClick(instance as ProductReviewsActivity)
            }
            21 -> {
                instance as RefundActivity
                // Codes 21 and 25 go through the activity's back handling instead of calling
                // finish directly.
                instance.onBackPressed()
            }
            22 -> {
                ReasonFlowAdapter.ReasonViewHolder.onReasonClick(instance as ReasonFlowAdapter.ReasonViewHolder, v)
            }
            23 -> {
                ReasonImageAdapter.ReasonImageViewHolder.onImageClick(instance as ReasonImageAdapter, v)
            }
            24 -> {
                ReturnAddressAdapter.ReturnAddressViewHolder.onAddressClick(instance as ReturnAddressAdapter, v)
            }
            25 -> {
                instance as LegendDetailActivity
                instance.onBackPressed()
            }
            26 -> {
                BogoL2Adapter.LoadMoreBogoL2ViewHolder.onLoadMoreClick(instance as BogoL2Adapter, v)
            }
            27 -> {
                ProgramTaskAdapter.ProgramTaskViewHolder.onTaskClick(instance as ProgramTaskAdapter, v)
            }
            28 -> {
                GeneralTimerInBannerBottomNewViewHolder.onCloseBottomSheetClick(
                    instance as GeneralTimerInBannerBottomNewViewHolder,
                    v
                )
            }
            else -> {
                // Every code not matched above, not just 29, lands here and must carry a
                // MyloCashWalletViewHolder.
                MyloCashWalletViewHolder.onInfoClick(instance as MyloCashWalletViewHolder, v)
            }
        }
    }
}
