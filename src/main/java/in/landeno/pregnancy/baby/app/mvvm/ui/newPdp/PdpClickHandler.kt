/*
 * Routes clicks from the product page's views through one View.OnClickListener: the integer kind
 * picks a branch, and target and argument are cast to whatever that branch needs before a helper
 * on a holder, adapter, fragment or sheet is called. Kinds 0 to 28 each have a branch, and any
 * other value falls into the last one. Most branches just forward the captured objects and the
 * clicked view. Kinds 1, 2, 18, 19 and 20 do their work here instead. A wrong pairing of kind and
 * objects only fails, with a cast exception, when the click arrives, not when the listener is
 * built.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.jobs.ResourceUtil
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqInnerData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicServiceData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.AvailableOfferOptionAdapterVariantNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.MultipleItemPdpAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CommunityDiscussionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CommunityReviewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ExpertPackagesBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SelectPackagesBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SimilarProductsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SizeSelectBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.StripDataCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServiceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPdpPlanDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedGooglePartnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleInnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpDiscussionOuterViewHolder
import androidx.media3.exoplayer.ExoPlayer
import app.prefs.AppPreferences

// Click listener shared by PDP views; `kind` selects the action, `target` and `argument` are its captured values.
class PdpClickHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * Every cast below is unchecked until the click happens, so whoever builds this listener must
     * pair each kind with the exact types its branch expects. The order also varies: kinds 12, 13
     * and 26 put the player or data object in target and the adapter, view or holder in argument.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The argument is cast to a non-null String, so a null argument throws at the cast
                // rather than reaching the helper.
                PdpDiscussionOuterViewHolderNew.handleShowMoreFaqClick(target as PdpDiscussionOuterViewHolderNew, argument as String, view)
            }
            1 -> {
                val fragment = target as NativePdpFragment
                val offerData = argument as CouponOrOfferData
                // The offer sheet is dismissed before the deeplink opens. Both bottomSheetDialog
                // and offerData.cta must be non-null, or the !! throws.
                fragment.bottomSheetDialog!!.dismiss()
                fragment.openDeeplink(offerData.cta!!.deeplink.toString(), offerData.cta!!.deeplinkValue, "")
            }
            2 -> {
                val fragment = target as NativePdpFragment
                val spinPageData = argument as SpinPageData?
                try {
                    // Clicks on the spin card are turned off and the Lottie view is hidden before
                    // the wheel turns, so a second tap on the card does not start another spin.
                    fragment.spinBinding.separatorView?.isClickable = false
                    fragment.spinBinding.cardView?.isClickable = false
                    fragment.spinBinding.lottieView?.visibility = View.GONE
                    fragment.spinSoundPlayer?.start()
                    // The wheel's target is the position of winningOffer within spinnerOffers. If
                    // that offer is not in the list, indexOf gives -1 and that value is passed on
                    // unchanged. Any exception in this block, including a null spinPageData, is
                    // swallowed, and steps already taken, such as disabling clicks, are not
                    // undone.
                    val indexOf = spinPageData!!.spinner.spinnerOffers.indexOf(spinPageData.spinner.winningOffer)
                    fragment.spinBinding.luckyWheel?.startLuckyWheelWithTargetIndex(indexOf)
                } catch (_: Exception) {
                }
            }
            3 -> {
                PdpReviewOuterViewHolderNew.handleShowMoreClick(target as PdpReviewOuterViewHolderNew, argument as String, view)
            }
            4 -> {
                PdpVarianntBannerNewWithTextOuterViewHolder.openSizeChartDialog(
                    target as PdpVarianntBannerNewWithTextOuterViewHolder, argument as PdpVariant, view,
                )
            }
            5 -> {
                (target as PdpVariantBannerWithTextOuterViewHolder).showSizeChartDialog(
                    target, argument as PdpVariant, view,
                )
            }
            // Kinds 6, 7, 8 and 10 each hand the tapped PdpVariant to their holder's
            // onVariantClicked, while kind 9 goes to that holder's size-chart dialog instead.
            6 -> {
                PdpVariantDataViewHolderNewV2.onVariantClicked(target as PdpVariantDataViewHolderNewV2, argument as PdpVariant, view)
            }
            7 -> {
                PdpVariantMonthlyPacksViewHolder.onVariantClicked(target as PdpVariantMonthlyPacksViewHolder, argument as PdpVariant, view)
            }
            8 -> {
                PdpVariantNewSelectSizeOuterViewHolder.onVariantClicked(
                    target as PdpVariantNewSelectSizeOuterViewHolder, argument as PdpVariant, view,
                )
            }
            9 -> {
                PdpVariantSizeNewViewHolder.onSizeChartDialogClick(target as PdpVariantSizeNewViewHolder, argument as PdpVariant, view)
            }
            10 -> {
                PdpVariantUnitCountViewHolder.onVariantClicked(target as PdpVariantUnitCountViewHolder, argument as PdpVariant, view)
            }
            11 -> {
                // Kinds 11, 14 and 15 serve offer rows from three different adapters. Kind 15
                // reaches the copy-code action rather than the plain offer tap.
                AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder.onOfferClicked(
                    target as AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder,
                    argument as CouponOrOfferData,
                    view,
                )
            }
            12 -> {
                // Here target is the ExoPlayer and argument the adapter, the reverse of the
                // holder-first order most kinds use.
                MultipleItemPdpAdapterNew.APlusPdpVideoViewHolderNew.onVideoClicked(
                    target as ExoPlayer,
                    argument as MultipleItemPdpAdapterNew,
                    view,
                )
            }
            13 -> {
                // The argument is a separate View captured when the listener was made, and it is
                // passed alongside the clicked view, not in place of it.
                OrderFaqAdapter.OrderDetailOuterViewHolder.onFaqClicked(target as OrderFaqInnerData, argument as View, view)
            }
            14 -> {
                AvailableOfferOptionAdapter.ShopOfferItemViewHolder.onOfferClicked(
                    target as AvailableOfferOptionAdapter.ShopOfferItemViewHolder,
                    argument as CouponOrOfferData,
                    view,
                )
            }
            15 -> {
                (target as AvailableOfferOptionAdapterNew.ShopOfferNewV2ItemViewHolder).onCopyCodeClick(
                    target,
                    argument as CouponOrOfferData,
                    view,
                )
            }
            16 -> {
                CommunityDiscussionAdapter.onFeedItemClicked(target as CommunityDiscussionAdapter, argument as CommonFeedV2Outer, view)
            }
            17 -> {
                CommunityReviewAdapter.openReviewDetail(target as CommunityReviewAdapter, argument as CommonFeedV2Outer, view)
            }
            18 -> {
                // The target list's toString form, for example [12, 15] for two ids, is what gets
                // logged under card_ids.
                val arrayList = target as ArrayList<*>
                val expertPackagesBottomSheet = argument as ExpertPackagesBottomSheet
                val bundleTwoStrings = ResourceUtil.bundleTwoStrings("screen_name", "expert_profile_page", "parent", "packages on expert profile")
                bundleTwoStrings.putString("card_ids", arrayList.toString())
                (expertPackagesBottomSheet.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundleTwoStrings)
                // The discard event is logged before the sheet is dismissed. The sheet's
                // firebaseAnalyticsUtil must really be an AnalyticsTracker, or the cast throws.
                expertPackagesBottomSheet.dismiss()
            }
            19 -> {
                val pdpItemResponse = target as PdpItemResponse
                val fragment = argument as PdpClinicFragment
                val stickyCta = pdpItemResponse.bottomCtas.stickyCta
                // This is true only when the sticky CTA has a deeplink value of length 0. A null
                // CTA or null value leaves it null, and the !! below then throws.
                val deeplinkValueEmpty = stickyCta?.deeplinkValue?.let { it.length == 0 }
                if (deeplinkValueEmpty!!) {
                    // Whether the packages row at pendingScrollTarget is currently on screen
                    val manager = fragment.layoutManager
                    // Packages count as in view when the first fully visible row is
                    // pendingScrollTarget itself, or when the target lies strictly between the
                    // first and last fully visible rows. For example, with rows 2 to 6 fully
                    // visible, target 4 is in view but target 6 is not.
                    val packagesInView = if (manager == null || manager.findFirstCompletelyVisibleItemPosition() != fragment.pendingScrollTarget) {
                        val firstVisible = fragment.layoutManager?.findFirstCompletelyVisibleItemPosition()!!
                        val scrollTarget = fragment.pendingScrollTarget
                        firstVisible < scrollTarget && scrollTarget < fragment.layoutManager?.findLastCompletelyVisibleItemPosition()!!
                    } else {
                        true
                    }
                    if (packagesInView) {
                        // The two size checks together mean exactly one pending section. That
                        // package's stored deeplink opens directly. With zero or several sections,
                        // the adapter's shakePackageOption is called instead.
                        if (fragment.pendingSections.size > 0 && fragment.pendingSections.size == 1) {
                            (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                            (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(fragment.pendingSections[0].bookNowCtaDeeplinkValue)
                            fragment.openDeeplink(fragment.pendingSections[0].bookNowCtaDeeplink.toString(), fragment.pendingSections[0].bookNowCtaDeeplinkValue, "")
                        } else {
                            fragment.adapter?.shakePackageOption()
                        }
                    } else if (fragment.pendingSections.size > 0) {
                        if (fragment.pendingSections.size > 1) {
                            // With several sections and the packages row off screen, the whole
                            // list is serialised with Gson and handed to SelectPackagesBottomSheet
                            // under list, with the fragment's deeplinkValue as popupHeading.
                            val json = Gson().toJson(fragment.pendingSections)
                            val popupHeading = fragment.deeplinkValue
                            val result = SelectPackagesBottomSheet()
                            val bundleTwoStrings2 = ResourceUtil.bundleTwoStrings("screenname", "expert_profile_page", "list", json)
                            bundleTwoStrings2.putString("popupHeading", popupHeading)
                            result.arguments = bundleTwoStrings2
                            result.show(fragment.childFragmentManager, "packages_bottom_sheet")
                        } else {
                            (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                            (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(fragment.pendingSections[0].bookNowCtaDeeplinkValue)
                            fragment.openDeeplink(fragment.pendingSections[0].bookNowCtaDeeplink.toString(), fragment.pendingSections[0].bookNowCtaDeeplinkValue, "")
                        }
                    } else if (pdpItemResponse.bottomCtas.stickyCta.deeplinkValue.length > 0) {
                        fragment.openDeeplink(pdpItemResponse.bottomCtas.stickyCta.deeplink.toString(), pdpItemResponse.bottomCtas.stickyCta.deeplinkValue, "")
                    }
                } else {
                    // A non-empty sticky deeplink value skips all package handling and opens that
                    // deeplink directly.
                    fragment.openDeeplink(pdpItemResponse.bottomCtas.stickyCta.deeplink.toString(), pdpItemResponse.bottomCtas.stickyCta.deeplinkValue, "")
                }
                // Whichever path ran, clicked_cta is tracked with the sticky CTA's deeplink
                // fields, when bottomCtas and stickyCta are present, and the title text as cta.
                val bundle = Bundle()
                if (pdpItemResponse.bottomCtas != null && pdpItemResponse.bottomCtas.stickyCta != null) {
                    bundle.putString("deeplink", pdpItemResponse.bottomCtas.stickyCta.deeplink.toString())
                    bundle.putString("deeplink_value", pdpItemResponse.bottomCtas.stickyCta.deeplinkValue.toString())
                }
                bundle.putString("cta", fragment.binding.titleText.getText().toString())
                fragment.trackEvent("clicked_cta", bundle)
            }
            20 -> {
                val sheet = target as SizeSelectBottomSheet
                val str = argument as String?
                if (sheet.userSelected) {
                    // Once the user has picked a size, the sheet closes and the CTA text in
                    // argument is passed to triggerCta on the activity's native PDP fragment. This
                    // requires the sheet's context to be a PdpActivityNew and nativePdpFragment to
                    // be set.
                    sheet.dismiss()
                    if (sheet.requireContext() is PdpActivityNew) {
                        (sheet.requireContext() as PdpActivityNew).nativePdpFragment!!.triggerCta(str!!)
                    }
                    if (sheet.requireContext() is PdpActivityNew) {
                        (sheet.requireContext() as PdpActivityNew).nativePdpFragment!!.triggerCta(str!!)
                    }
                } else {
                    // Without a selection, the variants list plays the shake animation and the
                    // sheet stays open.
                    val loadAnimation = AnimationUtils.loadAnimation(sheet.requireActivity(), R.anim.anim_shake_size_pdp)
                    sheet.binding.rvVariants.startAnimation(loadAnimation)
                }
                // The CTA click is tracked whether or not a size was selected.
                sheet.trackCtaClick(str)
            }
            21 -> {
                SimilarProductsAdapter.PopupListProductItemViewHolder.onProductClicked(
                    target as SimilarProductsAdapter,
                    argument as ResponseGeneralData,
                    view,
                )
            }
            22 -> {
                // Here target is the strip callback and argument the card data it acts on.
                ClinicCallbackStripViewHolder.onCallbackClicked(target as StripDataCallback, argument as PdpCardsData, view)
            }
            23 -> {
                ClinicOtherServiceItemViewHolder.onServiceClicked(target as ClinicOtherServiceItemViewHolder, argument as ClinicServiceData, view)
            }
            // Kind 24 ignores the clicked view and calls no static helper. It asks the holder's
            // clinicListener, which must be non-null, to show the given TopRightCta.
            24 -> {
                (target as ClinicPdpPlanDataViewHolder).clinicListener!!.showTopRightCta(argument as TopRightCta)
            }
            25 -> {
                ClinicVerifiedGooglePartnerViewHolder.onHospitalClicked(
                    target as ClinicVerifiedGooglePartnerViewHolder,
                    argument as ClinicHosptialsItems,
                    view,
                )
            }
            26 -> {
                // The card data sits in target and the coin holder in argument, the reverse of
                // kinds 22 and 27.
                CoinEarningViewholder.onCoinCardClicked(target as PdpCardsData, argument as CoinEarningViewholder, view)
            }
            27 -> {
                CompatibilityPdpViewHolder.onTopSectionClicked(target as CompatibilityPdpViewHolder, argument as PdpCardsData, view)
            }
            28 -> {
                PdpBundleInnerViewHolder.onBundleCardClick(target as PdpBundleInnerViewHolder, argument as BundleData, view)
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, is routed to
                // onAskQuestionClick.
                PdpDiscussionOuterViewHolder.onAskQuestionClick(target as PdpDiscussionOuterViewHolder, argument as PDPDiscussionResponse, view)
            }
        }
    }
}
