/*
 * Holds one button label, which defaults to an empty string.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpButtonText(
    val text: String = "",
)
