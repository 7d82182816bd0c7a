/*
 * Describes one entry in a recent orders list, with Gson annotations for JSON mapping.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RecentOrderData(
    @field:SerializedName("order_id")
    val orderId: String,
    val text: String,
    val status: String,
    val name: String,
    val deeplink: Long,
    val deeplinkValue: String,
    val quantity: Long,
    val names: ArrayList<String>,
    val image: String
)
