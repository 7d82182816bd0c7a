/*
 * Holds one list entry: a required name, nameEn and icon, plus optional heading, text, value, key
 * and deep-link strings that mostly default to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills deeplinkValue from the JSON key deeplink_value, and every other property from a key
 * of its own name.
 */
data class innerItem(
    val name: String,
    val nameEn: String,
    val icon: String,
    var heading: String? = "",
    var subHeading: String? = "",
    @field:SerializedName("deeplink_value")
    val deeplinkValue: String? = "",
    val deeplink: String? = "",
    var value: String? = "",
    var text: String? = "",
    var subText: String? = "",
    var ctaText: String = "",
    var key: String? = "",
)
