/*
 * Holds one order entry parsed by Gson, with status texts, product details, a deeplink, nested
 * items and optional FAQs.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key of the same name, except currentStatus, which its
 * SerializedName annotation reads from the key currentSTatus.
 */
data class OrderFaqInnerData(
    val itemType: String,
    val orderId: String?,
    val orderPlacedText: String?,
   @SerializedName("currentSTatus") val currentStatus: String?,
    val productImage: String?,
    val productName: String?,
    val deeplink: String?,
    val deeplinkValue:String?,
    val quantity: String?,
    val arrivingText: String?,
    val coinsText: String?,
    val items:ArrayList<OrderFaqInnerDataInnerNew>,
    val faqs: Faqs?
)
