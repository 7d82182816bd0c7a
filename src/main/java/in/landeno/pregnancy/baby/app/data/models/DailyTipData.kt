/*
 * Holds one daily tip for Gson; only subText reads a differently named JSON key, sub_text.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class DailyTipData(
    val title: String = "",
    val body: String = "",
    @field:SerializedName("sub_text")
    val subText: String = "",
    val thumbnail: String = ""
)
