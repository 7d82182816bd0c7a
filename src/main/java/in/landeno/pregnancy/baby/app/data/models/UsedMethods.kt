/*
 * Immutable payment-method record combining card fields last4, token and network with an app
 * packageName.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UsedMethods(
    val icon: String,
    val id: Int,
    val method: String,
    val name: String,
    val nameHi: String,
    val packageName: String,
    val payment_mode: Int,
    val last4: String,
    val token: String,
    val network: String
)
