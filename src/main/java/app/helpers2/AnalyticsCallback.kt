package app.helpers2

/**
 * Receives an ad's analytics event together with its items (GrowthTrackerHandler hands both on,
 * unchanged, to the ad SDK).
 */
interface AnalyticsCallback {
    fun handleEvent(logEvent: AnalyticsEvent, items: List<Any>)
}
