/*
 * Describes a button through mutable, nullable strings for text, subtext, colors and type, all
 * null by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ButtonData(
    var text: String? = null,
    var subText: String? = null,
    var bgColor: String? = null,
    var textColor: String? = null,
    var type: String? = null
)
