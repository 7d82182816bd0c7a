/*
 * Pairs an icon with an integer deeplink and its string value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpInfo(
    val icon: String = "",
    val deeplink: Int = 0,
    val deeplinkValue: String = "",
)
