/*
 * Three boolean flags keyed to home, community and gullack.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class BottomBarNudgeDots(
    val home: Boolean,
    val community: Boolean,
    val gullack: Boolean
)
