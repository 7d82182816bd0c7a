/*
 * Pairs a fixed order id with a pop-up count that can change.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class InsideSalesSessionData(
    val orderId: Int,
    var popUpCount: Int,
)
