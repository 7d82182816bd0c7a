/*
 * Holds everything needed to show one priced item in a single Kotlin data class: plain strings for
 * text, price, rating and colours, nested Pdp objects, lists of trust factors and feed items, and
 * optional bottom-sheet data. Strings default to empty and nested objects to fresh default
 * instances, so a record can be built from any subset of fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.data.models.GeneralBottomSheetData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData

import java.util.ArrayList

data class PdpData (
    var text: String = "",
    var rating: String = "",
    var price: String = "",
    var baseDiscount: String = "",
    var productFeature: String = "",
    val rightIcon: PdpRightIcon = PdpRightIcon(),
    val priceDetails: PdpPriceDetails = PdpPriceDetails(),
    val info: PdpInfo = PdpInfo(),
    var avgRating: PdpStarRatings = PdpStarRatings(),
    val compatibility: PdpCompatibility = PdpCompatibility(),
    val serviceCompatibility: PdpServiceCompatibility = PdpServiceCompatibility(),
    val trustFactors: ArrayList<PdpTrustFactor> = arrayListOf(),
    val requestBody: String = "",
    var heading: String = "",
    var cta: CTA = CTA(),
    val popUpData: PdpPopUpData = PdpPopUpData(),
    val locationBannerData: LocationBannerData = LocationBannerData(),
    val sideStripColor: String? = null,
    var factorsData: SubRatingFactorData = SubRatingFactorData(),
    var userVideoReviewItems:ArrayList<ResponseListFeedData> = ArrayList(),
    var brand: String = "",
    var title: String = "",
    var subHeading: String = "",
    var image: String = "",
    var strikePrice: String = "",
    var consultationSkuId: Int = 0,
    var sectionBgColorStart: String = "",
    var sectionBgColorEnd: String = "",
    @SerializedName("showExpertConsultationBottomSheet")
    var showExpertConsultationBottomSheet: Boolean = false,
    var bottomSheetData: GeneralBottomSheetData? = null,
)
