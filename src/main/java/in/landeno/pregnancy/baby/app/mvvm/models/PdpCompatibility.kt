/*
 * Groups icon, text and title strings with an integer position defaulting to -1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpCompatibility(
    val icon: String = "",
    val text: String = "",
    val title: String = "",
    val position: Int = -1,
)
