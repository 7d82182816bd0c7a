/*
 * Typed, headed list of refund items; only the heading has a default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class RefundDataNew(
    val heading: String = "",
    val itemType: String,
    val items: ArrayList<InnerRefundData>
)
