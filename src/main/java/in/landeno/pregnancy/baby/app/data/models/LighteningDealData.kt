/*
 * Holds deal display strings, each non-null and defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class LighteningDealData(
    var icon: String = "",
    var textColor: String = "",
    var bgColor: String = "",
    var endTime: String = "",
    var text: String = ""
)
