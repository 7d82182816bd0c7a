package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Snake-case keys map to the product fields through SerializedName. Every field has a default.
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
    @SerializedName(value = "product_image")
    var productImage: String = "",
    @SerializedName(value = "product_name")
    var productName: String = "",
    @SerializedName(value = "product_rating")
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
