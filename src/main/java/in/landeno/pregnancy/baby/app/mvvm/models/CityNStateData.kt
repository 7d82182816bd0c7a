/*
 * Holds nullable city and state strings that default to empty rather than null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CityNStateData(
    var city: String? = "",
    var state: String? = "",
)
