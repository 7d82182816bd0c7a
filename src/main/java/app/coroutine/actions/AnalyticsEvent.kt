package app.coroutine.actions

/**
 * The events and user properties the app's view models hand to analytics (profile fetched,
 * onboarding, language change, CTA clicks, ...): their common type.
 */
abstract class AnalyticsEvent
