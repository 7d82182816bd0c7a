package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor; unset fields read
 * as empty, zero or inactive.
 */
data class FestEventData (
    @SerializedAlias("startTime") var startTime: String = "",
    @SerializedAlias("endTime") var endTime: String = "",
    @SerializedAlias("eventContestId") var eventContestId: Int = 0,
    @SerializedAlias("maxWinners") var maxWinners: Int = 0,
    @SerializedAlias("active") var active : Boolean = false,
    @SerializedAlias("winners") var winners: ArrayList<WinnerData> = arrayListOf(),
    @SerializedAlias("resultTime") var resultTime: String = "",
    @SerializedAlias("filterName") var filterName: String = ""
)
