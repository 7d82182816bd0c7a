/*
 * Gson maps the deeplink, deeplinkValue, startTime and endTime keys here; keys missing from the
 * JSON keep their defaults, with deeplink at -1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

data class LandingData(
    @SerializedName("deeplink")
    var deeplink: Int = -1,

    @SerializedName("deeplinkValue")
    var deeplinkValue: String = "",

    @SerializedName("startTime")
    var startTime: String = "",

    @SerializedName("endTime")
    var endTime: String = "",

)
