/*
 * Read-only order record with a default for every field; orderId (Int) and order_id (String) are
 * separate fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class OrderData(
    val orderId: Int? = 0,
    val order_id: String? = "",
    val payment_mode: String? = "",
    val amount: String? = "0",
    val config: String? = "",
    val showRechargeWalletScreen: Boolean = false,
)
