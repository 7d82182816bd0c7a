/*
 * Immutable flag with text, textHi, colors and icon, all nullable and without defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TextFlag(
    val text: String?,
    val textHi: String?,
    val bgColor : String?,
    val textColor : String?,
    val icon : String?
)
