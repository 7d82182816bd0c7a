package app.feed

/**
 * Told when the user asks to retry loading: app.ui.common.CallbackRouter implements it to refresh
 * MyFeedFragment's feed (with a no-internet toast when offline).
 */
interface RetryListener {
    fun onRetry()
}
