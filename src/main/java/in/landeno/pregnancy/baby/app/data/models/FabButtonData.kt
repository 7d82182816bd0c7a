/*
 * Settings for one floating action button: Gson-mapped id, deeplink, icon, visibility flags, start
 * and end dates, timer colours and click or impression limits. Instances sort by priority.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

class FabButtonData : Comparable<FabButtonData> {
    @SerializedName("_id")
    var id = ""

    var deeplink = ""

    var deeplink_value = ""

    var fabId = 0

    var fabName = ""

    var icon = ""

    var isEnabled = false
    var iconHi = ""
    var showOnCommunity = false
    var priority = 0
    var showOnHome = false

    var startDate = ""

    var endDate = ""

    var timerColor = ""

    var timerBackground = ""

    var maxClicks = 0

    var maxImpression = 0
    var showTimer = false
    var spinnerFab = false
    var p2mGiftDeeplink = 0
    var p2mGiftDeeplinkValue = ""
    /**
     * Sorts in ascending priority, so a button with priority 1 comes before one with priority 2.
     * Equal priorities return 0, so their relative order depends on the sort used.
     */
    override fun compareTo(other: FabButtonData): Int {
        return priority.compareTo(other.priority)
    }
}
