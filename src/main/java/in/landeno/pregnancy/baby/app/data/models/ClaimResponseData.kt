/*
 * Holds a claim result: optional winner and contest objects, claimed and looted flags, a tab key,
 * message texts and optional analytics data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ClaimResponseData(
    var winner: WinnerData? = WinnerData(),
    var eventContest: EventContestData? = EventContestData(),
    var claimed: Boolean = false,
    var tabKey: String = "",
    var toastMessage: String = "",
    var isLooted: Boolean = false,
    var ctaText: String = "",
    var description: String = "",
    var analyticsData: GeneralAnalyticsData? = null
)
