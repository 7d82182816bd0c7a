/*
 * Carries the single message text of an incomplete-address warning.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

data class IncompleteAddressWarning(
    val message: String
)
