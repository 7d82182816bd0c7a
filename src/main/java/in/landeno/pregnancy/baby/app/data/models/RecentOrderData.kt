package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias
import java.util.ArrayList

data class RecentOrderData(
    @field:SerializedAlias("order_id")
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
