package app.work

import app.analytics.AnalyticsTracker

/**
 * Sends the app-open event from the tracker's single-thread executor: the landing page, the
 * source, the screen, the landing url and whether this is the day's first open of home.
 */
class AnalyticsTask(
    private val tracker: AnalyticsTracker,
    private val landingPage: String?,
    private val source: String?,
    private val screenName: String?,
    private val dailyFirstOpenHome: Boolean,
    private val appLandingUrl: String?
) : Runnable {

    override fun run() {
        val bundle = tracker.buildBaseBundle()
        bundle.putString("landing_page", landingPage)
        bundle.putString("source", source)
        bundle.putString("screen_name", screenName)
        bundle.putString("app_landing_url", appLandingUrl)
        bundle.putBoolean("daily_first_open_home", dailyFirstOpenHome)
        tracker.sendEvent(bundle, "appOpen")
    }
}
