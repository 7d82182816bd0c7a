/*
 * Serializable auto-spin settings: an on/off flag, an image URL, two heading texts and a timer
 * length.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class AutoSpinData(
    var value: Boolean = false,
    var imageUrl: String = "",
    var heading: String = "",
    var subHeading: String = "",
    var timerDuration: Long = 5L
) : Serializable
