/*
 * Wraps one message string, empty by default, in a value-equal data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TriggerResponseData(
    var message: String = ""
)
