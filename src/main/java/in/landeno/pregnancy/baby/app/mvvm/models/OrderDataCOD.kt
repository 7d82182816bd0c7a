package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.v_2

/**
 * dortarixData is the only mutable field and starts null; the others are fixed at construction.
 */
data class OrderDataCOD(
    val orderId: Int? = 0,
    val payment_mode: String? = "",
    var dortarixData: v_2?=null,
    val showRechargeWalletScreen: Boolean = false
)
