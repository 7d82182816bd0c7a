/*
 * Describes one card of a page as a single flat model that Gson fills from JSON, where only the id
 * field is renamed, mapped from "_id". A card can hold a list of nested cards of the same type, so
 * cards can form a tree. Every constructor parameter has a default, so a JSON field that is absent
 * keeps its default instead of being left null. Most fields are var, so code that uses a card can
 * change them after parsing, such as the view-more flags and position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * Because all parameters have defaults, Kotlin generates a no-argument constructor, which Gson can
 * call before it sets fields. coinCount and isViewMoreShowPos start at -1 rather than 0, so that
 * value marks a card where none was set. coinsPopupData, hospitalData, deeplink and deeplinkValue
 * default to null, so callers must null-check them. subHeading defaults to "" but can still hold
 * null from JSON.
 */
data class PdpCardsData(
    @SerializedName("_id") val id: String = "",
    var itemType: String = "",
    var showToolbarWhenPriceSectionNotVisible: Boolean = false,
    var viewType: String = "",
    var itemName: String = "",
    var items: ArrayList<String> = arrayListOf(),
    var toolTipData: ArrayList<TrustImage> = arrayListOf(),
    var data: PdpData = PdpData(),
    var generalItemData: ResponseGeneralData = ResponseGeneralData(),
    var expertConsultationCardData: ExpertConsultationCardData = ExpertConsultationCardData(),
    var listWidgetData: ArrayList<PdpCardsData> = arrayListOf(),
    var maufacturingDetailList: ManufacturingDetailsData = ManufacturingDetailsData(),
    var aPlusWidget: PdpWidgetData = PdpWidgetData(),
    var generalItem: Boolean = false,
    var showLargeImage: Boolean = false,
    var pdpVariantData: ArrayList<PdpVariant>  = arrayListOf(),
    var comboItems: ArrayList<ComboItem> = arrayListOf(),
    var userCoupons: ArrayList<CouponOrOfferData> = arrayListOf(),
    var isFromManualEntry:Boolean = false,
    var productId:String= "",
    var heading:String = "",
    var infoImageData: ImageData = ImageData(),
    val avgRating: PdpStarRatings = PdpStarRatings(),
    val compatibility: PdpCompatibility = PdpCompatibility(),
    var coinCount: Int = -1, // use -1 by default
    var coinsPopupData: PdpPopUpData? = null,
    var clinicInfoItems: ArrayList<ClinicInfoItem> = arrayListOf(),
    var features: ArrayList<ClinicInfoItem> = arrayListOf(),
    var clinicTrustStripData : ClinicTrustStripData = ClinicTrustStripData(),
    var callbackData : CallbackData = CallbackData(),
    var callbackStripData: CallbackStripData = CallbackStripData(),
    var callbackPopPupData: CallbackPopPupData = CallbackPopPupData(),
    var clinicAssesmentData: ClinicAssesmentData = ClinicAssesmentData(),
    var hospitalData: ClinicHospitalsData? = null,
    var otherCLinicData: ArrayList<otherClinicData> = arrayListOf(),
    var body : String = "",
    var topRightCta : TopRightCta = TopRightCta(),
    var bundleData: ArrayList<BundleData> =  arrayListOf(),
    var animationUrl: String = "",
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var subHeading: String? = "",
    var showPdpV2Ux : Boolean = false,
    val bottomCtas: PdpBottomCta = PdpBottomCta(),
    var isAPlusImageVisibility:Boolean = false,
    var isAPlusVisibility : Boolean = false,
    var isViewMoreClicked:Boolean = false,
    var isViewMoreShowPos:Int = -1,
    var viewMoreText : String = "",
    var requestBody:String=""
)
