/*
 * Pairs a menu entry's Name with the URL of its orders page.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class GullakMyOrderMenu(
    val name: Name,
    val myOrderUrl: String
)
