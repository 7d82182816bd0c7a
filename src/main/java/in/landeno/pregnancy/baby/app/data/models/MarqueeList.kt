/*
 * Holds one marquee entry: text, its colour string and an image.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class MarqueeList(
    val text: String,
    val textColor: String,
    val image: String,
) : Serializable{
}
