/*
 * Carries the enable flag and start_week value for this resident nudge.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class P2MResidentNudge (
    var enable : Boolean,

    var start_week: Int
)
