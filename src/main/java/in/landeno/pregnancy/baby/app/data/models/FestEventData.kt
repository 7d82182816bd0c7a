/*
 * Gson model of one event contest, where each SerializedName fixes the JSON key so that renaming a
 * Kotlin property leaves the wire name unchanged.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Start, end and result times stay unparsed strings.
 */
data class FestEventData (
    @SerializedName("startTime") var startTime: String = "",
    @SerializedName("endTime") var endTime: String = "",
    @SerializedName("eventContestId") var eventContestId: Int = 0,
    @SerializedName("maxWinners") var maxWinners: Int = 0,
    @SerializedName("active") var active : Boolean = false,
    @SerializedName("winners") var winners: ArrayList<WinnerData> = arrayListOf(),
    @SerializedName("resultTime") var resultTime: String = "",
    @SerializedName("filterName") var filterName: String = ""
)
