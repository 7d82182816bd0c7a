/*
 * One refund history entry with a nullable date and an active flag.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RefundHistorytree(
    val title: String,
    val date: String?,
    val description: String,
    val active: Boolean
)
