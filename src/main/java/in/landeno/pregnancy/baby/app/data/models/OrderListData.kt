/*
 * Pairs an order item list, empty by default, with a fab CTAData that callers must always supply.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OrderListData(
    var orderList: ArrayList<OrderListGeneralItemData> = ArrayList(),
    var fab: CTAData
)
