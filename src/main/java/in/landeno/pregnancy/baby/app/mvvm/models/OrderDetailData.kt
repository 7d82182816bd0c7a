package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.c_2

/**
 * Every parameter has a default, so on the JVM the class also gets a no-argument constructor and
 * any subset of fields can be passed by name. Numeric fields default to null, so an unset number
 * stays distinct from zero, and callers must handle null before doing arithmetic on prices or
 * points. Text fields default to "" and are never null when built here. Yes/no style values such
 * as isFirstOrder, isSample and convertedToPrepaid are kept as strings, not booleans. Amounts are
 * Int except dispatchPrice and weight, which are Double. Because every field is a mutable var and
 * equals/hashCode cover all of them, changing an instance after putting it in a hash set or map
 * breaks lookups.
 */
data class OrderDetailData(
    @c_2("id") var id: Int? = null,
    @c_2("user_id") var userId: Int? = null,
    @c_2("mobile") var mobile: String = "",
    @c_2("product_id") var productId: Int? = null,
    @c_2("product_name") var productName: String = "",
    @c_2("product_image") var productImage: String = "",
    @c_2("specifications") var specifications: String = "",
    @c_2("quantity") var quantity: Int? = null,
    @c_2("address_id") var addressId: Int? = null,
    @c_2("payment_mode") var paymentMode: String = "",
    @c_2("cart_total") var cartTotal: Int? = null,
    @c_2("delivery_charge") var deliveryCharge: Int? = null,
    @c_2("delivery_discount") var deliveryDiscount: Int? = null,
    @c_2("discount") var discount: Int? = null,
    @c_2("gullack_discount") var gullackDiscount: Int? = null,
    @c_2("gullack_points_used") var gullackPointsUsed: Int? = null,
    @c_2("gullack_points_win") var gullackPointsWin: Int? = null,
    @c_2("final_price") var finalPrice: Int? = null,
    @c_2("grand_total") var grandTotal: Int? = null,
    @c_2("order_status") var orderStatus: String = "",
    @c_2("referrer_id") var referrerId: Int? = null,
    @c_2("share_points_given") var sharePointsGiven: Int? = null,
    @c_2("status") var status: String = "",
    @c_2("parent_order_id") var parentOrderId: Int? = null,
    @c_2("offer_id") var offerId: String = "",
    @c_2("query_string") var queryString: String = "",
    @c_2("extra_params") var extraParams: String = "",
    @c_2("created_at") var createdAt: String = "",
    @c_2("review_initiated") var reviewInitiated: String = "",
    @c_2("updated_at") var updatedAt: String = "",
    @c_2("comments") var comments: String = "",
    @c_2("dispatch_price") var dispatchPrice: Double? = null,
    @c_2("user_stage") var userStage: String = "",
    @c_2("user_birthclub") var userBirthclub: String = "",
    @c_2("length") var length: Int? = null,
    @c_2("breadth") var breadth: Int? = null,
    @c_2("height") var height: Int? = null,
    @c_2("weight") var weight: Double? = null,
    @c_2("shipped_response") var shippedResponse: String = "",
    @c_2("shipped_order_status") var shippedOrderStatus: String = "",
    @c_2("moengage_status") var moengageStatus: String = "",
    @c_2("cod_fee") var codFee: Int? = null,
    @c_2("cod_discount") var codDiscount: Int? = null,
    @c_2("gp_multiplier") var gpMultiplier: Int? = null,
    @c_2("offer_discount") var offerDiscount: Int? = null,
    @c_2("coupon_id") var couponId: Int? = null,
    @c_2("review_status") var reviewStatus: String = "",
    @c_2("cog") var cog: Int? = null,
    @c_2("third_watch_flag") var thirdWatchFlag: String = "",
    @c_2("third_watch_response") var thirdWatchResponse: String = "",
    @c_2("total_discount") var totalDiscount: Int? = null,
    @c_2("order_id") var orderId: String = "",
    @c_2("mrp") var mrp: Int? = null,
    @c_2("is_first_order") var isFirstOrder: String = "",
    @c_2("abce_status") var abceStatus: String = "",
    @c_2("install_link") var installLink: String = "",
    @c_2("order_edd") var orderEdd: String = "",
    @c_2("awb_code") var awbCode: String = "",
    @c_2("sr_sense") var srSense: String = "",
    @c_2("convertedToPrepaid") var convertedToPrepaid: String = "",
    @c_2("confirmation_status") var confirmationStatus: String = "",
    @c_2("validation_response") var validationResponse: String = "",
    @c_2("clickpost_status") var clickpostStatus: String = "",
    @c_2("is_sample") var isSample: String = "",
    @c_2("purchased_spin") var purchasedSpin: String = "",
    @c_2("spin_offer_id") var spinOfferId: String = "",
    @c_2("product_type") var productType: String = "")
