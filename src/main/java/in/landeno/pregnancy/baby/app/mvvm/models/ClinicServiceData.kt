/*
 * Pairs a title with an Int deeplink code and its string value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ClinicServiceData(
    var title: String="",
    var deeplink: Int=-1,
    var deeplinkValue: String=""
)
