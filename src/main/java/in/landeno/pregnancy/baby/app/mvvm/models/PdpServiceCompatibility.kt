/*
 * Holds an icon and text; position defaults to -1 when unset.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import androidx.annotation.Keep

@Keep
data class PdpServiceCompatibility(
    val icon: String = "",
    val text: String = "",
    val position: Int = -1,
)
