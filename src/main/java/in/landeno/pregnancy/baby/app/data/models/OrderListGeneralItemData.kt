package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Snake-case keys map to the product fields through SerializedAlias. Every field has a default.
 * The sections default to null, while shipment, shipmentIcon and quantity are nullable but start
 * as empty strings.
 */
data class OrderListGeneralItemData(
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var showArrow: Boolean = false,
    var isVerified: Boolean = false,
    var orderStatus: String = "",
    var type: String = "",
    var viewType: String = "",
    var status: TextDataView = TextDataView(),
    @SerializedAlias(value = "product_image")
    var productImage: String = "",
    @SerializedAlias(value = "product_name")
    var productName: String = "",
    @SerializedAlias(value = "product_rating")
    var productRating: String = "",
    var purchaseSection: PurchaseSection? =null,
    var reviewSection: ReviewSection? = null,
    var contactSection: ContactSection? = null,
    var analyticsData: OrderListAnalyticsData? = null,
    var tags: Tags? = null,
    var shipment:String? = "",
    var shipmentIcon: String? = "",
    var quantity: String? = "",
)
