/*
 * Lists RefundDataNew items under a heading, which can be omitted when constructing it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class UserRefundData(
    val heading: String="",
    val items: ArrayList<RefundDataNew>
)
