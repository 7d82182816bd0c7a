/*
 * Nullable text and subtext, plus a disabled flag that defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TextData(var text: String? = null, var subText : String? = null, var disabled : Boolean = false)
