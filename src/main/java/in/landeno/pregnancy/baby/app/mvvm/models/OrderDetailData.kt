/*
 * Holds one order record as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName rather than by its Kotlin name. The record carries product, pricing,
 * discount and points figures, package size and weight, and a number of status and response fields
 * kept as plain strings. No logic lives here: reads and writes go straight to the mutable
 * properties, and the data class supplies equality, hashing, copy and toString over all of them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson calls before filling fields; a key absent from the JSON therefore leaves text fields at the
 * empty string and numeric fields at null. Each annotation fixes the JSON key, so renaming a
 * property keeps the mapping while editing an annotation string changes it; keys must match
 * exactly, including the camelCase convertedToPrepaid. Only dispatchPrice and weight accept
 * fractional numbers: a value such as 1.5 parses into weight, but under length Gson fails the
 * parse because that field is an Int.
 */
data class OrderDetailData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("product_id") var productId: Int? = null,
    @SerializedName("product_name") var productName: String = "",
    @SerializedName("product_image") var productImage: String = "",
    @SerializedName("specifications") var specifications: String = "",
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("address_id") var addressId: Int? = null,
    @SerializedName("payment_mode") var paymentMode: String = "",
    @SerializedName("cart_total") var cartTotal: Int? = null,
    @SerializedName("delivery_charge") var deliveryCharge: Int? = null,
    @SerializedName("delivery_discount") var deliveryDiscount: Int? = null,
    @SerializedName("discount") var discount: Int? = null,
    @SerializedName("gullack_discount") var gullackDiscount: Int? = null,
    @SerializedName("gullack_points_used") var gullackPointsUsed: Int? = null,
    @SerializedName("gullack_points_win") var gullackPointsWin: Int? = null,
    @SerializedName("final_price") var finalPrice: Int? = null,
    @SerializedName("grand_total") var grandTotal: Int? = null,
    @SerializedName("order_status") var orderStatus: String = "",
    @SerializedName("referrer_id") var referrerId: Int? = null,
    @SerializedName("share_points_given") var sharePointsGiven: Int? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("parent_order_id") var parentOrderId: Int? = null,
    @SerializedName("offer_id") var offerId: String = "",
    @SerializedName("query_string") var queryString: String = "",
    @SerializedName("extra_params") var extraParams: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("review_initiated") var reviewInitiated: String = "",
    @SerializedName("updated_at") var updatedAt: String = "",
    @SerializedName("comments") var comments: String = "",
    @SerializedName("dispatch_price") var dispatchPrice: Double? = null,
    @SerializedName("user_stage") var userStage: String = "",
    @SerializedName("user_birthclub") var userBirthclub: String = "",
    @SerializedName("length") var length: Int? = null,
    @SerializedName("breadth") var breadth: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("weight") var weight: Double? = null,
    @SerializedName("shipped_response") var shippedResponse: String = "",
    @SerializedName("shipped_order_status") var shippedOrderStatus: String = "",
    @SerializedName("moengage_status") var moengageStatus: String = "",
    @SerializedName("cod_fee") var codFee: Int? = null,
    @SerializedName("cod_discount") var codDiscount: Int? = null,
    @SerializedName("gp_multiplier") var gpMultiplier: Int? = null,
    @SerializedName("offer_discount") var offerDiscount: Int? = null,
    @SerializedName("coupon_id") var couponId: Int? = null,
    @SerializedName("review_status") var reviewStatus: String = "",
    @SerializedName("cog") var cog: Int? = null,
    @SerializedName("third_watch_flag") var thirdWatchFlag: String = "",
    @SerializedName("third_watch_response") var thirdWatchResponse: String = "",
    @SerializedName("total_discount") var totalDiscount: Int? = null,
    @SerializedName("order_id") var orderId: String = "",
    @SerializedName("mrp") var mrp: Int? = null,
    @SerializedName("is_first_order") var isFirstOrder: String = "",
    @SerializedName("abce_status") var abceStatus: String = "",
    @SerializedName("install_link") var installLink: String = "",
    @SerializedName("order_edd") var orderEdd: String = "",
    @SerializedName("awb_code") var awbCode: String = "",
    @SerializedName("sr_sense") var srSense: String = "",
    @SerializedName("convertedToPrepaid") var convertedToPrepaid: String = "",
    @SerializedName("confirmation_status") var confirmationStatus: String = "",
    @SerializedName("validation_response") var validationResponse: String = "",
    @SerializedName("clickpost_status") var clickpostStatus: String = "",
    @SerializedName("is_sample") var isSample: String = "",
    @SerializedName("purchased_spin") var purchasedSpin: String = "",
    @SerializedName("spin_offer_id") var spinOfferId: String = "",
    @SerializedName("product_type") var productType: String = "")
