package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

data class DailyTipData(
    val title: String = "",
    val body: String = "",
    @field:SerializedAlias("sub_text")
    val subText: String = "",
    val thumbnail: String = ""
)
