/*
 * Holds an enable flag, a delay and a repeat count. None has a default, so all three are required.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class ShowHandAnimOnbCal(var enable: Boolean, var delay: Int, var repeating_count : Int)
