package analytics

/**
 * The analytics interface under the name TaskRunner casts ProfileFragment's tracker to; the
 * fragment itself casts the same field to FirebaseAnalyticsUtil for its events.
 */
typealias AnalyticsHelper = app.analytics.FirebaseAnalyticsUtil
