package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import crash.CrashReporter
import app.dispatch9.TaskDispatcher
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PDPCollapsibleWidget
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import java.util.Locale

/**
 * Adapter for the new pdp
 * */
class PdpAdapterNew(private val pdpCollapsibleWidget: PDPCollapsibleWidget): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LocationUpdater, TabPositionListener, GeoPopupLoader,
    SubStageListener, PdpVariantIndexedListener, PositionScrollable,
    PositionScrollTarget, ScrollPositionCallback, PopUpDataClickListener,
    ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {

    /**
     * Ids of general item sections already reported as served. This list is appended on every pass
     * and never read here.
     */
    private var servedGeneralItemsIds: ArrayList<String> = ArrayList()
    private var impressionGeneralItemsIds: ArrayList<String> = ArrayList()
    private var mainList: ArrayList<PdpCardsData> = ArrayList()
    /**
     * Each once-flag stops its event from firing again for this adapter instance. Sections without
     * a flag fire on every call.
     */
    private var servedPriceEvent: Boolean = false
    private var addToCartPos: Int = 0
    private var priceSectionPos: Int = 0
    private var aPlusWidgetsSize: Int = 0
    private var returnPolicySectionPosition: Int = 0
    private var servedExpertConsultationCardEventFired: Boolean = false
    private var servedImageCarouselPDPEventFired: Boolean = false
    private var servedImageGifPDPEventFired: Boolean = false
    private var servedServiceLocationPDPEventFired: Boolean = false

    fun fireServedEvents() {
        // On an empty list nothing fires, and the stored positions keep their earlier values.
        if (mainList.size > 0) {

            // position of the section; every A+ widget counts as one position too
            var i = 0
            // After an A+ section, i runs ahead of the list index by that section's widget count.
            for (data in mainList) {

                when (data.itemType) {

                    "PDP_ADD_TO_CART_STRIP" -> {
                        // aPlusWidgetsSize holds the widget count from the latest A+ section seen,
                        // in this call or an earlier one. For example, an A+ section at list index
                        // 2 with 3 widgets moves i from 2 to 6, so add-to-cart at list index 3
                        // gives 6 - 3 - 1 = 2, the list index minus one.
                        addToCartPos = i - aPlusWidgetsSize - 1
                    }

                    "PDP_INTRO_PRICE_DETAILS_V1" -> {
                        // Several cases assign priceSectionPos, and the last match in list order
                        // wins. The value already includes any A+ widget positions counted before
                        // it.
                        priceSectionPos = i

                        // V1 and V2 share one flag, so only the first price section seen in the
                        // adapter's lifetime is reported. V2 does not set priceSectionPos.
                        if (!servedPriceEvent) {

                            servedPriceEvent = true
                            val bundle = Bundle()
                            bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }
                    }

                    "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        if (!servedPriceEvent) {

                            servedPriceEvent = true
                            val bundle = Bundle()
                            bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                            firePdpAdapterEvent("served_section_in_pdp", bundle)
                        }
                    }

                    "PDP_PRICE_DETAILS" -> {
                        priceSectionPos = i
                    }

                    "PDP_REVIEWS" -> {

                        //rating factors section event
                        if(data.data.factorsData.items.isNotEmpty()) {

                            var bundle = Bundle()
                            bundle.putString("section_name", "subfeature_rating_in_review")

                            bundle.putString("section_id",
                                data.id
                            )
                            //section_position tells us the position of the ratings factors section
                            bundle.putInt("section_position", i)

                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }

                        // horizontal videos, see more section event
                        if(data.data.userVideoReviewItems.isNotEmpty()) {

                            var ids: String = ""
                            for (item in data.data.userVideoReviewItems)
                                // Every id is followed by a comma, so two videos give "v1,v2,"
                                // with a trailing comma.
                                ids = "$ids${item.id},"

                            var bundle = Bundle()
                            bundle.putString("section_name", "horizontal_videos_in_review")
                            bundle.putString("section_id", data.id)
                            bundle.putString("card_ids", ids)

                            bundle.putInt("section_position", i)

                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }

                    }

                    "PDP_RATING_TOP" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "reviews")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)


                    }


                    "PRODUCT_COMBO_OPTIONS" -> {

                        val ids = ArrayList<Any?>()
                        // A null or empty combo list still sends the event, with card_ids set to
                        // "[]".
                        if (data.comboItems != null && data.comboItems.size > 0) {

                            for (item in data.comboItems)
                                ids.add(item.id)
                        }

                        // card ids are kept under 100 characters
                        var idsString = ids.toString()
                        // The value is a list string such as "[a, b]". Cutting it to 99 characters
                        // can split an id and drop the closing bracket.
                        if (idsString.length > 99) {
                            idsString = idsString.substring(0, 99)
                        }

                        var bundle = Bundle()
                        bundle.putString("card_ids", idsString)
                        bundle.putString("section_id", data.id)
                        bundle.putString("section_name", "save_more_with_combos")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }
                    "PDP_FREE_CONSULT" -> {
                        if (!servedExpertConsultationCardEventFired) {
                            servedExpertConsultationCardEventFired = true
                            var bundle = Bundle()
                            bundle.putString("parent", "pdp_free_consultation")
                            bundle.putString("consultation_sku_id", data.data.consultationSkuId.toString())
                            firePdpAdapterEvent("served_pdp_consultation_card", bundle)
                        }
                    }
                    "MULTIPLE_ITEMS" -> {

                        if (data.generalItem) {

                            val productItemList = data.generalItemData
                            // Only impression ids are checked here, not servedGeneralItemsIds. So
                            // a section already recorded as served fires again on every later
                            // call.
                            if (productItemList != null && !impressionGeneralItemsIds.contains(productItemList.id)) {

                                if (productItemList.id != null) {
                                    servedGeneralItemsIds.add(productItemList.id!!)
                                }

                                val ids = ArrayList<String>()
                                if (productItemList.items != null && productItemList.items!!.size > 0) {

                                    for (item in productItemList.items!!)
                                        // A null item id throws here, and nothing catches it. The
                                        // exception leaves fireServedEvents and skips all sections
                                        // after this one.
                                        ids.add(item.id!!)

                                }

                                // card ids are kept under 100 characters
                                var idsString = ids.toString()
                                if (idsString.length > 99) {
                                    idsString = idsString.substring(0, 99)
                                }

                                var bundle = Bundle()
                                bundle.putString("card_ids", idsString)
                                bundle.putString("section_id", data.id)
                                if (productItemList.itemName != null && productItemList.itemName.isNotEmpty()) {
                                    bundle.putString("section_name", productItemList.itemName ?: "")
                                }

                                if (productItemList.heading?.isNotEmpty() == true) {
                                    // When both are set, the heading overwrites itemName as
                                    // section_name.
                                    bundle.putString("section_name", productItemList.heading)
                                }
                                firePdpAdapterEvent("served_images_in_pdp", bundle)
                            }

                        }
                    }

                    "PDP_VARIANT_OPTIONS" -> {
                        if (data.showToolbarWhenPriceSectionNotVisible){
                            // Variant options count as the price section only when the card asks
                            // for the toolbar.
                            priceSectionPos = i
                        }
                    }
                    "PDP_IMAGES_CAROUSEL" -> {

                        if(!servedImageCarouselPDPEventFired){

                            servedImageCarouselPDPEventFired = true
                            // The carousel event fires only once, before any of its video
                            // thumbnails are reported.
                            var bundle = null
                            firePdpAdapterEvent("served_images_carousal_pdp", bundle)

                            var imgsCount = 0
                            for (img in data.items){

                                // A URL containing "?v=" is treated as a video. Its position is
                                // its index among all carousel items, images included, so [img,
                                // video] gives "1".
                                if (img.contains("?v=")) {
                                    try {
                                        var videoBundle = Bundle()
                                        videoBundle.putString("url", img)
                                        // A failed config cast or lookup is recorded and skips
                                        // only this thumbnail's event. imgsCount still advances
                                        // because it sits outside the try.
                                        videoBundle.putString("is_mute", (TaskDispatcher.getInstance().config as FirebaseConfig).pdpYoutubeVideo.isMute.toString())
                                        videoBundle.putString("autoplay", "1")
                                        videoBundle.putString("position", imgsCount.toString())
                                        firePdpAdapterEvent("served_thumbnail_video", videoBundle)
                                    } catch (e: Exception) {
                                        CrashReporter.getInstance().recordException(e)
                                    }

                                }
                                imgsCount += 1

                            }
                        }



                    }


                    "PDP_IMAGE_GIF" -> {
                        if(!servedImageGifPDPEventFired) {

                            servedImageGifPDPEventFired = true
                            var bundle = Bundle()
                            bundle.putString("img_url", data.infoImageData.infoImage)
                            bundle.putString("content_type",
                                if (data.infoImageData.infoImage.contains(".gif"))
                                    "gif"
                                else "img"
                            )
                            firePdpAdapterEvent("served_images_in_pdp", bundle)
                        }
                    }

                    "PDP_SERVICES_GEO_CHECK" -> {

                        if(!servedServiceLocationPDPEventFired) {
                            servedServiceLocationPDPEventFired = true
                            val bundle = Bundle()
                            bundle.putString("parent", "pdp_service")
                            bundle.putString(
                                "strip_type",
                                data.data.locationBannerData.ctaText.replace(Regex("\\s+"),
                                    "_").lowercase(Locale.ROOT)
                            )
                            firePdpAdapterEvent("served_strip", bundle)
                        }
                    }
                    "PDP_A_PLUS_WIDGETS" -> {

                        var aPlusWidgetsCount = 0
                        for (j in 0 until data.listWidgetData.size) {
                            try {

                                //position of any policy related section
                                if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.is_policy() == "1") {
                                    // Here i is the widget's own position, not the section's. If
                                    // several widgets are policies, the last one wins.
                                    returnPolicySectionPosition = i
                                }

                                val bundle = Bundle()
                                bundle.putString("section_id", (data.listWidgetData[j] as PdpCardsData).aPlusWidget.id)
                                bundle.putString("section_name", (data.listWidgetData[j] as PdpCardsData).itemName)

                                var sectionName = ""
                                sectionName = if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.title.isNotEmpty()) {
                                    (data.listWidgetData[j] as PdpCardsData).aPlusWidget.title
                                } else {
                                    if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.widgetContent.isNotEmpty())
                                        (data.listWidgetData[j] as PdpCardsData).aPlusWidget.widgetContent[0].heading else ""
                                }
                                bundle.putString("name", sectionName)

                                bundle.putInt("position", i)

                                //bundle to track if section is in expanded or collapsed state
                                try {
                                    // The state is collapsed only for a named widget whose type
                                    // matches an enabled flag, APlusPlus with collapsibleAPlusPlus
                                    // or APlus with collapsibleAPlus. If this throws, the event
                                    // still fires, just without a state.
                                    bundle.putString("state",
                                        if (sectionName.isNotEmpty() &&
                                            ( (pdpCollapsibleWidget.collapsibleAPlusPlus
                                                        && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType.isNotEmpty()
                                                        && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType == "APlusPlus")
                                                    ||
                                                    ( pdpCollapsibleWidget.collapsibleAPlus
                                                            && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType.isNotEmpty()
                                                            && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType == "APlus")
                                                    ) )
                                            "collapsed"
                                        else "expanded")
                                } catch (e: Exception) {
                                    CrashReporter.getInstance().recordException(e)
                                }


                                firePdpAdapterEvent("served_section_in_pdp", bundle)

                                aPlusWidgetsCount++

                            } catch (e: Exception) {
                                // If one widget fails, its event is skipped and it is not counted,
                                // but the remaining widgets are still reported.
                                CrashReporter.getInstance().recordException(e)
                            }
                            // This runs outside the try, so a widget that threw still takes a
                            // position even though it was not counted. That leaves i ahead of the
                            // list index plus aPlusWidgetsSize.
                            i++
                        }
                        // Only widgets whose event fired are counted. A failed widget still moved
                        // i, so later subtractions of this size leave one extra position per
                        // failure.
                        aPlusWidgetsSize = aPlusWidgetsCount

                    }
                    "PDP_RATING_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_half")
                        bundle.putString("section_name", "reviews_compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "CLINIC_OTHER_SERVICES" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "vertical")
                        bundle.putString("section_name", "CLINIC_OTHER_SERVICES")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_MAUFACTURER_DETAILS" -> {
                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "manufacturer_detail")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "MYLO_COINS_EARNINGS" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        bundle.putString("displat_type", "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_COUPON_AVAILABLE" -> {

                        val ids = ArrayList<String>()
                        if (data.userCoupons != null && data.userCoupons.size > 0) {
                            for (item in data.userCoupons)
                                // Coupons are identified by term_id rather than by an id field.
                                ids.add(item.term_id.toString())
                        }

                        // card ids are kept under 100 characters
                        var idsString = ids.toString()
                        if (idsString.length > 99) {
                            idsString = idsString.substring(0, 99)
                        }

                        var bundle = Bundle()
                        bundle.putString("card_ids", idsString)
                        bundle.putString("section_id", data.id)
                        bundle.putString("section_name", "avaliable_offers")
                        bundle.putString("display_type",
                            "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }


                    "CLINIC_USER_ASSESMENT" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "CLINIC_USER_ASSESMENT")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "MYLO_VERIFIED_PARTNER" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "MYLO_VERIFIED_PARTNER")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "VIEW_PRODUCT_360_AR" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "VIEW_PRODUCT_360_AR")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                }
                i++
            }
        }
    }
}
