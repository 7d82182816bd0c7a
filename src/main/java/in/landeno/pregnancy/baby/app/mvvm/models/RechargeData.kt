/*
 * Read-only recharge result with status, messages and amounts as nullable strings, plus optional
 * CTA and order detail objects.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class RechargeData(
    val rechargeStatus:String? = "",
    val rechargeMessage:String? = "",
    val rechargeDescription:String? = "",
    val rechargeAmount:String? = "",
    val bonusAmount:String? = "",
    val parentOrderId:String? = "",
    val cta: CTADATA? = null,
    val orderDetail: OrderDetailData? = null
)
