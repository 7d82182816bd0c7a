/*
 * Wraps a single address string in an immutable value type.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Notes(
    val address: String
)
