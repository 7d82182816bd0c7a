/*
 * Serializable date entry holding display texts, a selection flag and its time slots.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ExpertDateTimeSlots(
    var dateText: String = "",
    var slotText: String = "",
    var day: String = "",
    var isSelected: Boolean = false,
    var time: ArrayList<ExpertTimeSlots>
) : Serializable
