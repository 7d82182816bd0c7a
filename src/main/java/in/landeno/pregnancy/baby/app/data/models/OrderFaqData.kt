/*
 * Wraps a list of OrderFaqInnerData items. The list itself is non-nullable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OrderFaqData(
    val items: ArrayList<OrderFaqInnerData>
)
