/*
 * Holds a single message string, empty when not set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CongratulateResponse(
    var message: String = ""
)
