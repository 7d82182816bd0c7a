package app.ui.common

/**
 * What a PregnancyCountdownTimer of kind 6 drives: when the countdown finishes, the timer calls
 * onComplete on its target.
 */
interface PresenterCallback {
    fun onComplete()
}
