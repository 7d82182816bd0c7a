/*
 * Holds text, icon, deeplink and query-parameter data; every field is nullable and defaults to
 * null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashLearnData(
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var queryParam: String? = null,
    var icon: String? = null,
)
