package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import utils.RecyclerViewUtils

/**
 * Adapter for the product page cards. Besides binding cards, it turns visible positions into
 * one-time impression analytics events and drives video autoplay and pause for the visible range.
 */
@SuppressLint("NotifyDataSetChanged")
class PdpAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LocationUpdater, TabPositionListener, GeoPopupLoader, SubStageListener,
    PdpVariantIndexedListener, PositionScrollable, PositionScrollTarget, ScrollPositionCallback,
    PopUpDataClickListener, ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {

    private var mainList = ArrayList<PdpCardsData>()
    /**
     * Holders stored by adapter position, used to find the position of a given holder type.
     */
    private var hashMap = HashMap<Int, RecyclerView.ViewHolder>()

    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    var isViewAnimate: Boolean = false

    var isGoToCartVisible = false

    var isUserReviewListAdded : Boolean = false

    private var generalExoPlayerView: GeneralExoPlayerView? = null
    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null
    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null
    /**
     * Each flag is set before its event is sent, so a section type reports at most once while its
     * flag is true. Some flags are shared across several item types, and the first of those types
     * seen is the only one reported.
     */
    private var impressionAvailableOffersEventFired: Boolean = false
    private var impressionPdpSddNddCardEventFired: Boolean = false
    private var impressionPDPComboEventFired: Boolean = false
    private var impressionPDPVarientsEventFired: Boolean = false
    private var impression360EventFired: Boolean = false
    private var impressionReviewSectionEventFired: Boolean = false
    private var impressionDiscussionSectionEventFired: Boolean = false
    private var impressionBundleEventFired: Boolean = false
    /**
     * Section ids already reported for MULTIPLE_ITEMS cards. A card whose generalItemData id is
     * null is never added, so contains() stays false and that card reports again on every call.
     */
    private var impressionGeneralItemsIds: ArrayList<String> = ArrayList()
    /**
     * Kept separate from impressionGeneralItemsIds, so the same id can be reported once as a
     * section and once as a banner.
     */
    private var impressionGeneralBannerItemsIds: ArrayList<String> = ArrayList()
    private var impressionClinicPackageInfoEventFired: Boolean = false
    private var impressionOtherServiceEventFired: Boolean = false
    private var impressionClinicTrustStripEventFired: Boolean = false
    private var impressionClinicVerifiedPartnersEventFired: Boolean = false
    private var impressionEarnCoinBannerEventFired: Boolean = false
    private var impressionClinicPackageMainProductFeaturesEventFired: Boolean = false
    private var impressionClinicCallbackOptionsEventFired: Boolean = false
    private var impressionClinicCallbackStripEventFired: Boolean = false
    private var impressionClinicUserAsssementEventFired: Boolean = false
    private var impressionExpertConsultationCardEventFired: Boolean = false
    private var impressionPriceDetailsEventFired: Boolean = false
    private var impressionTrustFactorEventFired: Boolean = false
    private var impressionWidgetsEventFired: Boolean = false
    private var impressionImageCarouselPDPEventFired: Boolean = false

    private var videoSectionVisible: Boolean = false

    /**
     * Checks map keys 0 until hashMap.size in order and refreshes only the first position whose
     * holder is a PdpExpertConsultationCardViewHolderNew. A matching holder stored under a key at
     * or above the map size is not reached.
     */
    fun notifyFreeConsultCardChanged() {
        for (index in 0 until hashMap.size) {
            if (hashMap[index] is PdpExpertConsultationCardViewHolderNew) {
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Takes adapter positions reported as visible and handles each card in list order. Positions
     * at or beyond mainList.size are skipped. If pdpNativeFragment is null, the method returns at
     * the first card that touches statsLayout, which is every card here. The remaining positions
     * and the final video pause are then skipped.
     */
    fun handleVisibleSection(visiblePositions: java.util.ArrayList<Int>, pdpNativeFragment: NativePdpFragment?) {
        // Cleared on every pass, and this method does not set it back.
        videoSectionVisible = false
        val visibleVideoPositions = HashMap<Int, Boolean>()
        // Set only when an AUTO_PLAY_VIDEO card is among the visible positions. If none is, both
        // players are paused after the loop.
        var isVideoPlayable = false
        for (position in visiblePositions.indices) {
            if (mainList.size > visiblePositions[position]) {
                val pdpCards = mainList[visiblePositions[position]]
                // Every card other than MULTIPLE_ITEMS hides statsLayout, so the last visible card
                // decides its state. For example, with positions [3, 4], a scroll-to-top section
                // at 3 followed by a banner at 4 leaves the layout hidden.
                if (pdpCards!!.itemType != "MULTIPLE_ITEMS") {
                    if (pdpNativeFragment == null) {
                        return
                    } else {
                        pdpNativeFragment.binding.statsLayout?.makeGone()
                    }
                }
                when (pdpCards.itemType) {
                    "PDP_IMAGES_CAROUSEL" -> {
                        if (!impressionImageCarouselPDPEventFired) {
                            impressionImageCarouselPDPEventFired = true
                            firePdpAdapterEvent("impression_images_carousal_pdp", null)
                        }
                    }

                    "AUTO_PLAY_VIDEO" -> {
                        // Either player holder may be absent; a null holder makes the call a
                        // no-op.
                        youtubePlayerViewHolder?.handleVideoAutoPlay()
                        generalExoPlayerView?.handleVideoAutoPlay()
                        isVideoPlayable = true
                    }

                    "MULTIPLE_ITEMS" -> {
                        if (pdpCards.generalItem && pdpCards.generalItemData != null && !impressionGeneralItemsIds.contains(
                                pdpCards.generalItemData!!.id
                            )
                        ) {
                            if (pdpCards.generalItemData!!.id != null) {
                                impressionGeneralItemsIds.add(pdpCards.generalItemData!!.id!!)
                            }
                            val cardList: ArrayList<String> = ArrayList()
                            if (pdpCards.generalItemData!!.items != null && pdpCards.generalItemData!!.items!!.size > 0) {
                                for (items in pdpCards.generalItemData!!.items!!) {
                                    // Every item id must be non-null, since the !! throws
                                    // otherwise.
                                    cardList.add(items.id!!)
                                }
                            }
                            // The id list's toString form is capped at 99 characters. For example,
                            // 20 ids of 5 characters give 1 + 100 + 38 + 1 = 140 characters, and
                            // the cut keeps the first 99. It can end mid-id and without the
                            // closing bracket.
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            bundle.putString(
                                "section_id",
                                pdpCards.id
                            )
                            // section_name comes from itemName when it is non-empty, otherwise
                            // from heading. If both are null or empty, the key is left out.
                            when {
                                pdpCards.generalItemData!!.itemName != null && pdpCards.generalItemData!!.itemName!!.isNotEmpty() -> bundle.putString(
                                    "section_name",
                                    pdpCards.generalItemData!!.itemName ?: ""
                                )

                                pdpCards.generalItemData!!.heading != null && pdpCards.generalItemData!!.heading!!.isNotEmpty() -> bundle.putString(
                                    "section_name",
                                    pdpCards.generalItemData!!.heading
                                )
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                        // The == true comparison treats a null showScrollToTop as false, which
                        // hides statsLayout in the else branch.
                        if (pdpCards.generalItem
                            && pdpCards.generalItemData != null
                            && pdpCards.generalItemData!!.showScrollToTop == true
                        ) {
                            if (pdpNativeFragment == null) {
                                return
                            } else {
                                val statsLayout = pdpNativeFragment.binding.statsLayout
                                if (statsLayout != null) {
                                    statsLayout.makeVisible()
                                    // Shake the card sideways once, the first time the layout is shown
                                    if (!pdpNativeFragment.isPdpLoaded) {
                                        pdpNativeFragment.isPdpLoaded = true
                                        // Translation keyframes shrink from ±25 to ±15 to ±6 and
                                        // end at 0 over 500 ms, so the card comes to rest where it
                                        // started.
                                        ObjectAnimator.ofFloat(
                                            pdpNativeFragment.binding.cardContainer,
                                            "translationX",
                                            0f,
                                            25f,
                                            -25f,
                                            25f,
                                            -25f,
                                            15f,
                                            -15f,
                                            6f,
                                            -6f,
                                            0f
                                        ).setDuration(500).start()
                                    }
                                }
                            }
                        } else {
                            if (pdpNativeFragment == null) {
                                return
                            } else {
                                pdpNativeFragment.binding.statsLayout?.makeGone()
                            }
                        }
                    }

                    "MYLO_VERIFIED_PARTNER" -> {
                        if (!impressionClinicVerifiedPartnersEventFired) {
                            impressionClinicVerifiedPartnersEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "MYLO_VERIFIED_PARTNER")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "MYLO_COINS_EARNINGS" -> {
                        // MYLO_COINS_EARNINGS and MYLO_COINS_EARNINGS_NEW share this flag, so only
                        // the first of the two to become visible sends the banner impression.
                        if (!impressionEarnCoinBannerEventFired) {
                            impressionEarnCoinBannerEventFired = true
                            firePdpAdapterEvent(
                                "impression_earn_coin_banner_pdp",
                                null
                            )
                        }
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {
                        if (!impressionEarnCoinBannerEventFired) {
                            impressionEarnCoinBannerEventFired = true
                            firePdpAdapterEvent(
                                "impression_earn_coin_banner_pdp",
                                null
                            )
                        }
                    }

                    "PDP_A_PLUS_WIDGETS" -> {
                        val widgetData = mainList[visiblePositions[position]]
                        val widgetType = widgetData?.aPlusWidget?.type?.key
                        // equals with ignoreCase is null-safe on String?, so a widget without a
                        // type key is not treated as video.
                        if (widgetType.equals("video", true)) {
                            visibleVideoPositions[visiblePositions[position]] = true
                        }
                        // The flag is set even when listWidgetData is null or empty. In that case
                        // no widget impression is sent then or on later calls.
                        if (!impressionWidgetsEventFired) {
                            impressionWidgetsEventFired = true
                            if (pdpCards.listWidgetData != null && pdpCards.listWidgetData!!.isNotEmpty()) {
                                val bundle = Bundle().apply {
                                    putString(
                                        "section_name",
                                        (pdpCards.listWidgetData!![0]).itemName
                                    )
                                    // Only the first widget is reported. parent is collapsed when
                                    // its isAPlusVisibility is true, and expanded otherwise.
                                    if ((pdpCards.listWidgetData!![0]).isAPlusVisibility) {
                                        putString("parent", "collapsed")
                                    } else {
                                        putString("parent", "expanded")
                                    }
                                }
                                firePdpAdapterEvent(
                                    "impression_section_on_pdp",
                                    bundle
                                )
                            }
                        }
                    }

                    "CLINIC_USER_ASSESMENT" -> {
                        if (!impressionClinicUserAsssementEventFired) {
                            impressionClinicUserAsssementEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_USER_ASSESMENT")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )

                        }
                    }

                    "CLINIC_CALLBACK_STRIP" -> {
                        if (!impressionClinicCallbackStripEventFired) {
                            impressionClinicCallbackStripEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_CALLBACK_STRIP")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_CALLBACK_OPTIONS" -> {
                        if (!impressionClinicCallbackOptionsEventFired) {
                            impressionClinicCallbackOptionsEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_CALLBACK_OPTIONS")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> {
                        if (!impressionClinicPackageMainProductFeaturesEventFired) {
                            impressionClinicPackageMainProductFeaturesEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_PACKAGE_INFO" -> {
                        if (!impressionClinicPackageInfoEventFired) {
                            impressionClinicPackageInfoEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_PACKAGE_INFO")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_BUNDLE" -> {
                        if (!impressionBundleEventFired) {
                            impressionBundleEventFired = true
                            val bundle = Bundle()
                            val cardList: ArrayList<Int?> = ArrayList()
                            // A bundle entry with a null id is listed as "null" in card_ids.
                            if (pdpCards!!.bundleData != null && pdpCards.bundleData!!.isNotEmpty()) {
                                for (bundleData in pdpCards.bundleData!!) {
                                    cardList.add(bundleData.id)
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            // section_name is written after putSectionInfo, so PDP_BUNDLE is the
                            // value sent under that key.
                            bundle.apply {
                                putString("card_ids", cardListString)
                            }
                            RecyclerViewUtils.putSectionInfo(
                                pdpCards,
                                bundle,
                                "section_id",
                                "display_type",
                                "large"
                            )
                            bundle.putString(
                                "section_name",
                                "PDP_BUNDLE"
                            )
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "VIEW_PRODUCT_360_AR" -> {
                        if (!impression360EventFired) {
                            impression360EventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "VIEW_PRODUCT_360_AR")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_REVIEWS" -> {
                        if (!impressionReviewSectionEventFired) {
                            impressionReviewSectionEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "ratings_and_reviews")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                            // Review image impressions are tied to the section's one-time flag. If
                            // pdpReviewOuterViewHolder is still null at that moment, they are not
                            // retried.
                            pdpReviewOuterViewHolder?.fireImpressionImagesByUser()
                        }
                    }

                    "PDP_DISCUSSIONS" -> {
                        if (!impressionDiscussionSectionEventFired) {
                            impressionDiscussionSectionEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "discussion_faq")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_TRUST_FACTOR" -> {
                        if (!impressionTrustFactorEventFired) {
                            impressionTrustFactorEventFired = true
                            firePdpAdapterEvent(
                                "impression_trust_factors",
                                null
                            )
                        }
                    }

                    "PDP_COUPON_AVAILABLE", "PDP_COUPON_AVAILABLE_NEW" -> {
                        // Both coupon card types share one flag. display_type "large" is added
                        // only when the card that fired is PDP_COUPON_AVAILABLE_NEW.
                        if (!impressionAvailableOffersEventFired) {
                            impressionAvailableOffersEventFired = true
                            val cardList: ArrayList<String> = ArrayList()
                            if (pdpCards!!.userCoupons != null && pdpCards.userCoupons!!.size > 0) {
                                for (coupon in pdpCards.userCoupons!!) {
                                    cardList.add(coupon.term_id.toString())
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            RecyclerViewUtils.putSectionInfo(
                                pdpCards, bundle, "section_id",
                                "section_name",
                                "avaliable_offers"
                            )
                            // Only the display type differs between the two coupon card types in
                            // this event.
                            if (pdpCards.itemType == "PDP_COUPON_AVAILABLE_NEW") {
                                bundle.apply {
                                    putString("display_type", "large")
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PRODUCT_COMBO_OPTIONS" -> {
                        if (!impressionPDPComboEventFired) {
                            impressionPDPComboEventFired = true
                            val cardList: ArrayList<String?> = ArrayList()
                            if (pdpCards!!.comboItems != null && pdpCards.comboItems!!.size > 0) {
                                for (comboItem in pdpCards.comboItems!!) {
                                    // Combo entries of type PDP_BUNDLE are reported by bundleId,
                                    // and all others by id, in one list.
                                    if (comboItem.itemType == "PDP_BUNDLE") {
                                        cardList.add(comboItem.bundleId.toString())
                                        continue
                                    }
                                    cardList.add(comboItem.id)
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            RecyclerViewUtils.putSectionInfo(
                                pdpCards, bundle, "section_id",
                                "section_name",
                                "save_more_with_combos"
                            )
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }

                    }

                    "PDP_SDD_NDD_CARD" -> {
                        if (!impressionPdpSddNddCardEventFired) {
                            impressionPdpSddNddCardEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "PDP_SDD_NDD_CARD")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_OTHER_SERVICES" -> {
                        if (!impressionOtherServiceEventFired){
                            impressionOtherServiceEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "CLINIC_OTHER_SERVICES")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_TRUST_STRIP" -> {
                        if (!impressionClinicTrustStripEventFired) {
                            impressionClinicTrustStripEventFired = true
                            var bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "CLINIC_TRUST_STRIP")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }
                    "PDP_VARIANT_OPTIONS" -> {
                        // section_name starts as size_and_packs and becomes Select Regime if any
                        // variant with display style "6" has bundle entries. The ids of those
                        // entries are the only ones collected.
                        if (!impressionPDPVarientsEventFired) {
                            impressionPDPVarientsEventFired = true
                            val cardList: ArrayList<String> = ArrayList()
                            val bundle = bundleOf("section_name" to "size_and_packs")
                            if (pdpCards!!.pdpVariantData != null && pdpCards.pdpVariantData!!.size > 0) {
                                for (pdpVariant in pdpCards.pdpVariantData!!) {
                                    if (pdpVariant.dispalyStyle == "6") {
                                        for (bundleData in pdpVariant.bundleData) {
                                            cardList.add(bundleData.bundleId.toString())
                                            bundle.apply {
                                                putString(
                                                    "section_name", "Select Regime"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // card_ids is included only when at least one bundle id was collected.
                            // Otherwise the event carries just section_name.
                            if (cardList.size > 0) {
                                var cardListString = cardList.toString()
                                if (cardListString.length > 99) {
                                    cardListString = cardListString.substring(0, 99)
                                }
                                bundle.apply {
                                    putString("card_ids", cardListString)
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_PRICE_DETAILS" -> {
                        // PDP_PRICE_DETAILS and both PDP_INTRO_PRICE_DETAILS variants share
                        // impressionPriceDetailsEventFired, so only the first of them to become
                        // visible sends impression_price_detail_pdp.
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            // sharedPreferencesUtil is lateinit and cast to AppPreferences. It
                            // must be assigned, and be an AppPreferences, before a
                            // PDP_PRICE_DETAILS card becomes visible, or this throws.
                            if (
                                PdpUtils.getPrefBoolean(
                                    sharedPreferencesUtil as AppPreferences, "shownNewPdpUi", false
                                ) == true
                            ){
                                bundle.apply {
                                    putString("parent", "isNewUi")
                                }
                                (sharedPreferencesUtil as AppPreferences).prefsEditor().putBoolean("shownNewPdpUi", false)
                            }else{
                                bundle.apply {
                                    putString("parent", "isOldUi")
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )
                        }
                    }



                    "PDP_INTRO_PRICE_DETAILS_V1" -> {
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )

                        }
                    }

                    "PDP_FREE_CONSULT" -> {
                        if (!impressionExpertConsultationCardEventFired) {
                            impressionExpertConsultationCardEventFired = true
                            val bundle = bundleOf("section_name" to "pdp_free_consultation")
                            bundle.apply {
                                putString(
                                    "consultation_sku_id",
                                    pdpCards.data.consultationSkuId.toString()
                                )
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )

                        }
                    }

                    "BANNER" -> {
                        // A banner with a null generalItemData id is reported on every call, since
                        // its id is never recorded.
                        if (pdpCards!!.generalItem
                            && pdpCards.generalItemData != null
                            && !impressionGeneralBannerItemsIds.contains(
                                pdpCards.generalItemData!!.id
                            )
                        ) {
                            if (pdpCards.generalItemData!!.id != null) {
                                impressionGeneralBannerItemsIds.add(pdpCards.generalItemData!!.id!!)
                            }

                            // Banner impressions carry card_name and card_id from the card itself
                            // rather than from generalItemData.
                            val bundle = bundleOf("shape" to "banner")
                            bundle.apply {
                                putString("card_name", pdpCards.itemName)
                                putString("card_id", pdpCards.id)
                            }
                            firePdpAdapterEvent(
                                "impression_card_in_pdp",
                                bundle
                            )
                        }
                    }
                }
            }
        }
        // Runs only if the loop finishes without an early return. Both players are paused whenever
        // no autoplay card was visible on this pass.
        if (!isVideoPlayable) {
            generalExoPlayerView?.pauseVideo()
            youtubePlayerViewHolder?.pauseVideo()
        }
    }

    /**
     * videoSectionVisible ends true only if a PDP_IMAGES_CAROUSEL card is met before any
     * PDP_A_PLUS_WIDGETS card, in the order of visiblePositions. Either type stops the scan,
     * because break inside when leaves the for loop.
     */
    fun handleVisibleVideoSection(visiblePositions: java.util.ArrayList<Int>, isAPlusTab: Boolean) {
        videoSectionVisible = false
        for (position in visiblePositions.indices) {
            if (mainList.size > visiblePositions[position]) {
                val pdpCards = mainList[visiblePositions[position]]
                when (pdpCards!!.itemType) {
                    "PDP_IMAGES_CAROUSEL" -> {
                        videoSectionVisible = true
                        break
                    }

                    "PDP_A_PLUS_WIDGETS" -> {
                        break
                    }
                }
            }
        }
        // Called after every scan, including when visiblePositions is empty and
        // videoSectionVisible stays false.
        handleVideoPausePlay(false)
    }

    override fun loadGeoPopUp(itemType: Int, adapterPoss: Int, isDefaultLoad: Boolean) {

    }
}
