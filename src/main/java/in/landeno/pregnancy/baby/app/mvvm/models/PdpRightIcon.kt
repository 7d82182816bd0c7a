/*
 * Pairs an icon string with a numeric deeplink code and value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import androidx.annotation.Keep

@Keep
data class PdpRightIcon(
    val icon: String = "",
    val deeplink: Int = 0,
    val deeplinkValue: String = "",

    )
