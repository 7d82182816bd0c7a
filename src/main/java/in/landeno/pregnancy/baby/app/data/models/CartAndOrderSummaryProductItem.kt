/*
 * Describes one product line of a cart or order summary as a flat, Java-serializable record that
 * Gson fills from JSON. Most properties take their JSON key from the property name.
 * @SerializedName maps the key "_id" to id, "id" to order_id and "discountTextColorRight" to
 * discountTextRightColor. Nested values such as expert slots, bundle contents, variants, strips
 * and tags are held as other model objects, so one instance groups the price, delivery, discount,
 * expert and lock fields of that line.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import java.io.Serializable
import java.util.Date

/**
 * Gson matches keys exactly, including case, so near-twins such as strikePrice and strikeprice,
 * gullack_discount and gullackDiscount, or deliveryCharges and delivery_charge are separate fields
 * filled from separate keys. id, quantity, cartId, maxQuantity, address_id, sideStrip,
 * changeProductCtaData and several flags have no default, so code that builds an instance must
 * pass them; the rest fall back to the defaults shown. The var properties can be changed after
 * parsing, and they still count in equals, hashCode and copy. Writing an instance with Java
 * serialization needs every non-null nested object to be serializable too.
 */
data class CartAndOrderSummaryProductItem(
    @SerializedName("_id") val id: String,
    @SerializedName("id") val order_id: Int = 0,
    val parent_order_id: Int? = 0,
    val offer_id: String? = "",
    val term_id: String? = "",
    val coupon_id: String? = "",
    val product_id: Int? = 0,
    val itemType: String? = "",
    val image: String? = "",
    val name: String? = "",
    val qualification: String? = "",
    val nickname: String? = "",
    val product_name: String? = "",
    val mobile: String? = "",
    val price: String? = "",
    val cart_total: Int = 0,
    val product_value: Int = 0,
    val final_price: Int = 0,
    val finalValue: Int = 0,
    val is_sample: String? = "",
    val strikePrice: String? = "",
    val strikeprice: Int? = 0,
    val gullackPoints: String? = "NA",
    val deliveryText: String? = "",
    val deliveryCharges: String? = "",
    val delivery_charge: Int = 0,
    val gullack_discount: Int = 0,
    val gullackDiscount: Int = 0,
    val freeDelivery: Boolean,
    val starRating: String?="",
    val starRatingSubScript: String? = "",
    val discountPrice: Int,
    val discountPercentage: Int,
    val discountText: String? = "",
    val discountTextRight: String?="",
     val discount: String? = "",
    val quantity: Int,
    val cartId: Int,
    val showSaveLater: Boolean,
    val showMoveToCart:  Boolean,
    val quantityButtons: Boolean,
    val maxQuantity: Int,
    val address_id: Int,
    val ordersInLastDay: OrdersInLastDay? = null,
    val order_edd: String?="",
    val estimatedDeliveryTime: String? = "",
    val freeProduct: Boolean = false,
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var type: String = "",
    var verifiedTick: Boolean = false,
    var expertSlot: Date? = null,
    var slots: ArrayList<ExpertDateTimeSlots>? = null,
    var notShowQuantityToggle: Boolean = false,
    var disableQuantityToggle: Boolean = false,
    var bundleData: ArrayList<BundleProducts>? = null,
    var bottomText: String = "",
    var isBundle: Boolean = false,
    var cta: String = "",
    var expertId: Int = 0,
    var callBackMessage: String = "",
    var introTagInfo: IntroTagInfo? = null,
    var introLevel: Int = -1,
    var discountTextColor:String = "",
    @SerializedName("discountTextColorRight") var discountTextRightColor:String = "",
    var sourceLogic: String="",
    var productSnipitVariants: ArrayList<ProductCartChoice> = arrayListOf(),
    var showAddProduct: Boolean = false,
    var topStrip: topStripData? = null,
    var shipment: String = "",
    var shipmentTruck: String = "",
    var tags: Tags? = null,
    var payable_gst: Float = 0.0f,
    val sideStrip: SideStrip?,
    val changeProductCtaData: ChangeProductCtaData?,
    val showBottomSheet: Boolean = false,
    val bottomSheetData: SampleProductData? = null,

    var isShopSmallCard: Boolean = false,
    var isAutoAddedProduct: Boolean = false,
    var dealPriceProduct:Boolean = false,
    var bgGradient: ArrayList<String>? = null,
    var dealPriceActivated: Boolean = false,

    // premium product data
    var lockedTitle: String?="",
    var premiumProductTitle: String?="",
    var premiumProductBody: String?="",
    var locked:Boolean = false,
    var requiredCartValue: Int = -1,
    var currentCartValue: Int = -1,
    var icon: String? ="",
    var lockCta: String?="",
    var showProgress: Boolean = false,
    var showAddToCart: Boolean = false,

    var freeConsultationCard: Boolean = false,
    var stripImage: String? = "",
    var callbackHeading: String? = "",

) : Serializable
