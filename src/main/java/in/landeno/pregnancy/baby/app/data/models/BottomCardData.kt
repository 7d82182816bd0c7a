/*
 * Card content strings with a deeplink code and its value, passable as Parcelable or Serializable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomCardData(
    var heading: String = "",
    var image: String = "",
    var body: String = "",
    var ctaText: String = "",
    var backGroundImage: Boolean = true,
    var deeplink: Int,
    var deeplinkValue: String,
) : Parcelable, Serializable
