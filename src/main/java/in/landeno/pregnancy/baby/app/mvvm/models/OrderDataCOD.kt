package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.JsonObject

/**
 * dortarixData is the only mutable field and starts null; the others are fixed at construction.
 */
data class OrderDataCOD(
    val orderId: Int? = 0,
    val payment_mode: String? = "",
    var dortarixData: JsonObject?=null,
    val showRechargeWalletScreen: Boolean = false
)
