/*
 * Mutable data class holding four language strings and an Int color.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserLanguage(
    var language : String,
    var language_english : String,
    var language_code : String,
    var language_color : Int,
    var languageSymbol : String
)
