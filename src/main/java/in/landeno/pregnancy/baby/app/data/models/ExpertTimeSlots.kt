/*
 * Serializable time slot whose timestamp has no default, so every caller must supply it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ExpertTimeSlots(
    var text: String = "",
    var timestamp: String,
    var isEnabled: Boolean = false,
    var isSelected: Boolean = false
) : Serializable
