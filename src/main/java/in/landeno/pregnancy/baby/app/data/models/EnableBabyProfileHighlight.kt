/*
 * Holds a home-session count with highlight and tooltip switches for the baby profile.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class EnableBabyProfileHighlight(
    val afterHomeSessionCount: Int,
    val highlight: Boolean,
    val tooltip: Boolean
)
