/*
 * Routes a view click to one of many handlers chosen by the integer kind, casting the three
 * untyped constructor values to whatever that kind needs. Kinds 0–3, 5, 9–12, 15, 16 and 18–28
 * pass the view and the cast values to handlers on other adapters and view holders. The remaining
 * kinds do their work here, such as opening a video, spinning a wheel, starting chat or deeplink
 * intents, logging analytics or showing a date picker. Any kind outside 0–28 falls into the last
 * branch, which treats the values as review data.
 */
package com.landeno.dalnolor.calendar.ui.calendar

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.freshchat.consumer.sdk.Freshchat
import app.player.PlayerControls
import app.player.YoutubePlayerListener
import app.prefs.SharedPreferencesUtil
import app.util.EnumMappers
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutBottomSheetAfterPurchaseBinding
import app.databinding.ItemClinicProceduresNearViewBinding
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref.BooleanRef
import org.json.JSONObject
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.models.ExpertConsultationCardData
import `in`.landeno.pregnancy.baby.app.mvvm.models.FabChatData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesL1Item
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.AfterPurchaseSpinDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpReviewOuterViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantSelectionInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.AvailableOfferOptionAdapterVariantNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.BannerImagePdpAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CommunityDiscussionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpReviewImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantPlanOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.DateSetListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBottomCtaView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpOptionMarker
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BannerImagePdpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicTrustReviewStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedLocationPartnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnerDefaultViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnersViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDP360_ARView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ProductNotBoughtBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * first, second and third are held as Any and read differently per kind, so the same slot holds an
 * adapter for kind 0 but a video id for kind 4. Nothing is checked at construction, and a value of
 * the wrong type fails only at click time with a ClassCastException.
 */
