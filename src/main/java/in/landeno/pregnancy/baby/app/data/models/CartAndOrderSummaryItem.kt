/*
 * Describes one entry of a cart or order summary, read from JSON by Gson, as a single flat record
 * with a field for each kind of section: address, price rows, products, freebies, coupons, offer
 * strips, CTAs and feedback. Nothing in the class ties fields to a kind, so any field may stay at
 * its default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList

data class CartAndOrderSummaryItem(

    @SerializedName("_id")
    var id: String? = "",
    var itemType: String? = "",
    var itemName: String? = "",
    var image: String? = "",
    var itemId: Int? = 0,
    var position: Int? = 0,
    var heading: String = "",
    var title: String = "",
    var subHeading: String? = "",
    var bgGradient: ArrayList<String>? = null,
    var address: AddressList? = null,
    var offerDetails: CouponOrOfferData? = null,
    var data: GenericCartAndOrderSummaryInnerData? = null,
    var priceDetails: ArrayList<CartAndOrderSummaryPriceDetailItem>? = null,
    var priceDetailsHighlighted: Boolean = false,
    var products: ArrayList<CartAndOrderSummaryProductItem>? = null,
    var freebieProducts: ArrayList<SampleProductData> = arrayListOf(),
    var ctaData: CTAData? = null,
    var formattedTextData: FormatedTextData? = null,
    var stripData: CartAndOrderSummaryTopOfferStrip? = null,
    var ctas: ArrayList<CTAData>? = null,
    var userCoupons: ArrayList<CouponOrOfferData>? = null,
    var offerData: CouponOrOfferData? = null,
    var freebieProductData: FreebieProductData? = null,
    var forText: String = "",
    var withText: String? = "",
    var freeText: String? = "",
    var eligibleText: String? = "",
    var specialization: String? = "",
    var experienceText: String = "",
    var experience: Int = -1,
    var feedbackSuccessData: ThankYouData? = null,
    var comment: CommentData? = null,
    var bogoCard: AddBogoProductData? = null,
    var offerStripData: CartAndOrderSummaryTopCouponOfferStrip?=null,
    var generalItem:ResponseGeneralData?=null,
    var viewType: String? = "",
    var savingsText: String? = "",
    var showExpandedView: Boolean = false,
    val jsonForBxGyAsFreeBiePopPup: JsonForBxGyAsFreeBiePopPup? = null,
    @field:SerializedName(value = "BxGyAsFreebieeLockedCard")
    val bxGyAsFreebieeLockedCard: BxGyAsFreebieeLockedCard? = null,
    var isShopSmallCard: Boolean = false
)
