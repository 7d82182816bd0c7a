/*
 * Pairs an ordered string list with a showCard flag, neither defaulted.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class QuickToolsPregnantStage(
    var sequence: ArrayList<String>,
    var showCard: Boolean
)
