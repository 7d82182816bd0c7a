package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias

/**
 * deeplink is -1 until set; the other fields default to empty strings, and the times stay unparsed
 * strings.
 */
data class LandingData(
    @SerializedAlias("deeplink")
    var deeplink: Int = -1,

    @SerializedAlias("deeplinkValue")
    var deeplinkValue: String = "",

    @SerializedAlias("startTime")
    var startTime: String = "",

    @SerializedAlias("endTime")
    var endTime: String = "",

)
