/*
 * Holds one string key with its string value, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class KeyValuePairsData(
    var key: String = "",
    var value: String = ""
)
