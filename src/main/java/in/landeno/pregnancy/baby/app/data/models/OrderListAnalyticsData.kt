/*
 * Mutable holder of product, order and parent order ids, plus a nickname.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OrderListAnalyticsData(
        var productId: Int = 0,
        var orderId: Int = 0,
        var parentOrderId: Int = 0,
        var nickName: String = ""
)
