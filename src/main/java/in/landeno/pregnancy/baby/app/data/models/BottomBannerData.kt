/*
 * Banner text with its colour and background strings, plus an icon toggle.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so it can be built with no arguments and passed as Parcelable or
 * Serializable.
 */
@Parcelize
data class BottomBannerData(
    var text: String = "",
    var textColor: String = "",
    var textBackground: String = "",
    var bottomText: String = "",
    var showIcon: Boolean = true
) : Parcelable, Serializable