class DismissClickListener(val first : Any, val second : Any, val third : Any, val kind : Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0–3 pass the adapter, the clicked Date and the holder to the calendar
            // adapter's period and pregnancy date handlers, covering both the small and the full
            // cell variants.
            0 -> CalendarRecyclerAdapter.DalnoLorSmallViewHolder.onPeriodSmallDateClicked(first as CalendarRecyclerAdapter, second as Date, third as CalendarRecyclerAdapter.DalnoLorSmallViewHolder, view)
            1 -> CalendarRecyclerAdapter.DalnoLorViewHolder.onPeriodDateClicked(first as CalendarRecyclerAdapter, second as Date, third as CalendarRecyclerAdapter.DalnoLorViewHolder, view)
            2 -> CalendarRecyclerAdapter.PregnancySmallViewHolder.onPregnancySmallDateClicked(first as CalendarRecyclerAdapter, second as Date, third as CalendarRecyclerAdapter.PregnancySmallViewHolder, view)
            3 -> CalendarRecyclerAdapter.PregnancyViewHolder.onPregnancyDateClicked(first as CalendarRecyclerAdapter, second as Date, third as CalendarRecyclerAdapter.PregnancyViewHolder, view)
            4 -> {
                var first = first as String
                var second = second as PlayerControls
                var third = third as YoutubePlayerListener
                // The video id comes from first, and the seek bar's current progress is appended
                // after the time fragment, so id abc at progress 42 gives a watch URL ending in
                // v=abc#t=42.
                var youtubeWatchUrl = "https://www.youtube.com/watch?v=${first}#t="
                youtubeWatchUrl += second.seekBar.seekBar.progress.toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeWatchUrl))
                // Starting the view intent can throw when nothing on the device handles it; the
                // error is only logged, tagged with the listener object's simple class name, so
                // the click has no visible effect.
                try {
                    second.youtubeButton.context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(third.javaClass.simpleName, e.message ?: "Can't open url to YouTube")
                }
            }
            5 -> CategoriesL1Item.onShowMoreClick(first as CategoriesL1Item, second as SharedPreferencesUtil, third as FirebaseAnalyticsUtil, view)
            6 -> {
                val binding = first as LayoutBottomSheetAfterPurchaseBinding
                val spinDialog = second as AfterPurchaseSpinDialog
                val spinPageData = third as SpinPageData

                // Reading overlayView is guarded on its own: if it throws, the failure goes to
                // Crashlytics and onClick returns before any wheel or click state changes.
                val overlayView = try {
                    binding.overlayView
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    return
                }
                val wheelView = binding.wheelView
                try {
                    // The overlay and card are made unclickable and the animation is hidden before
                    // the wheel starts, so further taps on them no longer register while it turns.
                    overlayView?.isClickable = false
                    binding.cardView?.isClickable = false
                    binding.animationView?.let { it.visibility = View.GONE }
                    // The target index is the winning offer's position in the offer list;
                    // List.indexOf gives -1 when the winning offer is absent, and that value is
                    // passed to the wheel unchanged.
                    val index = spinPageData.spinner.spinnerOffers.indexOf(spinPageData.spinner.winningOffer)
                    wheelView?.startLuckyWheelWithTargetIndex(index)
                    wheelView?.b(spinPageData.spinner.winningOffer)
                    // Analytics are logged only after the wheel calls return; any exception in
                    // this block is recorded to Crashlytics and swallowed, so the steps after the
                    // failing one are skipped.
                    val bundle = spinDialog.buildAnalyticsBundle()
                    bundle.putString("parent", "spin_popup")
                    spinDialog.firebaseAnalyticsUtil.logEvent(
                        "clicked_spin_n_win", bundle
                    )
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            7 -> {
                val nativePdpFragment = first as NativePdpFragment
                val eventParams = second as Bundle
                val fabChatData = third as FabChatData

                // The click is tracked before the chat data is built, so the event is already sent
                // even if a later step throws.
                nativePdpFragment.trackEvent("clicked_fab_button", eventParams)
                val freshChatData = FreshchatData()
                freshChatData.tags = fabChatData.channelType;
                // requireContext throws when the fragment is not attached, so this branch expects
                // the fragment to be attached at click time.
                freshChatData.freshchat_user_id =
                    Freshchat.getInstance(nativePdpFragment.requireContext()).getFreshchatUserId()
                freshChatData.messageTag = fabChatData.autoMsg
                freshChatData.isFrom = "pdp"
                freshChatData.skuId = nativePdpFragment.productId.toInt()
                // The chat data travels inside a deeplink request together with the fragment's
                // query parameters; DeeplinkHandler turns that request into the intent that is
                // started.
                val deepLinkData = ResponseListHomeBannerCardsDetails()
                deepLinkData.deeplink = "102"
                deepLinkData.previousScreenName = "pdp"
                deepLinkData.deeplinkExtraValue = nativePdpFragment.queryParams
                deepLinkData.freshchatData = freshChatData

                val intent =
                    DeeplinkHandler(nativePdpFragment.context).getDeeplinkIntent(deepLinkData)
                nativePdpFragment.startActivity(intent)
            }
            8 -> {
                val view = first as View
                val fragment = second as NativePdpFragment
                val data = third as ExpertConsultationCardData

                // The card is hidden and the main list's touch listener is removed before the
                // dismissal is logged; the screen parameter falls back to PDP when pdpVariantKey
                // is null.
                view.visibility = View.GONE
                fragment.binding.rvPdpMain.setOnTouchListener(null)
                val bundle = Bundle()
                bundle.putString("screen", fragment.pdpVariantKey ?: "PDP")
                bundle.putString("consultation_sku_id", data.consultationSkuId.toString())
                fragment.firebaseAnalyticsUtil.logEvent("consultation_popup_dismissed", bundle)
            }
            9 -> PdpReviewOuterViewHolderNew.handleAddReviewClick(first as PDPReviewResponse, second as PdpReviewOuterViewHolderNew, third as FragmentManager, view)
            10 -> PdpVariantSelectionInnerAdapter.VariantViewHolder.onVariantClick(first as PdpVariantSelectionInnerAdapter, second as PdpVariantOption, third as PdpVariantSelectionInnerAdapter.VariantViewHolder, view)
            11 -> AvailableOfferOptionAdapterVariantNew.SpinOfferItemViewHolder.onSpinClick(first as AvailableOfferOptionAdapterVariantNew, second as CouponOrOfferData, third as AvailableOfferOptionAdapterVariantNew.SpinOfferItemViewHolder, view)
            12 -> BannerImagePdpAdapterNew.BannerImagePdpViewHolder.runBannerClick(first as BannerImagePdpAdapterNew.BannerImagePdpViewHolder, second as String, third as BannerImagePdpAdapterNew, view)
            13 -> {
                // The caller's bundle is changed in place, with the deeplink and its value added
                // before it is sent, so a bundle reused across clicks has those keys overwritten.
                val bundle = first as Bundle
                val ctaData = second as CTAData
                val activity = third as OrderListActivity
                bundle.putString("deeplink", ctaData.deeplink.toString());
                bundle.putString("deeplink_value", ctaData.deeplinkValue);

                // Analytics go out before the deeplink opens, and both use the same deeplink and
                // value taken from the CTA data.
                activity.sendScreenAnalytics(bundle, "clicked_fab");
                activity.openDeeplink(ctaData.deeplink.toString(), ctaData.deeplinkValue);
            }

            14 -> {
                // JSONObject.getString throws JSONException for a missing key, so the channel key
                // and the message key for the current language must both be present; the session's
                // Hindi setting picks which message key is read.
                val dataObject = first as JSONObject
                val activity = second as StandardPaymentPageActivity
                val cta = third as String
                val freshchatData = FreshchatData();
                freshchatData.tags = dataObject.getString("freshchat_channel");
                freshchatData.freshchat_user_id =
                    Freshchat.getInstance(activity.applicationContext).getFreshchatUserId();
                if (SessionManager2.getInstance(activity).isHindi()) {
                    freshchatData.messageTag = dataObject.getString("freshchat_message_hi");
                } else {
                    freshchatData.messageTag = dataObject.getString("freshchat_message");
                }
                freshchatData.isFrom = "coupon_page";
                val deepLinkData = ResponseListHomeBannerCardsDetails();
                deepLinkData.setDeeplink("102");
                deepLinkData.setPreviousScreenName("payment_page");
                deepLinkData.setDeeplinkExtraValue(activity.queryParams);
                deepLinkData.setFreshchatData(freshchatData);

                // The intent is started before the analytics call, so a failure while building the
                // event bundle does not stop navigation.
                val intent = DeeplinkHandler(activity.applicationContext).getDeeplinkIntent(deepLinkData);
                activity.startActivity(intent);
                // chatClient is cast to AnalyticsTracker for EnumMappers.buildBundle; screen_name
                // comes from the deeplink data just built, and cta comes from third.
                val firebaseAnalyticsUtil = activity.chatClient
                firebaseAnalyticsUtil.sendEvent(
                    EnumMappers.buildBundle(
                        firebaseAnalyticsUtil as AnalyticsTracker,
                        "screen_name",
                        deepLinkData.getPreviousScreenName(),
                        "cta",
                        cta
                    ),
                    "clicked_cta"
                );
            }

            // The handler is called on the holder held in third, and that same holder is also
            // passed in as an argument.
            15 -> {
                (third as AvailableOfferOptionAdapterNew.SpinOfferItemViewHolder).onSpinCardClick(
                    first as AvailableOfferOptionAdapterNew,
                    second as CouponOrOfferData,
                    third as AvailableOfferOptionAdapterNew.SpinOfferItemViewHolder,
                    view
                )
            }
            // first is a BooleanRef, a mutable boolean box, so the handler can read and change a
            // flag shared with whoever built this listener.
            16 -> CommunityDiscussionAdapter.dispatchRegisteredClick(first as BooleanRef, second as CommunityDiscussionAdapter, third as CommonFeedV2Outer, view)
            17 -> {
                val context = first as Context
                val dateSetListener = second as DateSetListener
                val calendarYMD = third as Calendar
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
                // without adjustment; a calendar set to January gives month 0, and the picker
                // opens on January. The chosen date goes to the DateSetListener.
                val datePickerDialog = DatePickerDialog(
                    context, dateSetListener, calendarYMD.get(Calendar.YEAR), calendarYMD.get(Calendar.MONTH), calendarYMD.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }
            // Kinds 18–28 forward to handlers for review images, plan options, banners, clinics,
            // coins and the 360 card. The order of the three casts differs from kind to kind, so
            // each kind's argument order must match its own handler.
            18 -> PdpReviewImageAdapter.PdpReviewImageViewHolder.onImageClick(first as PdpReviewImageAdapter, second as PdpReviewImageAdapter.PdpReviewImageViewHolder, third as PDPReviewImages, view)
            19 -> PdpVariantPlanOptionAdapter.PdpSizePackViewHolder.onOptionClick(first as PdpVariantOption, second as PdpVariantPlanOptionAdapter.PdpSizePackViewHolder, third as PdpVariantPlanOptionAdapter, view)
            20 -> BannerImagePdpAdapter.BannerImagePdpViewHolder.onReviewImageClick(first as BannerImagePdpAdapter, second as String, third as BannerImagePdpAdapter.BannerImagePdpViewHolder, view)
            21 -> ClinicTrustReviewStripViewHolder.onReviewStripClick(first as PdpCardsData, second as PdpBottomCtaView, third as PdpOptionMarker, view)
            22 -> ClinicVerifiedLocationPartnerViewHolder.onLocationClick(first as SharedPreferencesUtil, second as ClinicHosptialsItems, third as ClinicVerifiedLocationPartnerViewHolder, view)
            23 -> ClinicVerifiedLocationPartnerViewHolder.onCtaClick(first as ClinicVerifiedLocationPartnerViewHolder, second as ClinicHosptialsItems, third as ItemClinicProceduresNearViewBinding, view)
            24 -> ClinicVerifiedPartnerDefaultViewHolder.onDefaultPartnerClick(first as ClinicVerifiedPartnerDefaultViewHolder, second as ClinicHosptialsItems, third as SharedPreferencesUtil, view)
            25 -> ClinicVerifiedPartnersViewHolder.onPartnerClick(first as Context, second as ClinicVerifiedPartnersViewHolder, third as String, view)
            26 -> ClinicVerifiedPartnersViewHolder.onPartnerCtaClick(first as Context, second as SharedPreferencesUtil, third as ClinicVerifiedPartnersViewHolder, view)
            27 -> CoinEarningViewholderNew.onCoinCardClicked(first as Context, second as PdpCardsData, third as CoinEarningViewholderNew, view)
            28 -> PDP360_ARView.onCardClicked(first as PdpCardsData, second as Context, third as Activity, view)
            else -> {
                // Every kind not matched above ends here and expects, in order, the review data,
                // the reviews activity and a fragment manager.
                val reviewData = first as PDPReviewResponse
                val activity = second as ProductReviewsActivity
                val fragmentManager = third as FragmentManager
                val reviewCta = reviewData.addReviewCta
                // Check if any popup is to be opened on click add review CTA
                // Check in deeplink and open associated deeplink if found
                if (reviewCta != null) {
                    // A positive deeplink takes priority over the CTA type, so a CTA that has both
                    // opens only the deeplink. A type other than the two popup values, with no
                    // positive deeplink, opens nothing.
                    if (reviewCta.deeplink > 0) {
                        extensions.openDeeplink(
                            activity,
                            reviewCta.deeplink,
                            reviewCta.deeplinkValue,
                            reviewCta.queryParam,
                            0x30
                        )
                    } else if (reviewCta.type == "product_not_bought_popup") {
                        // Both popups use the same bottom sheet class, told apart by popup_type 1
                        // for not bought and 2 for not delivered, and shown under different
                        // fragment tags.
                        val bottomSheet: ProductNotBoughtBottomSheet = ProductNotBoughtBottomSheet()
                        val bundle = Bundle()
                        bundle.putInt("popup_type", 1)
                        bottomSheet.setArguments(bundle)
                        bottomSheet.show(fragmentManager, "product_not_bought_review_popup")
                    } else if (reviewCta.type == "product_not_delivered_popup") {
                        val bottomSheet: ProductNotBoughtBottomSheet = ProductNotBoughtBottomSheet()
                        val bundle = Bundle()
                        bundle.putInt("popup_type", 2)
                        bottomSheet.setArguments(bundle)
                        bottomSheet.show(fragmentManager, "product_not_delivered_review_popup")
                    }
                }
                // The analytics event is logged on every click, whether or not anything opened;
                // support_variable holds the CTA type, or an empty value when there is no CTA.
                val supportVariable =
                    if (reviewCta != null) reviewCta.type else ""
                val bundle = Bundle()
                // Log Analytics event for clicking on add review CTA
                bundle.putString("support_variable", supportVariable)
                activity.trackAnalyticsEvent("clicked_add_review", bundle)
            }
        }
    }
}
