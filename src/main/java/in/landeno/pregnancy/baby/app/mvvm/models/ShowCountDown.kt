/*
 * Pairs a countdown on/off flag with a duration in seconds.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ShowCountDown(
    var showCountDown: Boolean = false,
    var timeInSec: Int = 0
)
